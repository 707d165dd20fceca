/*
 * Replaces getHint on Meizu devices below Android 9 (API 28). On those devices the hint is read by
 * reflection from TextView's private mHint field rather than through TextInputEditText's getHint.
 * On other devices, or if the reflection fails, the normal getHint result is returned.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import java.lang.reflect.Field;

/**
 * @description: 魅族 Android 9 以下机型通过反射读取 hint
 */
public class FixedTextInputEditText extends TextInputEditText {
    public FixedTextInputEditText(Context context) {
        super(context);
    }

    public FixedTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public CharSequence getHint() {
        CharSequence hintText = null;
        // Upper-casing the manufacturer makes the match ignore case.
        if (Build.MANUFACTURER.toUpperCase().contains("MEIZU") && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P) {
            try {
                hintText = getSuperHintHack();
            } catch (Exception e) {
                hintText = super.getHint();
            }
        } else {
            hintText = super.getHint();
        }
        return hintText;
    }

    private CharSequence getSuperHintHack() throws NoSuchFieldException, IllegalAccessException {
        // The field is looked up on TextView.class because getDeclaredField only finds fields
        // declared by that exact class. setAccessible is required to read a private field.
        Field field = TextView.class.getDeclaredField("mHint");
        field.setAccessible(true);
        return (CharSequence) field.get(this);
    }
}
