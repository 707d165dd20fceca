/*
 * Small popup, anchored bottom-end, listing gift quantity presets (ConfigList). setDialogData
 * builds the view and adapter on its first call only; every call then stores the callbacks,
 * refreshes the list and shows the popup. Picking a preset comes back through succeedCallBack with
 * its position, which is forwarded to listener before the popup closes. Tapping ll_other creates a
 * KeyboardNumberDialog for a custom number and hands it to listener1. Every dismissal deselects
 * the anchoring arrow image.
 */
package cn.sollator.com.app.sendgift.mydialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.sendgift.ConfigListAdapter;
import cn.sollator.com.app.sendgift.bean.ConfigList;
import cn.sollator.com.kit.base.DialogBase;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.widgets.keyboardnumber.KeyboardNumberDialog;

import java.util.List;

public class SendGiftBatterDialog extends DialogBase implements View.OnClickListener, SucceedCallBackListener<Integer> {

    /**
     * 0 means portrait, and any other value means landscape. It selects both the layout and the
     * horizontal offset.
     */
    private int orientation;
    private ImageView ivArrow;
    private List<ConfigList> list;
    private SucceedCallBackListener<Integer> listener;
    private ConfigListAdapter adapter;
    private KeyboardNumberDialog keyboardNumberDialog;
    private SucceedCallBackListener<KeyboardNumberDialog> listener1;

    public SendGiftBatterDialog(int orientation, ActivityIntentInterface ctrl) {
        super(ctrl, R.style.no_DimAmount_Anim);
        this.orientation = orientation;
    }

    @Override
    public void initView() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public void setDialogData(List<ConfigList> list, ImageView ivArrow, SucceedCallBackListener<Integer> listener, SucceedCallBackListener<KeyboardNumberDialog> listener1) {
        // The layout is chosen once, from the orientation given at construction. The first adapter
        // receives the first list even when that list is empty. Later calls only refresh the data.
        if (adapter == null) {
            int res = orientation == 0 ? R.layout.dialog_send_gift_number:R.layout.dialog_send_gift_number_landscape;
            setView(res);
            findViewById(R.id.ll_other).setOnClickListener(this);
            RecyclerView recyclerView = findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getMyContext()));
            adapter = new ConfigListAdapter(getMyContext(), list, this);
            recyclerView.setAdapter(adapter);
            init();
        }

        // A null or empty list returns before the callbacks are stored or the popup is shown. On a
        // first call, though, the view and adapter have already been built.
        if (!CommonUtils.ListNotNull(list))return;
        this.listener = listener;
        this.listener1 = listener1;
        this.ivArrow = ivArrow;
        this.list = list;
        if (adapter != null)adapter.changeDataUi(this.list);
        show();
    }

    @Override
    protected int getParamsX() {
        // Portrait uses a 30dp offset and landscape a 50dp offset, each converted to pixels.
        int paramsX = orientation == 0 ? 30 : 50;
        return UIUtils.dip2px(paramsX);
    }

    @Override
    protected int getParamsY() {
        return UIUtils.dip2px(46);
    }

    @Override
    public void onClick(View v) {

        // The keyboard's result goes to the same listener as the preset rows.
        keyboardNumberDialog = new KeyboardNumberDialog(orientation, getCtrl()).setListener(listener);
        if (listener1 != null)listener1.succeedCallBack(keyboardNumberDialog);
        // In landscape, position 0 is also reported to listener. succeedCallBack then dismisses
        // before the dismiss below runs.
        if (orientation == 1)succeedCallBack(0);
        dismiss();
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM | Gravity.END;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears the arrow's selected state whenever the popup closes, including through the
        // cancel paths.
        if (ivArrow != null)ivArrow.setSelected(false);
    }

    @Override
    protected int getWindowManagerWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getWindowManagerHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void succeedCallBack(@Nullable Integer position) {
        // The position comes from ConfigListAdapter. A null listener still lets the popup close.
        if (listener != null)listener.succeedCallBack(position);
        dismiss();
    }
}
