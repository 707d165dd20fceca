/*
 * Base screen whose onCreate sets the subclass's layout, then calls initView and initData in that
 * order; subclasses supply the layout id and both steps.
 */
package com.android.activity.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 商城页面基类：加载布局后先 initView（子类在此绑定控件）再 initData
 */
public abstract class BaseActiitytNew extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        initView();
        initData();
    }

    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract void initData();
}
