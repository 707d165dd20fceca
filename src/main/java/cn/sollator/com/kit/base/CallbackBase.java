/*
 * Callback base for OkHttpUtils requests whose parsed result is a ResultData<T>, bound to an
 * IBaseView that supplies both the cancel tag and the error toast. The creation time is recorded
 * so that animationTime() can stretch a fast response to at least 300 ms.
 */
package cn.sollator.com.kit.base;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.bean.ResultData;
import cn.sollator.com.kit.interfaces.IBaseView;

import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;

/**
 * OkHttpUtils 回调基类：取消标记、缓存开关、出错提示
 */
public abstract class CallbackBase<T> extends Callback<ResultData<T>> {
    /** 加载动画最短显示时间 */
    private static final long MIN_ANIMATION_TIME = 300;
    protected IBaseView baseView;
    public boolean isCache;
    /**
     * Set when the callback is constructed, so the minimum-time window starts when the callback is
     * created, not when the request is sent.
     */
    private final long startTime = System.currentTimeMillis();

    public CallbackBase(IBaseView baseView) {
        this.baseView = baseView;
    }

    /**
     * The tag is the view's class name, so every callback created from the same view class shares
     * one tag. A null view gives a null tag.
     */
    public String getCancelTag() {
        return baseView == null ? null : baseView.getClass().getName();
    }

    public boolean isAllowNullParams() {
        return false;
    }

    /**
     * 在子线程中调用：请求太快时等够加载动画的最短时间
     */
    protected void animationTime() {
        // Example: a response parsed 120 ms after construction gives left = 300 - 120 = 180, so
        // the thread sleeps 180 ms. At 300 ms or later, left is zero or negative and nothing
        // waits. An interrupt ends the wait early without any signal.
        long left = MIN_ANIMATION_TIME - (System.currentTimeMillis() - startTime);
        if (left > 0) {
            try {
                Thread.sleep(left);
            } catch (InterruptedException ignored) {
            }
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A toast appears only when both the view and its context are present. A subclass override
        // must call super to keep the toast.
        if (baseView != null && baseView.getContext() != null)
            baseView.toast(baseView.getContext().getString(R.string.connect_network_fail), -1);
    }
}
