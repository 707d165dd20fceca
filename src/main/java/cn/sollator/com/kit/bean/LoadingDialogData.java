/*
 * Plain holder that bundles a message, two flags and a Context so they can be passed together as
 * one object.
 */
package cn.sollator.com.kit.bean;

import android.content.Context;

public class LoadingDialogData {
    public String msg;
    public boolean isListLoading;
    public boolean cancel;
    public Context context;

    public LoadingDialogData(String msg, boolean isListLoading, boolean cancel, Context context) {
        this.msg = msg;
        this.isListLoading = isListLoading;
        this.cancel = cancel;
        this.context = context;
    }
}
