/*
 * Callback pair for showing and cancelling a preview of one item.
 */
package cn.sollator.com.kit.widgets.itemtouch.simple;

import android.view.View;

public interface OnMovePreviewListener {

    void onPreview(View view, int position);

    void onCancelPreview();
}
