/*
 * Shows an app-update prompt whose buttons and progress row change with the state of the download.
 * setData stores the update record, saves its md5 and browser URL through SPUtil, picks the forced
 * or normal layout and shows the dialog; the download side then calls setProgress, setReUpdate and
 * setErrorUpdate. Each of these set methods records a code in status and skips its layout work
 * when that code is already set, so repeated calls only cost a compare. Button taps go to the
 * UpdateDialogListener, which does the download, the browser fallback or the cancel.
 */
package cn.sollator.com.kit.mydialogkit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.present.SocketPresent;
import cn.sollator.com.kit.base.DialogCommBase;
import cn.sollator.com.kit.bean.UpdateDate;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.update.listener.UpdateDialogListener;

import com.hjq.toast.ToastUtils;

import java.util.Date;

public class UpdateDialog extends DialogCommBase implements View.OnClickListener {

    private TextView tvOk, tvVersion_name, tvCancel, updateMessage, tvProgressValue;
    private ProgressBar progressBar;

    private UpdateDialogListener updateDialogListener;

    private String down_url;
    private View progressContent;

    /**
     * Stays true until setData copies the record's flag. While it is true, the cancel button is
     * hidden in every state.
     */
    private boolean force_update = true;

    public UpdateDialog(Context context) {
        super(context, R.style.SignInDialog);
    }

    @Override
    @SuppressLint("WrongViewCast")
    public void initView() {
        setView(R.layout.dialog_edition_update);

        // Back and outside taps cannot close the dialog. Only the cancel button dismisses it from
        // this class, and that button is hidden for forced updates.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // 提交按钮
        tvOk = findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(this);
        tvCancel =  findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);

        updateMessage =  findViewById(R.id.update_message);
        tvVersion_name =  findViewById(R.id.tv_version_name);
        progressContent = findViewById(R.id.rl_progress_content);
        tvProgressValue = findViewById(R.id.tv_progress_value);
        progressBar = findViewById(R.id.progressBar);

    }

    UpdateDate updateDate;

    public void setData(UpdateDate _updateDate, UpdateDialogListener updateDialogListener){
        // A null record is ignored and the dialog is not shown. The views looked up in initView
        // must already exist when this runs.
        if(_updateDate != null){
            updateDate = _updateDate;
            down_url = updateDate.getUrl();
            SPUtil.setUpdateMd5(_updateDate.getMd5());
            SPUtil.setDownBrowserUrl(_updateDate.getDownBrowserUrl());
            this.updateDialogListener = updateDialogListener;

            String content = updateDate.getContent();
            updateMessage.setText(CommonUtils.StringNotNull(content) ? content : "");
            String version = updateDate.getVersion();
            // For example, version "2.1.0" is shown as "V2.1.0".
            tvVersion_name.setText("V" + version);
            force_update = updateDate.isForce_update();
            initStatus();
            super.show();
        }
    }
    

    public void initStatus(){
        if(force_update){
            setForceUpdate();
        }else{
            setNormalUpdate();
        }
    }
    
    /**
     * Layout state code: -1 none yet, 0 forced prompt, 1 normal prompt, 2 downloading, 3 stopped,
     * 4 failed with browser fallback.
     */
    int status = -1;

    /**
     * 强制更新
     */
    public void setForceUpdate() {
        if(status != 0){
            status = 0;
            tvOk.setVisibility(View.VISIBLE);
            tvOk.setText(UIUtils.getString(R.string.immediately_update));
            tvCancel.setVisibility(View.GONE);
            progressContent.setVisibility(View.GONE);
        }

    }

    /**
     * 正常更新
     */
    public void setNormalUpdate() {
        if(status != 1){
            status = 1;
            tvOk.setVisibility(View.VISIBLE);
            tvOk.setText(UIUtils.getString(R.string.immediately_update));
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(UIUtils.getString(R.string.talk_later));
            progressContent.setVisibility(View.GONE);
        }
    }

    /**
     * 更新进度
     */
    public void setProgress(int progress) {
        // 1.显示progressbar
        // 2.隐藏一些控件
        // 3.更改一些控件的文字描述
        if(status != 2){
            // The layout switch happens only on the first progress call after another state. Later
            // calls only update the percentage below.
            status = 2;

            progressContent.setVisibility(View.VISIBLE);

            tvOk.setVisibility(View.GONE);
            if(force_update){
                tvCancel.setVisibility(View.GONE);
            }else{
                tvCancel.setVisibility(View.VISIBLE);
                tvCancel.setText(UIUtils.getString(R.string.update_in_background));
            }
        }
        // A negative value switches the layout without touching the text or the bar. For example,
        // 42 shows "42%" and sets the bar to 42.
        if(progress >= 0 ){
            tvProgressValue.setText(progress + "%");
            if(progressBar != null)
                progressBar.setProgress(progress);
        }


    }

    /**
     * 点击了下载失败之后的重新更新
     */
    public void setReUpdate() {
        if(status != 3){
            status = 3;
            setReUpdateTwo();
        }
    }

    /**
     * Shows the progress row with the stopped text in place of a percentage and hides the OK
     * button. Cancel is offered as "update in background" only for non-forced updates.
     */
    private void setReUpdateTwo(){
        tvProgressValue.setText(UIUtils.getString(R.string.down_stop));
        progressContent.setVisibility(View.VISIBLE);
        tvOk.setVisibility(View.GONE);
        if(force_update){
            tvCancel.setVisibility(View.GONE);
        }else{
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(UIUtils.getString(R.string.update_in_background));
        }
    }

    /**
     * 下载失败更新
     */
    public void setErrorUpdate() {
        if(status != 4){
            status = 4;
            tvOk.setVisibility(View.VISIBLE);
            tvOk.setText(UIUtils.getString(R.string.goto_browser));
            ToastUtils.show(UIUtils.getString(R.string.please_install_browser_2));

            // Replaces the earlier listener. From here on, OK taps no longer reach onClick and
            // instead ask the listener to download from the browser, and clickUpdate also ends up
            // here.
            tvOk.setOnClickListener(view -> {
                if(updateDialogListener != null){
                    updateDialogListener.downFromBrowser();
                }
            });

            progressContent.setVisibility(View.GONE);
            if(force_update){
                tvCancel.setVisibility(View.GONE);
            }else{
                tvCancel.setVisibility(View.VISIBLE);
                tvCancel.setText(UIUtils.getString(R.string.talk_later));
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:// 取消
                if (isShowing()){
                    // 一周内不再提示
                    Date date = new Date(SocketPresent.now * 1000L);
                    // Seven days is 604,800,000 ms. This still fits in an int before it is added
                    // to the long time in ms, which is built from SocketPresent.now in seconds.
                    date = new Date (date.getTime() + 1000*60*60*24*7);
                    // The deprecated year/month/day constructor drops the time of day, giving
                    // local midnight of the day one week ahead.
                    Date date2 = new Date (date.getYear(), date.getMonth(), date.getDate());
                    // Stored under one fixed key as the version, an underscore and that midnight
                    // in ms. A later cancel overwrites the earlier entry.
                    SPUtil.setStringValue("next_version_dialog_show_time", updateDate.getVersion() + "_" + date2.getTime());
                    dismiss();
                }
                break;

            case R.id.tv_ok:// 确定
                // Reached only while OK still uses this class as its click listener, that is,
                // before setErrorUpdate has run.
                if(updateDialogListener != null){
                    updateDialogListener.updateDownLoad();
                }
                break;

        }

    }

    /**
     * Simulates a tap on OK, but only while the dialog is shown. It starts the download, or after
     * setErrorUpdate the browser download.
     */
    public void clickUpdate() {
        if(isShowing()){
            if(tvOk != null){
                tvOk.performClick();
            }
        }
    }

    /**
     * Only forwards to the listener; the dialog itself stays open.
     */
    public void cancelUpdate() {
        if(updateDialogListener != null){
            updateDialogListener.cancelUpdate();
        }
    }
}
