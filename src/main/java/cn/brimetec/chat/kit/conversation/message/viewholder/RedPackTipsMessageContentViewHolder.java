/*
 * Renders the notice that a red packet was claimed as one line of styled text: a small packet
 * image, grey lead-in, an orange "red packet" word, and grey trailing text.
 * RedPackTipsData.getTips splits the content into the two grey parts using the current IM id. The
 * built text is cached on the UiMessage. Tapping the orange word, when a packet id is available,
 * fetches the claim details and opens the receive screen with them.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.annotation.LayoutRes;
import cn.brimetec.chat.kit.annotation.MessageContentType;
import cn.brimetec.chat.kit.bean.OpenRedPackDetail;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.wildfirechat.message.GetRedPackNotificationContent;
import cn.wildfirechat.model.Conversation;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.kit.base.BaseNetUtil;
import cn.sollator.com.kit.bean.RedPackTipsData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.SpannableStringUtils;
import cn.sollator.com.kit.widgets.emotion.CenterImageSpan;

import java.util.HashMap;

@LayoutRes(resId = R.layout.conversation_item_red_pack_tips)
@MessageContentType({GetRedPackNotificationContent.class})
public class RedPackTipsMessageContentViewHolder extends NotificationMessageContentViewHolder {
    @BindView(R.id.tv_red_pack_detail)
    TextView tvRedPackDetail;
    // Read once per holder and passed to getTips with every notice this holder binds.
    private final String imUid = SPUtil.getImId();

    public RedPackTipsMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    public void onBind(UiMessage message, int position) {
        super.onBind(message, position);
        GetRedPackNotificationContent content = (GetRedPackNotificationContent) message.message.content;
        String tipMessage = content.getContent();
        if (CommonUtils.StringNotNull(tipMessage)) {
            // Both [0] and [1] are read below, so getTips must return at least two entries.
            String[] tipsContent = RedPackTipsData.getTips(tipMessage, imUid);
            // Reusing the cached spannable skips rebuilding it. The click handler captured on the
            // first build stays attached to that text.
            if (message.fixMessage != null) {
                tvRedPackDetail.setText(message.fixMessage);
            } else {
                SpannableStringUtils stringUtils = new SpannableStringUtils();
                if (fragment.getContext() != null) {
                    Drawable redDrawable = ContextCompat.getDrawable(fragment.getContext(), R.drawable.icon_red_pack_small);
                    if (redDrawable != null) {
                        // A drawable span draws nothing without bounds; 13 by 16 dp are converted
                        // to pixels. The two spaces are the text the image span covers.
                        redDrawable.setBounds(0, 0, UIUtils.dip2px(13f), UIUtils.dip2px(16f));
                        stringUtils.addImg(new CenterImageSpan(redDrawable), "  ");
                    }
                }
                stringUtils.addText(12, 0xFFA5A5A5, tipsContent[0]);
                // tipsData is static shared state read right after getTips. Its redPackId is
                // captured into the click lambda when the text is first built. Without it, the
                // orange word is shown but does nothing on tap.
                if (RedPackTipsData.tipsData != null) {
                    String redPackId = RedPackTipsData.tipsData.redPackId;
                    stringUtils.addText(12, 0xFFEDA150, MyApp.getMyString(R.string.red_packet), v -> getRedPackDetail(redPackId));
                } else {
                    stringUtils.addText(12, 0xFFEDA150, MyApp.getMyString(R.string.red_packet));
                }
                stringUtils.addText(12, 0xFFA5A5A5, tipsContent[1]);
                message.fixMessage = stringUtils.toSpannableString();
                tvRedPackDetail.setText(message.fixMessage);
            }
            // LinkMovementMethod is what lets the clickable span receive taps. It is set on every
            // bind, including the cached path.
            tvRedPackDetail.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public boolean contextMenuItemFilter(UiMessage message, String tag) {
        // Returns true for every tag this holder is asked about.
        return true;
    }

    /********************************start领取红包************************************/
    private void getRedPackDetail(final String redPackId) {
        HashMap<String, String> parameMap = new HashMap<>();
        BaseNetUtil.putStringParams(parameMap, "red_id", redPackId);
        AppService.Instance().commonGetRequest(AppService.GET_RED_PACK_DETAIL, parameMap, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object resultData) {
                OpenRedPackDetail openRedPackDetail = HandlerJsonUtils.handlerJson(resultData.toString(), OpenRedPackDetail.class);
                if (openRedPackDetail != null) {
                    openRedPackList(openRedPackDetail);
                } else {
                    onUiFailure(0, "");
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                fragment.closeDialog();
                fragment.toast("");
            }
        });
    }

    private void openRedPackList(OpenRedPackDetail openRedPackDetail) {
        Bundle args = new Bundle();
        Conversation conversation = fragment.getConversation();
        if (conversation != null)
            args.putParcelable("conversation", conversation);
        // Uses the "dataList" key, the same key RedPackMessageContentViewHolder uses when it opens
        // the claim list.
        args.putParcelable("dataList", openRedPackDetail);
        fragment.startClass(fragment.getResources().getString(R.string.ReceiveRedPacketActivity), null, false, args);
    }
}
