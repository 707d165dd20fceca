/*
 * Linear layout manager whose smoothScrollToPosition keeps scrolling until the target item lines
 * up with the start of the list, instead of stopping once it is visible. Each call builds a fresh
 * TopSnappedSmoothScroller for the target and hands it to startSmoothScroll.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerWithScrollTop extends LinearLayoutManager {
	public LinearLayoutManagerWithScrollTop(Context context) {
		super(context);
	}

	public LinearLayoutManagerWithScrollTop(Context context, int orientation, boolean reverseLayout) {
		super(context, orientation, reverseLayout);
	}

	public LinearLayoutManagerWithScrollTop(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes
	) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
		TopSnappedSmoothScroller topSnappedSmoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
		topSnappedSmoothScroller.setTargetPosition(position);
		startSmoothScroll(topSnappedSmoothScroller);
	}

	class TopSnappedSmoothScroller extends LinearSmoothScroller {
		public TopSnappedSmoothScroller(Context context) {
			super(context);
		}

		@Nullable
		@Override
		public PointF computeScrollVectorForPosition(int targetPosition) {
			// Delegates to the outer manager, which gives the direction from the current items
			// toward targetPosition.
			return LinearLayoutManagerWithScrollTop.this.computeScrollVectorForPosition(targetPosition);
		}

		//滚动到目标项时将其对齐到顶部
		@Override
		protected int getVerticalSnapPreference() {
			// This covers vertical scrolling only; horizontal scrolling keeps the
			// LinearSmoothScroller default.
			return SNAP_TO_START;
		}
	}
}
