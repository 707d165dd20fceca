/*
 * Sends form POSTs through one shared OkHttp client to a host read once from
 * assets/json/shop.json, with the given path appended. Each reply is parsed by Gson into the
 * requested class, or passed on raw when that class is String. The result is then handed to the
 * main thread, where back delivers it to the attached view through requesta or fail. The view is
 * looked up at delivery time, so attachView must run before replies arrive, and detachView or a
 * finishing Activity makes later results be dropped.
 */
package com.android.activity.base.Presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.activity.base.netWork.LoginContract;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 商城接口：表单 POST 到 商城地址 + path，返回的 JSON 用 Gson 解析成 cls，在主线程交给 view
 */
public class PressenterImpl {
    /**
     * All instances share the client, the Gson instance and this handler; the handler is bound to
     * the main looper, so every Runnable posted in back runs on the UI thread.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stays null until the first getHost call, then is kept for every instance for the rest of the
     * process.
     */
    private static String host;
    private LoginContract.IView view;

    public void attachView(LoginContract.IView view) {
        this.view = view;
    }

    /** 视图没了（如 onDestroyView）：之后到的结果不再交给它 */
    public void detachView() {
        view = null;
    }

    public <T> void sendMessage(final Context context, String path, Map<String, String> params, final Class<T> cls) {
        FormBody.Builder body = new FormBody.Builder();
        // Entries with null values are left out of the body entirely, so {a:"1", b:null} sends
        // only a=1. The params map itself must not be null.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                body.add(entry.getKey(), entry.getValue());
            }
        }
        // The path is concatenated as given, so the slash between host and path must come from one
        // of them. getHost runs here, on the caller's thread, before anything is enqueued.
        Request request = new Request.Builder().url(getHost(context) + path).post(body.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                back(context, null, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's worker thread. The HTTP status is not checked, so
                // an error page's body goes to Gson like any other reply.
                String json = response.body().string();
                try {
                    //支付宝下单返回的是订单串本身
                    back(context, cls == String.class ? json : gson.fromJson(json, cls), null);
                } catch (RuntimeException e) {
                    back(context, null, e.getMessage());
                }
            }
        });
    }

    private void back(final Context context, final Object bean, final String error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                //页面已关闭则丢弃结果
                if (view == null || context instanceof Activity && ((Activity) context).isFinishing()) {
                    return;
                }
                // A null bean counts as failure, so a reply that parsed to null reaches fail even
                // though the request succeeded.
                if (bean != null) {
                    view.requesta(bean);
                } else {
                    view.fail(error);
                }
            }
        });
    }

    /**
     * 商城服务地址：assets/json/shop.json 的 host
     */
    public static String getHost(Context context) {
        // Only the first call reads the file; later calls ignore their context and return the
        // cached value.
        if (host == null) {
            try (Reader in = new InputStreamReader(context.getAssets().open("json/shop.json"), StandardCharsets.UTF_8)) {
                host = gson.fromJson(in, JsonObject.class).get("host").getAsString();
            } catch (IOException e) {
                // Wrapping the IOException in an unchecked exception keeps the throws clause off
                // every caller, sendMessage included.
                throw new IllegalStateException(e);
            }
        }
        return host;
    }
}
