/*
 * An EditText that tells a listener whenever the delete key is pressed through the soft input, and
 * can optionally swallow key events. It wraps the framework's InputConnection, so both DEL key
 * events and single-character backspace requests made with deleteSurroundingText(1, 0) go through
 * the same sendKeyEvent path. In that path the listener is called, and isInterceptor decides
 * whether the event is passed on.
 */
package cn.sollator.com.kit.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * 可监听删除键事件的EditText
 */
@SuppressLint("AppCompatCustomView")
public class SecurityEditText extends EditText {

    //是否拦截按键事件
    private boolean isInterceptor;
    /**
     * Called once for each DEL key-down that goes through the wrapped input connection; may be
     * null.
     */
    private OnDelKeyEventListener delKeyEventListener;

    public SecurityEditText(Context context) {
        super(context);
    }

    public SecurityEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SecurityEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        //返回包装后的InputConnection
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
        if (inputConnection == null) {
            return null;
        }
        // The mutable flag is handed to InputConnectionWrapper, where it decides whether setTarget
        // may later swap the wrapped connection.
        return new ZanyInputConnection(inputConnection, true);
    }

    private class ZanyInputConnection extends InputConnectionWrapper {

        ZanyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        //按下删除键时通知监听器
        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only key-down is matched, so a press that also sends key-up notifies the listener
            // once.
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && (event.getKeyCode() == KeyEvent.KEYCODE_DEL)) {
                if (delKeyEventListener != null) {
                    delKeyEventListener.onDeleteClick();
                }
            }
            // When isInterceptor is true the || short-circuits: the event is reported as handled
            // but never reaches the editor, so no character is deleted.
            return isInterceptor || super.sendKeyEvent(event);
        }

        /**
         * 删除光标前一个字符时，改为发送删除按键的按下和抬起事件
         * @param beforeLength
         * @param afterLength
         * @return
         */
        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Because of the &&, the key-up is sent only if the key-down returned true.
            if (beforeLength == 1 && afterLength == 0) {
                //构建删除的按键
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            // Other lengths, such as deleting several characters or text after the cursor, pass
            // straight through without notifying the listener.
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }

    /**
     * When true, key events sent through the input connection, including the DEL pair built in
     * deleteSurroundingText, are consumed instead of editing the text.
     */
    public void setInterceptor(boolean interceptor) {
        isInterceptor = interceptor;
    }

    public void setDelKeyEventListener(OnDelKeyEventListener delKeyEventListener) {
        this.delKeyEventListener = delKeyEventListener;
    }

    public interface OnDelKeyEventListener {
        /**
         * 删除按钮点击事件
         */
        void onDeleteClick();
    }
}
