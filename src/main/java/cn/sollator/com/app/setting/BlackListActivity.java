/*
 * Shows the user's blacklist as a RecyclerView of mixed CommData rows: blank spacers (type 99), a
 * title (type 80) and blocked users (type 100). refresh() loads the whole list in one request. It
 * runs from afterViews, from every onResume, from pull-to-refresh and from the error view's retry.
 * setData rebuilds the shared list and notifies the adapter. Tapping a user row opens that user's
 * profile. concern() can toggle one row's follow state and remove that row.
 */
package cn.sollator.com.app.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.commonData.BlankItemViewHolder;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommRecyclerViewAdapter;
import cn.sollator.com.app.matchs.TitleViewHolder;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.bean.BlackListItemData;
import cn.sollator.com.kit.bean.BlankItemData;
import cn.sollator.com.kit.bean.FollowData;
import cn.sollator.com.kit.bean.SearchUserData;
import cn.sollator.com.kit.bean.TitleData;
import cn.sollator.com.kit.events.FollowStatusEvent;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlackListActivity extends RRActivity implements View.OnClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;

    /**
     * This is the same list object the adapter shows, so it is changed in place and then followed
     * by a notify call.
     */
    private List<CommData> list = new ArrayList<>();
    private CommRecyclerViewAdapter adapter;
    /**
     * Reset to 0 on refresh and increased after each successful load.
     */
    private int pageIndex = 0;

    @Override
    public int getViewId() {
        return R.layout.activity_comm_list_2;
    }

    @Override
    public void afterViews() {
        commTitle.init(UIUtils.getString(R.string.blacklist_manage));
        adapter = new CommRecyclerViewAdapter(getContext()) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // 80: 标题, 99: 空白, 100: 黑名单用户
                switch (viewType) {
                    case 80: {
                        View convertView = LayoutInflater.from(BlackListActivity.this.getContext()).inflate(R.layout.title_item_shut_up, parent, false);
                        return new TitleViewHolder(BlackListActivity.this.getContext(), this, convertView);
                    }
                    case 99: {
                        View convertView = LayoutInflater.from(BlackListActivity.this.getContext()).inflate(R.layout.item_blank, parent, false);
                        return new BlankItemViewHolder(BlackListActivity.this.getContext(), this, convertView);
                    }
                    case 100: {
                        View convertView = LayoutInflater.from(BlackListActivity.this.getContext()).inflate(R.layout.item_user_setting_2, parent, false);
                        return new BlackListItemViewHolder(BlackListActivity.this.getContext(), this, convertView);
                    }
                    // Any view type other than 80, 99 or 100 gets no holder.
                    default:
                        return null;
                }
            }
        };
        adapter.setData(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        loadingLayout.setRetryListener(v -> {
            loadingLayout.showLoading();
            refresh(true);
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> refresh(true));
        // The whole blacklist arrives in one response, so loading more is turned off.
        refreshLayout.setEnableLoadMore(false);

        adapter.setOnItemClickListener(R.id.item, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View v, int position, CommData data) {
                // The cast assumes the click came from a user row, whose data is
                // BlackListItemData.
                BlackListItemData blackListItemData = (BlackListItemData) data;
                startClass(R.string.ViewUserInfoActivity, IntentUtils.getHashObj(new String[]{"user_id", blackListItemData.getUser_id()}));
            }
        });
        refresh(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume brings in changes made elsewhere, such as on the profile page opened
        // from a row.
        refresh(true);
    }

    @Override
    public void refresh(boolean isRefresh) {
        if (isRefresh)
            pageIndex = 0;
        HashMap<String, String> data = new HashMap<>();
        AppService.Instance().commonGetRequest(AppService.URL_getBlacklist, data, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object obj) {
                // This local list shadows the field. The field named list used in onUiFailure is
                // the rows already on screen.
                List<BlackListItemData> list = HandlerJsonUtils.handlerJson(obj.toString(), BlackListItemData.class);
                setData(isRefresh, list);
                pageIndex++;
                loadDone(isRefresh);
                openRefresh(refreshLayout, loadingLayout);
                // Kept off after every success, because the list is never paged.
                refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void onUiFailure(int code, String msg) {
                loadDone(isRefresh);
                // A full-page error appears only when nothing is displayed. Otherwise the existing
                // rows stay and the message is shown as a toast.
                if (!CommonUtils.ListNotNull(list)) {
                    loadingLayout.setErrorText(code, msg);
                    loadingLayout.showError();
                } else
                    toast(msg);
            }
        });
    }

    /**
     * Stops whichever indicator is running: the refresh spinner (also clearing any no-more-data
     * state) or the load-more footer. It is skipped if the view is gone.
     */
    private void loadDone(boolean isRefresh) {
        if (refreshLayout != null) {
            if (isRefresh) {
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            } else
                refreshLayout.finishLoadMore();
        }
    }

    /**
     * Example: a refresh with three users gives [blank, title, u1, u2, u3, blank], six rows. A
     * refresh with no users clears the list, shows the empty view and returns before the title or
     * spacers are added.
     */
    private void setData(boolean isRefresh, List<BlackListItemData> listData) {
        if (isRefresh) {
            list.clear();
            if (!CommonUtils.ListNotNull(listData)) {
                loadingLayout.showEmpty();
                return;
            }
            loadingLayout.showContent();

            BlankItemData blank = new BlankItemData();
            blank.setHeight(10);
            list.add(blank);
            TitleData as = new TitleData();
            as.setTitle(UIUtils.getString(R.string.blacklist_user));
            list.add(as);
        }

        // An empty result when not refreshing marks the footer as having no more data.
        if (CommonUtils.ListNotNull(listData))
            list.addAll(listData);
        else
            refreshLayout.finishLoadMoreWithNoMoreData();


        // A trailing spacer is added after every batch.
        BlankItemData blank = new BlankItemData();
        blank.setHeight(10);
        list.add(blank);

        if (null != adapter)
            adapter.notifyDataSetChanged();
    }

    /**
     * Sends a follow or unfollow request for the row at position. The row's status is set to -1
     * while the request runs. If the server confirms, the row is removed and a FollowStatusEvent
     * is broadcast. On failure or mismatch, the old status is put back and the row is redrawn.
     */
    private void concern(int position) {
        int toFollow;
        if (CommonUtils.ListNotNull(list)) {
            SearchUserData listBean = (SearchUserData) list.get(position);
            // A status of 1 or 3 sends type 0; any other status sends type 1.
            if (listBean.getFollow_status() == 1 || listBean.getFollow_status() == 3)
                toFollow = 0;
            else
                toFollow = 1;
            if (listBean != null) {
                int status = listBean.getFollow_status();
                listBean.setFollow_status(-1);
                String userid = listBean.getUserid();
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("anchor_id", userid);
                paramsMap.put("type", toFollow);
                int finalToFollow = toFollow;
                AppService.Instance().commonPatchRequest(AppService.URL_setFollowAnchor, paramsMap, new AppService.CommonCallback() {
                    @Override
                    public void onUiSuccess(Object obj) {

                        FollowData car = HandlerJsonUtils.handlerJson(obj.toString(), FollowData.class);

                        if (car.isStatus() && finalToFollow != listBean.getFollow_status()) {
                            listBean.setFollow_status(car.getFollow_status());
                            list.remove(position);
                            // If a single row remains and it is a blank spacer, no users are left,
                            // so the empty view is shown.
                            if (list.size() == 1) {
                                if (list.get(0).getCommDataType() == 99)
                                loadingLayout.showEmpty();
                            }
                            adapter.notifyDataSetChanged();
                            EventBusUtil.post(new FollowStatusEvent(listBean.getUserid(), listBean.getFollow_status(), listBean.getFollow_num()));
                        } else {
                            listBean.setFollow_status(status);
                            adapter.notifyItemChanged(position);
                        }

                    }

                    @Override
                    public void onUiFailure(int code, String msg) {
                        toast(msg);
                        listBean.setFollow_status(status);
                        adapter.notifyItemChanged(position);
                    }
                });
            }
        }

    }

    /**
     * Required by View.OnClickListener; it does nothing here.
     */
    @Override
    public void onClick(View v) {

    }
}
