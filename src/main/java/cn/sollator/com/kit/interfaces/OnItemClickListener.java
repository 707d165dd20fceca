/*
 * Callback that reports a clicked view together with its position.
 */
package cn.sollator.com.kit.interfaces;

import android.view.View;

/**
 * 条目监听接口
 */
public interface OnItemClickListener {
    public void onItemClick(View v, int pos);
}
