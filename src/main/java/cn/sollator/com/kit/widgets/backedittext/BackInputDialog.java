/*
 * Builds its content in code: a weighted input field followed by gift and send buttons. showDialog
 * loads the draft text and options from a BackInputDialogData, and every user action ends in post,
 * which sends a new event with the current text and the color index carried over from that data.
 * Dismissing always sends a sync event.
 */
package cn.sollator.com.kit.widgets.backedittext;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.DialogCommBase;
import cn.sollator.com.kit.bean.BackInputDialogData;
import cn.sollator.com.kit.utils.EventBusUtil;

/**
 * 横屏直播间的输入弹窗：输入框 + 发送（可带礼物按钮），通过 EventBus 把 BackInputDialogData 交回聊天室：
 * type 0 同步输入内容，1 发送，2 打开礼物
 */
public class BackInputDialog extends DialogCommBase {
    private EditText editText;
    private TextView giftView;
    private BackInputDialogData data;

    public BackInputDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    public void initView() {
        Context context = getContext();
        // 8 dp converted to pixels and truncated, e.g. density 2.75 gives 22.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setBackgroundColor(0xFFFFFFFF);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        editText = new EditText(context);
        editText.setHint(R.string.send_text_hint);
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // Any editor action, not only send, triggers send and is consumed.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            send();
            return true;
        });
        // Zero width with weight 1 lets the field take all the space the two buttons leave.
        layout.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        giftView = addButton(layout, R.string.gift, pad);
        giftView.setOnClickListener(v -> post(2, true));
        addButton(layout, R.string.send, pad).setOnClickListener(v -> send());
        setContentView(layout);
        setCanceledOnTouchOutside(true);
        // 关闭时把输入内容同步回聊天室
        addOnDismissListener(dialog -> post(0, false));
    }

    private TextView addButton(LinearLayout layout, int text, int pad) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setPadding(pad, pad, pad, pad);
        layout.addView(button);
        return button;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowManagerWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public void showDialog(BackInputDialogData data) {
        // A null argument is replaced by a default instance so the lines below and post always
        // have data.
        this.data = data != null ? data : new BackInputDialogData();
        editText.setText(this.data.string);
        // Puts the cursor after the restored text.
        editText.setSelection(editText.length());
        giftView.setVisibility(this.data.needGift ? TextView.VISIBLE : TextView.GONE);
        show();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        editText.requestFocus();
    }

    private void send() {
        // Blank or whitespace-only input is ignored and the dialog stays open.
        if (TextUtils.isEmpty(editText.getText().toString().trim())) return;
        post(1, true);
        // Cleared only after post has read the text into the event.
        editText.setText("");
    }

    private void post(int type, boolean close) {
        // Nothing is sent before showDialog has set data.
        if (data == null) return;
        EventBusUtil.post(new BackInputDialogData(type, editText.getText().toString(), data.curentColorIndex));
        // The dismiss listener calls post with close false, so dismissing does not recurse here;
        // isShowing avoids dismissing a dialog that is not shown.
        if (close && isShowing()) dismiss();
    }
}
