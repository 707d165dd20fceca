/*
 * Centred, wrap-content loading dialog with an optional message line and a spinner view. Every
 * constructor inflates dialog_loading through initView, which sets the content, applies the window
 * setup in init and hides the message. show(msg, isCancelable) updates the message, schedules the
 * spinner to appear, then shows the dialog.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.kit.base.DialogCommBase;

public class LoadingDialog extends DialogCommBase {
    TextView msgText;
    private RRLoadView iv_loading;

    public LoadingDialog(Context context) {
        this(context, R.style.loadingDialog);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }


    protected LoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    @Override
    protected void init() {
        Window window = getWindow();
        // FLAG_ALT_FOCUSABLE_IM
        window.setFlags(131072, 131072);
        //去掉窗口内边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Both sizes wrap the content and gravity centres the window, so the dialog is only as
        // large as its layout.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    @Override
    public void initView() {
        View view = View.inflate(getContext(), R.layout.dialog_loading, null);
        setContentView(view);
        init();
        msgText = view.findViewById(R.id.msg);
        // The message starts hidden, so a dialog shown without text displays only the spinner.
        msgText.setVisibility(View.GONE);
        iv_loading = view.findViewById(R.id.iv_image_loading);
    }

    public void show(String msg,boolean isCancelable) {
        if (msgText != null) {
            // An empty or null msg hides a message left from an earlier call.
            if (!TextUtils.isEmpty(msg)) {
                msgText.setVisibility(View.VISIBLE);
                msgText.setText(msg);
            } else {
                msgText.setVisibility(View.GONE);
            }
        }
        if (iv_loading!=null) {
            // The spinner view is set visible 600 ms after show through the main handler, not
            // immediately.
            MyApp.getMainHandler().postDelayed(()-> iv_loading.setVisibility(View.VISIBLE),600);
        }
        super.show();
    }


}
