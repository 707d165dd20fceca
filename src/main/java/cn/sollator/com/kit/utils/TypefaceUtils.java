/*
 * Loads each font from the app assets once and caches the Typeface by its asset path in a static
 * map, so later calls for the same path return the same object.
 */
package cn.sollator.com.kit.utils;

import android.graphics.Typeface;

import cn.sollator.com.app.MyApp;

import java.util.HashMap;

public class TypefaceUtils {
    private static HashMap<String, Typeface> faceMap = new HashMap<>();

    public static Typeface getDINProTypeface() {
        return getTypeface("fonts/DINPro-Medium.ttf");
    }

    private static Typeface getTypeface(String typeface) {
        if (faceMap.containsKey(typeface)) {
            return faceMap.get(typeface);
        } else {
            Typeface tf = Typeface.createFromAsset(MyApp.getContext().getAssets(), typeface);
            faceMap.put(typeface, tf);
            return tf;
        }
    }
}
