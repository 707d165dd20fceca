/*
 * Horizontal row of dot images for a page indicator. initData rebuilds the row with one ImageView
 * per page, giving the first the select drawable and the rest unSelect. setIndex then repaints the
 * dots so only the given index shows select. The list and both drawable ids are stored by initData
 * and reused by setIndex, so initData has to run first.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CommIndicator extends LinearLayout {
    private List<ImageView> views;
    private int select;
    private int unSelect;
    /**
     * Last index passed to setIndex; initData does not reset it.
     */
    public int current;

    public CommIndicator(Context context) {
        super(context);
        init();
    }

    public CommIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void initData(int count, @DrawableRes int select, @DrawableRes int unSelect) {
        // Defaults the left padding to 5 dp.
        initData(count, 5, select, unSelect);
    }

    public void initData(int count, int pading,@DrawableRes int select, @DrawableRes int unSelect) {
        // A count of zero or less leaves the existing dots in place. A count of 1 clears the row
        // and shows nothing.
        if (count > 0) {
            removeAllViews();
            if (count == 1) {
                return;
            }
            views = new ArrayList<>();
            this.select = select;
            this.unSelect = unSelect;
            Context context = getContext();
            if (context != null) {
                // Padding is given in dp and converted to pixels. It goes only on the left, so
                // with 3 dots and 5 dp, each dot, the first included, has a 5 dp gap before it.
                int widthPadding = UIUtils.dip2px(context, pading);
                for (int i = 0; i < count; i++) {
                    ImageView view = new ImageView(context);
                    view.setPadding(widthPadding, 0, 0, 0);
                    view.setImageResource(i == 0 ? select : unSelect);
                    views.add(view);
                    addView(view);
                }
            }
        }
    }

    public void setIndex(int index) {
        if (CommonUtils.ListNotNull(views)) {
            current = index;
            for (int i = 0; i < views.size(); i++) {
                ImageView view = views.get(i);
                if (view != null) {
                    // An index outside 0 to size-1 leaves every dot showing unSelect.
                    view.setImageResource(index == i ? select : unSelect);
                }
            }
        }
    }
}
