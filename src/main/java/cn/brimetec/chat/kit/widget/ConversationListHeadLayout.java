/*
 * Header above the conversation list with a connection-status line, three badge counters and four
 * tappable entries. afterViews looks up the views, wires their clicks and builds one badge per key
 * in badgeViews. setConnectStatus, setNotifyCount and setNewMessage then update those views, so
 * they rely on afterViews having run first. Each click passes a login check and a fast-click guard
 * before it opens a screen named by a string resource.
 */
package cn.brimetec.chat.kit.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.bean.MemberDynamic;
import cn.brimetec.chat.kit.conversationlist.notification.ConnectionStatusNotification;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.widgets.ViewBase;

import java.util.HashMap;
import java.util.Map;

import q.rorbin.badgeview.QBadgeView;

public class ConversationListHeadLayout extends ViewBase implements View.OnClickListener {


    private TextView mTvConnectStatus;
    private ImageView mIvChatFans;
    private ImageView mIvChatLike;
    private ImageView mIvMsgNotice;
    private Map<Integer, QBadgeView> badgeViews;

    public ConversationListHeadLayout(Context context) {
        super(context);
    }

    public ConversationListHeadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConversationListHeadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("UseSparseArrays")
    @Override
    public void afterViews(View contentView) {
        badgeViews = new HashMap<>();
        mTvConnectStatus = contentView.findViewById(R.id.tv_connect_status);
        contentView.findViewById(R.id.ll_chat_fans).setOnClickListener(this);
        mIvChatFans = contentView.findViewById(R.id.iv_chat_fans);
        contentView.findViewById(R.id.ll_chat_like).setOnClickListener(this);
        mIvChatLike = contentView.findViewById(R.id.iv_chat_like);
        contentView.findViewById(R.id.ll_chat_comment).setOnClickListener(this);
        mIvMsgNotice = contentView.findViewById(R.id.iv_massage_notice);
        contentView.findViewById(R.id.ll_chat_friends).setOnClickListener(this);
        initBadgeView();
    }

    // badge keys: 0 = fans, 1 = like, 2 = message notice
    private void initBadgeView() {
        setBadgeView(0, mIvChatFans);
        setBadgeView(1, mIvChatLike);
        setBadgeView(2, mIvMsgNotice);
    }

    /**
     * Builds a badge with size-11 text, a white stroke of width 1, no shadow and the red6
     * background. It is stored under key even when view is null; in that case the badge is kept
     * but never bound to a target.
     */
    private void setBadgeView(int key, View view) {
        QBadgeView qBadgeView = new QBadgeView(getContext());
        qBadgeView.setBadgeTextSize(11, true);
        qBadgeView.stroke(Color.WHITE, 1, true);
        qBadgeView.setShowShadow(false);
        qBadgeView.setBadgeBackgroundColor(getContext().getResources().getColor(R.color.red6));
        if (view != null) {
            qBadgeView.bindTarget(view);
        }
        badgeViews.put(key, qBadgeView);
    }


    public void setConnectStatus(ConnectionStatusNotification notification) {
        String connectStatusContent = notification.getValue();
        int status = notification.getStatus();
        if (mTvConnectStatus != null) {
            // Status 0 shows the icon_chat_plaint drawable on the left with 5dp padding. Any other
            // status clears all compound drawables, so an icon from an earlier call does not
            // linger.
            if (status == 0) {
                UIUtils.setLeftDrawable(getContext(), mTvConnectStatus, R.drawable.icon_chat_plaint);
                mTvConnectStatus.setCompoundDrawablePadding(UIUtils.dip2px(5f));
            } else {
                mTvConnectStatus.setCompoundDrawables(null, null, null, null);
            }
            // The line is shown only when the text passes CommonUtils.StringNotNull; otherwise
            // GONE removes it from layout, and the drawable state set above stays as it is.
            if (CommonUtils.StringNotNull(connectStatusContent)) {
                mTvConnectStatus.setVisibility(View.VISIBLE);
                mTvConnectStatus.setText(connectStatusContent);
            } else {
                mTvConnectStatus.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Updates the fans badge (key 0) and the message badge (key 2) but not the like badge, and
     * returns the sum of the two counts, or 0 for a null dynamic. The sum uses the raw counts, so
     * fans -1 and messages 3 return 2 while the fans badge shows 0.
     */
    public int setNotifyCount(MemberDynamic dynamic) {
        int temp = 0;
        if (dynamic != null) {
            int fans_num = dynamic.getFans_num();
            int mess_num = dynamic.getMess_num();

            setNewMessage(0, fans_num);

            setNewMessage(2, mess_num);

            temp = fans_num + mess_num;
        }
        return temp;
    }

    /**
     * Negative counts become 0 before they reach the badge, and a key with no registered badge
     * does nothing.
     */
    public void setNewMessage(int key, int newMessageCount) {
        if (newMessageCount < 0)
            newMessageCount = 0;
        QBadgeView view = badgeViews.get(key);
        if (view != null) {
            view.setBadgeNumber(newMessageCount);
        }
    }


    @Override
    public void onClick(View v) {
        // A failed login check, or a click that follows the previous one too quickly, ends the
        // handler before any navigation.
        if (!checkLogin())
            return;
        if (CommonUtils.isFastClick())
            return;
        HashMap map = new HashMap<>();
        switch (v.getId()) {
            // Fans and like open the same screen and differ only in the type extra: "1" for fans
            // and "2" for like.
            case R.id.ll_chat_fans: {
                map.put("type", "1");
                startClass(getString(R.string.ConcernOrFansListActivity), map);
            }
            break;
            case R.id.ll_chat_like: {
                map.put("type", "2");
                startClass(getString(R.string.ConcernOrFansListActivity), map);
            }
            break;
            // These two entries pass the screen name to checkLogin with no extras instead of
            // calling startClass directly.
            case R.id.ll_chat_comment:
                checkLogin(getString(R.string.MessageTotalActivity), null);
                break;
            case R.id.ll_chat_friends:
                checkLogin(getString(R.string.ContactListActivity), null);
                break;
        }
    }


    private String getString(int id) {
        return getContext().getString(id);
    }

    @Override
    public int getViewId() {
        return R.layout.view_conversation_list_head_layout;
    }

}
