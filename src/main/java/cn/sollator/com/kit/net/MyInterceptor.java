/*
 * OkHttp interceptor that logs each request's method, URL, response code and elapsed milliseconds
 * under the okhttp tag.
 */
package cn.sollator.com.kit.net;

import cn.sollator.com.kit.utils.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求日志：地址、状态码、耗时
 */
public class MyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Timing starts before proceed, so the figure covers the rest of the chain and the
        // network; if proceed throws, nothing is logged.
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        LogUtils.d("okhttp", request.method() + " " + request.url() + " -> " + response.code() + " (" + (System.currentTimeMillis() - start) + "ms)");
        return response;
    }
}
