/*
 * Renders a personal-card chat message in both send and receive layouts, showing the card's
 * portrait and display name and opening that user when the card is tapped. onBind first reads uid,
 * portrait and name straight from the message content. When StringNotNull rejects any of them, it
 * parses the content's JSON string into PersonalCardData and writes the parsed values back into
 * the content object, so a later bind of the same message can find them set. The uid stays in a
 * field, so the click handler uses whatever onBind last stored.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.annotation.EnableContextMenu;
import cn.brimetec.chat.kit.annotation.MessageContentType;
import cn.brimetec.chat.kit.annotation.ReceiveLayoutRes;
import cn.brimetec.chat.kit.annotation.SendLayoutRes;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.wildfirechat.message.PersonalCardContent;
import cn.sollator.com.kit.bean.PersonalCardData;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.JSONUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.widgets.BoldTextView;

@EnableContextMenu
@SendLayoutRes(resId = R.layout.conversation_item_personal_card_send)
@ReceiveLayoutRes(resId = R.layout.conversation_item_personal_card_receive)
@MessageContentType(PersonalCardContent.class)
public class PersonalCardContentViewHolder extends NormalMessageContentViewHolder {
    /**
     * Set by every onBind and read by the click handler, so it always belongs to the most recently
     * bound message; it is null before the first bind.
     */
    private String uid;
    @BindView(R.id.content_personal_card)
    ImageView contentPersonalCard;
    @BindView(R.id.iv_user_photo)
    ImageView ivUserPhoto;
    @BindView(R.id.tv_nick_name)
    BoldTextView tvNickName;

    public PersonalCardContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    protected void onBind(UiMessage message) {
        // The cast relies on this holder receiving only PersonalCardContent messages; any other
        // content type throws ClassCastException.
        PersonalCardContent personalCardContent = ((PersonalCardContent) message.message.content);
        uid = personalCardContent.getUid();
        String portraitUrl = personalCardContent.getPortrait();
        String userName = personalCardContent.getDisplayName();
        if (CommonUtils.StringNotNull(uid, portraitUrl, userName)){
            //uid,url,name都有值时直接显示
            setData(portraitUrl,userName);
            return;
        }
        // 字段不全时从content的JSON中解析
        String content = personalCardContent.getContent();
        if (CommonUtils.StringNotNull(content)) {
            // If fromJson gives null, the values read from the content are kept and displayed as
            // they are.
            PersonalCardData personalCard = JSONUtils.fromJson(content, PersonalCardData.class);
            if (personalCard != null) {
                uid = personalCard.getUid();
                portraitUrl = personalCard.getPortrait();
                userName = personalCard.getDisplayName();
                // Writing the parsed values back changes the message content object itself, so the
                // JSON need not be parsed again for this message.
                personalCardContent.setUid(uid);
                personalCardContent.setPortrait(portraitUrl);
                personalCardContent.setDisplayName(userName);
            }
        }
        // This line is reached whether or not parsing succeeded, so the row is always refreshed.
        setData(portraitUrl,userName);
    }

    private void setData(String portraitUrl, String userName) {
        GlideUtil.loadImHeadImage(portraitUrl, ivUserPhoto);
        // A rejected name is shown as an empty string, so a recycled row never keeps the previous
        // message's name.
        tvNickName.setText(CommonUtils.StringNotNull(userName) ? userName : "");
    }

    /**
     * The generated binding calls this through a debouncing listener on the card container and
     * passes the uid of the last bind.
     */
    @OnClick(R.id.ll_personal_content)
    void gotoUser() {
        gotoUser(uid);
    }


}
