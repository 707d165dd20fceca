// Stand-in for OkHttpUtils of hongyang (com.zhy.http.okhttp), not served: runs one request asynchronously and hands the result to the Callback.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Only the asynchronous path is here; the library's RequestCall also offers per-call timeouts,
 * cancel() and a blocking execute().
 */
public class RequestCall {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Request request;
    private final int id;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    public void execute(Callback callback) {
        final Callback cb = callback != null ? callback : Callback.CALLBACK_DEFAULT;
        cb.onBefore(request, id);
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFail(call, e, cb);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        sendFail(call, new IOException("Canceled!"), cb);
                    } else if (!cb.validateReponse(response, id)) {
                        sendFail(call, new IOException("request failed , reponse's code is : " + response.code()), cb);
                    } else {
                        Object o = cb.parseNetworkResponse(response, id);
                        MAIN.post(() -> {
                            cb.onResponse(o, id);
                            cb.onAfter(id);
                        });
                    }
                } catch (Exception e) {
                    sendFail(call, e, cb);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    private void sendFail(Call call, Exception e, Callback cb) {
        MAIN.post(() -> {
            cb.onError(call, e, id);
            cb.onAfter(id);
        });
    }
}
