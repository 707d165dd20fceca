/*
 * Turns an HTTP response body into a ResultData<T>, first AES-decrypting the text if
 * setNeedDecrypt(true) was called and logging it if isLogResult. The whole JSON object is parsed
 * once into ResultData, and then its "data" member is parsed again against tType and stored with
 * setData. An array becomes an ArrayList of tType and any other value becomes a single tType. The
 * body text stays in resultString, and getResultString returns it.
 */
package cn.sollator.com.kit.base;

import cn.sollator.com.kit.bean.ResultData;
import cn.sollator.com.kit.interfaces.IBaseView;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.aes.AESCipher;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ikidou.reflect.TypeBuilder;
import ikidou.reflect.TypeToken;

import java.util.ArrayList;

import okhttp3.HttpUrl;
import okhttp3.Response;

public abstract class GuoGuoNetCallBack<T> extends CallbackBase<T> {
    /**
     * This field is static, so changing it changes the key that every instance looks up.
     */
    public static String dataKey = "data";
    boolean isLogResult;
    boolean isNeedDecrypt;
    String resultString;

    /**
     * T is erased at runtime, so this class is used to build the real generic type for "data".
     */
    Class tType;

    public boolean isLogResult() {
        return isLogResult;
    }

    public void setNeedDecrypt(boolean needDecrypt) {
        isNeedDecrypt = needDecrypt;
    }

    public GuoGuoNetCallBack(IBaseView baseView, Class tType) {
        super(baseView);
        this.tType = tType;
    }

    @Override
    public ResultData<T> parseNetworkResponse(Response response, int id) throws Exception {
        // With no response or no body, null is returned without parsing or calling animationTime.
        if (response == null || response.body() == null) {
            return null;
        }
        HttpUrl httpUrl = response.request().url();
        String urlPath = "";
        if (response.request().url() != null) {
            urlPath = httpUrl.url().toString();
        }

        // OkHttp lets a body be read only once, so the text is kept and reused below.
        resultString = response.body().string();
        // Decryption runs before logging and parsing, so both of them see the decrypted text.
        if (isNeedDecrypt)
            resultString = AESCipher.getDecrypt(resultString, false);
        if (isLogResult())
            LogUtils.d(urlPath + "___" + resultString);
        ResultData<T> resultData = null;
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(getResultString()).getAsJsonObject();
        resultData = BaseNetUtil.parseFromJson(jsonObject.toString(), new TypeToken<ResultData<T>>() {
        }.getType());
        // "data" is parsed separately so that its element type follows tType
        if (jsonObject.has(dataKey)) {
            if (jsonObject.get(dataKey).isJsonArray()) {
                JsonArray jsonArray = jsonObject.getAsJsonArray(dataKey);
                // Removing the key after parsing does not change the resultData that was already
                // built.
                jsonObject.remove(dataKey);
                if (jsonArray != null && resultData != null) {
                    // For example, with tType String.class and data ["a","b"], setData receives an
                    // ArrayList<String> of two elements.
                    resultData.setData(BaseNetUtil.parseFromJson(jsonArray.toString(), TypeBuilder.newInstance(ArrayList.class).addTypeParam(tType).build()));
                }
            } else {
                JsonElement jsonElement = jsonObject.remove(dataKey);
                if (jsonElement != null && resultData != null) {
                    resultData.setData(BaseNetUtil.parseFromJson(jsonElement.toString(), TypeBuilder.newInstance(tType).build()));
                }
            }
        }

        animationTime();

        return resultData;
    }

    public String getResultString() {
        return resultString;
    }
}
