/*
 * Moves results onto the Android main thread: onSuccess and onFailure post to a main-Looper
 * Handler, which then calls the subclass's onUiSuccess or onUiFailure.
 */
package cn.sollator.com.kit.net;

import android.os.Handler;
import android.os.Looper;

/**
 * 类描述： 网路请求返回数据的接口适配器
 */
public abstract class SimpleCallback<T> implements Callback<T> {

    /**
     * Bound to the main Looper at construction, so the callback may be created on any thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onSuccess(final T data) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onUiSuccess(data);
            }
        });
    }

    @Override
    public void onFailure(final int code, final String errorMsg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onUiFailure(code, errorMsg);
            }
        });
    }
    public abstract void onUiSuccess(T data);
    public abstract void onUiFailure(int code, String errorMsg);
}
