/*
 * Lists the latest message of each notification kind and opens the list for that kind on tap. Data
 * is reloaded on every onResume and on retry. The full-page loading and error states appear only
 * while the list is still empty, so a reload over existing content keeps it on screen and reports
 * failure with a toast. Each fetched item gets a display time string before the list is handed to
 * the adapter.
 */
package cn.sollator.com.app.me;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.adapter.MessageNotificationAdapter;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.bean.MessageNotificationData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.DateUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息通知：各类消息的最新一条，点击进入该类消息列表
 */
public class MessageTotalActivity extends RRActivity {
    LoadingLayout mLoadingLayout;
    RecyclerView recyclerView;

    private final List<MessageNotificationData> list = new ArrayList<>();
    private MessageNotificationAdapter adapter;

    @Override
    public int getViewId() {
        return R.layout.activity_message_total;
    }

    @Override
    public void afterViews() {
        commTitle.init(UIUtils.getString(R.string.message_notice));
        mLoadingLayout = findViewById(R.id.loading);
        recyclerView = findViewById(R.id.recyclerView);
        // Each tap passes the tapped item's type as the "type" extra; position indexes the same
        // list object the adapter was built with.
        adapter = new MessageNotificationAdapter(this, list, position -> startClass(R.string.MessageNotificationActivity,
                IntentUtils.getHashObj(new String[]{"type", String.valueOf(list.get(position).getType())})));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        mLoadingLayout.setRetryListener(v -> loadData());
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    private void loadData() {
        // The spinner shows only when there is nothing on screen yet; later reloads update in
        // place.
        if (list.isEmpty()) mLoadingLayout.showLoading();
        AppService.Instance().commonGetRequest(AppService.URL_GET_TOTAL_MESSAGE, null, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object object) {
                List<MessageNotificationData> datas = HandlerJsonUtils.handlerJson(object.toString(), MessageNotificationData.class);
                // The list is cleared before the null check, so an empty or unparsable response
                // empties it and leads to the empty state.
                list.clear();
                if (CommonUtils.ListNotNull(datas)) {
                    for (MessageNotificationData data : datas) {
                        // create_time is multiplied by 1000L, turning seconds into milliseconds;
                        // the long literal makes the product long, so a value like 1700000000 does
                        // not overflow int arithmetic.
                        data.setTime(DateUtils.covertDateToSpanceString2(data.getCreate_time() * 1000L));
                    }
                    list.addAll(datas);
                    mLoadingLayout.showContent();
                } else {
                    mLoadingLayout.showEmpty();
                }
                // Runs in both branches so that a cleared list is also reflected on screen.
                adapter.changeDataUi(list);
            }

            @Override
            public void onUiFailure(int code, String msg) {
                // An error page only when there is nothing to show; otherwise the old content
                // stays and the message is toasted.
                if (list.isEmpty()) mLoadingLayout.showError();
                else toast(msg);
            }
        });
    }
}
