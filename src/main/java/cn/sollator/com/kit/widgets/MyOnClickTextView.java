/*
 * Lets several click listeners share one TextView: the view registers itself as its own click
 * listener and forwards each click to the added listeners in order. A later setOnClickListener
 * call replaces this forwarding, since that method is not overridden.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可添加多个点击监听的 TextView，点击时按添加顺序依次回调
 */
public class MyOnClickTextView extends AppCompatTextView implements View.OnClickListener {
    private final List<OnClickListener> listeners = new ArrayList<>();

    public MyOnClickTextView(Context context) {
        this(context, null);
    }

    public MyOnClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(this);
    }

    public void addOnClickListener(OnClickListener listener) {
        if (listener != null) listeners.add(listener);
    }

    @Override
    public void onClick(View v) {
        for (OnClickListener l : new ArrayList<>(listeners)) l.onClick(v);
    }
}
