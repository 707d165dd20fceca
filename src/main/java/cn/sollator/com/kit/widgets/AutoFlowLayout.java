/*
 * Lays out children left to right, wrapping to a new row when the next child, with its horizontal
 * margins, would pass the available width, and reports each child's tap with its index. onMeasure
 * walks the children once to size the container: its width is the widest row and its height is the
 * sum of each row's tallest child, unless the parent fixes a dimension exactly. The same pass tags
 * each child with its index and makes this layout its click listener. onLayout repeats the
 * wrapping on the measured sizes, stores rows in mAllViews and row heights in mLineHeight, then
 * places children row by row. getAllTextView and getListSize read those lists, so they reflect the
 * most recent layout pass.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.sollator.com.kit.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class AutoFlowLayout extends ViewGroup implements View.OnClickListener {
    private static final String TAG = "AutoFlowLayout";
    /**
     * Rows from the last onLayout pass, each an ordered list of the children placed on it; it runs
     * parallel to mLineHeight by index.
     */
    private List<List<View>> mAllViews = new ArrayList<>();
    /**
     * Height of each row in mAllViews: its tallest child including top and bottom margins.
     */
    private List<Integer> mLineHeight = new ArrayList<>();
    private OnTextViewClickListener mOnTextViewClickListener;

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Every child's params must be MarginLayoutParams because onMeasure and onLayout cast them;
     * these three overrides turn plain params, XML attributes and defaults into that type.
     */
    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size that super.onMeasure sets is replaced by setMeasuredDimension below; children
        // are measured one by one in the loop.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        int width = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        //父容器传递过来的宽度方向的size
        int widthSpaceSize = MeasureSpec.getSize(widthMeasureSpec);
        //父容器传递过来的高度方向的size
        int heightSpaceSize = MeasureSpec.getSize(heightMeasureSpec);
        //宽度方向的测量模式
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        //高度方向的测量模式
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        int cCount = getChildCount();

        for (int i = 0; i < cCount; i++) {
            //拿到当前的子流式布局的View
            View child = getChildAt(i);
            // measureChild takes only this view's padding into account, so each child's margins
            // are added separately below.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams clp = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth() + clp.leftMargin + clp.rightMargin;
            int childHeight = child.getMeasuredHeight() + clp.topMargin + clp.bottomMargin;

            // Example with a width of 300: children of 120, 120 and 100 (margins included) give
            // 120, then 240, then 340 > 300. The third child starts a new row with lineWidth 100,
            // and the first row's height is added to height.
            int tempWidth = lineWidth + childWidth;
            //说明不能加在当前行
            if (tempWidth > widthSpaceSize) {
                // 记录当前行的最大宽度，高度的累计
                width = Math.max(width, Math.max(lineWidth, childWidth));
                lineWidth = childWidth;
                //记录累计高度
                height += lineHeight;
                //并重新开始下一行的计算
                lineHeight = childHeight;
            } else {
                //还是在在当前行
                lineWidth = tempWidth;
                //取出高度的最大值
                lineHeight = Math.max(lineHeight, childHeight);
            }
            //因为index是从0 开始，所以当 index == 子View的个数-1的时候，说明最后一个View已经结束了
            if (i == cCount - 1) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
            }

            // The tag is the child's index, which onClick reads back as the position; listeners
            // are set again on every measure pass, so children added later are covered as well.
            child.setTag(i);
            child.setOnClickListener(this);
        }
        //最终的宽和高
        setMeasuredDimension(
                widthSpecMode == MeasureSpec.EXACTLY ? widthSpaceSize : width,
                heightSpecMode == MeasureSpec.EXACTLY ? heightSpaceSize : height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // Rows are rebuilt from scratch on each layout pass.
        mAllViews.clear();
        mLineHeight.clear();

        //ViewGroup的宽度
        int width = getWidth();

        int lineWidth = 0;
        int lineHeight = 0;
        //临时存储行的View的List
        List<View> lineViews = new ArrayList<>();
        int cCount = getChildCount();
        //遍历所有的子View
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);

            MarginLayoutParams clp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // 需要自动换行
            if (childWidth + clp.leftMargin + clp.rightMargin + lineWidth > width) {
                // 记录lineHeight
                mLineHeight.add(lineHeight);
                // 记录当前行的Views
                mAllViews.add(lineViews);

                //另起一行,这里是宽度从 0开始计算
                lineWidth = 0;
                lineHeight = 0;
                //换行的话重新产生View 存储集合
                lineViews = new ArrayList<>();
            }

            lineWidth += childWidth + clp.leftMargin + clp.rightMargin;

            lineHeight = Math.max(lineHeight, childHeight + clp.topMargin
                    + clp.bottomMargin);

            lineViews.add(child);
        }
        // 记录最后一行
        mLineHeight.add(lineHeight);
        mAllViews.add(lineViews);

        int left;
        // Positions are relative to this view and padding isn't applied, so the first child starts
        // at 0,0 plus its margins.
        int top = 0;
        //得到总行数
        int lineCount = mAllViews.size();
        //遍历所有的行
        for (int i = 0; i < lineCount; i++) {
            // 每一行的所有Views
            lineViews = mAllViews.get(i);
            // 当前行的最大高度
            lineHeight = mLineHeight.get(i);

            // 遍历当前行所有的View
            left = 0;
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);

                // GONE children were still counted in the row width above, but here they get no
                // layout call and don't advance left.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                // Example: left 0, margins of 8 on each side and a width of 100 give lc 8 and rc
                // 108, and left moves to 116 for the next child.
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();
                //为子View 进行布局
                child.layout(lc, tc, rc, bc);
                left += child.getMeasuredWidth() + lp.rightMargin + lp.leftMargin;
            }
            // Each row starts below the previous one by that row's tallest child plus its vertical
            // margins.
            top += lineHeight;
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener, clicks are ignored. The cast to TextView and the unboxing of the
        // index tag throw for other child types or a missing tag; the exception is caught and
        // printed, and the callback is not called.
        if (mOnTextViewClickListener != null) {
            try {
                mOnTextViewClickListener.onGetText((TextView) v, (Integer) v.getTag());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setOnTextViewClickListener(OnTextViewClickListener onTextViewClickListener) {
        this.mOnTextViewClickListener = onTextViewClickListener;
    }

    public interface OnTextViewClickListener {
        void onGetText(TextView textView, int position);
    }

    /**
     * Collects children from the rows of the last layout pass, in row order; a child that isn't a
     * TextView throws on the cast and is skipped after the stack trace is printed.
     */
    public List<TextView> getAllTextView() {
        List<TextView> list = new ArrayList<>();
        if (CommonUtils.ListNotNull(mAllViews)) {
            for (List<View> viewList : mAllViews) {
                if (CommonUtils.ListNotNull(viewList)) {
                    for (View view : viewList) {
                        try {
                            TextView textView = (TextView) view;
                            list.add(textView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Clearing the rows as well keeps getAllTextView and getListSize empty until the next layout.
     */
    public void removeAllTextView() {
        removeAllViews();
        mAllViews.clear();
        mLineHeight.clear();
        invalidate();
    }

    /**
     * Number of rows from the last layout pass.
     */
    public int getListSize() {
        return mAllViews == null ? 0 : mAllViews.size();
    }
}
