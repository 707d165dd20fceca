/*
 * Parses the HTTP response body into a Result with Gson; subclasses still implement the remaining
 * abstract Callback methods.
 */
package com.android.activity.entitybean;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * 上传请求的回调：把返回的 JSON 解析成 Result
 */
public abstract class ResultDetailCallback extends Callback<Result> {

    @Override
    public Result parseNetworkResponse(Response response, int id) throws Exception {
        // The body can be read only once; string() consumes and closes it.
        String string = response.body().string();
        return new Gson().fromJson(string, Result.class);
    }
}
