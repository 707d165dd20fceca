/*
 * Carries what a forward-message dialog needs: target name and portrait, a remark, the message,
 * the target conversation and two click listeners. All fields are public and are set either
 * directly or through the full constructor.
 */
package cn.sollator.com.kit.bean;

import android.view.View;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.model.Conversation;

//转发消息弹窗的data
public class ForwardDialogData {
    public String targetName;//会话目标对象名称
    public String targetPortrait;//会话目标对象头像
    public String remark;//消息备注
    public Message message;//会话消息
    public Conversation targetConversation;
    public View.OnClickListener left;
    public View.OnClickListener right;

    public ForwardDialogData(){

    }
    /**
     * The parameters put targetConversation and message before remark, unlike the field order, so
     * positional callers must follow this signature. The no-argument constructor leaves every
     * field null.
     */
    public ForwardDialogData(String targetName, String targetPortrait, Conversation targetConversation, Message message, String remark, View.OnClickListener left, View.OnClickListener right){
        this.targetName=targetName;
        this.targetPortrait=targetPortrait;
        this.remark=remark;
        this.targetConversation=targetConversation;
        this.message=message;
        this.left=left;
        this.right=right;
    }

}
