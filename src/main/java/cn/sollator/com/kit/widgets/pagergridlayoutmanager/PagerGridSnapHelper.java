/*
 * Snaps a RecyclerView to whole pages by forwarding each SnapHelper query to
 * PagerGridLayoutManager: the snap view is the current page's first item, the distance aligns that
 * item's page, and a fling picks the current or next page. With any other layout manager it
 * reports zero distance, no snap view and no target.
 */
package cn.sollator.com.kit.widgets.pagergridlayoutmanager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * 配合 PagerGridLayoutManager 按整页对齐
 */
public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) return new int[2];
        return ((PagerGridLayoutManager) layoutManager).getSnapOffset(layoutManager.getPosition(targetView));
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return layoutManager instanceof PagerGridLayoutManager ? ((PagerGridLayoutManager) layoutManager).findSnapView() : null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        return layoutManager instanceof PagerGridLayoutManager
                ? ((PagerGridLayoutManager) layoutManager).findTargetPosition(velocityX) : RecyclerView.NO_POSITION;
    }
}
