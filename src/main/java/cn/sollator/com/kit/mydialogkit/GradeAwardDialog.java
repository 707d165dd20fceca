/*
 * A fixed, non-cancelable dialog built from dialog_grade_award that closes only through its
 * cancel_IB button; showDialog displays it and returns it for chaining.
 */
package cn.sollator.com.kit.mydialogkit;

import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.DialogBase;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;

public class GradeAwardDialog extends DialogBase {

    @BindView(R.id.cancel_IB)
    ImageButton cancel_IB;
    String TAG=getClass().getSimpleName();

    public GradeAwardDialog(ActivityIntentInterface activityIntent) {
        super(activityIntent);
    }
    @Override
    public void initView() {
        View view=setView(R.layout.dialog_grade_award);
        ButterKnife.bind(this,view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public GradeAwardDialog showDialog() {

        super.show();
        return this;
    }

    /**
     * Invoked through the click listener set in GradeAwardDialog_ViewBinding.
     */
    @OnClick(R.id.cancel_IB)
    void cancel_IB(){
        dismiss();
    }

}
