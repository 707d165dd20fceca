/*
 * Search page fragment that turns stored search history and hot search lists into tappable chips
 * in two flow layouts. afterViews prepares shared layout params and paddings that the chip builder
 * reads, so it must run before loadData. Tapping a chip writes its full text into the host
 * SearchActivity's input, moves the cursor to the end and starts the search. The clear button
 * hides the keyboard and shows a confirm dialog whose confirm action deletes stored history and
 * hides the history section. The host activity must be a SearchActivity for taps and clears to
 * work.
 */
package cn.sollator.com.app.search;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.CommDialogData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.KeyBoardUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.widgets.AutoFlowLayout;

import java.util.List;

public class HistoryAndHotFragment extends PageBaseFragment implements AutoFlowLayout.OnTextViewClickListener {
    @BindView(R.id.recyclerView_history)
    AutoFlowLayout recyclerViewHistory;
    @BindView(R.id.recyclerView_hot)
    AutoFlowLayout recyclerViewHot;
    @BindView(R.id.ll_search_history)
    LinearLayout llSearchHistory;
    @BindView(R.id.ll_search_hot)
    LinearLayout llSearchHot;

    private ViewGroup.MarginLayoutParams params;
    private int padding15;
    private int padding10;

    @Override
    public int getViewId() {
        return R.layout.fragment_common_no_indicator;
    }


    @Override
    protected void afterViews() {
        isReload = true;

        Context context = getContext();

        // A single MarginLayoutParams instance is shared by every chip, giving each 15dp left and
        // top margin and none on the right or bottom.
        params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        padding15 = UIUtils.dip2px(context, 15);
        // Despite its name padding10 holds 8dp; it becomes the chips' top and bottom padding.
        padding10 = UIUtils.dip2px(context, 8);
        params.setMargins(padding15, padding15, 0, 0);
    }

    @Override
    protected void loadData() {
        setHistory();
        setHotSearch();
    }

    private void setHistory() {
        if (getContext() != null) {
            List<String> searchHistory = SPUtil.getSearchHistory();
            // On a null or empty list nothing changes, so the section keeps whatever visibility it
            // already had.
            if (CommonUtils.ListNotNull(searchHistory)) {
                if (recyclerViewHistory == null) return;
                // Old chips are removed first so calling loadData again does not duplicate them.
                recyclerViewHistory.removeAllTextView();
                for (String son : searchHistory) {
                    if (CommonUtils.StringNotNull(son)) {
                        TextView textView = getCategoryTextView(son);
                        if (textView != null) {
                            setAutoList(recyclerViewHistory,textView);
                        }
                    }
                }
                if (llSearchHistory != null) {
                    llSearchHistory.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void setHotSearch() {
        if (getContext() != null) {
            List<String> searchHot = SPUtil.getSearchHot();
            if (CommonUtils.ListNotNull(searchHot)) {
                if (recyclerViewHot == null) return;
                recyclerViewHot.removeAllTextView();
                for (int i = 0; i < searchHot.size(); i++) {
                    String son = searchHot.get(i);
                    if (CommonUtils.StringNotNull(son)) {
                        TextView textView = getCategoryTextView(son);
                        if (textView != null) {
                            setAutoList(recyclerViewHot,textView);
                        }
                    }
                }
                if (llSearchHot != null) {
                    llSearchHot.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void setAutoList(AutoFlowLayout autoFlowLayout,TextView textView) {
        if (autoFlowLayout != null && textView != null) {
            autoFlowLayout.addView(textView);
            // The same listener is set once per chip; repeating it is harmless because it is
            // always this fragment.
            autoFlowLayout.setOnTextViewClickListener(this);
        }
    }

    private TextView getCategoryTextView(String son) {
        Context context = getContext();
        TextView categoryTextView = new TextView(context);
        // The full string is stored in the tag so a tap searches the whole text even when the
        // shown text is shortened.
        categoryTextView.setTag(R.id.tag_first, son);
        // Only when MyApp.language is 0 is the shown text passed through
        // CommonUtils.handleCommText with 9; other languages show it unchanged.
        if (MyApp.language == 0) {
            categoryTextView.setText(CommonUtils.handleCommText(son, 9));
        } else {
            categoryTextView.setText(son);
        }
        categoryTextView.setGravity(Gravity.CENTER);
        categoryTextView.setTextSize(14);
        categoryTextView.setLines(1);
        categoryTextView.setMaxLines(1);
        categoryTextView.setTextColor(0XFF666666);
        categoryTextView.setBackgroundResource(R.drawable.shape_search_history);
        categoryTextView.setLayoutParams(params);
        categoryTextView.setPadding(padding15, padding10, padding15,padding10);

        //设置宽度的最大值
        categoryTextView.setMaxWidth(UIUtils.getScreenWidth(getContext()) - UIUtils.dip2px(30));

        return categoryTextView;
    }

    @Override
    public void onGetText(TextView textView, int textId) {
        // Reads the tag set when the chip was built, not the displayed text.
        String first = (String) textView.getTag(R.id.tag_first);
        gotoResult(first);
    }

    //跳转
    private void gotoResult(String first) {
        if (CommonUtils.StringNotNull(first)) {
            // Throws ClassCastException if the host is not a SearchActivity.
            SearchActivity activity = (SearchActivity)getActivity();
            if (activity == null) return;
            // Failures while filling the input are caught and logged so the search below still
            // runs.
            try {
                activity.getEditTextView().setText(first);
                KeyBoardUtils.setCursorRight(activity.getEditTextView());
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.goToSearch();
        }
    }

    @OnClick(R.id.iv_clean_search_history)
    public void onViewClicked() {
        // The input loses focus and the keyboard is hidden before the dialog appears.
        SearchActivity activity = (SearchActivity)getActivity();
        if (activity != null && activity.getEditTextView() != null) {
            EditText editTextView = activity.getEditTextView();
            editTextView.clearFocus();
            KeyBoardUtils.hideInput(activity, editTextView);
        }
        // Only the confirm action deletes history; the section is hidden but its chips stay in the
        // layout until the next load rebuilds it.
        CommDialogData commDialogData = new CommDialogData("", getString(R.string.clear_search_history), UIUtils.getString(R.string.cancel), UIUtils.getString(R.string.confirm), null, view -> {
            SPUtil.removeSearchHistory();
            if (llSearchHistory != null) {
                llSearchHistory.setVisibility(View.GONE);
            }
        });
        commDialogData.titleStyle = 0;
        MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value,MyDialogManager.CommonDialog,commDialogData);
    }
}
