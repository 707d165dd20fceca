/*
 * Shows a live room's fan club panel inside the play screen and lets a viewer join by sending the
 * club's entry gift. afterViews reads the room id from the hosting LivePlayActivity, and loadData
 * requests club info for that room. On success, showViewData fills either the not-joined card or
 * the joined card with level, experience, intimacy, rank and gifts. The parsed info and its
 * explain URL stay in fields so the click handlers can use them later. Gift results come back as
 * SendGiftFinish events; some failure codes reload the panel or queue a dialog.
 */
package cn.sollator.com.app.live;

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
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.app.present.SocketPresent;
import cn.sollator.com.app.sendgift.SendGiftDataUtils;
import cn.sollator.com.app.sendgift.bean.SendGiftFinish;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.FansClubInfoData;
import cn.sollator.com.kit.bean.FansClubNoData;
import cn.sollator.com.kit.bean.FansClubYesData;
import cn.sollator.com.kit.bean.SocketMessageData;
import cn.sollator.com.kit.bean.SocketParams;
import cn.sollator.com.kit.bean.UserGradeGiftItemData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.BadgeImageUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.NumberUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.widgets.LoadingLayout;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//粉丝团
public class FansGroupFragment extends PageBaseFragment {
    String TAG = this.getClass().getSimpleName();
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    /**
     * Hosting screen; it is re-read from getActivity() in the click handler because the cached
     * reference can be stale.
     */
    LivePlayActivity activity;
    String roomId;
    /**
     * Last parsed club info; sendRequireGift_RL reads the gift threshold and anchor id from it.
     */
    FansClubInfoData fansClubInfoData;
    @BindView(R.id.noClub_RL)
    RelativeLayout noClub_RL;
    @BindView(R.id.notJoin_LL)
    LinearLayout notJoin_LL;
    @BindView(R.id.portrait_IV)
    ImageView portrait_IV;
    @BindView(R.id.anchorName_TV)
    TextView anchorName_TV;
    @BindView(R.id.requireGift_IM)
    ImageView requireGift_IM;
    @BindView(R.id.requireGiftNum_TV)
    TextView requireGiftNum_TV;
    @BindView(R.id.badge_IM)
    ImageView badge_IM;
    @BindView(R.id.sendRequireGift_RL)
    RelativeLayout sendRequireGift_RL;//赠送门票礼物
    @BindView(R.id.isJoin_LL)
    LinearLayout isJoin_LL;
    @BindView(R.id.portrait2_IV)
    ImageView portrait2_IV;
    @BindView(R.id.anchorName2_TV)
    TextView anchorName2_TV;
    @BindView(R.id.badge2_IM)
    ImageView badge2_IM;
    @BindView(R.id.badge3_IM)
    ImageView badge3_IM;
    @BindView(R.id.expProgress_V)
    View expProgress_V;//经验值
    @BindView(R.id.expProgressAll_V)
    View expProgressAll_V;//经验值
    @BindView(R.id.expProgress_TV)
    TextView expProgress_TV;//经验值
    @BindView(R.id.intimacyStatus_IM)
    ImageView intimacyStatus_IM;
    @BindView(R.id.intimacyValue_TV)
    TextView intimacyValue_TV;
    @BindView(R.id.myRank_TV)
    TextView myRank_TV;
    @BindView(R.id.dayGift_1_IM)
    ImageView dayGift_1_IM;
    @BindView(R.id.dayGift_2_IM)
    ImageView dayGift_2_IM;
    @BindView(R.id.dayGift_3_IM)
    ImageView dayGift_3_IM;
    @BindView(R.id.dayGift_4_IM)
    ImageView dayGift_4_IM;
    @BindView(R.id.dayGift_5_IM)
    ImageView dayGift_5_IM;
    /**
     * Five gift slots that share an index with giftNumTVList, so slot i shows the image and count
     * of the same gift.
     */
    ImageView[] dayGiftIMList;
    @BindView(R.id.giftNum_1_TV)
    TextView giftNum_1_TV;
    @BindView(R.id.giftNum_2_TV)
    TextView giftNum_2_TV;
    @BindView(R.id.giftNum_3_TV)
    TextView giftNum_3_TV;
    @BindView(R.id.giftNum_4_TV)
    TextView giftNum_4_TV;
    @BindView(R.id.giftNum_5_TV)
    TextView giftNum_5_TV;
    TextView[] giftNumTVList;
    @BindView(R.id.unlockDanmu_TV)
    TextView unlockDanmu_TV;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Runs once the views are bound: it caches the activity and room id, wires retry to reload,
     * and builds the two slot arrays from the bound fields.
     */
    @Override
    protected void afterViews() {
        isReload = true;
        loadingLayout.showLoading();
        activity = (LivePlayActivity) getActivity();
        // getFanClubInfo sends this as room_id, so it must be set before the first loadData.
        roomId = activity.chatRoomId;
        loadingLayout.showLoading();
        // Retry shows the spinner again (guarded because the view can be unbound) and repeats the
        // whole club info request.
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                }
                loadData();
            }
        });
        dayGiftIMList = new ImageView[]{dayGift_1_IM, dayGift_2_IM, dayGift_3_IM, dayGift_4_IM, dayGift_5_IM};
        giftNumTVList = new TextView[]{giftNum_1_TV, giftNum_2_TV, giftNum_3_TV, giftNum_4_TV, giftNum_5_TV};
    }

    @Override
    protected void loadData() {
        getFanClubInfo();
    }

    /**
     * Fetches club info for roomId and decides what to show. A null parse shows the empty state.
     * Is_fans 2 fills the level cards through showViewData, and 1 shows the no-club panel. Any
     * other value shows the content with both panels left as they were. A request failure puts the
     * code and message into the error state, which offers retry.
     */
    private void getFanClubInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("room_id", roomId);
        AppService.Instance().commonGetRequest(AppService.URL_GET_FANS_CLUB_INFO, params, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object obj) {
                // Hidden first so a reload that returns a club does not leave the no-club panel
                // from an earlier response on screen.
                noClub_RL.setVisibility(View.GONE);
                fansClubInfoData = HandlerJsonUtils.handlerJson(obj.toString(), FansClubInfoData.class);
                if (fansClubInfoData != null) {
                    loadingLayout.showContent();
                    // Stored before the is_fans branch, so the explain buttons work in any state
                    // once info has loaded.
                    fansClubExplainUrl = fansClubInfoData.getUrl();
                    if (fansClubInfoData.getIs_fans() == 2) {//是粉丝 就显示等级
                        showViewData(fansClubInfoData);
                    } else if (fansClubInfoData.getIs_fans() == 1) {
                        loadingLayout.showContent();
                        noClub_RL.setVisibility(View.VISIBLE);
                    }
                } else {
                    loadingLayout.showEmpty();
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                LogUtils.e("getAmountRecords return  code = " + code + " msg = " + msg);
                loadingLayout.setErrorText(code, msg);
                loadingLayout.showError();
            }
        });
    }

    String fansClubExplainUrl;

    /**
     * The not-joined card wins whenever no_room_fans has a fans name; the joined card is filled
     * only otherwise. If neither has a name, neither card changes visibility.
     */
    void showViewData(FansClubInfoData data) {
        if (data.getNo_room_fans() != null && !TextUtils.isEmpty(data.getNo_room_fans().getFans_name())) {
            final FansClubNoData noData = data.getNo_room_fans();
            notJoin_LL.setVisibility(View.VISIBLE);
            isJoin_LL.setVisibility(View.GONE);
            GlideUtil.loadCircleImage(noData.getPortrait(), portrait_IV, R.drawable.login_img_headportrait);
            anchorName_TV.setText(noData.getUser_nickname());
            // The not-joined badge is always drawn at grade 1 with the club's fans name.
            badge_IM.setImageDrawable(BadgeImageUtils.getFansBadgeDrawable(getContext(), false, 1, noData.getFans_name()));
            if (noData.getGift_threshold() != null) {
                UserGradeGiftItemData giftData = noData.getGift_threshold();
                GlideUtil.loadImage(giftData.getCover_url(), requireGift_IM, R.drawable.icon_gift_load);
                // Example: a gift_num of 10 gives "×10" followed by the immediately_get string.
                requireGiftNum_TV.setText("×" + giftData.getGift_num() + UIUtils.getString(R.string.immediately_get));
            }
        } else {
            if (data.getYes_room_fans() != null && !TextUtils.isEmpty(data.getYes_room_fans().getFans_name())) {
                isJoin_LL.setVisibility(View.VISIBLE);
                notJoin_LL.setVisibility(View.GONE);
                final FansClubYesData isFansData = data.getYes_room_fans();
                GlideUtil.loadCircleImage(isFansData.getPortrait(), portrait2_IV, R.drawable.login_img_headportrait);
                String nickName = isFansData.getUser_nickname();
                // Names longer than 7 characters are cut to 7 plus an ellipsis: "abcdefghij"
                // becomes "abcdefg...".
                if (!TextUtils.isEmpty(nickName) && nickName.length() > 7) {
                    nickName = nickName.substring(0, 7) + "...";
                }
                anchorName2_TV.setText(nickName);
                badge2_IM.setImageDrawable(BadgeImageUtils.getFansBadgeDrawable(getContext(), false, isFansData.getGrade(), isFansData.getFans_name()));
                badge3_IM.setImageDrawable(BadgeImageUtils.getFansBadgeDrawable(getContext(), false, isFansData.getGrade(), isFansData.getFans_name()));
                // Experience is capped at next_experience so the label and bar never exceed full.
                // Example: 150 of 100 shows "100/100".
                final int exp = isFansData.getExperience() > isFansData.getNext_experience() ? isFansData.getNext_experience() : isFansData.getExperience();
                expProgress_TV.setText(exp + "/" + isFansData.getNext_experience());
                // Posted to the main handler with zero delay, so the width is read after the
                // current work finishes rather than during this call. The null checks cover the
                // views being unbound before the runnable runs.
                MyApp.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFansData != null && expProgress_V != null && expProgressAll_V != null) {
                            // Bar width is the fraction of experience times the track's measured
                            // width. Example: 30/300 on a 600px track gives 60px. If
                            // next_experience is 0, the float division gives NaN and Math.round
                            // yields 0.
                            int w = Math.round((float) exp / isFansData.getNext_experience() * expProgressAll_V.getMeasuredWidth());
                            int dp12 = UIUtils.dip2px(12.0F);
                            // A non-zero fill narrower than 12dp is widened to 12dp so a small
                            // amount of progress is still visible. A fill of exactly 0 stays
                            // empty.
                            if (w > 0 && w < dp12) {//保证有一个最小宽度
                                w = dp12;
                            }
                            expProgress_V.getLayoutParams().width = w;
                            expProgress_V.requestLayout();
                        }
                    }
                }, 0);
                // Zero counts as rising, so a value of 0 shows the up icon and "+0".
                if (isFansData.getIntimacy_value() >= 0) {
                    intimacyStatus_IM.setImageResource(R.drawable.icon_up);
                } else {
                    intimacyStatus_IM.setImageResource(R.drawable.icon_down);
                }
                // At grade 35 with non-negative intimacy, the max-level notice replaces the daily
                // change text.
                if (isFansData.getGrade() == 35 && isFansData.getIntimacy_value() >= 0) {
                    intimacyValue_TV.setText(UIUtils.getString(R.string.badge_max_level_will_degrade));
                } else {
                    // Positive values get an explicit "+", and negative ones keep their own "-".
                    // For example, 5 gives "+5" and -3 gives "-3".
                    String compare = isFansData.getIntimacy_value() >= 0 ? "+" + isFansData.getIntimacy_value() : "" + isFansData.getIntimacy_value();
                    intimacyValue_TV.setText(String.format(UIUtils.getString(R.string.today_intimacy_change), compare));
                }
                myRank_TV.setText("" + isFansData.getRank());
                // A level class of 1 shows "1" and a higher class n shows "1-n", each followed by
                // num_danmu. A class of 0 or less leaves the text unchanged.
                int emotionGrade = CommonUtils.getLevelClass(isFansData.getGrade());
                if (emotionGrade > 0) {
                    if (emotionGrade == 1) {
                        unlockDanmu_TV.setText("1" + UIUtils.getString(R.string.num_danmu));
                    } else {
                        unlockDanmu_TV.setText("1-" + emotionGrade + UIUtils.getString(R.string.num_danmu));
                    }
                }
                // All five slots are hidden first, so a shorter list on reload does not leave
                // gifts from the previous load visible.
                for (int i = 0; i < 5; i++) {//默认隐藏礼物图片
                    dayGiftIMList[i].setVisibility(View.GONE);
                    giftNumTVList[i].setVisibility(View.GONE);
                }
                // At most five gifts are shown, in list order, and extra entries are ignored.
                for (int i = 0; i < isFansData.getGift_list().size() && i < 5; i++) {
                    UserGradeGiftItemData giftData = isFansData.getGift_list().get(i);
                    GlideUtil.loadImage(giftData.getCover_url(), dayGiftIMList[i], R.drawable.icon_gift_load);
                    giftNumTVList[i].setText("×" + giftData.getGift_num());
                    dayGiftIMList[i].setVisibility(View.VISIBLE);
                    giftNumTVList[i].setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @OnClick({R.id.explain2_IV, R.id.explain_IV})
    void explain_IV() {
        if (!TextUtils.isEmpty(fansClubExplainUrl)) {
            String title = UIUtils.getString(R.string.fans_group_profile);
            startClass(R.string.WebViewActivity, IntentUtils.getHashObj(new String[]{"url", fansClubExplainUrl, "title", title}));
        }
    }

    @OnClick(R.id.sendRequireGift_RL)
    void sendRequireGift_RL() {
        activity = (LivePlayActivity) getActivity();
        if (activity != null) {
            activity.showfansViewPager(false);
        }
        if (!checkLogin()) {
            return;
        }
        if (fansClubInfoData.getUser_id().equals(SPUtil.getUserId())) {
            toast(UIUtils.getString(R.string.anchor_cant_be_self_fan));//主播不能自己给自己粉丝团赠送门票
            return;
        }
        if (!SocketPresent.isConnectSuccess()) {
            toast(getString(R.string.connect_network_fail));
            return;
        }
        if (fansClubInfoData != null && fansClubInfoData.getNo_room_fans() != null && fansClubInfoData.getNo_room_fans().getGift_threshold() != null) {
            SendGiftDataUtils.getInstance().getGiftDataById(fansClubInfoData.getNo_room_fans().getGift_threshold().getGift_id(), bean -> {
                if (bean != null) {
                    SocketParams.sendParams(SocketParams.getSendGift(bean.getId(), 0, 1, bean.getVersion_code(), fansClubInfoData.getNo_room_fans().getGift_threshold().getGift_num() + ""));
                }
                activity = (LivePlayActivity) getActivity();
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendGiftDone(SendGiftFinish bean) {
        if (bean != null && !SocketMessageData.Type.MESS_GIFT_SUCCESS.getKey().equals(bean.code)) {
            if (NumberUtils.stringToInt(bean.code) == 130002) {
                toast(bean.message);
                loadData();
            } else if (NumberUtils.stringToInt(bean.code) == 130003) {
                MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.NotSufficientDialog, new Object());
            }
        }
    }

    /**
     * Layout inflated by the base fragment. Every field bound here must exist in it.
     */
    @Override
    public int getViewId() {
        return R.layout.fragment_fans_group;
    }
}
