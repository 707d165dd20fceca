/*
 * Shows the odds for a match in three child list fragments, one per market, with titles chosen by
 * whether sportId is "1". When style is 1, all three children are stacked in fl_content and
 * switched by three text tabs with an animated underline. For any other style they go in a
 * swipeable ViewPager with a MagicIndicator. The children are not built at once: initView
 * schedules addExponentFragment on the main handler and retries every 500 ms while the child
 * fragment manager still throws. onDetach cancels that retry. setMatchId and ininViewData store
 * match and live-room data, pass it to children that exist, or trigger creation, and loadData
 * refreshes every child.
 */
package cn.sollator.com.app.live;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.widget.shadowLayout.ShadowLayout;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.adapter.LiveRankingNavigatorAdapter;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.kit.base.PagerBaseAdapter;
import cn.sollator.com.kit.bean.LiveRoomDetailData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.widgets.CommonNavigator;
import cn.sollator.com.kit.widgets.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class LiveExponentFragment extends PageBaseFragment {

    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.indicator2)
    MagicIndicator indicator2;
    @BindView(R.id.viewPager)
    ViewPagerFixed viewPager;
    private List<String> mTitles = new ArrayList<>();
    public List<PageBaseFragment> mDataList = new ArrayList<>();
    String sportId = "", matchId = "";
    @BindView(R.id.indexTV_1)
    TextView indexTV_1;
    @BindView(R.id.indexTV_2)
    TextView indexTV_2;
    @BindView(R.id.indexTV_3)
    TextView indexTV_3;
    @BindView(R.id.indexView)
    View indexView;
    @BindView(R.id.bottomIndex_SL)
    ShadowLayout bottomIndex_SL;
    ArrayList<TextView> textViews = new ArrayList<>();
    /**
     * Index of the tab whose text is currently highlighted; showFragmentView turns it gray before
     * moving on.
     */
    private int lastIndex = 0;
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    /**
     * Width of the underline view in pixels; the underline for tab i sits at i times this value.
     */
    int indexViewWidth;
    private LiveRoomDetailData liveRoomDetailData;
    private String anchor_id;
    int style = 0;
    /**
     * A non-null value means a creation attempt is already scheduled, so repeated initView calls
     * don't queue more runnables.
     */
    private Runnable pendingInit;

    @Override
    protected void afterViews() {
        isReload = true;
        initView();
    }

    public LiveExponentFragment() {
    }

    public LiveExponentFragment(int style) {
        this.style = style;
    }

    void initView() {
        if (mDataList.size() > 0) {
            for (PageBaseFragment fragment : mDataList) {
                LiveExponentListFragment fragment1 = (LiveExponentListFragment) fragment;
            }
        } else if (pendingInit == null) {
            // Retry until the child fragment manager is usable
            pendingInit = new Runnable() {
                @Override
                public void run() {
                    try {
                        if (getChildFragmentManager() != null)
                            addExponentFragment();
                        // Reached only when the call didn't throw; on IllegalStateException
                        // (getChildFragmentManager on a fragment that isn't attached) the same
                        // runnable is posted again 500 ms later.
                        pendingInit = null;
                    } catch (IllegalStateException e) {
                        MyApp.getMainHandler().postDelayed(this, 500);
                    }
                }
            };
            MyApp.getMainHandler().postDelayed(pendingInit, 500);
        }
    }

    @Override
    public void onDetach() {
        if (pendingInit != null) {
            // Stops the retry loop so no fragments are added after the fragment leaves its host.
            MyApp.getMainHandler().removeCallbacks(pendingInit);
            pendingInit = null;
        }
        super.onDetach();
    }

    void addExponentFragment() {
        mTitles.clear();
        // Titles depend on sportId as it is when this runs, so setMatchId must be called before
        // this runs for the "1" titles to appear.
        if ("1".equals(sportId)) {
            mTitles.add(UIUtils.getString(R.string.free_ball));
            mTitles.add(UIUtils.getString(R.string.european_index));
            mTitles.add(UIUtils.getString(R.string.total_goal));
        } else {
            mTitles.add(UIUtils.getString(R.string.free_point));
            mTitles.add(UIUtils.getString(R.string.win_lose));
            mTitles.add(UIUtils.getString(R.string.total_score));
        }
        mDataList.clear();
        // Children get the match id, sport id and style current at this moment; values set later
        // reach them only through setMatchId.
        mDataList.add(getFragmentContent(1));
        mDataList.add(getFragmentContent(2));
        mDataList.add(getFragmentContent(3));
        Context context = getContext();
        if (style == 1) {
            fl_content.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
            textViews.clear();
            textViews.add(indexTV_1);
            textViews.add(indexTV_2);
            textViews.add(indexTV_3);
            bottomIndex_SL.setVisibility(View.VISIBLE);
            // Each child is added to the same container and hidden at once, so showFragmentView
            // decides which single child is visible.
            if (CommonUtils.ListNotNull(mDataList)) {
                for (PageBaseFragment fragment : mDataList) {
                    addFragment(R.id.fl_content, fragment);
                    hideFragment(fragment);
                }
            }
            for (int i = 0; i < textViews.size(); i++) {
                TextView view = textViews.get(i);
                view.setText(mTitles.get(i));
                final int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showFragmentView(finalI);
                    }
                });
            }
            // Starts on the first tab; lastIndex is also 0 then, so tab 0 is turned gray and then
            // white again when its underline animation ends.
            showFragmentView(0);
        } else {
            fl_content.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            MagicIndicator finalIndicator = indicator;
            LiveRankingNavigatorAdapter pageNavigatorAdapter = new LiveRankingNavigatorAdapter(context, mTitles, viewPager);
            bottomIndex_SL.setVisibility(View.GONE);
            PagerBaseAdapter pagerAdapter = new PagerBaseAdapter(getChildFragmentManager(), mDataList);
            viewPager.setAdapter(pagerAdapter);
            // The limit equals the page count (3), so the ViewPager keeps every page alive while
            // the user swipes.
            viewPager.setOffscreenPageLimit(mDataList.size());
            viewPager.setScanScroll(true);
            viewPager.clearFocus();
            if (finalIndicator != null) {
                CommonNavigator commonNavigator = new CommonNavigator(context);
                commonNavigator.setAdjustMode(true);
                commonNavigator.setAdapter(pageNavigatorAdapter);
                finalIndicator.setFocusable(true);
                finalIndicator.setFocusableInTouchMode(true);
                finalIndicator.setNavigator(commonNavigator);
                ViewPagerHelper.bind(finalIndicator, viewPager);
            }
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // On each swipe, the fragment list and the new position are passed to
                    // CommonUtils.setInitFragmentData.
                    CommonUtils.setInitFragmentData(mDataList, position);
                }
            });
        }
        // Measured after showFragmentView(0) has already run, so that first animation still uses
        // the earlier value; it starts at 0, which is the right target for tab 0.
        indexViewWidth = indexView.getMeasuredWidth();
    }

    private void showFragmentView(int index) {
        if (CommonUtils.ListNotNull(mDataList)) {
            for (int i = 0; i < mDataList.size(); i++) {
                PageBaseFragment fragment = mDataList.get(i);
                if (i == index) {
                    showFragment(fragment);
                    fragment.setVisible(true);
                    // The selected child's setInitData runs 300 ms after it is shown.
                    MyApp.postDelayed(() -> fragment.setInitData(), 300);
                } else {
                    hideFragment(fragment);
                    fragment.setVisible(false);
                }
            }
            selectIndex(index);
            // The previous tab goes gray here, before lastIndex moves; the newly selected tab only
            // turns white when its animation ends.
            textViews.get(lastIndex).setTextColor(UIUtils.getColor(R.color.gray7));
            lastIndex = index;
        }
    }

    public void selectIndex(int i) {
        // With an underline 120 px wide, selecting tab 2 moves it from its current x to 240 px.
        int targetX = indexViewWidth * i;
        ValueAnimator animator = ValueAnimator.ofFloat(indexView.getX(), targetX);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float l = (float) animator.getAnimatedValue();
                indexView.setX(l);
                // The exact comparison works because the final animation frame reports the end
                // value, so the text turns white only after the underline has arrived.
                if (l == targetX) {
                    textViews.get(i).setTextColor(UIUtils.getColor(R.color.white));
                }
            }
        });
        // The underline slides over 200 ms.
        animator.setDuration(200);
        animator.start();
    }

    @Override
    protected void loadData() {
        if (CommonUtils.ListNotNull(mDataList)) {
            for (PageBaseFragment fragment : mDataList) {
                if (fragment != null)
                    fragment.refresh(true);
            }
        }
    }

    private LiveExponentListFragment getFragmentContent(int index) {
        LiveExponentListFragment fragment2 = new LiveExponentListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("match_id", matchId);
        bundle.putString("sport_id", sportId);
        // The child receives this fragment's style under "type" together with its market index
        // from 1 to 3.
        bundle.putInt("type", style);
        fragment2.setArguments(bundle);
        return fragment2;
    }

    void ininViewData(LiveRoomDetailData liveRoomData) {
        // Nothing is stored unless both the room data and its anchor info are present.
        if (liveRoomData == null || liveRoomData.getAnchor_info() == null)
            return;
        anchor_id = liveRoomData.getAnchor_info().getAnchor_id();
        liveRoomDetailData = liveRoomData;
        if (CommonUtils.ListNotNull(mDataList)) {
            for (PageBaseFragment fragment : mDataList) {
                if (fragment != null)
                    ((LiveExponentListFragment) fragment).setLiveData(liveRoomDetailData);
            }
        } else
            initView();
    }

    public void setMatchId(String sportId, String matchId) {
        // Both ids must be non-empty, otherwise the previous ids are kept and nothing is
        // forwarded.
        if (TextUtils.isEmpty(sportId) || TextUtils.isEmpty(matchId)) return;
        this.sportId = sportId;
        this.matchId = matchId;
        if (CommonUtils.ListNotNull(mDataList)) {
            for (PageBaseFragment fragment : mDataList) {
                if (fragment != null)
                    ((LiveExponentListFragment) fragment).setMatchId(sportId, matchId);
            }
        }
    }

    public void setStyle(int style) {
        // Only affects children and layout built after this call, because addExponentFragment
        // reads style when it runs.
        this.style = style;
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_live_exponent;
    }
}
