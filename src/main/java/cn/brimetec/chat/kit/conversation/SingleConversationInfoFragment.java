/*
 * Single-chat info screen. afterViews shows the peer's portrait and name from the chat manager and
 * restores the top and silent switches without firing events. It then requests the peer's homepage
 * by im_uid to get the follow status. viewInfo stays null until that request succeeds. The follow
 * button then sends a toggle request and redraws the relationship from the server's reply.
 */
package cn.brimetec.chat.kit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.brimetec.chat.kit.search.SearchPortalActivity;
import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRFragment;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.bean.FollowData;
import cn.sollator.com.kit.bean.UserViewInfo;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.widgets.ConcernTextView;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.UserInfo;

import com.kyleduo.switchbutton.SwitchButton;

/**
 * 单聊信息：对方资料与关注关系、置顶、免打扰、清空聊天记录、发起群聊
 */
public class SingleConversationInfoFragment extends RRFragment {
    RecyclerView memberReclerView;
    SwitchButton stickTopSwitchButton;
    SwitchButton silentSwitchButton;
    ImageView iv_user_photo;
    TextView tv_nike_name;
    TextView relationship_TV;
    ConcernTextView tv_concern;
    LinearLayout userInfo_LL;
    RelativeLayout createGroupChat_RL;
    LoadingLayout loadingLayout;

    private Conversation conversation;
    /**
     * Null until the homepage request succeeds; while it is null, concern() does nothing.
     */
    private UserViewInfo viewInfo;

    public static SingleConversationInfoFragment newInstance(Conversation conversation) {
        SingleConversationInfoFragment fragment = new SingleConversationInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable("conversation", conversation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_single_conversation_info;
    }

    @Override
    protected void afterViews() {
        conversation = getArguments().getParcelable("conversation");
        // For a single chat the conversation target is the peer's uid, used both here and in the
        // homepage request.
        UserInfo userInfo = ChatManagerHolder.gChatManager.getUserInfo(conversation.target, true);
        GlideUtil.loadImHeadImage(userInfo.portrait, iv_user_photo);
        tv_nike_name.setText(ChatManagerHolder.gChatManager.getUserDisplayName(userInfo));
        // The member grid in this shared layout is not used for single chats.
        memberReclerView.setVisibility(View.GONE);
        ConversationInfo info = ChatManagerHolder.gChatManager.getConversation(conversation);
        // Initial states are set before the listeners are attached, so restoring them sends no
        // update.
        stickTopSwitchButton.setCheckedNoEvent(info.isTop);
        silentSwitchButton.setCheckedNoEvent(info.isSilent);
        stickTopSwitchButton.setOnCheckedChangeListener((b, checked) -> ChatManagerHolder.gChatManager.setConversationTop(conversation, checked));
        silentSwitchButton.setOnCheckedChangeListener((b, checked) -> ChatManagerHolder.gChatManager.setConversationSilent(conversation, checked));
        tv_concern.setOnClickListener(v -> concern());
        Map<String, String> map = new HashMap<>();
        map.put("im_uid", conversation.target);
        AppService.Instance().commonGetRequest(AppService.URL_getUserHomepage, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) {
                viewInfo = HandlerJsonUtils.handlerJson(o.toString(), UserViewInfo.class);
                showRelationship();
                loadingLayout.showContent();
            }

            @Override
            public void onUiFailure(int code, String msg) {
                // On failure the content is still shown, but the relationship views are never
                // filled and viewInfo stays null.
                loadingLayout.showContent();
            }
        });
    }

    private void showRelationship() {
        tv_concern.setLookStatus(viewInfo.getFollow_status());
        CommonUtils.setConcernTextView(relationship_TV, viewInfo.getFollow_status());
    }

    private void concern() {
        // Stops when no profile is loaded or when tv_concern.startLookStatus() returns false.
        if (viewInfo == null || !tv_concern.startLookStatus()) return;
        // Status 1 or 3 sends type 0; any other status sends 1. Example: status 3 gives 0, status
        // 0 gives 1.
        int toFollow = viewInfo.getFollow_status() == 1 || viewInfo.getFollow_status() == 3 ? 0 : 1;
        Map<String, Object> map = new HashMap<>();
        map.put("anchor_id", viewInfo.getUser_id());
        map.put("type", toFollow);
        AppService.Instance().commonPatchRequest(AppService.URL_setFollowAnchor, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) {
                FollowData followData = HandlerJsonUtils.handlerJson(o.toString(), FollowData.class);
                // The new status comes from the response, not from the requested type.
                viewInfo.setFollow_status(followData.getFollow_status());
                showRelationship();
            }

            @Override
            public void onUiFailure(int code, String msg) {
                toast(msg);
                // Redraws from the unchanged viewInfo, so the button goes back to the stored
                // status after the failure toast.
                showRelationship();
            }
        });
    }

    void userInfo_LL() {
        // Opens the peer's profile with the same "im_uid" key used in the group info screen.
        startClass(R.string.ViewUserInfoActivity, IntentUtils.getHashObj(new String[]{"im_uid", conversation.target}));
    }

    void createGroupChat_RL() {
        startClass(R.string.ContactListActivity);
    }

    void clearMessage() {
        ChatManagerHolder.gChatManager.clearMessages(conversation);
        toast(UIUtils.getString(R.string.clear_success));
    }

    void searchGroupMessage() {
        startActivity(new Intent(getContext(), SearchPortalActivity.class));
    }
}
