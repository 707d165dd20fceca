/*
 * One row type of a mixed list: its layout id, which items it matches, and how it binds them.
 */
package cn.sollator.com.kit.widgets.multiitemtype.base;

import cn.sollator.com.kit.base.ViewHolder;

/**
 * 多类型列表的一种条目：布局、是否匹配该数据、绑定数据
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
