/*
 * Builds a row of equal-width text tabs inside a bordered frame and keeps exactly one tab
 * highlighted. setLayoutData rebuilds the tabs from a title array, adds the inner LinearLayout the
 * first time, optionally hooks a ViewPager, and then selects tab 0. A selection can come from a
 * tab click, a page change reported by the ViewPager or a direct call, and every one passes
 * through setIndex. setIndex recolours every tab, moves the pager and notifies the item listener.
 * textViewList mirrors the tabs so setTextViewData can relabel them in place.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.interfaces.OnItemClickListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SecondTabLayout extends FrameLayout implements View.OnClickListener {

    private LinearLayout linearLayout;
    /**
     * Package-private; the pager whose page changes drive the tab selection, kept so its listener
     * can be detached when another pager is supplied.
     */
    ViewPager viewPager;
    private OnItemClickListener listener;
    /**
     * The listener currently registered on viewPager; it is removed before a new one is added, so
     * a replaced pager stops driving this layout.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Holds the tabs in display order; its size can be smaller than the title array because blank
     * titles are skipped.
     */
    private List<TextView> textViewList =  new ArrayList<>();

    public SecondTabLayout(Context context) {
        super(context);
        init();
    }

    public SecondTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SecondTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Only configures linearLayout; it becomes a child in setLayoutData, so until then
     * getChildAt(0) is null and setIndex does nothing.
     */
    private void init(){
        Context context = getContext();
        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setDividerDrawable(context.getResources().getDrawable(R.drawable.shape_second_tab));
        // The divider drawable is drawn only between tabs, not before the first or after the last.
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        UIUtils.setPadding(context, linearLayout, 1f, 1f, 1f, 1f);
        setBackgroundResource(R.drawable.shape_main_title_tab);

    }

    /**
     * A null pager is passed on, so a pager attached by an earlier call stays attached.
     */
    public void setLayoutData(String[] titles,OnItemClickListener listener){
        setLayoutData(titles, null, listener);
    }

    public void setLayoutData(String[] titles,ViewPager viewPager){
        setLayoutData(titles, viewPager, null);
    }


    public void setLayoutData(String[] titles,ViewPager viewPager,OnItemClickListener listener){
        Context context = getContext();
        // The listener is replaced even when titles is null or empty, in which case the existing
        // tabs stay unchanged.
        this.listener = listener;
        if (titles != null && titles.length > 0){
            linearLayout.removeAllViews();
            textViewList.clear();
            for (String item : titles) {
                // Titles rejected by CommonUtils.StringNotNull get no tab, so positions count only
                // accepted titles: for {"A", "", "B"} the tabs are A at 0 and B at 1.
                if (CommonUtils.StringNotNull(item) ) {
                    TextView textView = getView(context,  item);
                    // Width 0 with weight 1 splits the row evenly, so three tabs each take a
                    // third.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.weight = 1;
                    linearLayout.addView(textView, layoutParams);
                    textViewList.add(textView);
                }
            }
            // Prevents adding linearLayout a second time when the data is set again.
            if (linearLayout.getParent() == null) {
                addView(linearLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (viewPager != null) {
                if (this.viewPager != null && pageChangeListener != null) {
                    this.viewPager.removeOnPageChangeListener(pageChangeListener);
                }
                this.viewPager = viewPager;
                pageChangeListener = new ViewPager.SimpleOnPageChangeListener(){
                            @Override
                            public void onPageSelected(int position) {
                                setIndex(position);
                            }
                        };
                viewPager.addOnPageChangeListener(pageChangeListener);
            }

            // Highlights the first tab, moves an attached pager to page 0 and reports index 0 to
            // the listener.
            setIndex(0);
        }
    }


    /**
     * Relabels the tabs only when data has exactly one entry per tab; any other length leaves
     * every label as it was.
     */
    public  void  setTextViewData(String[] data){
        if(data != null&&CommonUtils.ListNotNull(textViewList)){
            if(data.length == textViewList.size()){
                for(int i=0;i<textViewList.size();i++){
                    if(textViewList.get(i) != null){
                        textViewList.get(i).setText(data[i]);
                    }
                }
            }
        }
    }

    private TextView getView(Context context,  String value){
        TextView textView = new TextView(context);
        textView.setTextSize(12);
        textView.setText(value);
        textView.setGravity(Gravity.CENTER);
        // Every tab shares this layout's onClick, which reads the tab position from the tag set in
        // setIndex.
        textView.setOnClickListener(this);
        return textView;
    }

    /**
     * Restyles every tab for the given selection, then syncs the pager and the listener. The
     * selected tab gets 0xfffc5c66 as fill and 0xffffffff as text, and the others get the reverse;
     * with three tabs, tab 0 takes the start shape, tab 1 the middle shape and tab 2 the end
     * shape.
     */
    public void setIndex(int index){
        LinearLayout child = (LinearLayout)getChildAt(0);
        if (child == null){
            return;
        }
        int tabSize = child.getChildCount();
        // An index at or past the tab count returns before any restyling, pager move or listener
        // call.
        if (index >= tabSize){
            return;
        }
        for (int i = 0; i < tabSize; i++){
            TextView textView = (TextView)child.getChildAt(i);
            if (textView != null){
                // Stores the position for onClick; tags are rewritten on every selection, so they
                // stay correct after the tabs are rebuilt.
                textView.setTag(i);
                textView.setSelected(i == index);
                textView.setTextColor(index == i ? 0xffffffff : 0xfffc5c66);
                // A single tab takes the start shape, because i == 0 is tested first.
                if (i == 0) {
                    textView.setBackgroundResource(R.drawable.shape_second_tab_satrt);
                } else if (i == tabSize - 1) {
                    textView.setBackgroundResource(R.drawable.shape_second_tab_end);
                } else {
                    textView.setBackgroundResource(R.drawable.shape_second_tab_min);
                }
                // mutate() gives this tab its own drawable state, so recolouring it does not
                // change other views using the same resource; the cast requires all three tab
                // shapes to be GradientDrawable.
                GradientDrawable gradientDrawable = (GradientDrawable) textView.getBackground().mutate();
                gradientDrawable.setColor(index == i ? 0xfffc5c66 : 0xffffffff);
            }
        }
        if (viewPager != null){
            viewPager.setCurrentItem(index);
        }
        if (listener != null){
            // The view argument is null; only the index is reported.
            listener.onItemClick(null, index);
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the tab that is already selected does nothing, so the listener is not notified
        // again.
        if (v.isSelected()){
            return;
        }
        setIndex((Integer) v.getTag());
    }

    /**
     * Returns this so the call can be chained.
     */
    public SecondTabLayout setListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public OnItemClickListener getListener() {
        return listener;
    }
}
