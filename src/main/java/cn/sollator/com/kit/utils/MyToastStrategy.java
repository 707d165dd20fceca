/*
 * Queues toast texts and shows them one at a time through handler messages. show() adds a text
 * and, if no chain is running, sets isShow and schedules TYPE_SHOW after 300 ms. Each displayed
 * toast schedules TYPE_CONTINUE after its duration plus 300 ms; this shows the next queued text or
 * clears isShow. cancel() posts TYPE_CANCEL, which empties the queue and hides the toast. The
 * isShow flag keeps a second chain from starting while one runs.
 */
package cn.sollator.com.kit.utils;

import android.os.Message;
import android.widget.Toast;

import com.hjq.toast.ToastStrategy;

import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

public class MyToastStrategy extends ToastStrategy {

    private static final int TYPE_SHOW = 1;
    private static final int TYPE_CONTINUE = 2;
    private static final int TYPE_CANCEL = 3;

    private static final int DELAY_TIMEOUT = 300;
    private static final int MAX_TOAST_CAPACITY = 3;


    /**
     * The queue comes from getToastQueue, so it is a bounded queue holding at most 3 texts.
     */
    private volatile Queue<CharSequence> mQueue = getToastQueue();
    private Toast mToast;
    private volatile boolean isShow;

    @Override
    public void bind(Toast toast) {
        mToast = toast;
    }

    @Override
    public void show(CharSequence text) {
        // A text already waiting is not queued twice. When the queue is full, offer fails, so the
        // oldest waiting text is dropped to make room.
        if (mQueue.isEmpty() || !mQueue.contains(text)) {
            if (!mQueue.offer(text)) {
                mQueue.poll();
                mQueue.offer(text);
            }
        }

        if (!isShow) {
            isShow = true;
            sendEmptyMessageDelayed(TYPE_SHOW, DELAY_TIMEOUT);
        }
    }

    @Override
    public void cancel() {
        if (isShow) {
            isShow = false;
            sendEmptyMessage(TYPE_CANCEL);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case TYPE_SHOW:
                CharSequence text = mQueue.poll();
                if (text != null) {
                    mToast.setText(text);
                    mToast.show();
                    // For example, a 12-character text waits 3500 + 300 = 3800 ms before the next
                    // text is considered.
                    sendEmptyMessageDelayed(TYPE_CONTINUE, getToastDuration(text) + DELAY_TIMEOUT);
                } else {
                    isShow = false;
                }
                break;
            case TYPE_CANCEL:
                isShow = false;
                mQueue.clear();
                mToast.cancel();
                break;
            case TYPE_CONTINUE:
                if (!mQueue.isEmpty()) {
                    sendEmptyMessage(TYPE_SHOW);
                } else {
                    isShow = false;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public Queue<CharSequence> getToastQueue() {
        return new ArrayBlockingQueue<CharSequence>(MAX_TOAST_CAPACITY);
    }

    @Override
    public int getToastDuration(CharSequence text) {
        // Texts longer than 10 characters get 3500 ms, and shorter ones get 2000 ms.
        return text.length() > 10 ? 3500 : 2000;
    }
}
