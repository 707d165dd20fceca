/*
 * Supplies items to XMarqueeView: the view asks for the count, creates each item with onCreateView
 * and binds it with onBindView. A null list is stored as empty, and once attached, setData
 * rebuilds the attached view at once.
 */
package cn.sollator.com.kit.widgets.xmarqueeview;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑马灯数据适配器：onCreateView 创建条目，onBindView 绑定并返回其中的文字控件
 */
public abstract class XMarqueeViewAdapter<T> {
    protected List<T> mDatas;
    private XMarqueeView marqueeView;

    public XMarqueeViewAdapter(List<T> datas) {
        mDatas = datas != null ? datas : new ArrayList<>();
    }

    public void setData(List<T> datas) {
        mDatas = datas != null ? datas : new ArrayList<>();
        if (marqueeView != null) marqueeView.setAdapter(this);
    }

    public int getItemCount() {
        return mDatas.size();
    }

    void attach(XMarqueeView view) {
        marqueeView = view;
    }

    public abstract View onCreateView(XMarqueeView parent);

    public abstract TextView onBindView(View parent, View itemView, int position);
}
