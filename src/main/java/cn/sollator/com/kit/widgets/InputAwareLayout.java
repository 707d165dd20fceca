/*
 * Switches a chat screen's bottom area between the soft keyboard and attached panels that
 * implement InputView. A global-layout callback measures how much of the root view the keyboard
 * covers, records whether it is open, and keeps the last open height so that a panel shown
 * afterwards gets the same height. Only one panel is tracked at a time, in current; show,
 * showSoftkey and hideAttachedInput replace or clear it, while hideCurrentInput closes the
 * keyboard if it is open and otherwise the panel.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 聊天根布局：在软键盘和表情/扩展面板（InputView）之间切换，面板高度取最近一次的键盘高度
 */
public class InputAwareLayout extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Rect rect = new Rect();
    private int keyboardHeight;
    private boolean keyboardOpen;
    private InputView current;

    public InputAwareLayout(Context context) {
        this(context, null);
    }

    public InputAwareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default panel height before any keyboard has been measured: 250dp in pixels, e.g. 750 at
        // density 3.
        keyboardHeight = (int) (250 * getResources().getDisplayMetrics().density);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        getWindowVisibleDisplayFrame(rect);
        int height = getRootView().getHeight() - rect.bottom;
        // Counted as open only when the covered strip exceeds a quarter of the root height; with a
        // 2000px root, 600px covered counts as open and 300px does not.
        keyboardOpen = height > getRootView().getHeight() / 4;
        // The height is kept from the last open keyboard, so it survives the keyboard closing and
        // sizes the next panel.
        if (keyboardOpen) keyboardHeight = height;
    }

    public void show(EditText editText, InputView input) {
        if (keyboardOpen) hideSoftkey(editText);
        // A different previous panel is hidden instantly; showing the panel that is already
        // current skips the hide.
        if (current != null && current != input) current.hide(true);
        input.show(keyboardHeight, keyboardOpen);
        current = input;
    }

    public void showSoftkey(EditText editText) {
        hideAttachedInput(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, 0);
    }

    public void hideSoftkey(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void hideAttachedInput(boolean instant) {
        if (current != null) current.hide(instant);
        current = null;
    }

    public void hideCurrentInput(EditText editText) {
        if (keyboardOpen) {
            hideSoftkey(editText);
        } else {
            hideAttachedInput(false);
        }
    }

    public boolean isKeyboardOpen() {
        return keyboardOpen;
    }

    public boolean isInputOpen() {
        return keyboardOpen || (current != null && current.isShowing());
    }

    public InputView getCurrentInput() {
        return current;
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    public interface InputView {
        void show(int height, boolean immediate);

        void hide(boolean immediate);

        boolean isShowing();
    }
}
