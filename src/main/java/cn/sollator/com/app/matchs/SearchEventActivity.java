/*
 * Runs a keyword search screen with two result tabs, each a SearchEventResultFragment that holds a
 * back-reference to this activity. A TextWatcher copies the field's trimmed text into keyword on
 * every edit. goToSearch runs from the keyboard search action, the search button, or at startup
 * when a key_word parameter prefilled the field. It hands keyword to every fragment and resets its
 * paging, but loads only the selected tab, whose index lives in position. The pager and tab strip
 * stay hidden until a search runs, and are hidden again whenever the field becomes empty.
 */
package cn.sollator.com.app.matchs;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.adapter.MatchDetailNavigatorAdapter;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.present.SocketPresent;
import cn.sollator.com.kit.base.PagerBaseAdapter;
import cn.sollator.com.kit.bean.LoginSuccessEvent;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.KeyBoardUtils;
import cn.sollator.com.kit.widgets.CleanEditTextView;
import cn.sollator.com.kit.widgets.CommonNavigator;
import cn.sollator.com.kit.widgets.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class SearchEventActivity extends RRActivity implements TextView.OnEditorActionListener {

    String TAG = "SearchEventActivity";
    @BindView(R.id.page_LL)
    LinearLayout page_LL;
    @BindView(R.id.search_et)
    CleanEditTextView search_et;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.viewPager)
    ViewPagerFixed viewpager;
    @BindView(com.lqr.emoji.R.id.search_button)
    public TextView search_button;
    /**
     * Holds the result fragments in tab order, so a list index equals both the pager page and
     * position.
     */
    private List<PageBaseFragment> fragmentList = new ArrayList<>();

    String sportId;
    /**
     * Selected tab index, 0 or 1. The page listener updates it; goToSearch, login forwarding and
     * the statistics page name read it.
     */
    int position = 0;
    /**
     * Always the trimmed field text; an empty string blocks every search path with a toast.
     */
    String keyword = "";
    /**
     * Set only when a key_word parameter prefilled the field, so the delayed startup block
     * searches without user input.
     */
    private boolean needGoToSearch;
    long lastRefresh = -1;

    @Override
    public int getViewId() {
        return R.layout.activity_event_search;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void afterViews() {
        // The pager also takes focus here, but search_et requests focus right after, so the field
        // ends up focused.
        setClickHideSoftInput(viewpager);
        sportId = getStringParam("sport_id");
        search_et.setFocusable(true);
        search_et.setFocusableInTouchMode(true);
        search_et.requestFocus();

        List<String> mTitles = new ArrayList<>();
        mTitles.add(UIUtils.getString(R.string.match_event));
        mTitles.add(UIUtils.getString(R.string.matchSchedule));

        for (int i = 0; i < mTitles.size(); i++) {
            SearchEventResultFragment fragment = new SearchEventResultFragment();
            fragment.setInit(true);
            fragment.sportId = sportId;
            // Types are 1-based: the first title gets type 1 and the second gets type 2.
            fragment.type = i+1;
            fragment.parent = this;
            fragmentList.add(fragment);
        }
        PagerBaseAdapter adapter = new PagerBaseAdapter(getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(adapter);
        // The limit equals the fragment count (2), so switching tabs never destroys the other page
        // or its loaded results.
        viewpager.setOffscreenPageLimit(fragmentList.size());
        MatchDetailNavigatorAdapter mtabAdapter = new MatchDetailNavigatorAdapter(getContext(), mTitles, viewpager);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setNeedSetTitleWidth(false);
        commonNavigator.setAdjustMode(true);//设置是否自动适配宽度
        commonNavigator.setAdapter(mtabAdapter);
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                position = i;
                // Leaves loading of the newly shown tab to the shared helper, which is how the tab
                // goToSearch skipped gets its data.
                CommonUtils.setInitFragmentData(fragmentList, i);
            }
        });

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keyword = search_et.getText().toString().trim();
                // Whitespace-only input is wiped. Typing " " makes keyword "" while s has length
                // 1, so the field is cleared. That edit refires the watcher with empty text and
                // hides the results.
                if (s.toString().length() > 0 && TextUtils.isEmpty(keyword)) {
                    search_et.setText("");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once hidden, the pager and tabs come back only through goToSearch or the
                // keyboard search action.
                if (TextUtils.isEmpty(s.toString())) {
                    viewpager.setVisibility(View.GONE);
                    indicator.setVisibility(View.GONE);
                }
            }
        });
        search_et.setOnEditorActionListener(this);
        String hintStr = getStringParam("key_word");
        getStringParam("hintWord");
        if (search_et != null && CommonUtils.StringNotNull(hintStr)) {
            search_et.setText(hintStr);
            KeyBoardUtils.setCursorRight(search_et);
            needGoToSearch = true;
        }
        // Selecting and loading the first tab waits 100 ms, after the pager has its adapter and
        // listeners. Any prefilled search starts here too.
        viewpager.postDelayed(() -> {
            viewpager.setCurrentItem(0, false);
            CommonUtils.setInitFragmentData(fragmentList, 0);
            // keyword was filled by the TextWatcher when setText(hintStr) ran above. A
            // whitespace-only hint therefore leaves it empty, and no search starts.
            if (CommonUtils.StringNotNull(keyword) && needGoToSearch)
                goToSearch();
        }, 100);
    }

    @Override
    public void onResume() {
        super.onResume();
        setUmengStartPageStatistics();
    }

    @Override
    public void onPause() {
        super.onPause();
        setUmengEndPageStatistics();
    }

    @OnClick(com.lqr.emoji.R.id.search_button)
    void search_button() {
        goToSearch();
    }

    @OnClick(R.id.back_ib)
    void back() {
        finish();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setClickHideSoftInput(View view) {
        view.setOnTouchListener((v, event) -> {
            KeyBoardUtils.hideInput(this, search_et);
            return false;
        });
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    public void setUmengStartPageStatistics() {
        eventRefresh(true);
        // The statistics page name depends on the tab: position 0 uses the first label, any other
        // position the second.
        onPageStart(position == 0 ? "搜索起始页" : "搜索结果页");
    }

    public void setUmengEndPageStatistics() {
        eventRefresh(false);
        onPageEnd(position == 0 ? "搜索起始页" : "搜索结果页");
    }

    private void eventRefresh(boolean isResume) {
        // Only the second tab is tracked. On pause it stores SocketPresent.now in lastRefresh; on
        // resume nothing changes.
        if (position != 1) {
            return;
        }
        if (!isResume) {
            lastRefresh = SocketPresent.now;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // A rapid repeat returns false, so the editor action is left unconsumed.
        if (CommonUtils.isFastClick()) {
            return false;
        }
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (CommonUtils.StringNotNull(keyword)) {
                viewpager.setVisibility(View.VISIBLE);
                indicator.setVisibility(View.VISIBLE);
                goToSearch();
            } else {
                toast(UIUtils.getString(R.string.please_input_search_content));
            }
            // The search key is consumed even when keyword is empty, after the toast.
            return true;
        }
        return false;
    }

    public void goToSearch() {
        if (!CommonUtils.StringNotNull(keyword)) {
            toast(UIUtils.getString(R.string.please_input_search_content));
            return;
        }
        // Writing the trimmed keyword back strips surrounding spaces from the field. The
        // TextWatcher refires but yields the same keyword, and the cursor is then moved to the
        // end.
        search_et.setText(keyword);
        KeyBoardUtils.setCursorRight(search_et);
        for (PageBaseFragment pageBaseFragment: fragmentList) {
            SearchEventResultFragment fragment = (SearchEventResultFragment) pageBaseFragment;
            // Every fragment, not just the visible one, gets the new keyword, page 0 and a loading
            // state. The other tab then loads this query when it is selected.
            fragment.setInit(true);
            fragment.keyWord = keyword;
            fragment.page = 0;
            fragment.needLoading = true;
            fragment.loadingLayout.showLoading();
        }
        // Only the current tab is loaded now; the other waits for onPageSelected.
        CommonUtils.setInitFragmentData(fragmentList, position);
        KeyBoardUtils.hideInput(this, search_et);
        if (indicator.getVisibility() == View.GONE) {
            indicator.setVisibility(View.VISIBLE);
        }
        viewpager.setVisibility(View.VISIBLE);
    }

    public EditText getEditTextView() {
        return search_et;
    }

    @Override
    public void loginSuccessEvent(LoginSuccessEvent event) {
        // Login changes go to the fragment list together with the current tab index.
        CommonUtils.setFragmentLogin(fragmentList, event, position);
    }
}
