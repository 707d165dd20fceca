/*
 * Holds a text, an int type and a callback that takes an Integer; the constructor sets them, but
 * the fields are public and callers can change them later.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.kit.interfaces.SucceedCallBackListener;

@Deprecated
public class CopyWordDialogData {
    public String content;
    public int type;
    public SucceedCallBackListener<Integer> listener;

    public CopyWordDialogData(String content, int type, SucceedCallBackListener<Integer> listener) {
        this.content = content;
        this.type = type;
        this.listener = listener;
    }
}
