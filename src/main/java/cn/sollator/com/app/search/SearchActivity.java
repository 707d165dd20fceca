/*
 * Runs the search screen as a two-page pager: a history and hot-word page, and a results page,
 * both driven by a search box. Every text change stores the trimmed box text in keyword, and an
 * empty box returns the pager to page 0. goToSearch is reached from the button, the keyboard's
 * search action or a passed-in key_word. It writes keyword back into the box, moves to page 1,
 * resets and reloads every result tab, and records the word in stored history. Page statistics
 * start and end on resume, pause and page switches. The results page is refreshed if it is resumed
 * at least 300 units of SocketPresent.now after it was left.
 */
package cn.sollator.com.app.search;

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
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.present.SocketPresent;
import cn.sollator.com.kit.base.PagerBaseAdapter;
import cn.sollator.com.kit.bean.LoginSuccessEvent;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.JSONUtils;
import cn.sollator.com.kit.utils.KeyBoardUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.widgets.CleanEditTextView;
import cn.sollator.com.kit.widgets.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：搜索页
 */
public class SearchActivity extends RRActivity implements TextView.OnEditorActionListener {

    String TAG = "SearchListActivity";

    @BindView(R.id.page_LL)
    LinearLayout page_LL;

    @BindView(R.id.search_et)
    CleanEditTextView search_et;

    @BindView(R.id.viewPager)
    ViewPagerFixed viewpager;

    @BindView(com.lqr.emoji.R.id.search_button)
    public TextView search_button;

    /**
     * Index 0 is HistoryAndHotFragment and index 1 is SearchListFragment; eventRefresh and
     * goToSearch cast by these indices, so the order set in afterViews must stay.
     */
    private List<PageBaseFragment> fragmentList = new ArrayList<>();

    /**
     * Index of the selected outer page, set in onPageSelected; it picks the statistics page name
     * and limits eventRefresh to the results page.
     */
    int position = 0;

    /**
     * Trimmed box text, refreshed on every text change; goToSearch and onEditorAction read this
     * field rather than the box.
     */
    String keyword = "";
    /**
     * True while the box shows a hint passed in as hintWord instead of the default hint; the
     * search action may then search for the hint itself.
     */
    private boolean haveHintText;
    /**
     * Set when a key_word is passed in so the delayed start-up task searches it, but cleared again
     * when a hintWord is also passed.
     */
    private boolean needGoToSearch;

    /**
     * SocketPresent.now when the results page was last left, or -1 when no refresh is pending.
     */
    long lastRefresh = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setClickHideSoftInput(View root) {
        // Any touch on root hides the keyboard; returning false leaves the touch to the view's own
        // handling.
        root.setOnTouchListener((v, event) -> {
            KeyBoardUtils.hideInput(SearchActivity.this, search_et);
            return false;
        });
        root.setFocusable(true);
        root.setFocusableInTouchMode(true);
        root.requestFocus();
    }

    @Override
    public int getViewId() {
        return R.layout.activity_search;
    }

    @Override
    public void afterViews() {
        // Done before the box requests focus below, so the box ends up holding focus rather than
        // the pager.
        setClickHideSoftInput(viewpager);

        search_et.setFocusable(true);
        search_et.setFocusableInTouchMode(true);
        search_et.requestFocus();

        // Cleared so the list holds exactly the two pages added here.
        fragmentList.clear();
        fragmentList.add(new HistoryAndHotFragment());
        fragmentList.add(new SearchListFragment());
        PagerBaseAdapter adapter = new PagerBaseAdapter(getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(adapter);
        // Keeps both pages alive, so their views and tab lists survive switching between them.
        viewpager.setOffscreenPageLimit(fragmentList.size());
        viewpager.setScanScroll(false);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Statistics for the old page end before position changes and start for the new
                // one after, so each call uses the matching page name; eventRefresh likewise sees
                // the old index on end and the new one on start.
                setUmengEndPageStatistics();
                SearchActivity.this.position = position;
                setUmengStartPageStatistics();
                CommonUtils.setInitFragmentData(fragmentList, position);
            }
        });
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // If the raw text is only whitespace, e.g. "  ", keyword becomes empty and the box
                // is emptied, which runs this watcher again with empty text.
                keyword = search_et.getText().toString().trim();
                if (s.toString().length() > 0 && TextUtils.isEmpty(keyword)) {
                    search_et.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box, including one just emptied of whitespace, sends the pager back to
                // the history page.
                if (TextUtils.isEmpty(s.toString())) {
                    viewpager.setCurrentItem(0);
                }
                // Once real text is typed, a passed-in hint is swapped for the default hint and
                // the search action stops falling back to it.
                if (haveHintText && !TextUtils.isEmpty(keyword)) {
                    search_et.setHint(R.string.search_hint);
                    haveHintText = false;
                }
            }
        });
        search_et.setOnEditorActionListener(this);
        String key_word = getStringParam("key_word");
        String hintWord = getStringParam("hintWord");
        if (search_et != null) {
            if (CommonUtils.StringNotNull(key_word)) {
                // setText runs the watcher, so keyword already holds the trimmed key_word before
                // the delayed task reads it.
                search_et.setText(key_word);
                KeyBoardUtils.setCursorRight(search_et);
                needGoToSearch = true;
            }
            if (CommonUtils.StringNotNull(hintWord)) {
                search_et.setHint(hintWord);
                // A passed-in hint overrides the automatic search: the box keeps key_word but
                // waits for the user.
                needGoToSearch = false;
                haveHintText = true;
            } else {
                haveHintText = false;
            }
        }

        // Deferred by 100 ms: shows page 0 without animation, loads its data, then searches only
        // if a key_word asked for it and no hint cancelled that.
        viewpager.postDelayed(() -> {
            viewpager.setCurrentItem(0, false);
            CommonUtils.setInitFragmentData(fragmentList, 0);
            if (CommonUtils.StringNotNull(keyword) && needGoToSearch) {
                goToSearch();
            }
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

    /******
      * 用于友盟统计
      */
    public void setUmengStartPageStatistics(){
        eventRefresh(true);
        // Index 0 reports the start-page name; any other index reports the results-page name.
        onPageStart(position == 0 ? "搜索起始页" : "搜索结果页");
    }

    /******
     * 用于友盟统计
     */
    public void setUmengEndPageStatistics(){
        eventRefresh(false);
        onPageEnd(position == 0 ? "搜索起始页" : "搜索结果页");
    }

    /**
     * Acts only while position is 1. Leaving records the time; returning refreshes the results
     * when 300 or more units have passed, e.g. left at 1000 and back at 1300 refreshes, back at
     * 1299 does not. lastRefresh is then reset to -1 so one departure triggers at most one
     * refresh.
     */
    private void eventRefresh(boolean isStart) {
        if (position == 1) {
            if (!isStart) {
                lastRefresh = SocketPresent.now;  //时间
            } else {
                if (lastRefresh > 0 && SocketPresent.now - lastRefresh >= 300) {
                    lastRefresh = -1;
                    if (CommonUtils.ListNotNull(fragmentList)) {
                        // position is 1 here, so this element is the SearchListFragment.
                        SearchListFragment fragment = (SearchListFragment) fragmentList.get(position);
                        if (fragment != null) {
                            fragment.refreshLiveList();
                        }
                    }

                }
            }
        }
    }

    @OnClick(com.lqr.emoji.R.id.search_button)
    void search_button() {
        goToSearch();
    }

    @OnClick(R.id.back_ib)
    void back() {
        finish();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (CommonUtils.isFastClick()) {
            // A fast repeat of the action is reported as not handled.
            return false;
        }
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //1.提示词是否存在
            if (!haveHintText && TextUtils.isEmpty(keyword.trim())) {
                // No typed text and no passed-in hint: the action is left unhandled.
                return false;
            }
            //2.输入框是否存在值
            if (CommonUtils.StringNotNull(keyword)) {
                goToSearch();
                return true;
            }

            //3.提示词是否有值
            if (haveHintText && CommonUtils.StringNotNull(search_et.getHint().toString())) {
                // The hint becomes both keyword and box text, and the default hint is restored so
                // the passed-in hint is used only once.
                keyword = search_et.getHint().toString();
                search_et.setHint(R.string.search_hint);
                haveHintText = false;
                search_et.setText(keyword);
                KeyBoardUtils.setCursorRight(search_et);
                goToSearch();
                return true;
            }

            //4.热搜是否有值
            List<String> list = SPUtil.getSearchHot();
            if (CommonUtils.ListNotNull(list) && CommonUtils.StringNotNull(list.get(0))) {
                // setText runs the watcher, which sets keyword to the trimmed first hot word
                // before goToSearch reads it.
                search_et.setText(list.get(0));
                KeyBoardUtils.setCursorRight(search_et);
                goToSearch();
                return true;
            }
            // No text, hint or hot word is available, so the action is consumed and the user is
            // asked to type something.
            toast(UIUtils.getString(R.string.please_input_search_content));
            return true;
        }
        return false;
    }

    public void goToSearch() {
        // Nothing is searched, stored or switched for an empty keyword.
        if (!CommonUtils.StringNotNull(keyword)) {
            toast(UIUtils.getString(R.string.please_input_search_content));
            return;
        }
        // Writing keyword back puts the trimmed text in the box; the watcher then sees the same
        // value.
        search_et.setText(keyword);
        KeyBoardUtils.setCursorRight(search_et);
        viewpager.setCurrentItem(1);

        SearchListFragment fragment = (SearchListFragment) fragmentList.get(1);
        fragment.setInit(true);
        //查询结果请求数据并显示结果
        saveHistory();
        // Writes each tab's fields and loading view directly, so SearchListFragment's afterViews
        // must already have filled fragment.fragmentList; with an empty list the loop does
        // nothing.
        for (PageBaseFragment fragment1 : fragment.fragmentList) {
            SearchResultFragment fragment2 = (SearchResultFragment) fragment1;
            fragment2.setInit(true);
            fragment2.keyWord = keyword;
            fragment2.page = 0;
            fragment2.needLoading = true;
            fragment2.loadingLayout.showLoading();
        }
        // Loads the page at position, which is the results page once setCurrentItem(1) has
        // selected it.
        CommonUtils.setInitFragmentData(fragmentList, position);
        KeyBoardUtils.hideInput(this, search_et);
    }

    public EditText getEditTextView() {
        return search_et;
    }

    private void saveHistory() {
        // 设置历史记录
        //存储10个本地搜索数据
        List<String> history = getHistory();
        // Moves keyword to the front without duplicates and keeps at most 10 entries, e.g. [a, b,
        // c] plus b gives [b, a, c]; a new word on a full list of 10 drops the last one.
        if (CommonUtils.StringNotNull(keyword)) {
            if (CommonUtils.ListNotNull(history)) {
                if (history.contains(keyword)) {
                    history.remove(keyword);
                }
                history.add(0, keyword);
                if (history.size() > 10) {
                    history = history.subList(0, 10);
                }
                saveHistory(history);
            } else {
                List<String> historyList = new ArrayList<>();
                historyList.add(keyword);
                saveHistory(historyList);
            }

        }
    }

    private void saveHistory(List<String> history) {

        // The list is stored as a single JSON string.
        SPUtil.setSearchHistory(JSONUtils.toJson(history));
    }

    private List<String> getHistory() {
        return SPUtil.getSearchHistory();
    }

    @Override
    public void loginSuccessEvent(LoginSuccessEvent loginSuccessEvent) {
        // Passes the login event to the pages together with the selected index.
        CommonUtils.setFragmentLogin(fragmentList, loginSuccessEvent, position);
    }

}
