/*
 * Lays items out as horizontal pages of rows × columns cells, filling each page row by row, and
 * scrolls them as one strip tracked by the single pixel offset mOffsetX. onLayoutChildren works
 * out the page count, applies any page queued by scrollToPosition, clamps the offset and calls
 * fill, which attaches only the pages overlapping the viewport; scrollHorizontallyBy moves the
 * offset and fills again. The page nearest the offset becomes the current page after layout and
 * when scrolling goes idle, and PageListener hears page-count and page changes.
 * PagerGridSnapHelper calls the package-private snap methods to settle on whole pages.
 */
package cn.sollator.com.kit.widgets.pagergridlayoutmanager;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 横向分页的网格布局：每页 rows 行 columns 列，按页从左到右排列（配合 PagerGridSnapHelper 整页滑动）
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int HORIZONTAL = 1;

    private final int mRows;
    private final int mColumns;
    /**
     * Cells per page; with 2 rows and 4 columns it is 8, so item 10 sits on page 1 at index 2.
     */
    private final int mOnePageSize;
    /**
     * Horizontal scroll in pixels from the left edge of page 0, kept within 0..maxOffset().
     */
    private int mOffsetX;
    /**
     * -1 means not yet laid out; setPageCount reports only changes, so the first count is reported
     * even when it is 0.
     */
    private int mPageCount = -1;
    /**
     * -1 until a page is selected, so page 0 is reported the first time it becomes current.
     */
    private int mCurrentPage = -1;
    /**
     * Page queued by scrollToPosition and applied on the next layout; -1 means none.
     */
    private int mPendingPage = -1;
    /**
     * When false, smoothScrollToPosition jumps instead of animating across more than one page.
     */
    private boolean mAllowContinuousScroll = true;
    private PageListener mPageListener;
    private RecyclerView mRecyclerView;

    /**
     * @param orientation 只支持横向分页（HORIZONTAL）
     */
    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        // Rows and columns are clamped to at least 1 so mOnePageSize is never zero in the
        // divisions below.
        mRows = Math.max(1, rows);
        mColumns = Math.max(1, columns);
        mOnePageSize = mRows * mColumns;
    }

    public void setAllowContinuousScroll(boolean allow) {
        mAllowContinuousScroll = allow;
    }

    public void setPageListener(PageListener listener) {
        mPageListener = listener;
        // A listener set after layout hears the current page count at once; before the first
        // layout mPageCount is -1 and nothing is sent.
        if (listener != null && mPageCount >= 0) listener.onPageSizeChanged(mPageCount);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Kept to pass as the view argument of onPageSelect.
        mRecyclerView = view;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Usable width of one page; one page of scrolling is this many pixels.
     */
    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int maxOffset() {
        // Offset that puts the last page at the left edge; with 3 pages of 1000 px this is 2000,
        // and 0 when there is one page or none.
        return Math.max(0, (mPageCount - 1) * pageWidth());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Pre-layout passes are ignored, so the offset and pages change only in the real layout
        // pass.
        if (state.isPreLayout()) return;
        int itemCount = getItemCount();
        // With no items or no width nothing can be placed, so every view is recycled and the count
        // becomes 0.
        if (itemCount == 0 || pageWidth() <= 0) {
            removeAndRecycleAllViews(recycler);
            setPageCount(0);
            return;
        }
        // Ceiling division: 10 items at 8 per page gives (10 + 7) / 8 = 2 pages.
        setPageCount((itemCount + mOnePageSize - 1) / mOnePageSize);
        if (mPendingPage >= 0) {
            // A queued page replaces the current offset with that page's left edge.
            mOffsetX = mPendingPage * pageWidth();
            mPendingPage = -1;
        }
        // Clamp because the item count or width may have shrunk since the offset was last set.
        mOffsetX = Math.min(mOffsetX, maxOffset());
        fill(recycler);
        setCurrentPage(pageByOffset());
    }

    private void fill(RecyclerView.Recycler recycler) {
        // Every attached view goes to scrap first; views for positions still on screen are taken
        // back by getViewForPosition, and what stays in scrap is recycled at the end.
        detachAndScrapAttachedViews(recycler);
        int pageWidth = pageWidth();
        // Integer division; the pageWidth % mColumns leftover pixels stay empty at the right of
        // each page.
        int itemWidth = pageWidth / mColumns;
        int itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / mRows;
        // First item of the page the left edge lies on; offset 1500 with 1000 px pages gives page
        // 1, item 8 at 8 per page.
        int first = Math.max(0, mOffsetX / pageWidth * mOnePageSize);
        // Exclusive end after the page holding the right edge: ((1500 + 999) / 1000 + 1) * 8 = 24,
        // capped at the item count.
        int last = Math.min(getItemCount(), ((mOffsetX + pageWidth - 1) / pageWidth + 1) * mOnePageSize);
        for (int position = first; position < last; position++) {
            // Index within its page; cells fill left to right, then top to bottom.
            int index = position % mOnePageSize;
            // Page origin plus column offset, shifted by the scroll; item 10 (page 1, column 2,
            // 250 px cells) at offset 1500 lands at padding + 1000 + 500 − 1500, that is at the
            // left padding.
            int left = getPaddingLeft() + position / mOnePageSize * pageWidth + index % mColumns * itemWidth - mOffsetX;
            int top = getPaddingTop() + index / mColumns * itemHeight;
            // Cells wholly outside the view are neither bound nor added.
            if (left + itemWidth <= 0 || left >= getWidth()) continue;
            View child = recycler.getViewForPosition(position);
            addView(child);
            // Measured exactly to the cell, so every item gets the same size whatever its own
            // layout params say.
            child.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY));
            layoutDecorated(child, left, top, left + itemWidth, top + itemHeight);
        }
        // Walked from the end because recycling a scrapped view takes it out of this list.
        List<RecyclerView.ViewHolder> scrap = recycler.getScrapList();
        for (int i = scrap.size() - 1; i >= 0; i--) {
            recycler.recycleView(scrap.get(i).itemView);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The new offset is clamped to 0..maxOffset(); returning only the part of dx actually
        // applied tells RecyclerView when an end has been reached.
        int newOffset = Math.max(0, Math.min(maxOffset(), mOffsetX + dx));
        int consumed = newOffset - mOffsetX;
        mOffsetX = newOffset;
        fill(recycler);
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        // The current page updates only when scrolling stops, not on every scrolled pixel.
        if (state == RecyclerView.SCROLL_STATE_IDLE) setCurrentPage(pageByOffset());
    }

    private int pageByOffset() {
        int pageWidth = pageWidth();
        // Rounds to the nearest page: with 1000 px pages, offset 1499 gives page 1 and 1500 gives
        // page 2.
        return pageWidth <= 0 ? 0 : (mOffsetX + pageWidth / 2) / pageWidth;
    }

    private void setPageCount(int count) {
        if (count == mPageCount) return;
        mPageCount = count;
        if (mPageListener != null) mPageListener.onPageSizeChanged(count);
    }

    private void setCurrentPage(int page) {
        // Pages at or past the count are ignored, which also blocks every page while the count is
        // 0 or -1.
        if (page == mCurrentPage || page >= mPageCount) return;
        mCurrentPage = page;
        if (mPageListener != null) mPageListener.onPageSelect(mRecyclerView, page);
    }

    @Override
    public void scrollToPosition(int position) {
        // Out-of-range positions are ignored; a valid one becomes its page, so after the next
        // layout that page, not the exact item, is at the left.
        if (position < 0 || position >= getItemCount()) return;
        mPendingPage = position / mOnePageSize;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The scroller aims at the first item of the page holding position; at 8 per page,
        // position 13 targets item 8.
        int targetPage = position / mOnePageSize;
        // 不允许连续滚动时，跨多页直接跳转
        if (!mAllowContinuousScroll && Math.abs(targetPage - pageByOffset()) > 1) {
            scrollToPosition(position);
            return;
        }
        // SNAP_TO_START stops the scroller with the target item at the left edge, which aligns its
        // whole page with the viewport.
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(targetPage * mOnePageSize);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Only the sign matters: it tells the scroller which way to head toward the target page
        // before that page's views are attached.
        int targetOffset = targetPosition / mOnePageSize * pageWidth();
        return new PointF(Integer.signum(targetOffset - mOffsetX), 0);
    }

    /**
     * 把 position 所在页滚到正好对齐还需要的距离
     */
    int[] getSnapOffset(int position) {
        // Pixels from the current offset to the left edge of the position's page; positive means
        // scrolling further right.
        return new int[]{position / mOnePageSize * pageWidth() - mOffsetX, 0};
    }

    View findSnapView() {
        // First item of the page nearest the offset; null if that view is not attached.
        return findViewByPosition(pageByOffset() * mOnePageSize);
    }

    int findTargetPosition(int velocityX) {
        int pageWidth = pageWidth();
        if (pageWidth <= 0 || mPageCount <= 0) return RecyclerView.NO_POSITION;
        // Truncation picks the page whose left edge has been passed and a positive velocity adds
        // one; at offset 1300 with 1000 px pages, positive velocity gives page 2 and zero or
        // negative gives page 1.
        int page = mOffsetX / pageWidth + (velocityX > 0 ? 1 : 0);
        // Clamped to the existing pages.
        page = Math.max(0, Math.min(mPageCount - 1, page));
        return page * mOnePageSize;
    }

    /**
     * Receives page-count changes and each newly current page, with the RecyclerView as the view
     * argument.
     */
    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(View view, int pageIndex);
    }
}
