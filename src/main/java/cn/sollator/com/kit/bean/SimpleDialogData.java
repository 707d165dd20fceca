/*
 * Holds the data for one dialog: a title, a selected-value string and a success callback. The
 * second constructor takes its title from a list-item bean and also keeps that bean.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.kit.interfaces.SucceedCallBackListener;

/*
 * 弹窗使用的通用实体类
 */
public class SimpleDialogData {

    public SimpleDialogData(String title, String select, SucceedCallBackListener listener){
        this.title = title;
        this.select = select;
        this.listener = listener;
    }

    /**
     * Reads bean.text at once, so a null bean throws NullPointerException here. Later reassigning
     * bean.text does not change title.
     */
    public SimpleDialogData(SimpleDialogData2Bean bean, String select, SucceedCallBackListener listener){
        this.title = bean.text;
        this.bean = bean;
        this.select = select;
        this.listener = listener;
    }

    public SimpleDialogData2Bean bean;
    public String title;
    public String select;
    public SucceedCallBackListener listener;
}
