/*
 * Turns JSON text into typed objects through BaseNetUtil, choosing a list of the given class for
 * arrays or the class itself for objects, and renders any object as indented JSON with Gson.
 */
package cn.sollator.com.kit.utils;

import cn.sollator.com.kit.base.BaseNetUtil;

import com.google.gson.GsonBuilder;

import ikidou.reflect.TypeBuilder;

import java.util.ArrayList;

public class HandlerJsonUtils {

    /**
     * 处理返回的数据
     */
    public static <K> K handlerJson(String json, Class<?> clazz) {
        if (CommonUtils.StringNotNull(json)) {
            // Only the first character is checked, so leading whitespace or a bare value falls
            // through to null.
            if (json.startsWith("[")) {
                // For clazz Foo and text "[{...}]" the built type is ArrayList<Foo>.
                return BaseNetUtil.parseFromJson(json, TypeBuilder.newInstance(ArrayList.class)
                        .addTypeParam(clazz)
                        .build());
            } else if (json.startsWith("{")) {
                return BaseNetUtil.parseFromJson(json, TypeBuilder.newInstance(clazz)
                        .build());
            }
        }
        return null;
    }

    /**
     * 将对象转为可阅读的Json格式
     */
    public static String toJsonString(Object obj) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setPrettyPrinting();
        return gsonBuilder.create().toJson(obj);
    }
}
