/*
 * Shows another user's profile page. afterViews reads user_id or im_uid from the intent, closing
 * the screen when both are empty or either is "admin", then sets up pull-to-refresh, the
 * error-retry action and a horizontal anchor list. Each onResume, pull-to-refresh or retry calls
 * getUserInfo, whose success callback parses the reply into the shared userInfo and hands it to
 * setUserInfoView to fill the views. Most click handlers read userInfo and do nothing until it has
 * loaded. concern_RL and concern toggle following, patch userInfo in place and post a
 * FollowStatusEvent, while onNewIntent reruns afterViews so the same instance can show a different
 * user.
 */
package cn.sollator.com.app.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.user.UserViewModel;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.commonData.BlankItemViewHolder;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.app.commonData.CommRecyclerViewAdapter;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.FollowData;
import cn.sollator.com.kit.bean.SimpleDialogData;
import cn.sollator.com.kit.bean.UserViewInfo;
import cn.sollator.com.kit.events.FollowStatusEvent;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.BadgeImageUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.widgets.LivingCircleTagView;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewUserInfoActivity extends RRActivity {

    @BindView(R.id.portraitImageView)
    ImageView portraitImageView;
    @BindView(R.id.accountTextView)
    TextView accountTextView;
    @BindView(R.id.remark_TV)
    TextView remark_TV;
    @BindView(R.id.userBadge_IM)
    ImageView userBadge_IM;
    @BindView(R.id.isInLive_TagView)
    LivingCircleTagView isInLive_TagView;
    @BindView(R.id.gotoLive_RL)
    RelativeLayout gotoLive_RL;
    @BindView(R.id.concernNum_TV)
    TextView concernNum_TV;
    @BindView(R.id.concern_IM)
    ImageView concern_IM;
    @BindView(R.id.fansNum_TV)
    TextView fansNum_TV;
    @BindView(R.id.bottom_LL)
    LinearLayout bottom_LL;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.loading)
    LoadingLayout mLoadingLayout;

    @BindView(R.id.contribution_LL)
    LinearLayout contribution_LL;
    @BindView(R.id.contribution_1_IV)
    ImageView contribution_1_IV;
    @BindView(R.id.contribution_2_IV)
    ImageView contribution_2_IV;
    @BindView(R.id.contribution_3_IV)
    ImageView contribution_3_IV;
    @BindView(R.id.loveAnchor_RV)
    RecyclerView loveAnchor_RV;

    @BindView(R.id.haveBadge_IV)
    ImageView haveBadge_IV;
    @BindView(R.id.concern_TV)
    TextView concern_TV;
    @BindView(R.id.gotoDetail_IM)
    ImageView gotoDetail_IM;
    @BindView(R.id.gotoDetail_TV)
    TextView gotoDetail_TV;

    /**
     * getUserInfo uses userId first and falls back to IM_Id; both are replaced by the server's
     * values after each successful load, so later requests go by user id.
     */
    String userId, IM_Id;
    /**
     * Last parsed profile, null until the first successful response or after an unparsable one;
     * setUserInfoView and the click handlers read it, and concern changes its follow fields in
     * place.
     */
    UserViewInfo userInfo;

    String TAG = "ViewUserInfoActivity";
    /**
     * Page name handed to onPageStart in onResume and onPageEnd in onPause.
     */
    String title = "查看用户信息页";

    private UserViewModel userViewModel;
    private CommRecyclerViewAdapter adapter;

    /**
     * Rows of the anchor list; setUserInfoView refills this same list in place and then calls
     * notifyDataSetChanged instead of handing the adapter a new list.
     */
    private List<CommData> anchorList = new ArrayList<>();
    /**
     * One-time screen setup, also rerun from onNewIntent; it loads nothing itself, because
     * onResume follows it and calls getUserInfo.
     */
    @Override
    public void afterViews() {
        commTitle.init("");
        commTitle.setVisibility(View.GONE);
        userId = getStringParam("user_id");
        IM_Id = getStringParam("im_uid");
        // With neither id there is nothing to request, so the screen closes at once and the return
        // skips all view setup below.
        if (TextUtils.isEmpty(userId) && TextUtils.isEmpty(IM_Id)) {
            finish();
            return;
        }
        // An id equal to "admin" also closes the page, in line with the guard in getUserInfo.
        if ("admin".equals(userId) || "admin".equals(IM_Id)){
            finish();
            return;
        }

        // Retry from the error state shows the spinner and sends the same request again.
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoadingLayout.showLoading();
                getUserInfo();
            }
        });

        // The view model is handed the loaded IM_Id after each successful request in getUserInfo.
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);

        refreshLayout.setEnableRefresh(true); // 是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false); // 是否启用上拉加载功能
        refreshLayout.setEnablePureScrollMode(false); // 纯滚动模式
        // Pull-to-refresh reruns getUserInfo; both of its callbacks call finishRefresh to stop the
        // indicator.
        refreshLayout.setOnRefreshListener(refreshlayout -> getUserInfo());

        mLoadingLayout.showContent();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        loveAnchor_RV.setLayoutManager(mLayoutManager);
        // View type 100 inflates an anchor portrait cell bound by UserAnchorViewHolder and 99 a
        // blank spacer; any other type returns null.
        adapter = new CommRecyclerViewAdapter(getContext()) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                switch (viewType) {
                    case 100: {
                        View view = LayoutInflater.from(ViewUserInfoActivity.this.getContext()).inflate(R.layout.item_anchor_portrait, parent, false);
                        return new UserAnchorViewHolder(ViewUserInfoActivity.this.getContext(), this, view);
                    }
                    case 99: {
                        View view = LayoutInflater.from(ViewUserInfoActivity.this.getContext()).inflate(R.layout.item_blank, parent, false);
                        return new BlankItemViewHolder(ViewUserInfoActivity.this.getContext(), this, view);
                    }
                }
                return null;
            }
        };
        adapter.setData(anchorList);
        // A tap on an item's rootView casts the item to AnchorData, so every row in anchorList
        // must be one, and opens the live player for its chatroom id with
        // FLAG_ACTIVITY_REORDER_TO_FRONT, which brings an existing player instance forward instead
        // of stacking a new one.
        adapter.setOnItemClickListener(R.id.rootView, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position, CommData data) {
                UserViewInfo.AnchorData anchorData = (UserViewInfo.AnchorData) data;
                startClassWithFlag(MyApp.getMyString(R.string.LivePlayActivity), IntentUtils.getHashObj(new String[]{"live_room_id", anchorData.getChatroom_id()}), Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            }
        });
        loveAnchor_RV.setAdapter(adapter);
    }

    /**
     * Reuses this instance for a new target: setIntent makes later getIntent calls see the new
     * extras, an empty bundle is stored under the jsonBundle key, and afterViews then rereads the
     * ids and rebuilds the adapter and listeners.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        intent.putExtra(getString(R.string.jsonBundle), new Bundle());
        afterViews();
    }
    /**
     * Builds the query from whichever id is present, anchor_id taking precedence over im_uid, and
     * returns without a request when neither can be used; for example, an empty userId with IM_Id
     * "admin" sends nothing.
     */
    private void getUserInfo() {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(userId)) {
            map.put("anchor_id", userId);
        } else if (!TextUtils.isEmpty(IM_Id)) {
            if (!IM_Id.equals("admin"))
            map.put("im_uid", IM_Id);
            else
                return;
        } else {
            return;
        }
        AppService.Instance().commonGetRequest(AppService.URL_getUserHomepage, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object result) {
                refreshLayout.finishRefresh();
                if (mLoadingLayout != null)
                    mLoadingLayout.showContent();
                commTitle.setVisibility(View.GONE);
                hintStatusBar();
                setWhiteText();
                // If the reply cannot be parsed, userInfo becomes null and the error view replaces
                // the content.
                userInfo = (UserViewInfo) HandlerJsonUtils.handlerJson(result.toString(), UserViewInfo.class);
                if (userInfo == null) {
                    mLoadingLayout.showError();
                    return;
                }
                // Adopting the server's ids makes later refreshes query by user id even when the
                // page was opened with only an im_uid.
                userId = userInfo.getUser_id();
                IM_Id = userInfo.getIm_uid();
                userViewModel.getUserInfo(IM_Id, true);
                // On one's own profile the follow and chat bar is hidden and the text link is
                // shown, which gotoDetail routes to privacy settings; for other users the bar and
                // the arrow icon are shown instead.
                if (SPUtil.getUserId().equals(userInfo.getUser_id())) {
                    bottom_LL.setVisibility(View.GONE);
                    gotoDetail_TV.setVisibility(View.VISIBLE);
                    gotoDetail_IM.setVisibility(View.GONE);
                } else {
                    bottom_LL.setVisibility(View.VISIBLE);
                    gotoDetail_TV.setVisibility(View.GONE);
                    gotoDetail_IM.setVisibility(View.VISIBLE);
                }
                setUserInfoView();

            }

            @Override
            public void onUiFailure(int code, String msg) {
                // On failure the error view replaces the content, and the title bar hidden on
                // success is made visible again.
                closeDialog();
                refreshLayout.finishRefresh();
                mLoadingLayout.setErrorText(code, msg);
                mLoadingLayout.showError();
                commTitle.setVisibility(View.VISIBLE);
                setWhiteStatus();
            }
        });
    }

    /**
     * Copies the loaded profile onto the views and runs again after a follow toggle, so each
     * visibility branch sets both the shown and the hidden state instead of relying on the
     * layout's default.
     */
    void setUserInfoView() {
        GlideUtil.loadCircleImage(userInfo.getPortrait(), portraitImageView);
        // With a remark, the remark becomes the main name and the nickname moves to the second
        // line through the nickname_colon format; without one, the second line is cleared.
        if(TextUtils.isEmpty(userInfo.getRemark())) {
            accountTextView.setText(userInfo.getUser_nickname());
            remark_TV.setText("");
        }
        else{
            accountTextView.setText(userInfo.getRemark());
            remark_TV.setText(String.format(UIUtils.getString(R.string.nickname_colon),userInfo.getUser_nickname()));
        }
        userBadge_IM.setImageDrawable(BadgeImageUtils.getUserBadgeDrawable(getContext(), false, userInfo.getGrade()));
        concernNum_TV.setText(CommonUtils.convertNumber(userInfo.getFollow_num()));
        fansNum_TV.setText(CommonUtils.convertNumber(userInfo.getFans_num()));
        if (!TextUtils.isEmpty(userInfo.getChatroom_id())) {
            gotoLive_RL.setVisibility(View.VISIBLE);
        }
        else{
            gotoLive_RL.setVisibility(View.GONE);
        }
        // Status 2 is the value that shows the live tag, as in UserAnchorViewHolder.onBind.
        if (userInfo.getStatus() == 2)
            isInLive_TagView.setVisibility(View.VISIBLE);
        else
            isInLive_TagView.setVisibility(View.GONE);
        CommonUtils.setConcernTextView(concern_TV, userInfo.getFollow_status());
        CommonUtils.setConcernDrawable(concern_IM, userInfo.getFollow_status());
        // The fans badge shows only when a badge exists and its grade is above zero.
        if (userInfo.getBadge() != null && userInfo.getBadge().getGrade() > 0) {
            Drawable drawable = BadgeImageUtils.getFansBadgeDrawable(this, false, userInfo.getBadge().getGrade(), userInfo.getBadge().getFans_name());
            haveBadge_IV.setImageDrawable(drawable);
            haveBadge_IV.setVisibility(View.VISIBLE);
        } else {

            haveBadge_IV.setVisibility(View.GONE);
        }

        // Fills up to three contributor avatars: slot i shows week_contribution[i] when that entry
        // exists, and otherwise child i of contribution_LL is hidden. For example, two entries
        // show slots 0 and 1 and hide slot 2, and entries beyond the third are ignored. The loop
        // relies on the first three children of contribution_LL being the containers of the three
        // image views.
        List<ImageView> iv_contributions = new ArrayList<>();
        iv_contributions.add(contribution_1_IV);
        iv_contributions.add(contribution_2_IV);
        iv_contributions.add(contribution_3_IV);
        ArrayList<String> week_contribution = userInfo.getWeek_contribution();
        if (week_contribution != null && week_contribution.size() > 0) {
            for (int i = 0; i < iv_contributions.size(); i++) {
                View itemView = contribution_LL.getChildAt(i);
                if (i < week_contribution.size()){
                    itemView.setVisibility(View.VISIBLE);
                    GlideUtil.loadCircleImage(week_contribution.get(i), iv_contributions.get(i), R.drawable.login_img_headportrait);
                }
                else {
                    itemView.setVisibility(View.GONE);
                }
            }
            contribution_LL.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the row's space when there are no contributors.
            contribution_LL.setVisibility(View.INVISIBLE);
        }
        // Clearing before the check empties the list even when the new profile has no recent
        // anchors.
        anchorList.clear();
        if (userInfo.getLately_anchor() != null && userInfo.getLately_anchor().size() > 0) {
            anchorList.clear();
            anchorList.addAll(userInfo.getLately_anchor());
            adapter.notifyDataSetChanged();
            loveAnchor_RV.setVisibility(View.VISIBLE);
        } else {
            loveAnchor_RV.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.back_IV)
    void back_IV() {
        finish();
    }

    /**
     * Does nothing until a profile with a user id has loaded. On one's own profile it goes through
     * checkLogin to the privacy settings screen; for anyone else it opens
     * ViewUserOperationActivity with the id, remark, description, portrait and nickname as string
     * extras.
     */
    @OnClick({R.id.gotoDetail_TV, R.id.gotoDetail_IM})
    void gotoDetail() {
        if (userInfo == null || TextUtils.isEmpty(userInfo.getUser_id()))
            return;
        if (SPUtil.getUserId().equals(userInfo.getUser_id())) {
            checkLogin(R.string.PrivacySettingActivity);
        } else {
            startClass(getString(R.string.ViewUserOperationActivity), IntentUtils.getHashObj(new String[]{"user_id", userId, "im_uid", userInfo.getIm_uid(), "remark", userInfo.getRemark(), "describe", userInfo.getDescribe(), "portrait", userInfo.getPortrait(), "nickname", userInfo.getUser_nickname()}));
        }
    }

    /**
     * The live entry works only while the profile has a chatroom id, the same condition that makes
     * gotoLive_RL visible.
     */
    @OnClick(R.id.gotoLive_RL)
    void gotoLive_RL() {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getChatroom_id())) {
            gotoLiveRoom(userInfo.getChatroom_id(), null, null);
        }

    }

    /**
     * The same list screen opens with type "2" here and type "1" from fansList_RL, each keyed by
     * this profile's user id.
     */
    @OnClick(R.id.concernedList_RL)
    void concernedList_RL() {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUser_id())) {
            startClass(R.string.ConcernOrFansListActivity, IntentUtils.getHashObj(new String[]{"type", "2", "anchor_id", userInfo.getUser_id()}));
        }
    }

    @OnClick(R.id.fansList_RL)
    void fansList_RL() {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUser_id())) {
            startClass(R.string.ConcernOrFansListActivity, IntentUtils.getHashObj(new String[]{"type", "1", "anchor_id", userInfo.getUser_id()}));
        }
    }

    /**
     * Follow status 3, or status 1 while the user has a chatroom, first asks for confirmation. The
     * dialog text depends on whether a chatroom exists, and concern runs only when the confirm
     * button is pressed; every other status calls concern directly.
     */
    @OnClick(R.id.concern_RL)
    void concern_RL() {
        if (userInfo == null || TextUtils.isEmpty(userInfo.getUser_id())) {
            return;
        }
        String message = "";
        if (userInfo.getFollow_status() == 3 || (userInfo.getFollow_status() == 1 && !TextUtils.isEmpty(userInfo.getChatroom_id()))) {
            if (!TextUtils.isEmpty(userInfo.getChatroom_id()))
                message = UIUtils.getString(R.string.cancel_concern_wont_receive_live);
            else
                message = UIUtils.getString(R.string.cancel_concern_now_concern_eachother);
            MyDialogManager.getManager().putDialog(
                    MyDialogManager.LEVEL_TYPE.THREE.value,
                    MyDialogManager.SimpleDialog,
                    new SimpleDialogData(message, UIUtils.getString(R.string.confirm), object -> {
                        concern();
                    })
            );
            return;
        }
        concern();
    }

    /**
     * Chooses the request type from the current status: 0 or 2 sends type 1, and any other status
     * sends 0, so status 3 sends 0. Either callback closes the progress dialog opened here.
     */
    void concern() {
        showDialog();
        int follow_type = 0;
        if (userInfo.getFollow_status() == 0 || userInfo.getFollow_status() == 2)
            follow_type = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("anchor_id", userInfo.getUser_id());
        map.put("type", follow_type);
        int finalToFollow = follow_type;
        AppService.Instance().commonPatchRequest(AppService.URL_setFollowAnchor, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object result) {
                closeDialog();
                FollowData followData = HandlerJsonUtils.handlerJson(result.toString(), FollowData.class);
                // The reply is applied only when the server reports success and the type sent
                // differs from the old status; for example, status 0 sends 1, and since 1 != 0 the
                // reply is applied. The follow status and follow count come from the reply, the
                // page is redrawn, and a FollowStatusEvent carries them to subscribers.
                if (followData.isStatus() && finalToFollow != userInfo.getFollow_status()) {
                    userInfo.setFollow_status(followData.getFollow_status());
                    if (finalToFollow == 1)
                        ToastUtils.show(UIUtils.getString(R.string.concern_success));
                    else
                        ToastUtils.show(UIUtils.getString(R.string.concern_canceled));
                    userInfo.setFollow_num(followData.getFollow_num());
                    setUserInfoView();
                    EventBusUtil.post(new FollowStatusEvent(userInfo.getUser_id(), userInfo.getFollow_status(), userInfo.getFollow_num()));
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                toast(msg);
                closeDialog();
            }
        });
    }

    /**
     * Starts a private conversation only when the profile has an im_uid; without one it logs the
     * problem and returns.
     */
    @OnClick(R.id.chat_RL)
    void chat_RL() {
        if (userInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(userInfo.getIm_uid())) {
            LogUtils.e("userInfo 或 Im_uid() 为空 不能发起聊天");
            return;
        }
        AppService.Instance().startPrivateConversation(this, userInfo.getUser_id(), userInfo.getIm_uid());
    }

    @Override
    public int getViewId() {
        return R.layout.user_info_activity;
    }

    /**
     * Reloads the profile on every resume, so returning from a list, settings or chat screen shows
     * fresh data; the first load after afterViews also happens here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 统计该页面以及所在的Activity
        onPageStart(title);
        hintStatusBar();
        setWhiteText();
        getUserInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 统计该页面以及所在的Activity
        onPageEnd(title);
    }

    /**
     * This handler and the contribution and anchor-list handlers below each open a list screen
     * keyed by user_id, and each does nothing until userInfo has loaded.
     */
    @OnClick(R.id.badge_RL)
    void badge_RL() {
        if (userInfo == null)
            return;
        startClass(R.string.UserOwnBadgeListActivity, IntentUtils.getHashObj(new String[]{"user_id", userInfo.getUser_id()}));
    }

    @OnClick(R.id.contribution_RL)
    void contribution_RL() {
        if (userInfo == null)
            return;
        startClass(R.string.UserContributionListActivity, IntentUtils.getHashObj(new String[]{"user_id", userInfo.getUser_id()}));
    }


    @OnClick(R.id.loveAnchor_RL)
    void loveAnchor_RL() {
        if (userInfo == null)
            return;
        startClass(R.string.UserLoveAnchorListActivity, IntentUtils.getHashObj(new String[]{"user_id", userInfo.getUser_id()}));
    }

    /**
     * Row for one anchor in the horizontal list. The constructor binds its three child views, and
     * onBind fills them from an AnchorData, showing the live tag only for status 2.
     */
    public class UserAnchorViewHolder extends CommDataViewHolder {
        @BindView(R.id.iv_user_photo)
        ImageView iv_user_photo;
        @BindView(R.id.anchorName_TV)
        TextView anchorName_TV;
        @BindView(R.id.isInLive)
        LivingCircleTagView isInLive;

        /**
         * The inflated row, kept so getItemView can return it.
         */
        public View itemView;
        Context context;

        protected RecyclerView.Adapter adapter;

        public UserAnchorViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View view) {
            super(context, adapter, view);
            this.context = context;
            this.itemView = view;
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        @Override
        public View getItemView() {
            return itemView;
        }

        @Override
        public void onBind(CommData commData, int position) {
            UserViewInfo.AnchorData anchorData = (UserViewInfo.AnchorData) commData;
            GlideUtil.loadCircleImage(anchorData.getPortrait(), iv_user_photo);
            anchorName_TV.setText(anchorData.getUser_nickname());
            if (anchorData.getStatus() == 2) {
                isInLive.setVisibility(View.VISIBLE);
            } else {
                isInLive.setVisibility(View.GONE);
            }
        }

    }
}
