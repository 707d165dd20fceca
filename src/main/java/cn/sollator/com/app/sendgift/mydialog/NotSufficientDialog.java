/*
 * Modal dialog that neither back nor an outside touch can close. Only its close button or its
 * go-to-task button close it. Both buttons dismiss it, and the task button then asks the
 * controller to open the screen named by R.string.TaskCenterActivity.
 */
package cn.sollator.com.app.sendgift.mydialog;

import android.view.View;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.DialogBase;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;

public class NotSufficientDialog extends DialogBase implements View.OnClickListener {

    public NotSufficientDialog(ActivityIntentInterface ctrl) {
        super(ctrl);
    }

    @Override
    public void initView() {
        setView(R.layout.dialog_not_sufficient);
        View iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        View sl_go_task = findViewById(R.id.sl_go_task);
        sl_go_task.setOnClickListener(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // The close button has no case here, so it only dismisses.
        switch (v.getId()) {
            case R.id.sl_go_task:
                // Without a controller, the dialog still closes but no screen opens.
                if (getCtrl() != null) {
                    getCtrl().startClass(R.string.TaskCenterActivity);
                }
                break;
        }
    }
}
