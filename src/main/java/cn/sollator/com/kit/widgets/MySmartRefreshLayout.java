/*
 * SmartRefreshLayout that installs the classic header and footer when no global defaults are set,
 * and can hide its header while there is no data.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * 默认带经典刷新头/加载尾的刷新控件
 */
public class MySmartRefreshLayout extends SmartRefreshLayout {

    public MySmartRefreshLayout(Context context) {
        this(context, null);
    }

    public MySmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // sHeaderCreator and sFooterCreator are the library's global default creators; when set,
        // those are used instead.
        if (sHeaderCreator == null) setRefreshHeader(new ClassicsHeader(context));
        if (sFooterCreator == null) setRefreshFooter(new ClassicsFooter(context));
    }

    /**
     * 有数据内容时才显示刷新头部（无数据时由空布局占位）
     */
    public void setDataContent(boolean hasData) {
        RefreshHeader header = getRefreshHeader();
        if (header != null) {
            // INVISIBLE keeps the header's space, unlike GONE.
            header.getView().setVisibility(hasData ? VISIBLE : INVISIBLE);
        }
    }
}
