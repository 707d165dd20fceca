/*
 * Shows a text with a close icon and one share button, QQ for type 0 and WeChat otherwise.
 * showDialog stores the data, fills the text and shows the window; any of the three clicks
 * dismisses it, notifies the data's listener and, for a share button, sends the stored content to
 * that app through ShareUtils.
 */
package cn.sollator.com.kit.mydialogkit;

import android.view.View;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.DialogBase;
import cn.sollator.com.kit.bean.CopyWordDialogData;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.widgets.umengshare.ShareUtils;

public class CopyWordDialog extends DialogBase implements View.OnClickListener {

    private TextView tvContent;
    private View btnQq;
    private View btnWeChat;

    /**
     * Kept from the last showDialog so click handling can read content, type and listener.
     */
    private CopyWordDialogData dialogData;

    public CopyWordDialog(ActivityIntentInterface content) {
        super(content);
    }

    @Override
    public void initView() {
        setView(R.layout.dialog_copy_word);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        tvContent = (TextView) findViewById(R.id.tv_content);
        btnQq = findViewById(R.id.btn_qq);
        btnWeChat = findViewById(R.id.btn_wechat);
        btnQq.setOnClickListener(this);
        btnWeChat.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    public void showDialog(CopyWordDialogData dialogData) {
        // Null data is ignored and the previous data stays stored.
        if (dialogData == null) {
            return;
        }
        this.dialogData = dialogData;
        tvContent.setText(dialogData.content);
        // type 0 shows the QQ button, any other type shows WeChat
        btnQq.setVisibility(dialogData.type == 0 ? View.VISIBLE : View.GONE);
        btnWeChat.setVisibility(dialogData.type == 0 ? View.GONE : View.VISIBLE);
        show();
    }

    @Override
    public void onClick(View v) {
        // The listener runs with 0 only if the dialog was still showing, and for the close icon
        // too.
        if (isShowing()) {
            dismiss();
            if (dialogData != null && dialogData.listener != null) {
                dialogData.listener.succeedCallBack(0);
            }
        }
        // Sharing runs after dismissal and does not depend on isShowing.
        switch (v.getId()) {
            case R.id.iv_close:
                break;
            case R.id.btn_qq:
                if (dialogData != null){
                    ShareUtils.getInstance().shareQQ(getMyContext(),dialogData.content);
                }
                break;
            case R.id.btn_wechat:
                if (dialogData != null){
                    ShareUtils.getInstance().shareWechatFriend(getMyContext(),dialogData.content);
                }
                break;
        }
    }
}
