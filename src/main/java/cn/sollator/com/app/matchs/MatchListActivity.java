/*
 * Shows one event's schedule and rankings as swipeable tabs, built from the event_name, event_id,
 * sport_id and index parameters. afterViews fills classify with tab titles and fragmentList with
 * fragments in the same order, chosen by sport and event id, then connects the ViewPager, the
 * indicator and a page-change listener. The schedule tab is always first and is also kept in
 * matchsFragment, so that onPause and onResume can send it back to today after a long absence.
 */
package cn.sollator.com.app.matchs;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.adapter.MatchDetailNavigatorAdapter;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.present.SocketPresent;
import cn.sollator.com.kit.base.PagerBaseAdapter;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.widgets.CommonNavigator;
import cn.sollator.com.kit.widgets.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 频道比赛列表
 */
public class MatchListActivity extends RRActivity {

    @BindView(R.id.indicator)
    public MagicIndicator indicator;
    @BindView(R.id.indicator_RL)
    RelativeLayout indicator_RL;
    @BindView(R.id.viewPager)
    public ViewPagerFixed viewpager;

    /**
     * eventId and sportId come from the intent and are passed to every tab fragment.
     */
    String eventId;
    String sportId;

    /**
     * Titles and fragments are matched by position, so each title must be added in the same order
     * as its fragment.
     */
    List<String> classify = new ArrayList<>();
    public List<PageBaseFragment> fragmentList = new ArrayList<>();

    @Override
    public void afterViews() {
        String title = getStringParam("event_name");
        eventId = getStringParam("event_id");
        sportId = getStringParam("sport_id");
        int index = getIntParam("index", 0);//保存别的页面进来需要的指定的tab页面
        commTitle.init(title);

        // Sport "1" gets four tabs: schedule, score ranking, shooter ranking and assist ranking.
        if ("1".equals(sportId)) {
            classify.add(UIUtils.getString(R.string.matchSchedule));
            classify.add(UIUtils.getString(R.string.ranking_score));
            classify.add(UIUtils.getString(R.string.ranking_shooter));
            classify.add(UIUtils.getString(R.string.ranking_assist));

            fragmentList.add(getMatchFragment());
            fragmentList.add(getScoreRankingFragment());
            fragmentList.add(getShooterFragment());
            fragmentList.add(getAssistFragment());
        } else if ("2".equals(sportId) && ("1".equals(eventId) || "3".equals(eventId))) {
            classify.add(UIUtils.getString(R.string.matchSchedule));
            classify.add(UIUtils.getString(R.string.ranking_list));
            classify.add(UIUtils.getString(R.string.ranking_team));
            classify.add(UIUtils.getString(R.string.ranking_player));

            fragmentList.add(getMatchFragment());
            fragmentList.add(getWinRateRankingFragment());
            fragmentList.add(getTeamFragment());
            fragmentList.add(getPlayerFragment());
        } else {
            classify.add(UIUtils.getString(R.string.matchSchedule));

            fragmentList.add(getMatchFragment());

            indicator.setVisibility(View.GONE);
            indicator_RL.setVisibility(View.GONE);
        }


        PagerBaseAdapter timeZoneAdapter = new PagerBaseAdapter(getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(timeZoneAdapter);
        viewpager.setOffscreenPageLimit(fragmentList.size());//缓存全部页面
        viewpager.setScanScroll(true);//设置是否可以左右滑动

        MatchDetailNavigatorAdapter adapter = new MatchDetailNavigatorAdapter(getContext(), classify, viewpager);
        CommonNavigator magicNavigator = new CommonNavigator(getContext());
        magicNavigator.setAdjustMode(false);//是否自适应大小
        magicNavigator.setAdapter(adapter);
        indicator.setNavigator(magicNavigator);
        ViewPagerHelper.bind(indicator, viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Selecting the first tab does nothing here; any other selected tab is passed with
                // the whole list to CommonUtils.setInitFragmentData.
                if (position != 0)
                    CommonUtils.setInitFragmentData(fragmentList, position);
            }
        });

        // index must point inside the built tabs: index 2 opens the third of four tabs, but with a
        // single-tab layout it is ignored; the default 0 keeps the first tab.
        if (index > 0 && index < MatchListActivity.this.fragmentList.size()) {
            viewpager.setCurrentItem(index);
            // One second after switching, the chosen tab is asked to refresh(true).
            MyApp.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MatchListActivity.this.fragmentList.get(index).refresh(true);
                }
            }, 1000);
        }
    }

    /**
     * Latest schedule fragment from getMatchFragment; eventRefresh uses it to call goToday.
     */
    private MatchsFragment matchsFragment;

    public PageBaseFragment getMatchFragment() {
        // The schedule fragment gets type 4 and sport_id through its arguments, while eventId is
        // assigned to its field directly.
        matchsFragment = new MatchsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 4);
        bundle.putString("sport_id", sportId);
        matchsFragment.setArguments(bundle);
        matchsFragment.eventId = eventId;
        return matchsFragment;
    }

    public PageBaseFragment getScoreRankingFragment() {
        CompetitionScoreRankingFragment competitionScoreRankingFragment = new CompetitionScoreRankingFragment();
        competitionScoreRankingFragment.setEventId(sportId, eventId);
        return competitionScoreRankingFragment;
    }

    public PageBaseFragment getShooterFragment() {
        // Shooter, assist and player rankings share CompetitionPlayerRankingFragment and differ
        // only by setType 1, 2 and 3.
        CompetitionPlayerRankingFragment competitionPlayerRankingFragment = new CompetitionPlayerRankingFragment();
        competitionPlayerRankingFragment.setType(1);
        competitionPlayerRankingFragment.setEventId(sportId, eventId);
        return competitionPlayerRankingFragment;
    }

    public PageBaseFragment getAssistFragment() {
        CompetitionPlayerRankingFragment competitionPlayerRankingFragment = new CompetitionPlayerRankingFragment();
        competitionPlayerRankingFragment.setType(2);
        competitionPlayerRankingFragment.setEventId(sportId, eventId);
        return competitionPlayerRankingFragment;
    }

    public PageBaseFragment getWinRateRankingFragment() {
        CompetitionWinRateRankingFragment competitionWinRateRankingFragment = new CompetitionWinRateRankingFragment();
        competitionWinRateRankingFragment.setEventId(sportId, eventId);
        return competitionWinRateRankingFragment;
    }

    public PageBaseFragment getTeamFragment() {
        CompetitionTeamRankingFragment competitionTeamRankingFragment = new CompetitionTeamRankingFragment();
        competitionTeamRankingFragment.setEventId(sportId, eventId);
        return competitionTeamRankingFragment;
    }

    public PageBaseFragment getPlayerFragment() {
        CompetitionPlayerRankingFragment competitionPlayerRankingFragment = new CompetitionPlayerRankingFragment();
        competitionPlayerRankingFragment.setType(3);
        competitionPlayerRankingFragment.setEventId(sportId, eventId);
        return competitionPlayerRankingFragment;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_common_indicator;
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageStart("频道比赛列表");
        eventRefresh(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        onPageEnd("频道比赛列表");
        eventRefresh(false);
    }

    /**
     * Value of SocketPresent.now at the last pause; -1 means no pause has been recorded yet.
     */
    long lastRefresh = -1;

    // 离开页面超过5分钟后回来时，比赛列表回到今天
    private void eventRefresh(boolean request) {
        if (!request) {
            lastRefresh = SocketPresent.now;
        } else {
            if (lastRefresh > 0 && (SocketPresent.now - lastRefresh) >= 5 * 60) {
                lastRefresh = -1;
                if (matchsFragment != null)
                    matchsFragment.goToday();
            }
        }
    }
}
