/*
 * Shows a competition's score rankings as a row of tab buttons, each tab backed by its own child
 * list fragment. Once sportId and eventId are set through setEventId, loading fetches the tab
 * list; addChildFragment builds one child fragment and one TextView per tab, attaches every child
 * hidden, then reveals the first. Position i in mDataList always matches child i of fliter_LL, so
 * showFragmentView can switch the visible child and restyle the tab with a single index. Later
 * reloads go to the currently selected child instead of fetching the tabs again.
 */
package cn.sollator.com.app.matchs;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.kit.bean.MatchRankTabData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompetitionScoreRankingFragment extends PageBaseFragment {

    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(com.lqr.emoji.R.id.scrollView)
    HorizontalScrollView scrollView;
    @BindView(R.id.fliter_LL)
    LinearLayout fliter_LL;
    String sportId = "";

    String eventId = "";
    /**
     * Child fragments in tab order; kept aligned with the TextViews in fliter_LL, so one index
     * selects both.
     */
    public List<PageBaseFragment> mDataList = new ArrayList<>();
    /**
     * Position of the selected tab; refreshData uses it to refresh only that child, and
     * showFragmentView uses the old value to restyle the tab being left.
     */
    int index = 0;
    /**
     * True when more than one tab exists; children read it while formatting so that the first
     * group title gets a different type.
     */
    public boolean hasSecondFragment = false;

    @Override
    public int getViewId() {
        return R.layout.competition_score_ranking_layout;
    }

    @Override
    public void refresh(boolean isForce) {

    }

    /**
     * Loading and retry are set up only when both ids are non-empty, so setEventId has to be
     * called before the views are built.
     */
    @Override
    protected void afterViews() {
        isReload = true;
        if (!TextUtils.isEmpty(eventId) && !TextUtils.isEmpty(sportId)) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            loadingLayout.showLoading();
            loadingLayout.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingLayout.showLoading();
                    refreshData();
                }
            });
            scrollView.setSmoothScrollingEnabled(true);
        }
    }

    @Override
    protected void loadData() {
        refreshData();
    }

    /**
     * Once children exist and index is in range, only the selected child reloads. Otherwise the
     * tab list is requested, which covers the first load and a retry after a failed tab request.
     */
    private void refreshData() {
        if (CommonUtils.ListNotNull(mDataList) && index < mDataList.size()) {
            mDataList.get(index).refresh(true);
        } else {
            if (!TextUtils.isEmpty(sportId) && !TextUtils.isEmpty(eventId)) {
                Map<String, String> map = new HashMap<>();
                map.put("sport_id", sportId);
                map.put("event_id", eventId);
                AppService.Instance().commonGetRequest(AppService.URL_RANKING_TAB, map, new AppService.CommonCallback() {
                    @Override
                    public void onUiSuccess(final Object result) {
                        closeDialog();
                        loadingLayout.showContent();
                        // The parsed tab list is passed straight on; addChildFragment handles a
                        // null or empty list by showing the empty state.
                        MatchRankTabData data = HandlerJsonUtils.handlerJson(result.toString(), MatchRankTabData.class);
                        addChildFragment(data.getTab());
                    }

                    @Override
                    public void onUiFailure(int code, String msg) {
                        loadingLayout.showError();
                    }
                });
            }
        }
    }

    /**
     * Rebuilds both the child list and the tab row from scratch, so calling it again replaces the
     * previous tabs and does not append to them.
     */
    void addChildFragment(ArrayList<MatchRankTabData.TabData> tabList){
        if (tabList == null || tabList.size() < 1) {
            loadingLayout.showEmpty();
        } else {
            mDataList.clear();
            if(CommonUtils.ListNotNull(mDataList)){
                for(PageBaseFragment fragment : mDataList){
                    removeFragment(fragment);
                }
            }
            fliter_LL.removeAllViews();
            // For each tab, the child fragment is created with the same position i that its
            // TextView receives in fliter_LL.
            for (int i = 0; i < tabList.size(); i++) {
                MatchRankTabData.TabData data = tabList.get(i);
                mDataList.add(getFragmentContent(i,data.getStage_id(),data.getSeason_id()));
                TextView textView = new TextView(getContext());
                LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, UIUtils.dip2px(30));
                // Every tab after the first gets a 15dp left gap, so the spacing sits only between
                // tabs.
                if (i > 0) {
                    mLayoutParams.leftMargin = UIUtils.dip2px(15);
                }
                textView.setLayoutParams(mLayoutParams);
                textView.setBackgroundResource(R.drawable.shape_corner5_white);
                textView.setText(data.getName_zh());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                textView.setTextColor(0xff333333);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(UIUtils.dip2px(23), 0, UIUtils.dip2px(23), 0);
                fliter_LL.addView(textView);
            }
            // The tab strip is shown only when there is a choice to make; with a single tab it is
            // hidden, and the flag tells children about it.
            if(mDataList.size() > 1){
                hasSecondFragment = true;
                scrollView.setVisibility(View.VISIBLE);
            } else {
                hasSecondFragment = false;
                scrollView.setVisibility(View.GONE);
            }
            fliter_LL.setPadding(UIUtils.dip2px(15), 0, UIUtils.dip2px(15), 0);

            // All children are attached to the same container and hidden at once; showFragmentView
            // then makes exactly one visible.
            if (CommonUtils.ListNotNull(mDataList))
                for (PageBaseFragment fragment : mDataList) {
                    addFragment(R.id.fl_content, fragment);
                    hideFragment(fragment);
                }
            for (int i = 0; i < fliter_LL.getChildCount(); i++) {
                // The loop counter is copied into a final local because the anonymous listener has
                // to capture a fixed value for each tab.
                final int finalI = i;
                TextView textView = (TextView) fliter_LL.getChildAt(i);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showFragmentView(finalI);
                    }
                });
            }
            showFragmentView(0);
        }
    }

    /**
     * Shows the child at the given position and hides all the others. The chosen child's
     * setInitData runs 300 ms later through MyApp.postDelayed. The old tab is restyled as
     * unselected before this.index moves, and the new tab is then styled as selected.
     */
    private void showFragmentView(int index) {
        if (CommonUtils.ListNotNull(mDataList)) {
            for (int i = 0; i < mDataList.size(); i++) {
                PageBaseFragment fragment = mDataList.get(i);
                if (i == index) {
                    showFragment(fragment);
                    fragment.setVisible(true);
                    MyApp.postDelayed(()-> fragment.setInitData(),300);
                } else {
                    hideFragment(fragment);
                    fragment.setVisible(false);
                }
            }
            setSelector((TextView) fliter_LL.getChildAt(this.index), false);
            this.index = index;
            setSelector((TextView) fliter_LL.getChildAt(this.index), true);
        }
    }

    /**
     * The position goes through the arguments Bundle, which the child reads back in afterViews.
     * The ids and the parent reference are set directly on the new instance.
     */
    private CompetitionScoreRankingListFragment getFragmentContent(int index,String stage_id,String season_id) {
        CompetitionScoreRankingListFragment mCompetitionScoreRankingListFragment = new CompetitionScoreRankingListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index",index);
        mCompetitionScoreRankingListFragment.setArguments(bundle);
        mCompetitionScoreRankingListFragment.setEventId(sportId, eventId,stage_id,season_id);
        mCompetitionScoreRankingListFragment.setParent(this);
        return mCompetitionScoreRankingListFragment;
    }

    public void setEventId(String sportId, String eventId) {
        this.sportId = sportId;
        this.eventId = eventId;
    }

    /**
     * A selected tab turns orange with white text, and the strip animates over 300 ms to bring it
     * toward the centre. Example: x=900, width=200 on a 1080-wide screen gives 900 − (1080 − 200)
     * / 2 = 460 for scrollX.
     */
    void setSelector(TextView textView, boolean isSelector) {
        if (isSelector) {
            textView.setBackground(getResources().getDrawable(R.drawable.shape_corner5_orange));
            textView.setTextColor(0xffffffff);
            int offerset = (int) textView.getX() - (UIUtils.getScreenWidth(getContext()) - textView.getWidth()) / 2;
            ObjectAnimator scrollAmin = ObjectAnimator.ofInt(scrollView, "scrollX", offerset);
            scrollAmin.setDuration(300);
            scrollAmin.start();
        } else {
            textView.setBackground(getResources().getDrawable(R.drawable.shape_corner5_white));
            textView.setTextColor(0xff333333);
        }
    }
}
