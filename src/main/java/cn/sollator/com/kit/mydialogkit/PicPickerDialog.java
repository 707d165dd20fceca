/*
 * Bottom-anchored, full-width sheet offering take photo, photo album and cancel. initView wires
 * the three options. Only take photo does more than close: it first checks camera and storage
 * permissions and, if they are missing, asks the activity for them and leaves the sheet open. init
 * places the window at the bottom, and show lets touches outside close it.
 */
package cn.sollator.com.kit.mydialogkit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.DialogCommBase;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.CommDialogData;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.utils.CommonUtils;

public class PicPickerDialog extends DialogCommBase implements View.OnClickListener {
    /**
     * Kept because permission requests go through the Activity, while the permission check uses
     * context.
     */
    private Activity activity;
    private Context context;

    private TextView cancel_tv;
    private TextView photograph_tv;
    private TextView photoAlbum_tv;

    public PicPickerDialog(ActivityIntentInterface activity) {
        super(activity.getContext());
        this.context = activity.getContext();
        this.activity = activity.getActivity();
    }

    @Override
    public void initView() {
        setView(getViewLayoutId());
        cancel_tv = (TextView) findViewById(R.id.cancel_tv);
        photograph_tv = (TextView) findViewById(R.id.photograph_tv);
        photoAlbum_tv = (TextView) findViewById(R.id.photoAlbum_tv);
        photograph_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] per = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Activity.requestPermissions exists only from API 23, and earlier versions grant
                // these permissions at install time, so the check is skipped below that level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!CommonUtils.checkPermission(context, per)) {
                        // Request code 100 is the value that the activity's
                        // onRequestPermissionsResult receives. Returning here keeps the sheet
                        // open.
                        activity.requestPermissions(per, 100);
                        return;
                    }
                }
                myDismiss();
            }
        });
        photoAlbum_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDismiss();
            }
        });
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDismiss();
            }
        });
        //点击Dialog外部消失
        setCancelable(true);
    }

    @Override
    public void init() {
        super.init();
        // Set after super.init, so this bottom gravity is applied last and that call cannot
        // replace it.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    protected int getWindowManagerWidth() {
        // Overrides the base width with MATCH_PARENT so the sheet spans the full window width.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * 显示含有正负按钮及点击事件的Dialog
     */
    public void showDialog(String strTitle, String strMsg, String strOk, String strCancel, View.OnClickListener okListener, View.OnClickListener cancelListener) {
        MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.CommonDialog, new CommDialogData(strTitle, strMsg, strOk, strCancel, okListener, cancelListener));
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void show() {
        super.show();
        //点击dialog外处消失
        setCanceledOnTouchOutside(true);
    }

    public void myDismiss() {
        if (isShowing()) {
            dismiss();
        }
    }

    protected int getViewLayoutId() {
        return R.layout.dialog_pic_picker;
    }
}
