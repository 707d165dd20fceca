/*
 * Drives a follow button whose look status picks its label through CommonUtils.setLookStatus. A
 * caller sets a confirmed status with setLookStatus, and on a tap calls startLookStatus. That
 * either raises a confirmation dialog for a status that would be undone, or enters the pending
 * state -1 with a progress bar. Confirming the dialog sets status to -2 and performs a click, so a
 * click handler that calls startLookStatus again gets past the check.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.SimpleDialogData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;

public class ConcernTextView extends ViewBase {
    private ProgressBar pbProgressBar;
    private ProgressBar pbProgressBarWhite;
    public TextView tvConcern;
    /**
     * Last value passed to setLookStatus, including the pending -1.
     */
    private int look_status;
    /**
     * Last confirmed status, or -2 after dialog confirmation; -1 never lands here, so it keeps the
     * state the request started from.
     */
    private int status;
    /**
     * Copy of the last confirmed status, used to choose which progress bar shows while pending.
     */
    private int initLookStatus;
    boolean isAnchor = false;

    public ConcernTextView(Context context) {
        super(context);
    }

    public ConcernTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConcernTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void afterViews(View view) {
        tvConcern = (TextView) view.findViewById(R.id.tv_concern);
        tvConcern.setTextSize(TypedValue.COMPLEX_UNIT_PX, UIUtils.getResource().getDimensionPixelSize(R.dimen.concern_button_text_size));
        pbProgressBar = (ProgressBar) view.findViewById(R.id.pb_progress_bar);
        pbProgressBarWhite = (ProgressBar) view.findViewById(R.id.pb_progress_bar_white);
    }

    @Override
    public int getViewId() {
        return R.layout.view_concern;
    }

    /**
     * Does nothing until afterViews has bound tvConcern.
     */
    public void setLayoutParams(int width, int height) {
        if (null != tvConcern) {
            tvConcern.getLayoutParams().width = width;
            tvConcern.getLayoutParams().height = height;
            tvConcern.requestLayout();
        }
    }

    public boolean startLookStatus() {
        // Status 3, or status 1 when isAnchor is set, needs confirmation. For example, status 1
        // with an empty room id goes straight to the pending state.
        if (status == 3 || (status == 1 && isAnchor)) {
            intercept();
            return false;
        }
        return setLookStatus(-1);
    }

    private void intercept() {
        if (status == 3 || (status == 1 && isAnchor)) {
            String msg = isAnchor ? UIUtils.getString(R.string.cancel_concern_wont_receive_live) : UIUtils.getString(R.string.cancel_concern_now_concern_eachother);
            MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.SimpleDialog, new SimpleDialogData(msg, UIUtils.getString(R.string.confirm), dialog -> {
                // Runs only when the dialog is confirmed; dismissing it leaves status and label
                // unchanged.
                checkPerformClick();
            }));
        } else {
            checkPerformClick();
        }
    }

    private void checkPerformClick() {
        status = -2;
        performClick();
    }

    /**
     * 4 hides the button and returns false. -1 requires login and shows the bar matching the
     * confirmed status: pbProgressBar for 1, the white one otherwise. Any other value becomes the
     * confirmed status and clears both bars.
     */
    public boolean setLookStatus(int look_status) {
        if (look_status == 4) {
            setVisibility(GONE);
            return false;
        }
        setVisibility(VISIBLE);
        if (look_status == -1) {
            // When the login check fails, this returns false before the label or stored values
            // change.
            if (!isLogin()) {
                goToLoginActivity();
                return false;
            } else {
                pbProgressBar.setVisibility(initLookStatus == 1 ? VISIBLE : GONE);
                pbProgressBarWhite.setVisibility(initLookStatus != 1 ? VISIBLE : GONE);
            }
        } else {
            status = look_status;
            initLookStatus = status;
            pbProgressBar.setVisibility(GONE);
            pbProgressBarWhite.setVisibility(GONE);
        }

        this.look_status = look_status;
        CommonUtils.setLookStatus(tvConcern, look_status);

        return true;
    }

    public void setRoomId(String room_id) {
        // TextUtils.isEmpty treats null as empty, so both null and an empty id clear isAnchor.
        if (!TextUtils.isEmpty(room_id)) {
            isAnchor = true;
        } else {
            isAnchor = false;
        }
    }

    public int getStatus() {
        return status;
    }

    public int getLook_status() {
        return look_status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
