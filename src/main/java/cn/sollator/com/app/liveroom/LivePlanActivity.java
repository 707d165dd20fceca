/*
 * Hosts LivePlanFragment in a container built in code: getViewId returns 0, and afterViews creates
 * a FrameLayout with a generated id, sets it as the content view and places the fragment into it.
 */
package cn.sollator.com.app.liveroom;

import android.view.View;
import android.widget.FrameLayout;

import cn.sollator.com.app.base.RRActivity;

//全部直播计划，承载 LivePlanFragment（参数 liveRoomInfo 由 fragment 从本页读取）
public class LivePlanActivity extends RRActivity {

    @Override
    public int getViewId() {
        return 0;
    }

    @Override
    public void afterViews() {
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        getSupportFragmentManager().beginTransaction().replace(container.getId(), new LivePlanFragment()).commit();
    }
}
