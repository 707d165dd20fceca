/*
 * Shows a notice with a title, a body and up to two buttons, whose labels and target URLs come
 * from a NoticeData. setData fills the views, picks the button layout, records the notice's show
 * value through SPUtil and shows the window. onClick opens the chosen button's URL through the
 * controller and then closes the dialog. initView must have run before setData, because setData
 * writes to the views that initView looks up.
 */
package cn.sollator.com.kit.mydialogkit;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.DialogBase;
import cn.sollator.com.kit.bean.NoticeData;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.SPUtil;

/**
 * 公告Dialog
 */
public class NoticeDialog extends DialogBase implements
        View.OnClickListener {

    private TextView tvOk;
    private TextView tvCancel;
    private TextView mTitle;
    private TextView message;
    /**
     * Set when the notice has no button titles, so tv_ok becomes an acknowledge button that only
     * closes the dialog.
     */
    private boolean isKnow = false;
    private int jump_type;
    private String ico1Url = "";
    private String ico2Url = "";


    public NoticeDialog(ActivityIntentInterface activity) {
        super(activity, R.style.SignInDialog);
    }

    @Override
    public void initView() {
        setView(R.layout.dialog_view_notice);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        tvOk = (TextView) findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(this);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        mTitle = (TextView) findViewById(R.id.tv_title);
        message = (TextView) findViewById(R.id.tv_message);
    }

    public NoticeDialog setData(NoticeData noticeData) {
        // With null data, nothing is filled or shown and the dialog is returned as it is.
        if (noticeData != null) {
            String title = noticeData.getTitle();
            String content = noticeData.getContent();
            String ico1Title = noticeData.getIco1_title();
            String ico2Title = noticeData.getIco2_title();
            ico1Url = noticeData.getIco1_url();
            ico2Url = noticeData.getIco2_url();
            jump_type = noticeData.getJump_type();
            mTitle.setText(CommonUtils.StringNotNull(title) ? title : "");
            message.setText(CommonUtils.StringNotNull(content) ? content : "");
            // There are three button layouts. With ico1Title, tv_ok shows it and tv_cancel appears
            // only if ico2Title is also set. With only ico2Title, tv_cancel is shown alone. With
            // neither, tv_ok shows the i_know text.
            if (CommonUtils.StringNotNull(ico1Title)) {
                //有跳转按钮1
                tvOk.setText(ico1Title);
                tvOk.setVisibility(View.VISIBLE);
                tvCancel.setText(CommonUtils.StringNotNull(ico2Title) ? ico2Title : "");
                tvCancel.setVisibility(CommonUtils.StringNotNull(ico2Title) ? View.VISIBLE : View.GONE);
            } else {
                if (CommonUtils.StringNotNull(ico2Title)) {
                    tvOk.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.VISIBLE);
                    tvCancel.setText(ico2Title);
                } else {
                    isKnow = true;
                    tvOk.setText(UIUtils.getString(R.string.i_know));
                    tvOk.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.GONE);
                }
            }
            SPUtil.setNoticeShow(noticeData.getNoticeShow());
            super.show();
        }
        return this;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                if (!isKnow) {
                    startActivity(ico1Url);
                }
                break;
            case R.id.tv_cancel:
                startActivity(ico2Url);
                break;
        }
        // Both buttons close the dialog after any navigation; the isShowing check keeps dismiss
        // from running on a window that is already gone.
        if (isShowing()) {
            dismiss();
        }
    }


    private void startActivity(String jump_url) {
        // Nothing happens when CommonUtils.StringNotNull rejects the URL or when there is no
        // controller.
        if (CommonUtils.StringNotNull(jump_url) && getCtrl() != null) {
            //跳转activity
            if (jump_url.contains(getContext().getString(R.string.LivePlayActivity))) {
                getCtrl().startClassWithFlag(jump_url, null, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            } else {
                getCtrl().startClass(jump_url);
            }
        }
    }

}
