/*
 * Full-width share dialog at the bottom of the screen, with wechat, qq and copy entries plus a
 * cancel button. Cancel closes the dialog; every other click is passed unchanged to the listener
 * set by setOnListener, which can tell the entries apart by view id. An optional title row shows
 * only when its text is non-empty.
 */
package cn.sollator.com.kit.widgets.umengshare;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.DialogCommBase;

/**
 * 分享弹窗：微信、QQ、复制三个入口，点击交给 setOnListener 的监听处理（见 ShareUtils）
 */
public class ShareDialog extends DialogCommBase implements View.OnClickListener {
    private TextView tvShowType;
    private View.OnClickListener listener;

    public ShareDialog(Activity activity) {
        super(activity, R.style.BottomDialog);
    }

    @Override
    public void initView() {
        setView(R.layout.dialog_share);
        // Set here, so setShowTypeText works only after initView has run.
        tvShowType = findViewById(R.id.tv_title);
        findViewById(R.id.custom_share_wechat_view).setOnClickListener(this);
        findViewById(R.id.custom_share_qq_view).setOnClickListener(this);
        findViewById(R.id.custom_share_copy_view).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        // Back press and taps outside both close the dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowManagerWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * 弹窗顶部的提示文字
     */
    public void setShowTypeText(String text) {
        tvShowType.setText(text);
        // Empty or null text hides the title row.
        tvShowType.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setOnListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void showDialog() {
        show();
    }

    @Override
    public void onClick(View v) {
        // Cancel is handled here and never reaches the listener; other clicks do nothing while no
        // listener is set.
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (listener != null) {
            listener.onClick(v);
        }
    }
}
