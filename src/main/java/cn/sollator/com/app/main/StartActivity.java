/*
 * Launch screen that hands its timing, ad guide and navigation logic to StartPresent and shows
 * what the presenter reports back through IStartLaunch. afterViews starts the presenter, passes
 * the launch intent to OpenInstall for wake-up data and writes stored preferences, and onNewIntent
 * forwards later intents the same way. The presenter drives the countdown through setTimeText and
 * switches to the ad pager through setAdGuideVisible, while a tap on the countdown area or a token
 * timeout asks it to move on to the main screen. Page view tracking starts in onResume and ends in
 * onPause under the current page name, unless the launch came from a push message.
 */
package cn.sollator.com.app.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.adapter.StartPagerAdapter;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.present.StartPresent;
import cn.sollator.com.app.view.IStartLaunch;
import cn.sollator.com.kit.bean.AdGuideData;
import cn.sollator.com.kit.events.TokenTimeOutEvent;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.SPUtil;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 启动页面 appstart
 */
public class StartActivity extends RRActivity implements ViewPager.OnPageChangeListener, IStartLaunch {
    @BindView(R.id.rl_start)
    RelativeLayout rlStart;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_ad_content)
    RelativeLayout rlAdContent;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Created along with the activity, so it already exists when onCreate, afterViews and the
     * later callbacks run.
     */
    StartPresent present = new StartPresent(this);
    /**
     * Label passed to onPageStart and onPageEnd; setAdGuideVisible replaces it, so the tracking
     * calls after that use the ad page name.
     */
    private String pageName = "启动页";
    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData data) {
            LogUtils.d("OpenInstall", "getWakeUp : wakeupData = " + data.toString());
            String channelCode = data.getChannel();
            String bindData = data.getData();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // needAutoSize is assigned before super.onCreate, while the other three flags are assigned
        // after it; keep that order when changing them.
        needAutoSize = false;
        super.onCreate(savedInstanceState);
        isOnKeyBack = true;
        isDecorViewBg = false;
        isStatusBar = false;

        // When the activity is not the task root and was started as the MAIN/LAUNCHER entry, a
        // task is already running, so this instance finishes at once instead of showing the start
        // screen over it again.
        if (!isTaskRoot()) {
            Intent mainIntent = getIntent();
            if (mainIntent != null) {
                String action = mainIntent.getAction();
                if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER)
                        && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
    }

    @Override
    public int getViewId() {
        return R.layout.activity_start;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the presenter to cancel its animator once the activity is destroyed.
        if (present != null) {
            present.cancelAnimator();
        }
        wakeUpAdapter = null;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void afterViews() {
        present.init(this);
        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);
        SPUtil.setBooleanValue("webview_cache_clean", true);
        SPUtil.clearBetData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d("onNewIntent_StartActivity");
        // An intent delivered to the running instance may carry new wake-up data, so it is passed
        // to OpenInstall the same way as the first intent.
        OpenInstall.getWakeUp(intent, wakeUpAdapter);
    }

    @OnClick({R.id.view_click_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_click_time:
                // The tag holds the seconds last passed to setTimeText, and the tap is ignored
                // while it is 0. For example, after setTimeText(0, ...) a tap returns here,
                // whereas a tag of 3 or no tag at all lets startMain run.
                if (tvTime != null && tvTime.getTag() != null) {
                    Integer o = (Integer) tvTime.getTag();
                    if (o != null && o == 0)
                        return;
                }
                present.startMain();
                break;
        }
    }

    @Override
    public void tokenTimeOut(TokenTimeOutEvent event) {
        // Moves on to the main screen before the base class handles the timeout.
        present.startMain();
        super.tokenTimeOut(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        pagePv(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        pagePv(false);
    }

    @Override
    public void setTimeText(int time, String text) {
        if (tvTime != null) {
            tvTime.setTag(time);
            tvTime.setText(text);
        }
    }

    @Override
    public void setAdGuideVisible(int skipSeconds, LinkedHashMap<Integer, Integer> guideTimes, int flag, List<AdGuideData.AdGuideDataList> adGuidePics) {
        // Ends tracking under the old page name, renames the page, then restarts tracking, so the
        // start page and the ad page are counted separately; swapping the first two calls would
        // end the ad page instead of the start page.
        pagePv(false);
        pageName = "启动广告页";
        pagePv(true);
        present.setTvLotteryIngAnimator(skipSeconds, guideTimes, flag);
        // Each tapped guide item is handed to present.startMainActivity.
        viewPager.setAdapter(new StartPagerAdapter(getApplicationContext(), adGuidePics, adGuideItem -> present.startMainActivity(adGuideItem)));
        viewPager.addOnPageChangeListener(this);
        // Runs the presenter's animations built with (1, 0) on the start layout and (0, 1) on the
        // ad content, then sets visibility so each view keeps its final state once the animation
        // ends.
        rlStart.startAnimation(present.getAnimation(1, 0));
        rlStart.setVisibility(View.GONE);
        rlAdContent.startAnimation(present.getAnimation(0, 1));
        rlAdContent.setVisibility(View.VISIBLE);
    }

    /**
     * pv统计
     *
     * @param isStart 是否开始
     */
    private void pagePv(boolean isStart) {
        //如果是Push跳转而来的，则不需要在这个页面统计
        if (present != null && present.isPushMessage()) {
            return;
        }
        if (isStart) {
            onPageStart(pageName);
        } else {
            onPageEnd(pageName);
        }
    }

    @Override
    public int getCurrentItem() {
        // Exposes the pager position through IStartLaunch so the presenter can read it and set it.
        return viewPager.getCurrentItem();
    }

    @Override
    public void setCurrentItem(int i) {
        viewPager.setCurrentItem(i);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // The selected index is not passed on; the presenter can read it through getCurrentItem.
        if (present != null) {
            present.onPageSelected();
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
