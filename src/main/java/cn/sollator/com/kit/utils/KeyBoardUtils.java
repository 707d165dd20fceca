/*
 * Hides or shows the soft keyboard through InputMethodManager and places the cursor in an
 * EditText. To show the keyboard, the view first takes focus, and the keyboard request is posted
 * after a delay (200 ms by default) rather than made at once.
 */
package cn.sollator.com.kit.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘与输入框光标
 */
public class KeyBoardUtils {
    private static final int DEFAULT_DELAY = 200;

    public static void hideInput(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs only a window token, so any view in the window works, not just the focused
        // one.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        // When nothing has focus, the decor view's token is used so the keyboard still closes.
        hideInput(activity, view != null ? view : activity.getWindow().getDecorView());
    }

    /** 光标移到末尾 */
    public static void setCursorRight(EditText editText) {
        if (editText != null && editText.getText() != null) editText.setSelection(editText.getText().length());
    }

    public static void setCursorIndex(EditText editText, int index) {
        if (editText == null || editText.getText() == null) return;
        // The index is clamped to 0..length, so 10 on a 4-character text puts the cursor at 4
        // instead of throwing.
        editText.setSelection(Math.max(0, Math.min(index, editText.getText().length())));
    }

    /** 获取焦点并弹出软键盘 */
    public static void setEditTextState(View editText) {
        setEditTextState(editText, DEFAULT_DELAY);
    }

    public static void setEditTextState(View editText, int delayMillis) {
        if (editText == null) return;
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Posting on the view runs the request on the main thread after delayMillis; a view that
        // is not yet attached holds the task until it is.
        editText.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT marks the request as not made directly by the user, so the system may
            // decline it.
            if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }, delayMillis);
    }
}
