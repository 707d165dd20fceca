/*
 * Holds a status, a list of CustomerInfo entries, a settable showType and a dialog click listener.
 */
package cn.sollator.com.kit.bean;

import android.content.DialogInterface;
import java.util.ArrayList;

public class CustomerServiceDate {
    private int status;
    private ArrayList<CustomerInfo> list;
    private int showType;
    /**
     * transient keeps the listener out of Java serialization and out of serializers that skip
     * transient fields. After such a round trip it is null and must be set again through
     * setClickListener.
     */
    private transient DialogInterface.OnClickListener clickListener;

    public int getStatus() {
        return status;
    }

    public ArrayList<CustomerInfo> getList() {
        return list;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public DialogInterface.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(DialogInterface.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
