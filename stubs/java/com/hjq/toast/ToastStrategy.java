// Stand-in for ToastUtils 8.x (com.hjq.toast), not served: the default strategy, shows each text on the main thread.
package com.hjq.toast;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * Shows each text at once and replaces the one before, unlike ToastUtils, which queues texts and
 * shows them in turn.
 */
public class ToastStrategy extends Handler {

    private Toast mToast;

    public ToastStrategy() {
        super(Looper.getMainLooper());
    }

    public void bind(Toast toast) {
        mToast = toast;
    }

    public void show(CharSequence text) {
        obtainMessage(0, text).sendToTarget();
    }

    public void cancel() {
        removeMessages(0);
        mToast.cancel();
    }

    @Override
    public void handleMessage(Message msg) {
        CharSequence text = (CharSequence) msg.obj;
        mToast.setText(text);
        mToast.setDuration(getToastDuration(text) > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        mToast.show();
    }

    public Queue<CharSequence> getToastQueue() {
        return new ArrayBlockingQueue<>(3);
    }

    public int getToastDuration(CharSequence text) {
        return text.length() > 20 ? 3500 : 2000;
    }
}
