/*
 * A confirmation dialog shown before forwarding a chat message: it shows the target user or group
 * with its portrait, a preview of the message and a text field. showDialog binds the caller's name
 * and portrait, wires the buttons, shows the dialog, and one second later binds again with the
 * name and portrait read from ChatManager. bind picks which preview views are visible from the
 * message content type, and getEditText returns what the user typed. initView must have run so the
 * bound fields are set.
 */
package cn.sollator.com.kit.mydialogkit;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.widget.LessenImageView;
import cn.wildfirechat.message.DiyExpressionContent;
import cn.wildfirechat.message.ImageMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.PersonalCardContent;
import cn.wildfirechat.message.VideoMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;
import cn.sollator.com.kit.base.DialogBase;
import cn.sollator.com.kit.bean.DiyExpressionData;
import cn.sollator.com.kit.bean.ForwardDialogData;
import cn.sollator.com.kit.bean.PersonalCardData;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.JSONUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.widgets.MyOnClickTextView;

public class ForwardDialog extends DialogBase {

    @BindView(R.id.portraitImageView)
    ImageView portraitImageView;
    @BindView(R.id.nameTextView)
    TextView nameTextView;
    @BindView(R.id.contentTextView)
    TextView contentTextView;
    @BindView(R.id.content_RL)
    RelativeLayout content_RL;
    @BindView(R.id.playImageView)
    ImageView playImageView;
    @BindView(R.id.contentImageView)
    ImageView contentImageView;
    @BindView(R.id.editText)
    EditText editText;

    @BindView(R.id.nameTextView2)
    TextView nameTextView2;

    @BindView(R.id.tv_cancel)
    MyOnClickTextView tvCancel;
    @BindView(R.id.tv_ok)
    MyOnClickTextView tvOk;
    /**
     * Shown only for custom expression messages, and only once the image load callback fires.
     */
    @BindView(R.id.iv_image_picture)
    LessenImageView ivImagePicture;
    /**
     * Divider shown with the text preview and hidden for image, video and expression previews.
     */
    @BindView(R.id.view_line)
    View view_line;

    public ForwardDialog(ActivityIntentInterface activityIntent) {
        super(activityIntent);
    }

    public ForwardDialog(ActivityIntentInterface activityIntent, int themeResId) {
        super(activityIntent, themeResId);
    }

    protected ForwardDialog(ActivityIntentInterface activityIntent, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(activityIntent, cancelable, cancelListener);
    }

    @Override
    public void initView() {
        View view = setView(R.layout.forward_prompt_dialog);
        ButterKnife.bind(this, view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void myDismiss() {
        if (isShowing())
            dismiss();
    }

    /**
     * Cancel gets a dismiss handler plus dialogData.left, while OK gets only dialogData.right, so
     * nothing here closes the dialog on OK. dialogData.targetConversation and dialogData.message
     * must be non-null because bind reads them.
     */
    public ForwardDialog showDialog(ForwardDialogData dialogData) {
        bind(dialogData.targetName, dialogData.targetPortrait, dialogData.message,
                dialogData.targetConversation,dialogData.remark);
        tvCancel.addOnClickListener(view -> myDismiss());
        tvCancel.addOnClickListener(dialogData.left);
        tvOk.addOnClickListener(dialogData.right);
        // After 1000 ms the whole view is bound again with the display name and portrait from
        // ChatManager's user or group info, fetched with false as the second argument. If that
        // info is null, or the conversation is neither single nor group, the first binding stays.
        UIUtils.postTaskDelay(() -> {
            if (dialogData.targetConversation.type == Conversation.ConversationType.Single) {
                UserInfo userInfo = ChatManager.Instance().getUserInfo(dialogData.targetConversation.target, false);
                if (userInfo != null) {
                    bind(ChatManager.Instance().getUserDisplayName(userInfo), userInfo.portrait,
                            dialogData.message, dialogData.targetConversation,dialogData.remark);
                }
            } else if (dialogData.targetConversation.type == Conversation.ConversationType.Group) {
                GroupInfo groupInfo = ChatManager.Instance().getGroupInfo(dialogData.targetConversation.target, false);
                if (groupInfo != null) {
                    bind(groupInfo.name, groupInfo.portrait, dialogData.message,
                            dialogData.targetConversation,dialogData.remark);
                }
            }
        }, 1000);

        // The dialog appears right after the first bind; the delayed rebind runs later on its own.
        super.show();
        return this;
    }

    /**
     * Single chats use the user portrait loader and groups the group loader; other conversation
     * types leave the portrait as it was. For a group, nameTextView2 shows the member count, e.g.
     * 12 members gives "(12)"; if the group info is null the previous text stays. Each content
     * branch sets the visibility of the preview views itself, so the delayed second call redraws
     * the preview for the same message.
     */
    public void bind(String targetName, String targetPortrait, Message message,
                     Conversation targetConversation,String remark) {
        nameTextView.setText(CommonUtils.CommHandleNikeName(targetName));
        if (targetConversation.type == Conversation.ConversationType.Single) {
            GlideUtil.loadImHeadImage(targetPortrait, portraitImageView);
        } else if (targetConversation.type == Conversation.ConversationType.Group) {
            GlideUtil.loadImGroupHeadImage(targetPortrait, portraitImageView);
        }
        if (targetConversation.type == Conversation.ConversationType.Group) {
            GroupInfo groupInfo = ChatManager.Instance().getGroupInfo(targetConversation.target, false);
            if (groupInfo != null) {
                nameTextView2.setText("(" + groupInfo.memberCount + ")");
            }
        } else {
            nameTextView2.setText("");
        }
        // Images and videos share one layout: the thumbnail goes into contentImageView with a
        // corner of 5, and only video shows the play icon. A null thumbnail loads nothing new.
        if (message.content instanceof ImageMessageContent) {
            contentTextView.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
            content_RL.setVisibility(View.VISIBLE);
            contentImageView.setVisibility(View.VISIBLE);
            playImageView.setVisibility(View.GONE);
            ivImagePicture.setVisibility(View.GONE);
            Bitmap bitmap = ((ImageMessageContent) message.content).getThumbnail();
            if (bitmap != null) {
                GlideUtil.loadCornerImage(bitmap, contentImageView, 5);
            }
        } else if (message.content instanceof VideoMessageContent) {
            contentTextView.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
            ivImagePicture.setVisibility(View.GONE);
            content_RL.setVisibility(View.VISIBLE);
            playImageView.setVisibility(View.VISIBLE);
            contentImageView.setVisibility(View.VISIBLE);
            Bitmap thumbnail = ((VideoMessageContent) message.content).getThumbnail();
            if (thumbnail != null) {
                GlideUtil.loadCornerImage(thumbnail, contentImageView, 5);
            }
        } else if (message.content instanceof DiyExpressionContent) {
            contentTextView.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
            content_RL.setVisibility(View.VISIBLE);
            playImageView.setVisibility(View.GONE);
            contentImageView.setVisibility(View.GONE);
            String content = ((DiyExpressionContent) message.content).getContent();
            if (CommonUtils.StringNotNull(content)) {
                DiyExpressionData diyExpressionData = JSONUtils.fromJson(content, DiyExpressionData.class);
                if (diyExpressionData != null) {
                    String expression_url = diyExpressionData.getExpression_url();
                    int width = diyExpressionData.getWidth();
                    int height = diyExpressionData.getHeight();
                    ivImagePicture.setInitSize(width, height);
                    GlideUtil.loadImage(getContext(), expression_url, ivImagePicture, width, height, R.drawable.toumingtu_head, result -> {
                        ivImagePicture.setVisibility(View.VISIBLE);
                    });
                }
            }
        } else if (message.content instanceof PersonalCardContent) {
            content_RL.setVisibility(View.GONE);
            contentTextView.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
            String content = ((PersonalCardContent) message.content).getContent();
            if (CommonUtils.StringNotNull(content)) {
                PersonalCardData cardData = JSONUtils.fromJson(content, PersonalCardData.class);
                if (cardData != null) {
                   String recommendDisplayName=cardData.getDisplayName();
                    String finalDisplayName=recommendDisplayName;
                    if (CommonUtils.StringNotNull(remark)){//先有备注
                        finalDisplayName=remark;
                    }
                    contentTextView.setText(message.digest()+finalDisplayName);
                }
            }
        } else {
            content_RL.setVisibility(View.GONE);
            contentTextView.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
            contentTextView.setText(message.digest());
        }
    }
    /**
     * Returns the typed text trimmed at both ends, e.g. "  thanks " becomes "thanks"; an all-space
     * entry gives an empty string.
     */
    public  String  getEditText(){
        return  editText.getText().toString().trim() ;
    }
}
