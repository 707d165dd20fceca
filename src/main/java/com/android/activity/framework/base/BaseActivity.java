/*
 * Base screen with a generic model: onCreate sets the layout, then stores initModel's result in
 * model before initView, initListener and initData run.
 */
package com.android.activity.framework.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 带 Model 的页面基类：布局 -> Model -> 控件 -> 监听 -> 数据
 */
public abstract class BaseActivity<M> extends AppCompatActivity {
    protected M model;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(intiLayoutId());
        // The model is set before the view, listener and data steps, so each of them can use it.
        model = initModel();
        initView();
        initListener();
        initData();
    }

    protected abstract int intiLayoutId();

    protected abstract M initModel();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();
}
