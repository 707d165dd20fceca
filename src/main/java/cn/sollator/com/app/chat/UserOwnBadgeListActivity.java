/*
 * Shows a paged list of the badges a given user holds and opens the live room for a tapped badge.
 * It is driven by the user_id parameter. afterViews builds the adapter and wires the retry,
 * pull-to-refresh and load-more hooks to refresh. refresh requests one page of 18 and hands the
 * parsed items to setData, which fills the shared list that the adapter renders. The loading
 * layout switches between content, empty and error states according to each response. pageIndex is
 * the paging state shared between refresh calls and success callbacks.
 */
package cn.sollator.com.app.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.base.SimpleAdapter3;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.bean.UserOwnBadgeData;
import cn.sollator.com.kit.bean.UserOwnBadgeItemData;
import cn.sollator.com.kit.interfaces.OnItemClickListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.BadgeImageUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserOwnBadgeListActivity extends RRActivity {

    @BindView(R.id.recyclerView)        RecyclerView                    recyclerView;
    @BindView(R.id.refreshLayout)       RefreshLayout                   refreshLayout;
    @BindView(R.id.loading)             LoadingLayout                   mLoadingLayout;
    /**
     * Wraps the same list instance held in the list field, so setData changes that list in place
     * and then notifies this adapter.
     */
    private RecyclerView.Adapter    adapter;
    private List<UserOwnBadgeItemData> list = new ArrayList<>();
    /**
     * Zero-based page sent with the next request; refresh(true) resets it and each successful
     * response advances it.
     */
    private int pageIndex = 0;
    private String userId = "";

    @Override
    public int getViewId() {
        return R.layout.activity_comm_list_3;
    }

    @Override
    public void afterViews() {
        // Without a user id there is nothing to request, so the screen closes before any view or
        // listener is set up.
        userId = getStringParam("user_id");
        if(TextUtils.isEmpty(userId)){
            finish();
            return;
        }
        commTitle.init(UIUtils.getString(R.string.have_badges));
        recyclerView.requestLayout();
        adapter = new OwnBadgeListAdapter(this, list, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The list is checked for emptiness, not the position range, before the item is
                // read.
                if (null != list && list.size() > 0){
                    UserOwnBadgeItemData data = list.get(position);
                    // Opens the live play screen for the badge's chat room, bringing an existing
                    // instance forward rather than stacking a new one.
                    startClassWithFlag(MyApp.getMyString(R.string.LivePlayActivity), IntentUtils.getHashObj(new String[]{"live_room_id", data.getChatroom_id()}), Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                }

            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // Retry from the error or empty state shows the spinner and reloads from page 0.
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoadingLayout.showLoading();
                refresh(true);
            }
        });

        // Pull-to-refresh reloads from page 0, and load-more requests the next page.
        refreshLayout.setOnRefreshListener(refreshLayout -> refresh(true));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> refresh(false));
        refreshLayout.setEnableRefresh(true);

        refresh(true);

    }

    /**
     * Reuses this instance for a new launch: the new intent replaces the old one, an empty Bundle
     * is stored under the jsonBundle key, and afterViews runs again, which re-reads user_id and
     * rebuilds the adapter and listeners.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        intent.putExtra(getString(R.string.jsonBundle), new Bundle());
        afterViews();
    }

    @Override
    public void refresh(boolean isRefresh) {
        // Example: the first call sends page=0 and page_size=18. After a successful response
        // pageIndex is 1, so a load-more call would send page=1.
        if (isRefresh)
            pageIndex = 0;
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("page", "" + pageIndex);
        map.put("page_size", "18");
        AppService.Instance().commonGetRequest(AppService.URL_HAVE_BADGE, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) {
                refreshLayout.finishRefresh();
                refreshLayout.setEnableRefresh(true);
                UserOwnBadgeData data = HandlerJsonUtils.handlerJson(o.toString(), UserOwnBadgeData.class);
                // is_hide 1 means the owner hides their badges, so the hidden-badges empty state
                // replaces the list and no items are loaded.
                if(data.getIs_hide() == 1){
                    mLoadingLayout.setEmptyText(UIUtils.getString(R.string.owner_dont_show_badge));
                    mLoadingLayout.setEmptyImage(R.drawable.match_over);
                    mLoadingLayout.showEmpty();
                    openRefresh(refreshLayout, mLoadingLayout);
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    ArrayList<UserOwnBadgeItemData> list = data.getList();
                    setData(isRefresh, list);
                    // The page counter advances only on success, so a failed request retries the
                    // same page.
                    pageIndex++;
                    loadDone(isRefresh);
                    openRefresh(refreshLayout, mLoadingLayout);
                    // Load-more is turned off after every successful response in both branches.
                    refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onUiFailure(int code, String info) {
                refreshLayout.finishRefresh();
                // The error or empty screen replaces the list only when no items are shown yet.
                // When items exist, they stay visible and the failure appears as a toast.
                if (!CommonUtils.ListNotNull(list)){
                    // codes 32 and 33 show the empty state instead of an error
                    if(code == 32 || code == 33){
                        mLoadingLayout.setEmptyText(info);
                        mLoadingLayout.setEmptyImage(R.drawable.match_over);
                        mLoadingLayout.showEmpty();
                        refreshLayout.setEnableRefresh(true);
                    }else {
                        // A general error also disables pull-to-refresh, which leaves the loading
                        // layout's retry listener as the way to reload.
                        mLoadingLayout.setErrorText(code, info);
                        mLoadingLayout.showError();
                        refreshLayout.setEnableRefresh(false);
                    }
                } else {
                    toast(info);
                }
            }
        });
    }

    /**
     * A refresh also clears any earlier "no more data" mark so that paging can restart. A
     * load-more only ends its own spinner.
     */
    private void loadDone(boolean isRefresh) {
        if (null != refreshLayout) {
            if (isRefresh) {
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * A refresh replaces the list and a load-more appends to it. An empty first page shows the
     * no-badges empty state and returns before the adapter is notified. An empty later page marks
     * the end of the data.
     */
    private void setData(boolean isRefresh, List<UserOwnBadgeItemData> list) {
        if (isRefresh) {
            this.list.clear();
            if (!CommonUtils.ListNotNull(list)) {
                mLoadingLayout.setEmptyText(UIUtils.getString(R.string.owner_dont_have_badge));
                mLoadingLayout.showEmpty();
                return;
            }else
                mLoadingLayout.showContent();

        }
        if (CommonUtils.ListNotNull(list))
            this.list.addAll(list);
        else
            refreshLayout.finishLoadMoreWithNoMoreData();
        if (null != adapter)
            adapter.notifyDataSetChanged();
    }

    /**
     * Renders one badge row from item_own_badge and forwards clicks to the listener given at
     * construction.
     */
    public static class OwnBadgeListAdapter extends SimpleAdapter3<UserOwnBadgeItemData> {

        public OwnBadgeListAdapter(Context context, List<UserOwnBadgeItemData> items, OnItemClickListener listener) {
            super(context, items, R.layout.item_own_badge);
            this.listener = listener;
        }

        @Override
        public void convert(ViewHolder holder, UserOwnBadgeItemData item, int position) {
            // The divider is hidden under the last row only.
            if (position == getItemCount() - 1)
                holder.setVisible(R.id.bottom_line, View.GONE);
            else
                holder.setVisible(R.id.bottom_line, View.VISIBLE);

            // The background depends on where the row sits. A single row gets all four corners
            // rounded. For three rows, position 0 gets rounded top corners, 1 gets the square
            // middle background and 2 gets rounded bottom corners.
            if (getItemCount() == 1)
                holder.setBackgroundRes(R.id.item_RL, R.drawable.selector_common_item_corner5);
            else if (position == 0)
                holder.setBackgroundRes(R.id.item_RL, R.drawable.selector_common_item_top5);
            else if (position == getItemCount() - 1)
                holder.setBackgroundRes(R.id.item_RL, R.drawable.selector_common_item_bottom5);
            else
                holder.setBackgroundRes(R.id.item_RL, R.drawable.selector_common_item);

            // The rank marker or number is derived from the row's position, so it follows list
            // order rather than any field of the item.
            CommonUtils.setRankingView((ImageView) holder.getView(R.id.iv_top), (TextView) holder.getView(R.id.tv_number), position);

            holder.setCircleImageView(R.id.portrait_IM, item.getPortrait());
            // A status of 2 shows the in-live marker on the portrait.
            if (item.getStatus()==2)
                holder.setVisible(R.id.isInLive, View.VISIBLE);
            else
                holder.setVisible(R.id.isInLive, View.GONE);
            holder.setText(R.id.name_TV, CommonUtils.StringNotNull(item.getUser_nickname()) ? item.getUser_nickname() : "");
            // For language 1 the format string gets only the fan ranking. Otherwise it gets the
            // badge days followed by the ranking.
            if(MyApp.language == 1){
                holder.setText(R.id.desc_TV, String.format(UIUtils.getString(R.string.have_badge_days_and_ranking), item.getFans_ranking()));
            } else {
                holder.setText(R.id.desc_TV, String.format(UIUtils.getString(R.string.have_badge_days_and_ranking), item.getBadge_day(), item.getFans_ranking()));
            }

            // The fans badge image is built from grade and fans name and shown only for a grade
            // above 0.
            if (item.getGrade()>0){
                holder.setImageDrawable(R.id.fansBadge_IM, BadgeImageUtils.getFansBadgeDrawable(mContext, false, item.getGrade(), item.getFans_name()));
                holder.setVisible(R.id.fansBadge_IM, View.VISIBLE);
            }else {
                holder.setVisible(R.id.fansBadge_IM, View.GONE);
            }

            if (listener != null) {
                // The position captured here is the one at bind time; the click handler uses it to
                // index the activity's list.
                holder.itemView.setOnClickListener(v -> {
                    listener.onItemClick(holder.itemView, position);
                });
            }

        }

    }


}
