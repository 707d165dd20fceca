/*
 * Quiz prompt dialog that the user cannot cancel. showDialog fills the bound text views from an
 * AnswerReadyEventData, saves a record of the prompt through SPUtil, and shows the dialog. The
 * detail button then opens WebViewActivity with one of two Config URLs, chosen by the same type
 * field. Type 0 takes one branch and every other type takes the other.
 */
package cn.sollator.com.kit.mydialogkit;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.Config;
import cn.sollator.com.app.present.SocketPresent;
import cn.sollator.com.kit.base.DialogBase;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.bean.AnswerReadyEventData;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.SPUtil;

/**
 * <功能描述> 比赛问答dialog
 */
public class ActivityDialog extends DialogBase {
    String TAG = getClass().getSimpleName();
    @BindView(R.id.cancel_IB)
    ImageButton cancel_IB;
    @BindView(R.id.text1_TV)
    TextView text1_TV;
    @BindView(R.id.text2_TV)
    TextView text2_TV;
    @BindView(R.id.gotoDetail_Btn)
    Button gotoDetail_Btn;

    AnswerReadyEventData data;

    public ActivityDialog(ActivityIntentInterface ai) {
        super(ai);
    }

    @Override
    public void initView() {
        // Binds the annotated fields to the inflated dialog_activity layout. showDialog writes to
        // these views, so they must already be bound.
        ButterKnife.bind(ActivityDialog.this, setView(R.layout.dialog_activity));
        // Neither back nor an outside touch closes the dialog, so only the three click handlers
        // below dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * data must be non-null because getType is read without a check. The stored reference is what
     * gotoDetail_Btn later branches on.
     */
    public ActivityDialog showDialog(AnswerReadyEventData data) {
        this.data = data;
        if (data.getType() == 0) {
            text1_TV.setText(UIUtils.getString(R.string.answer_emigrated_to_get_award));
            gotoDetail_Btn.setText(UIUtils.getString(R.string.view_detial));
        } else {
            text1_TV.setText(data.getContent());
            gotoDetail_Btn.setText(UIUtils.getString(R.string.answer_now));
        }
        text2_TV.setText(data.getScene_text());
        if (data.getType() == 0) {
            // For type 0, stores SocketPresent.now times 1000 as a long. The multiplication is
            // done in long arithmetic, so the product cannot overflow an int. For example, now = 5
            // stores 5000.
            SPUtil.setLongValue("last_activity_dialog_show", SocketPresent.now * 1000L);
        } else {
            // For any other type, stores the stage id and scene id joined by an underscore. For
            // example, stage 3 and scene 7 give "3_7".
            SPUtil.setStringValue("joined_activity_id",
                    data.getActive_stage_id() + "_" + data.getScene_id());
        }
        super.show();
        return this;
    }

    @OnClick(R.id.cancel_IB)
    void cancel_IB() {
        dismiss();
    }

    @OnClick(R.id.seeLater_TV)
    void seeLater_TV() {
        dismiss();
    }

    @OnClick(R.id.gotoDetail_Btn)
    void gotoDetail_Btn() {
        dismiss();
        // If data is null (the dialog was never shown through showDialog), the activity-center URL
        // is used, the same as for type 0.
        if (data != null && data.getType() != 0) {
            //直播间问答活动中心页面
            getCtrl().startClass(getString(R.string.WebViewActivity), IntentUtils.getHashObj(
                    new String[]{"url", Config.getAnswerNowUrl()}));
        } else {
            //地址 (活动中心页面)
            getCtrl().startClass(getString(R.string.WebViewActivity), IntentUtils.getHashObj(
                    new String[]{"url", Config.getActiveDetailUrl()}));
        }
    }
}
