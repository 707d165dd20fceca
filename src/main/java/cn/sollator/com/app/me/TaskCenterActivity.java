/*
 * Shows the task center as a flat list built from grouped task data. Each group becomes a header
 * row followed by one row per task, and all rows go into a MallRowAdapter. The header holds the
 * group name plus either a sign-in day count or a done/total ratio. Each task row holds its reward
 * and status text. Tasks are fetched again on every onResume, on pull-to-refresh and on retry,
 * while the full-page loading state is shown once in afterViews.
 */
package cn.sollator.com.app.me;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.bean.TaskCenterData;
import cn.sollator.com.kit.bean.TaskData;
import cn.sollator.com.kit.bean.TaskItemData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

/**
 * 任务中心：签到进度和每日任务的完成情况
 */
public class TaskCenterActivity extends RRActivity {
    LoadingLayout loading;
    MySmartRefreshLayout refreshLayout;
    MallRowAdapter adapter = new MallRowAdapter();

    @Override
    public int getViewId() {
        return R.layout.activity_comm_list;
    }

    @Override
    public void afterViews() {
        commTitle.init(UIUtils.getString(R.string.mine_task_center));
        loading = findViewById(R.id.loading);
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Only pull-to-refresh is used; the whole list arrives in one response.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(r -> getTasks());
        loading.setRetryListener(v -> getTasks());
        loading.showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        getTasks();
    }

    void getTasks() {
        AppService.Instance().commonGetRequest(AppService.URL_getTask, null, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object obj) {
                // Refresh is finished in both callbacks so the pull spinner always stops.
                refreshLayout.finishRefresh();
                TaskCenterData data = HandlerJsonUtils.handlerJson(obj.toString(), TaskCenterData.class);
                // Rows are rebuilt from scratch on each fetch, so repeated refreshes do not
                // duplicate them.
                adapter.rows.clear();
                for (TaskData group : data.getTask()) {
                    // Groups of type 1 count as sign-in groups, which changes both the header text
                    // and the status labels.
                    boolean sign = group.getType() == 1;
                    int done = 0;
                    // Counts items whose status is 1. Example: 3 of 5 done gives the header "3/5"
                    // in an ordinary group; in a sign-in group the 3 fills the
                    // continuous_sign_in_day format instead.
                    for (TaskItemData item : group.getTask_list()) if (item.getStatus() == 1) done++;
                    // The header leaves the price and status columns empty but still supplies four
                    // entries, as the adapter requires.
                    adapter.rows.add(new String[]{group.getGroup_name(), sign ? String.format(UIUtils.getString(R.string.continuous_sign_in_day), done)
                            : done + "/" + group.getTask_list().size(), "", ""});
                    for (TaskItemData item : group.getTask_list()) {
                        // Picks one of four labels: signed or not signed for sign-in groups, done
                        // or to-do for the others.
                        int state = item.getStatus() == 1 ? (sign ? R.string.task_signed : R.string.task_done) : (sign ? R.string.task_not_signed : R.string.task_todo);
                        adapter.rows.add(new String[]{item.getName(), item.getExplain(), "+" + item.getGold_num(), UIUtils.getString(state)});
                    }
                }
                adapter.notifyDataSetChanged();
                loading.showContent();
            }

            @Override
            public void onUiFailure(int code, String msg) {
                refreshLayout.finishRefresh();
                loading.showError();
            }
        });
    }
}
