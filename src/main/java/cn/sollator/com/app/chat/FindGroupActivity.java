/*
 * Shows recommended group chats as one list: a header row, the group rows, then a footer row, each
 * drawn by its own delegate on a shared adapter. refresh requests a page of 18 groups. setData
 * rebuilds the list and moves the page index, so the next refresh, whether from the retry tap or
 * the Boolean callback, fetches the following page. Header actions open group search or the user's
 * group list. Row actions join a group through the base class or open its detail or conversation,
 * and join events update each row's status.
 */
package cn.sollator.com.app.chat;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.bean.FindGroupData;
import cn.brimetec.chat.kit.interfaces.IFindFriendsInterface;
import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.adapter.FindGroupFootAdapter;
import cn.sollator.com.app.adapter.FindGroupHeadAdapter;
import cn.sollator.com.app.adapter.FindGroupListAdapter;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.multiitemtype.MultiItemTypeAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 找群：推荐群聊，可换一批、搜索群、查看我的群聊
 */
public class FindGroupActivity extends FindGroupBaseActivity implements View.OnClickListener, IFindFriendsInterface, SucceedCallBackListener<Boolean> {
    RecyclerView recyclerView;
    RefreshLayout refreshLayout;
    LoadingLayout mLoadingLayout;
    private MultiItemTypeAdapter<FindGroupData> multiItemTypeAdapter;
    private List<FindGroupData> list = new ArrayList<>();
    /**
     * Zero-based page sent to the server. It returns to 0 after a short or empty page.
     */
    private int indexPage = 0;

    @Override
    public int getViewId() {
        return R.layout.activity_find_group;
    }

    @Override
    public void afterViews() {
        // super.afterViews must run first so the inherited view model exists.
        super.afterViews();
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        mLoadingLayout = findViewById(R.id.loading);
        commTitle.init(UIUtils.getString(R.string.findGroup_2));
        multiItemTypeAdapter = new MultiItemTypeAdapter<>(getContext(), list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mLoadingLayout.setRetryListener(this);
        // Pull-to-refresh is off, so reloading happens only through refresh().
        refreshLayout.setEnableRefresh(false);
        multiItemTypeAdapter.addItemViewDelegate(new FindGroupHeadAdapter(this));
        multiItemTypeAdapter.addItemViewDelegate(new FindGroupListAdapter(this));
        multiItemTypeAdapter.addItemViewDelegate(new FindGroupFootAdapter(this));
        recyclerView.setAdapter(multiItemTypeAdapter);
        refresh();
    }

    private void refresh() {
        Map<String, String> map = new HashMap<>();
        map.put("page", indexPage + "");
        // This page size must match the 18 that setData checks to decide whether another page
        // follows.
        map.put("page_size", "18");
        AppService.Instance().commonGetRequest(AppService.URL_FIND_GROUPS, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object object) {
                setData((List<FindGroupData>) HandlerJsonUtils.handlerJson(object.toString(), FindGroupData.class));
            }

            @Override
            public void onUiFailure(int code, String msg) {
                mLoadingLayout.setErrorText(code, msg);
                mLoadingLayout.showError();
            }
        });
    }

    private void setData(List<FindGroupData> groups) {
        list.clear();
        // Type 1 is the header row. It always comes first, even when there are no groups.
        list.add(new FindGroupData().setItemTypes(1));
        if (CommonUtils.ListNotNull(groups)) {
            for (int i = 0; i < groups.size(); i++) {
                // The first group gets the top card shape and the rest get the middle shape. The
                // last group is also flagged separately so its row can close the card.
                groups.get(i).setItemBgResource(i == 0 ? R.drawable.shape_comm_card_top : R.drawable.shape_comm_card_midd);
            }
            groups.get(groups.size() - 1).setLastPosition(true);
            list.addAll(groups);
            // Type 2 is the footer row, added only when there are groups.
            list.add(new FindGroupData().setItemTypes(2));
            // A full page of 18 advances the page and a shorter one restarts at 0. For example,
            // full pages 0 and 1 followed by 5 groups on page 2 sends the next batch request back
            // to page 0.
            indexPage = groups.size() == 18 ? indexPage + 1 : 0;
        } else {
            // With no groups, the header row is marked empty and no footer is added, so the list
            // has exactly one row.
            list.get(0).setNoData(true);
            indexPage = 0;
        }
        mLoadingLayout.showContent();
        multiItemTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Also serves as the loading layout's retry listener: show the spinner, then fetch the
        // current page again.
        mLoadingLayout.showLoading();
        refresh();
    }

    @Override
    public void succeedCallBack(@Nullable Boolean object) {
        refresh();
    }

    @Override
    public void deleteConcern(int position, int status) {
        // position indexes the combined list with the header at 0, so it must be the adapter
        // position.
        joinGroup(list.get(position).getGid());
    }

    @Override
    public void checkUser(int position, String gid, int type) {
        // Status 0 (not joined) opens the detail screen with type 0. Any other status goes
        // straight to the group conversation.
        if (list.get(position).getStatus() == 0) {
            startClass(R.string.FindGroupDetailActivity, IntentUtils.getHashObj(new String[]{"group_id", gid, "type", "0"}));
        } else {
            gotoConversation(gid, false);
        }
    }

    @Override
    protected void setJoinStatus(String gid, int status) {
        // Every row whose gid equals the event's gid is updated, then the whole list redraws.
        for (FindGroupData data : list) {
            if (gid.equals(data.getGid())) data.setStatus(status);
        }
        multiItemTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void searchUser() {
        startClass(R.string.SearchGroupActivity);
    }

    @Override
    public void gotoContact() {
        // CLEAR_TOP reuses an existing group list screen below this one instead of stacking a new
        // one.
        startClassWithFlag(getString(R.string.MyGroupListActivity), null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
