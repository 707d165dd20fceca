/*
 * Shows the anchors a given user has recently watched, as one pull-to-refresh list. afterViews
 * reads the user_id extra, builds an adapter over the shared list field, wires pull-to-refresh and
 * retry to refresh(true), and then loads once. refresh sends a GET; on the UI callback it either
 * fills the list and shows content, or leaves it empty and shows an empty or error state. The
 * adapter must exist before the first refresh because the success callback calls
 * notifyDataSetChanged on it.
 */
package cn.sollator.com.app.chat;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.base.SimpleAdapter3;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.bean.UserLoveAnchorData;
import cn.sollator.com.kit.bean.UserLoveAnchorItemData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户最近看过的主播
 */
public class UserLoveAnchorListActivity extends RRActivity {
    /**
     * These three views are not assigned in this class, yet afterViews and refresh dereference all
     * of them, so they must be set before afterViews runs.
     */
    RecyclerView recyclerView;
    RefreshLayout refreshLayout;
    LoadingLayout mLoadingLayout;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced, which keeps the adapter's reference valid.
     */
    private final List<UserLoveAnchorItemData> list = new ArrayList<>();
    private RecyclerView.Adapter adapter;
    private String userId;

    @Override
    public int getViewId() {
        return R.layout.activity_comm_list;
    }

    @Override
    public void afterViews() {
        commTitle.init(UIUtils.getString(R.string.love_anchor));
        userId = getStringParam("user_id");
        adapter = new SimpleAdapter3<UserLoveAnchorItemData>(getContext(), list, R.layout.item_anchor_portrait) {
            @Override
            public void convert(ViewHolder holder, UserLoveAnchorItemData item, int position) {
                holder.setCircleImageView(R.id.iv_user_photo, item.getPortrait());
                holder.setText(R.id.anchorName_TV, item.getUser_nickname());
                // The live badge shows only for status 1; any other status hides it.
                holder.setVisible(R.id.isInLive, item.getStatus() == 1);
                // Tapping a row opens the play screen for that anchor's chat room; the
                // reorder-to-front flag brings an already running play screen forward instead of
                // stacking a second one.
                holder.getConvertView().setOnClickListener(v -> startClassWithFlag(MyApp.getMyString(R.string.LivePlayActivity),
                        IntentUtils.getHashObj(new String[]{"live_room_id", item.getChatroom_id()}), Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Load-more is off and the whole list comes from one request, so refresh ignores its
        // isRefresh argument.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(r -> refresh(true));
        // Retry shows the loading state first so the error view is replaced while the request is
        // in flight.
        mLoadingLayout.setRetryListener(v -> {
            mLoadingLayout.showLoading();
            refresh(true);
        });
        refresh(true);
    }

    @Override
    public void refresh(boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        AppService.Instance().commonGetRequest(AppService.URL_LATELY_ANCHOR, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) {
                refreshLayout.finishRefresh();
                UserLoveAnchorData data = HandlerJsonUtils.handlerJson(o.toString(), UserLoveAnchorData.class);
                // The list is cleared before the branch so the empty path also drops rows left
                // from an earlier load.
                list.clear();
                // Hidden wins over data: with is_hide 1 the owner-hidden text is shown even if the
                // list has entries; otherwise a missing or empty list shows the no-data text.
                if (data.getIs_hide() == 1 || !CommonUtils.ListNotNull(data.getList())) {
                    mLoadingLayout.setEmptyText(UIUtils.getString(data.getIs_hide() == 1 ? R.string.owner_dont_show_love_anchor : R.string.no_data));
                    mLoadingLayout.showEmpty();
                } else {
                    list.addAll(data.getList());
                    mLoadingLayout.showContent();
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onUiFailure(int code, String msg) {
                // On failure the list is left as it was and the loading layout switches to its
                // error state with the server code and message.
                refreshLayout.finishRefresh();
                mLoadingLayout.setErrorText(code, msg);
                mLoadingLayout.showError();
            }
        });
    }
}
