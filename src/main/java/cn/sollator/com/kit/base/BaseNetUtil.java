/*
 * Builds the app's shared OkHttp client and sends GET, form POST and file-upload requests through
 * the OkHttpUtils wrapper. It also updates the server domains held in Config. init() sets
 * timeouts, DNS, an interceptor, a 100 MiB disk cache, an in-memory cookie jar and dispatcher
 * limits, then installs the client in OkHttpUtils for the request methods here to use. Each
 * request method may append common URL parameters and reads the cancel tag, cache flag and decrypt
 * switch from a CallbackBase callback. It then passes its parameters to buildAddParams, which
 * sends them either as plain pairs or as one AES-encrypted JSON value named data.
 */
package cn.sollator.com.kit.base;

import android.text.TextUtils;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.Config;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.kit.bean.DomainData;
import cn.sollator.com.kit.net.MyInterceptor;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.NetWorkUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.aes.AESCipher;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class BaseNetUtil {
    /**
     * Passed to the builder with TimeUnit.SECONDS, so connect, read and write timeouts are each 15
     * seconds.
     */
    public static final int TIME_OUT_MILLIS = 15;
    public static final String OK_HTTP_LOG_TAG = "rrty_okhttp";
    public static final TimeUnit DEF_TIME_UNIT = TimeUnit.MILLISECONDS;

    //网络缓存处理
    public static File cacheFile = new File(MyApp.getContext().getCacheDir(), MyApp.getContext().getString(R.string.RRNetWorkCache));
    /**
     * 1024 * 1024 * 100 = 104,857,600 bytes of disk cache under cacheFile.
     */
    static Cache cache = new Cache(cacheFile, 1024 * 1024 * 100);

    static Interceptor NetCacheInterceptor = chain -> {
        Response response = chain.proceed(chain.request());
        /**
         *  设置 Cache-Control 为 public, 则所有内容都将被缓存。
         *  设置 Cache-Control 为 no-cache, 所有内容都不会被缓存。
         *  设置 Cache-Control 为 no-store, 不仅所有内容都不会被缓存, 而且不更新本地缓存。
         */
        int maxAge = 0;
        return response.newBuilder().header("Cache-Control", "public, max-age=" + maxAge).removeHeader("Pragma").build();
    };

    /**
     * Works with the cache flag that get() adds: the query key and value are the AES-encrypted
     * forms of NET_WORK_CACHE and true.
     */
    static Interceptor OfflineCacheInterceptor = chain -> {
        Request request = chain.request();
        String PNC = AESCipher.getEncrypt("NET_WORK_CACHE");
        boolean NET_WORK_CACHE = false;
        // Parses the raw query into a map, which is then looked up under the encrypted key name.
        HashMap<String, String> stringStringHashMap = IntentUtils.getUrlParam(request.url().query());
        if (stringStringHashMap.containsKey(PNC)) {
            String values = stringStringHashMap.get(PNC);
            // Only a value that decrypts to "true" (any case) turns the flag on; a missing key
            // leaves it false.
            NET_WORK_CACHE = Boolean.parseBoolean(AESCipher.getDecrypt(values));
        }
        // Offline with the flag set, only-if-cached plus the largest max-stale lets OkHttp serve
        // any stored copy, however old; with no stored copy, OkHttp answers 504 without touching
        // the network.
        if (!NetWorkUtils.isNetworkConnected() && NET_WORK_CACHE) {
            int maxStale = Integer.MAX_VALUE;
            request = request.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale).build();
        }
        return chain.proceed(request);
    };


    private BaseNetUtil() {
    }

    public static OkHttpUtils init() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // 非Debug模式强制断开抓包工具
        if (!MyApp.isDebug) {
            okHttpClientBuilder.proxy(Proxy.NO_PROXY);
        }
        OkHttpClient client = okHttpClientBuilder
                .connectTimeout(TIME_OUT_MILLIS, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT_MILLIS, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT_MILLIS, TimeUnit.SECONDS)
                .dns(new XDns(TIME_OUT_MILLIS))
                .addInterceptor((new MyInterceptor()))
                .cache(cache)
                .retryOnConnectionFailure(true) //true表示允许失败重试
                .cookieJar(new CookieJar() { //Cookie管理
                    // In-memory only and held by this one client, keyed by host; each response
                    // replaces that host's whole cookie list.
                    private final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();

                    @Override
                    public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
                        cookieStore.put(httpUrl.host(), list);
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl httpUrl) {
                        List<Cookie> list = cookieStore.get(httpUrl.host());
                        // Returns an empty list rather than null for hosts that have not set
                        // cookies yet.
                        return list != null ? list : new ArrayList<>();
                    }
                })
                .build();
        // The dispatcher runs at most 10 async calls per host and 30 in total; further calls wait
        // in its queue.
        client.dispatcher().setMaxRequestsPerHost(10);
        client.dispatcher().setMaxRequests(30);
        // Installs the client in OkHttpUtils, so the builders from OkHttpUtils.get()/post() below
        // run on it.
        return OkHttpUtils.initClient(client);
    }

    /**
     * 多域名网络请求，带AES加密
     * OkHttp框架、数据解析
     */
    public static void get(boolean isAddHead, String url, Map<String, String> parmMap, Callback callback) {
        if (isAddHead) {
            // addHeadParams appends the output of getParamsByMap for generateCommonParams(), which
            // is an empty map, so url comes back unchanged.
            url = addHeadParams(url, callback);
        }

        GetBuilder getBuilder = OkHttpUtils.get().url(url);
        getBuilder.addHeader("Connection", "close");
        boolean needPack = false; // 是否加解密通道。
        // Only a CallbackBase callback can supply a cancel tag, the cache flag and the decrypt
        // switch; any other callback sends plain parameters with no tag.
        if (null != callback && callback instanceof CallbackBase) {
            CallbackBase typeCallback = (CallbackBase) callback;
            if (CommonUtils.StringNotNull(typeCallback.getCancelTag())) {
                getBuilder = getBuilder.tag(typeCallback.getCancelTag());
            }
            if (typeCallback.isCache) {
                // The cache marker is added only when isAddHead is true; OfflineCacheInterceptor
                // looks for it in the query.
                if (isAddHead) {
                    getBuilder.addParams(AESCipher.getEncrypt("NET_WORK_CACHE"), AESCipher.getEncrypt("true"));
                }
            }
            // When true, buildAddParams sends the whole map as one encrypted JSON value instead of
            // separate pairs.
            needPack = ((GuoGuoNetCallBack) callback).isNeedDecrypt; // 获取解密开关
        }
        buildAddParams(getBuilder, parmMap, needPack, false);
        getBuilder.build().execute(callback);
    }

    public static void get(String url, Map<String, String> parmMap, Callback callback) {
        get(false, url, parmMap, callback);
    }

    /**
     * 多域名网络请求，带AES加密
     * OkHttp框架、数据解析
     */
    public static void post(boolean isHead, String url, Map<String, String> parmMap, Callback callback) {
        // A null or empty url returns before anything is built, so the callback is never invoked.
        if (!CommonUtils.StringNotNull(url)) return;
        if (isHead) {
            url = addHeadParams(url, callback);
        }
        PostFormBuilder post = OkHttpUtils.post().url(url);
        post.addHeader("Connection", "close");
        boolean needPack = false;
        boolean allowNullParams = false;
        if (null != callback && callback instanceof CallbackBase) {
            CallbackBase typeCallback = (CallbackBase) callback;
            if (CommonUtils.StringNotNull(typeCallback.getCancelTag())) {
                post = post.tag(typeCallback.getCancelTag());
                // allowNullParams is read only when a cancel tag is present; otherwise it stays
                // false and blank values are dropped.
                allowNullParams = typeCallback.isAllowNullParams();
            }
            needPack = ((GuoGuoNetCallBack) callback).isNeedDecrypt;
        }
        buildAddParams(post, parmMap, needPack, allowNullParams);
        post.build().execute(callback);
    }

    public static void post(String url, Map<String, String> parmMap, Callback callback) {
        post(false, url, parmMap, callback);
    }

    @SuppressWarnings("all")
    public static String addHeadParams(String url, Callback callback) {
        return url + getParamsByMap(generateCommonParams(), false);
    }

    @SuppressWarnings("all")
    public static String addHeadParams(String url) {
        return url + getParamsByMap(generateCommonParams(), false);
    }

    /**
     * 参数 转换Url
     */
    public static String getParamsByMap(Map<String, String> map, boolean needEncrypt) {
        StringBuilder stringBuffer = new StringBuilder();
        if (CommonUtils.MapNotNull(map)) {
            if (needEncrypt) {
                // Encrypted form: the map becomes JSON, e.g. {"uid":"7"}, and is sent as the
                // single pair &base=<ciphertext>.
                stringBuffer.append("&").append("base" + "").append("=").append(AESCipher.getEncrypt(new JSONObject(map).toString()));// JSON数据转加密数据
            } else {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    if (entry != null) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        // Plain form skips pairs whose key or value fails StringNotNull; {uid:"7"}
                        // gives "&uid=7", with no URL encoding and always a leading "&".
                        if (CommonUtils.StringNotNull(key, value)) {
                            stringBuffer.append("&").append(key).append("=").append(value);
                        }
                    }
                }
            }
        }
        return stringBuffer.toString();
    }

    public static void postUpLoadFile(String url, Map<String, String> paramsMap, LinkedHashMap<String, String> stringLinkedHashMap, Callback callback) {
        url = addHeadParams(url, callback);
        PostFormBuilder post = OkHttpUtils.post().url(url);
        post.addHeader("Connection", "close");
        boolean needPack = false;
        if (null != callback && callback instanceof CallbackBase) {
            CallbackBase typeCallback = (CallbackBase) callback;
            if (CommonUtils.StringNotNull(typeCallback.getCancelTag())) {
                post = post.tag(typeCallback.getCancelTag());
            }
            needPack = ((GuoGuoNetCallBack) callback).isNeedDecrypt;
        }
        if (null != stringLinkedHashMap) {
            // Map keys are ignored; each non-blank value is a file path, sent as a part named
            // files with the full path as its file name.
            for (Map.Entry<String, String> stringStringEntry : stringLinkedHashMap.entrySet()) {
                String value = stringStringEntry.getValue();
                if (CommonUtils.StringNotNull(value)) {
                    post.addFile("files", value, new File(value));
                }
            }
        }
        buildAddParams(post, paramsMap, needPack, false);
        post.build().execute(callback);
    }

    public static void postUpLoadSingleFile(String url, Map<String, String> paramsMap, String filePath, Callback callback) {
        url = addHeadParams(url);
        // Seeds the form with the common parameters (an empty map) before the file and the
        // caller's parameters are added.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url).params(generateCommonParams());
        postFormBuilder.addHeader("Connection", "close");
        boolean needPack = false;
        // An empty or null path sends the form without a file part.
        if (!TextUtils.isEmpty(filePath)) {
            postFormBuilder.addFile("file", filePath, new File(filePath));
        }
        if (null != callback && callback instanceof CallbackBase) {
            CallbackBase typeCallback = (CallbackBase) callback;
            if (CommonUtils.StringNotNull(typeCallback.getCancelTag())) {
                postFormBuilder = postFormBuilder.tag(typeCallback.getCancelTag());
            }
            needPack = ((GuoGuoNetCallBack) callback).isNeedDecrypt;
        }
        buildAddParams(postFormBuilder, paramsMap, needPack, false);
        postFormBuilder.build().execute(callback);
    }

    public static void get(Object tag, String url, Map<String, String> parmMap, Callback callback) {
        // Unlike get(boolean, ...), this overload always appends common parameters and adds the
        // cache marker whenever the callback asks for it.
        url = addHeadParams(url, callback);
        // The caller's tag is set first; a non-empty cancel tag on the callback replaces it.
        GetBuilder GetBuilder = OkHttpUtils.get().tag(tag).url(url);
        GetBuilder.addHeader("Connection", "close");
        boolean needPack = false;
        if (null != callback && callback instanceof CallbackBase) {
            CallbackBase typeCallback = (CallbackBase) callback;
            if (CommonUtils.StringNotNull(typeCallback.getCancelTag())) {
                GetBuilder = GetBuilder.tag(typeCallback.getCancelTag());
            }
            if (typeCallback.isCache) {
                GetBuilder.addParams(AESCipher.getEncrypt("NET_WORK_CACHE"), AESCipher.getEncrypt("true"));
            }
            needPack = ((GuoGuoNetCallBack) callback).isNeedDecrypt;
        }
        buildAddParams(GetBuilder, parmMap, needPack, false);
        GetBuilder.build().execute(callback);
    }

    @SuppressWarnings("all")
    public static void post(Object tag, String url, Map<String, String> parmMap, Callback callback) {
        url = addHeadParams(url);
        PostFormBuilder postFormBuilder = OkHttpUtils.post().tag(tag).url(url);
        postFormBuilder.addHeader("Connection", "close");
        boolean needPack = false;
        // Here the callback's cancel tag is not used, so only the tag argument can cancel this
        // request.
        if (null != callback && callback instanceof CallbackBase) {
            needPack = ((GuoGuoNetCallBack) callback).isNeedDecrypt;
        }
        buildAddParams(postFormBuilder, parmMap, needPack, false);
        postFormBuilder.build().execute(callback);
    }

    public static void cancel(Object tag) {
        // Cancels every queued or running call built with this tag through the installed client.
        OkHttpUtils.getInstance().cancelTag(tag);
    }

    @SuppressWarnings("all")
    public static Map<String, String> generateCommonParams() {
        Map<String, String> localParams = new HashMap<>();
        return localParams;
    }

    /**
     * Returns null for empty json, a null type, or any parsing exception; the result is cast to T
     * unchecked.
     */
    public static <T> T parseFromJson(String json, Type type) {
        T obj = null;
        try {
            if (!TextUtils.isEmpty(json) && null != type) {
                obj = new Gson().fromJson(json, type); // <T>
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    public static void putStringParams(HashMap<String, ? super String> hashMap, String key, String value) {
        if (null == hashMap) {
            hashMap = new HashMap<>();
        }
        // The entry is stored only when key and value both pass StringNotNull, so blank values
        // never overwrite an existing entry.
        if (CommonUtils.StringNotNull(key, value)) {
            hashMap.put(key, value);
        }
    }

    /**
     * 构建  key-value 数据参数请求、模式
     *
     * @param isRemoveNull 提交的参数为 null 时。 是否保留该参数。
     */
    private static void buildAddParams(GetBuilder getBuilder, Map<String, String> parmMap, boolean isEncrypt, boolean isRemoveNull) {
        // A null or empty map adds nothing; the encrypt flag is then irrelevant.
        if (CommonUtils.MapNotNull(parmMap)) {
            if (isEncrypt) {
                if (!isRemoveNull) {
                    // With isRemoveNull false, moveNullValue filters the map before it is turned
                    // to JSON and encrypted under the single key data.
                    parmMap = CommonUtils.moveNullValue(parmMap);
                }
                getBuilder.addParams("data", AESCipher.getEncrypt(new JSONObject(parmMap).toString()));// JSON数据加密。
            } else {
                for (Map.Entry<String, String> entry : parmMap.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // Plain case, e.g. {a:"1", b:null}: with isRemoveNull true both are added, b
                    // with a null value; with it false only a=1 is sent.
                    if (isRemoveNull) {
                        if (CommonUtils.StringNotNull(key)) {
                            getBuilder.addParams(key, value);
                        }
                    } else {
                        if (CommonUtils.StringNotNull(key, value)) {
                            getBuilder.addParams(key, value);
                        }
                    }
                }
            }
        }
    }

    /**
     * 构建  key-value 数据参数请求、模式
     *
     * @param isRemoveNull 提交的参数为 null 时。 是否保留该参数。
     */
    private static void buildAddParams(PostFormBuilder postFormBuilder, Map<String, String> parmMap, boolean isEncrypt, boolean isRemoveNull) {
        if (CommonUtils.MapNotNull(parmMap)) {
            if (isEncrypt) {
                if (!isRemoveNull) { // 去掉值为 null 的参数
                    // Same rules as the GetBuilder overload; here the pairs go into the form body
                    // instead of the URL query.
                    parmMap = CommonUtils.moveNullValue(parmMap);
                }
                postFormBuilder.addParams("data", AESCipher.getEncrypt(new JSONObject(parmMap).toString()));// JSON数据加密。
            } else {
                for (Map.Entry<String, String> entry : parmMap.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // isRemoveNull true keeps entries whose value is null as long as the key is
                    // non-blank.
                    if (isRemoveNull) {
                        if (CommonUtils.StringNotNull(key)) {
                            postFormBuilder.addParams(key, value);
                        }
                    } else {
                        if (CommonUtils.StringNotNull(key, value)) {
                            postFormBuilder.addParams(key, value);
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置请求域名
     */
    public static void setNewDomainUrl(String domainUrl) {
        // Only the API address changes; socket and IM addresses keep their values.
        Config.APP_SERVER_ADDRESS = domainUrl;
    }

    /**
     * @param domainData 域名数据
     * @param isDiskIo   是否允许存入磁盘
     */
    public static void setNewDomainUrl(DomainData domainData, boolean isDiskIo) {
        // A null domainData changes nothing; each address below is checked on its own, so a
        // missing field keeps the previous Config value.
        if (null != domainData) {
            String common = domainData.getApi();
            // The API and IM login addresses must pass isContainsHttp; the socket and IM chat
            // addresses only need to be non-empty.
            if (CommonUtils.isContainsHttp(common)) {
                Config.APP_SERVER_ADDRESS = domainData.getApi();
                if (isDiskIo) {
                    // When isDiskIo is true, each accepted address is also written to SPUtil under
                    // its own key.
                    SPUtil.setStringValue("api_domain_url", domainData.getApi());
                }
            }
            String socket = domainData.getSocket();
            if (!TextUtils.isEmpty(socket)) {
                Config.SOCKET_URL = domainData.getSocket();
                if (isDiskIo) {
                    SPUtil.setStringValue("socket_domain_url", domainData.getSocket());
                }
            }

            String im_api = domainData.getIm_api();
            if (!TextUtils.isEmpty(im_api)) { // IM聊天信息域名
                Config.IM_SERVER_ADDRESS = domainData.getIm_api();
                if (isDiskIo) {
                    SPUtil.setStringValue("im_domain_url", domainData.getIm_api());
                }
            }
            String im_login = domainData.getIm_login();
            if (CommonUtils.isContainsHttp(im_login)) { // IM登陆域名
                Config.IM_LOGIN_SERVER_ADDRESS = domainData.getIm_login();
                if (isDiskIo) {
                    SPUtil.setStringValue("im_login_domain_url", domainData.getIm_login());
                }
            }
        }
    }
}
