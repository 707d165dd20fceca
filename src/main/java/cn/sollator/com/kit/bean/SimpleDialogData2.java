/*
 * Builds the item list for a simple list dialog, either from plain strings or from ready-made item
 * beans. It also keeps the listener that is called with the clicked item's position.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.kit.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 简单使用的弹窗，可随意增删改
 */
public class SimpleDialogData2 {

    /**
     * Each string becomes one item with the default color and size. A null or empty args array
     * gives an empty list, not null, and a null element gives an item with null text.
     */
    public SimpleDialogData2(OnItemClickListener listener, String... args){
        this.listener = listener;
        ArrayList<SimpleDialogData2Bean> list = new ArrayList<>();
        if (args != null && args.length > 0){
            for (String str : args){
                list.add(new SimpleDialogData2Bean(str));
            }
        }
        this.list = list;
    }

    /**
     * The array is copied into a new ArrayList, so later edits to the list leave the array
     * untouched. A null array makes Arrays.asList throw NullPointerException.
     */
    public SimpleDialogData2(OnItemClickListener listener, SimpleDialogData2Bean... list){
        this.listener = listener;
        this.list = new ArrayList<>(Arrays.asList(list));
    }

    public List<SimpleDialogData2Bean> list;
    //点击弹窗条目时回调，对应list中的position
    public OnItemClickListener listener;

}
