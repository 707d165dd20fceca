/*
 * Sends HTTP requests through one shared OkHttpClient and hands the outcome to a Callback. Each
 * request method first turns the caller's header map into a header set via getHeadMap, which keeps
 * the token headers separate and folds every remaining entry into one encoded "base" header, then
 * applies setHeaders. Parameters are serialized to JSON, passed through AESCipher.getEncrypt and
 * sent as a single "data" value: in the query string for GET, as a form field otherwise. Calls are
 * asynchronous. Transport errors and responses both arrive on OkHttp's callback thread, and
 * responses go through handleJSONResponse.
 */
package cn.sollator.com.kit.net;

import android.text.TextUtils;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.kit.base.BaseNetUtil;
import cn.sollator.com.kit.constants.NumberConstants;
import cn.sollator.com.kit.net.base.ResultWrapper;
import cn.sollator.com.kit.net.base.StatusResult;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.aes.AESCipher;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class OKHttpHelper {
    /**
     * Used only by handleResponse to parse wrapped results.
     */
    private static Gson gson = new Gson();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Resolved once when the class is initialized, so MyApp's context must already be available
     * when OKHttpHelper is first touched; most failure paths report this text instead of a message
     * from the server.
     */
    private static String no_network_text = MyApp.getContext().getResources().getString(R.string.connect_network_fail);
    /**
     * One client shared by every request here, taken from BaseNetUtil at class initialization.
     */
    private static OkHttpClient okHttpClient = BaseNetUtil.init().getOkHttpClient();

    /**
     * Same as the two-argument form with the authorization filter turned off.
     */
    public static Headers setHeaders(Map<String, String> headerParams) {
        Headers headers = setHeaders(headerParams, false);
        return headers;
    }

    /**
     * Returns null for a null map so callers can skip headers() entirely, while an empty map
     * yields an empty header set. With isLogin true, any entry keyed exactly "authorization"
     * (lower case) is dropped; all other entries are added in the map's iteration order.
     */
    public static Headers setHeaders(Map<String, String> headerParams, boolean isLogin) {
        Headers.Builder headersBuilder = new Headers.Builder();
        if (headerParams != null) {
            for (Map.Entry<String, String> entry : headerParams.entrySet()) {
                if (entry != null) {
                    String key = entry.getKey();
                    if (isLogin) {
                        if ("authorization".equals(key)) {
                            continue;
                        }
                    }
                    headersBuilder.add(key, entry.getValue());
                }
            }
        } else {
            return null;
        }
        Headers headers = headersBuilder.build();
        return headers;
    }


    /**
     * 功能: 获取服务端登录需要的头
     *
     * @param headerParams 参数集合
     * @param isLogin      是否为LoginToken(登入令牌)
     * @return
     */
    private static Map<String, String> getHeadMap(Map<String, String> headerParams, boolean isLogin) {
        // Example: {authorization=A, uid=7} with isLogin false gives authorization=A plus base set
        // to getEncrypt of {"uid":"7"}; with isLogin true only base is kept. A null input returns
        // an empty map, which setHeaders turns into an empty header set rather than null.
        Map<String, String> headMap = new HashMap<String, String>();
        if (headerParams != null) {
            // JSONObject copies the entries, so removing the token keys below leaves the caller's
            // map unchanged.
            JSONObject jsonObject = new JSONObject(headerParams);
            // Each token is taken out before the JSON is encoded, so it travels only as its own
            // header and never inside base; a missing key becomes the empty string.
            String authorization = jsonObject.has("authorization") ? (String) jsonObject.remove("authorization") : "";
            String payToken = jsonObject.has("pay-token") ? (String) jsonObject.remove("pay-token") : "";
            String cliamToken = jsonObject.has("claim-token") ? (String) jsonObject.remove("claim-token") : "";
            String getEncrypt = AESCipher.getEncrypt(jsonObject.toString(), false);
            // With isLogin false an authorization header is always present, empty when the caller
            // supplied none.
            if (!isLogin) headMap.put("authorization", authorization == null ? "" : authorization);
            // pay-token and claim-token are sent only when CommonUtils.StringNotNull accepts them.
            if (CommonUtils.StringNotNull(payToken)) headMap.put("pay-token", payToken);
            if (CommonUtils.StringNotNull(cliamToken)) headMap.put("claim-token", cliamToken);
            // All other caller entries reach the server only through this one base value.
            headMap.put("base", getEncrypt);
        }
        return headMap;
    }

    /**
     * 功能: get请求
     *
     * @param url         请求的url
     * @param params      参数列表的map
     * @param headerParam 请求头的map
     * @param isLogin     是否属于登娄
     * @param callback    响应时的回调
     */
    public static <T> void get_2(final String url, Map<String, String> params, Map<String, String> headerParam,
                                 boolean isLogin, final Callback<T> callback) {
        // isLogin leaves authorization out of headMap, and setHeaders filters that key again.
        Map<String, String> headMap = getHeadMap(headerParam, isLogin);
        // Parameters go into the URL as a single data query value; when CommonUtils.MapNotNull
        // rejects params, the URL is used as given.
        Request.Builder builder = new Request.Builder().url(url + getGetParamsString(params));
        Headers headers = setHeaders(headMap, isLogin);
        if (headers != null) builder.headers(headers);
        Request request = builder.get().build();
        // The callback runs later on OkHttp's dispatcher thread, not on the calling thread;
        // SimpleCallback subclasses then move the result to the main thread.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any IOException, including a cancelled call, is reported as REQUEST_OTHER_ERROR
                // with the no-network text, and the exception itself is discarded.
                if (callback != null) {
                    callback.onFailure(NumberConstants.REQUEST_OTHER_ERROR, no_network_text);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses with HTTP error statuses also arrive here, not in onFailure above;
                // handleJSONResponse maps them.
                handleJSONResponse(url, call, response, callback);
            }
        });
    }

    /**
     * 功能 : get
     * 请求参数   得到参数 map 组装成数据
     *
     * @param params
     * @return
     */
    private static String getGetParamsString(Map<String, String> params) {
        // Stays empty when there are no parameters, so nothing is appended to the URL.
        String encrypt_jsonStr = "";
        if (CommonUtils.MapNotNull(params)) {
            JSONObject jobj = new JSONObject(params);
            String encrypt_dataStr = AESCipher.getEncrypt(jobj.toString(), false);
            if (CommonUtils.StringNotNull(encrypt_dataStr)) {
                // In a query string a literal + is decoded as a space, so it is escaped to %2B to
                // reach the server intact; no other character is escaped here.
                encrypt_dataStr = encrypt_dataStr.replaceAll("\\+", "%2B");
                encrypt_jsonStr = "?data=" + encrypt_dataStr;
            } else {
                encrypt_jsonStr = encrypt_dataStr;
            }
        }
        return encrypt_jsonStr;
    }


    /**
     * 功能: 使用post请求
     *
     * @param url         请求的url
     * @param bodyObj     参数列表的map
     * @param headerParam 请求头的map
     * @param isLogin     true 需要登入操作的令牌
     *                    false 不需要登入操作的令牌
     * @param callback    响应时的回调
     */
    public static <T> void post_2(final String url, Map<String, Object> bodyObj, Map<String, String> headerParam,
                                  boolean isLogin, final Callback<T> callback) {
        // Unlike get_2, the parameters go in the request body.
        Map<String, String> headMap = getHeadMap(headerParam, isLogin);
        FormBody.Builder builder = new FormBody.Builder();
        // The whole map becomes one JSON text, encoded once and sent as the single form field
        // data; for example, {id=3} is sent as data set to getEncrypt of {"id":3}.
        JSONObject jobj = new JSONObject(bodyObj);
        String encrypt_dataStr = AESCipher.getEncrypt(jobj.toString(), false);
        builder.add("data", encrypt_dataStr);
        FormBody formBody = builder.build();
        // The one-argument setHeaders applies no authorization filter; with isLogin true,
        // getHeadMap has already left that key out.
        Headers headers = setHeaders(headMap);
        Request request;
        if (headers != null)
            request = new Request.Builder().url(url).headers(headers).post(formBody).build();
        else request = new Request.Builder().url(url).post(formBody).build();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure(NumberConstants.REQUEST_OTHER_ERROR, no_network_text);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                handleJSONResponse(url, call, response, callback);
            }
        });
    }


    /**
     * Same flow as post_2 using PATCH, except that isLogin is also passed on to setHeaders.
     */
    public static <T> void patch(final String url, Map<String, Object> bodyObj, Map<String, String> headerParam,
                                 boolean isLogin, final Callback<T> callback) {
        Map<String, String> headMap = getHeadMap(headerParam, isLogin);
        FormBody.Builder builder = new FormBody.Builder();
        JSONObject jobj = new JSONObject(bodyObj);
        String encrypt_dataStr = AESCipher.getEncrypt(jobj.toString(), false);
        builder.add("data", encrypt_dataStr);
        FormBody formBody = builder.build();
        Headers headers = setHeaders(headMap, isLogin);
        Request request;
        if (headers != null)
            request = new Request.Builder().url(url).headers(headers).patch(formBody).build();
        else request = new Request.Builder().url(url).patch(formBody).build();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure(NumberConstants.REQUEST_OTHER_ERROR, no_network_text);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                handleJSONResponse(url, call, response, callback);
            }
        });
    }

    /**
     * There is no isLogin parameter: getHeadMap is always called with false, so an authorization
     * header is present whenever headerParam is non-null.
     */
    public static <T> void put(final String url, Map<String, Object> bodyObj, Map<String, String> headerParam, final Callback<T> callback) {
        Map<String, String> headMap = getHeadMap(headerParam, false);
        FormBody.Builder builder = new FormBody.Builder();
        JSONObject jobj = new JSONObject(bodyObj);
        String encrypt_dataStr = AESCipher.getEncrypt(jobj.toString(), false);
        builder.add("data", encrypt_dataStr);
        FormBody formBody = builder.build();
        Headers headers = setHeaders(headMap);
        Request request1;
        if (headers != null)
            request1 = new Request.Builder().url(url).headers(headers).put(formBody).build();
        else request1 = new Request.Builder().url(url).put(formBody).build();
        okHttpClient.newCall(request1).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure(NumberConstants.REQUEST_OTHER_ERROR, no_network_text);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                handleJSONResponse(url, call, response, callback);
            }
        });
    }

    /**
     * Sends OPTIONS with the same encoded data form body as post_2, using the generic method()
     * call because Request.Builder has no dedicated OPTIONS setter.
     */
    public static <T> void options(final String url, Map<String, Object> bodyObj, Map<String, String> headerParam, final Callback<T> callback) {
        Map<String, String> headMap = getHeadMap(headerParam, false);
        FormBody.Builder builder = new FormBody.Builder();
        JSONObject jobj = new JSONObject(bodyObj);
        String encrypt_dataStr = AESCipher.getEncrypt(jobj.toString(), false);
        builder.add("data", encrypt_dataStr);
        FormBody formBody = builder.build();
        Headers headers = setHeaders(headMap);
        Request request1;
        if (headers != null)
            request1 = new Request.Builder().url(url).headers(headers).method("OPTIONS", formBody).build();
        else request1 = new Request.Builder().url(url).method("OPTIONS", formBody).build();
        okHttpClient.newCall(request1).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure(NumberConstants.REQUEST_OTHER_ERROR, no_network_text);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                handleJSONResponse(url, call, response, callback);
            }
        });
    }

    /**
     * Sends DELETE with a body; headers are built as in put, so authorization is included whenever
     * headerParam is non-null.
     */
    public static <T> void delete(final String url, Map<String, Object> bodyObj, Map<String, String> headerParam, final Callback<T> callback) {
        Map<String, String> headMap = getHeadMap(headerParam, false);
        FormBody.Builder builder = new FormBody.Builder();
        JSONObject jobj = new JSONObject(bodyObj);
        String encrypt_dataStr = AESCipher.getEncrypt(jobj.toString(), false);
        builder.add("data", encrypt_dataStr);
        FormBody formBody = builder.build();
        Headers headers = setHeaders(headMap);
        Request request1;
        if (headers != null)
            request1 = new Request.Builder().url(url).headers(headers).delete(formBody).build();
        else request1 = new Request.Builder().url(url).delete(formBody).build();
        okHttpClient.newCall(request1).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure(NumberConstants.REQUEST_OTHER_ERROR, no_network_text);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                handleJSONResponse(url, call, response, callback);
            }
        });
    }

    /**
     * 功能: 适配后台传输的JSONS的东西处理
     *
     * @param url      请求的网址
     * @param call     网络请求对象
     * @param response okHttp的响应体
     * @param callback 回调操作
     */
    private static <T> void handleJSONResponse(final String url, final Call call,
                                               final Response response, final Callback<T> callback) {
        // With a null callback nothing is reported.
        if (callback != null) {
            // Any status outside 200–299 reports the HTTP status code, paired with the no-network
            // text.
            if (!response.isSuccessful()) {  // 这里回调失败
                callback.onFailure(response.code(), no_network_text);
                return;
            }
            // Reads the callback's type argument by reflection: from the direct superclass for
            // SimpleCallback subclasses, otherwise from the first implemented interface. The
            // concrete class must name that argument directly, e.g. new SimpleCallback<String>()
            // {...}; a raw class or a deeper subclass makes the ParameterizedType cast throw, and
            // this line is outside any try.
            Type type = callback instanceof SimpleCallback ? ((ParameterizedType) callback.getClass()
                    .getGenericSuperclass()).getActualTypeArguments()[0] : ((ParameterizedType) callback
                    .getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];
            // For String, the raw body text is delivered, even when it is empty.
            if (type.equals(String.class)) {
                try {
                    callback.onSuccess((T) response.body().string());
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onFailure(NumberConstants.REQUEST_OTHER_ERROR, no_network_text);
                }
            } else {
                try {
                    // The body stream can be consumed only once, so it is read into jsonStr a
                    // single time.
                    String jsonStr = response.body().string();
                    // Any other type also receives the unparsed body text; the only difference is
                    // that an empty body is reported as a failure.
                    if (TextUtils.isEmpty(jsonStr)) {
                        callback.onFailure(NumberConstants.REQUEST_OTHER_ERROR, no_network_text);
                        return;
                    }
                    callback.onSuccess((T) jsonStr);
                } catch (Exception e) {
                    // Read errors and exceptions thrown from onSuccess itself both end up here and
                    // are reported as failures.
                    e.printStackTrace();
                    callback.onFailure(NumberConstants.REQUEST_OTHER_ERROR, no_network_text);
                }
            }

        }
    }

    /**
     * 功能 : 响应部分
     *
     * @param url      请求的网址
     * @param call     网络请求对象
     * @param response okHttp的响应体
     * @param callback 回调操作
     */
    private static <T> void handleResponse(String url, Call call, Response response, Callback<T> callback) {
        // Follows the same status check and type lookup as handleJSONResponse, but deserializes
        // the body with Gson instead of passing the text through.
        if (callback != null) {
            if (!response.isSuccessful()) {  // 这里回调失败
                callback.onFailure(response.code(), no_network_text);
                return;
            }
            Type type = callback instanceof SimpleCallback ? ((ParameterizedType) callback.getClass()
                    .getGenericSuperclass()).getActualTypeArguments()[0] : ((ParameterizedType) callback
                    .getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];
            // 下面开始执行成功的回到的数据;
            if (type.equals(String.class)) {
                try {
                    callback.onSuccess((T) response.body().string());
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onFailure(NumberConstants.REQUEST_OTHER_ERROR, no_network_text);
                }
            } else {
                try {
                    // A StatusResult callback gets the parsed object itself; a failed status
                    // reports the server's own code and message, the only path in this class that
                    // forwards the server's message.
                    if (type instanceof Class && type.equals(StatusResult.class)) {
                        StatusResult result = gson.fromJson(response.body().string(), StatusResult.class);
                        if (result.isSuccess()) {
                            callback.onSuccess((T) result);
                        } else {
                            callback.onFailure(result.getCode(), result.getMessage());
                        }
                    } else {
                        // Other types are parsed as a ResultWrapper parameterized with the
                        // callback's type through ResultType; for example, a type argument of
                        // List<Integer> asks Gson for ResultWrapper<List<Integer>>.
                        ResultWrapper result = gson.fromJson(response.body().string(), new ResultType(type));
                        // A null parse result, such as Gson gives for an empty body, becomes a
                        // failure instead of a NullPointerException below.
                        if (result == null ) {
                            callback.onFailure(NumberConstants.REQUEST_OTHER_ERROR, no_network_text);
                            return;
                        }
                        // Success also requires a non-null result; a successful status with no
                        // result is reported as a failure carrying the wrapper's code.
                        if (result.isSuccess() && result.getResult() != null) {
                            callback.onSuccess((T) result.getResult());
                        } else {
                            callback.onFailure(result.getCode(), no_network_text);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(NumberConstants.REQUEST_OTHER_ERROR, no_network_text);
                }
            }
        }
    }


    /**
     * A runtime ParameterizedType describing ResultWrapper<type>, needed because the element type
     * is only known by reflection; Gson reads its raw type and its single argument.
     */
    private static class ResultType implements ParameterizedType {

        private final Type type;

        public ResultType(Type type) {
            this.type = type;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{type};
        }

        @Override
        public Type getOwnerType() {
            // No enclosing type is reported.
            return null;
        }

        @Override
        public Type getRawType() {
            return ResultWrapper.class;
        }
    }

}
