/*
 * Mutable settings for a two-button dialog: title, message, left and right button labels with
 * their click listeners, title typeface style, and cancel behavior. Every field is public, so
 * callers may change any of them after construction.
 */
package cn.sollator.com.kit.bean;

import android.graphics.Typeface;
import android.view.View;

/**
 * 通用对话框数据
 */
public class CommDialogData {
    public String title;
    public String msg;
    public String leftStr;
    public String rightStr;
    public View.OnClickListener left;
    public View.OnClickListener right;
    /**
     * Defaults to a bold title; Typeface.BOLD is an Android text style constant.
     */
    public int titleStyle = Typeface.BOLD;
    /**
     * Both cancel flags default to true, and only the eight-argument constructor overrides them.
     */
    public boolean mCancelable = true;
    public boolean mCanceledOnTouchOutside = true;

    public CommDialogData(String title, String msg, String leftStr, String rightStr,
                          View.OnClickListener left, View.OnClickListener right) {
        this.title = title;
        this.msg = msg;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
        this.left = left;
        this.right = right;
    }

    public CommDialogData(String title, String msg, String leftStr, String rightStr,
                          View.OnClickListener left, View.OnClickListener right,
                          boolean cancelable, boolean canceledOnTouchOutside) {
        // Runs the six-argument constructor first so that all shared fields are set, then replaces
        // the two cancel defaults.
        this(title, msg, leftStr, rightStr, left, right);
        this.mCancelable = cancelable;
        this.mCanceledOnTouchOutside = canceledOnTouchOutside;
    }
}
