/*
 * Shows the groups returned by AppService.getMyGroups as a card list, reloaded on every resume and
 * on each retry tap of the loading layout. Each result is flattened into one FindGroupData list
 * that the MultiItemTypeAdapter shares. In it, item type 1 marks the search header, type 2 the
 * footer carrying the count and type 3 the empty page, while the remaining entries are group rows.
 * The noSearch extra switches to picker mode: there is no header, and tapping a row hands that
 * group back to the caller instead of navigating.
 */
package cn.sollator.com.app.chat;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.bean.FindGroupData;
import cn.brimetec.chat.kit.interfaces.IFindFriendsInterface;
import cn.wildfirechat.model.GroupInfo;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.adapter.FindGroupListAdapter;
import cn.sollator.com.app.adapter.MyGroupEmptyAdapter;
import cn.sollator.com.app.adapter.MyGroupFootAdapter;
import cn.sollator.com.app.adapter.MyGroupHeadAdapter;
import cn.sollator.com.app.main.MainActivity;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.MyActivityManager;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.multiitemtype.MultiItemTypeAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Row callbacks from IFindFriendsInterface carry adapter positions, which index straight into list
 * because the header and footer entries live there too.
 */
public class MyGroupListActivity extends FindGroupBaseActivity implements View.OnClickListener, IFindFriendsInterface, SucceedCallBackListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.loading)
    LoadingLayout mLoadingLayout;
    private MultiItemTypeAdapter multiItemTypeAdapter;
    /**
     * Read once from the intent. It decides whether the header appears, whether top padding is
     * added and what a row tap does.
     */
    private boolean noSearch;
    /**
     * Handed to the adapter by reference, so it is changed in place and then followed by
     * notifyDataSetChanged. It is rebuilt wholly on each successful load.
     */
    private List<FindGroupData> list = new ArrayList<>();

    @Override
    public void afterViews() {
        super.afterViews();

        // This default title stays when the intent is missing or its type is anything other than
        // 2.
        commTitle.init(UIUtils.getString(R.string.group_chat));
        Intent intent = getIntent();
        if (intent != null) {
            noSearch = intent.getBooleanExtra("noSearch", false);
            int type = intent.getIntExtra("type", 1);
            if (type == 1) {
                commTitle.init(UIUtils.getString(R.string.group_chat));
            } else if (type == 2) {
                commTitle.init(UIUtils.getString(R.string.select_group_chat));
            }
        }
        multiItemTypeAdapter = new MultiItemTypeAdapter(getContext(), list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        ((SimpleItemAnimator) recyclerView.getItemAnimator())
                .setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(layoutManager);


        mLoadingLayout.setRetryListener(this);
        refreshLayout.setEnableRefresh(false);
        if (!noSearch) {
            multiItemTypeAdapter.addItemViewDelegate(new MyGroupHeadAdapter(this));
        } else {
            // Without the header row the first card would sit at the top edge, so the list gets
            // 10dp of top padding instead.
            int dp10 = UIUtils.dip2px(10);
            recyclerView.setPadding(0, dp10, 0, 0);
            recyclerView.requestLayout();
        }
        // Each delegate handles its own item type within the shared list.
        multiItemTypeAdapter.addItemViewDelegate(new FindGroupListAdapter(this));
        multiItemTypeAdapter.addItemViewDelegate(new MyGroupFootAdapter());
        multiItemTypeAdapter.addItemViewDelegate(new MyGroupEmptyAdapter(noSearch, this));
        recyclerView.setAdapter(multiItemTypeAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes changes made in screens opened from here show up on
        // return.
        refresh();
    }

    private void refresh() {
        AppService.Instance().getMyGroups(new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object result) {
                // The result's string form is parsed as a JSON array of GroupInfo.
                List<GroupInfo> groupMessageLists = (List) HandlerJsonUtils.handlerJson(result.toString(), GroupInfo.class);
                setData(groupMessageLists);
            }

            @Override
            public void onUiFailure(int code, String msg) {
                // The error page appears only when nothing is shown yet. Otherwise the old content
                // stays and a toast reports the failure.
                if (!CommonUtils.ListNotNull(list)) {
                    mLoadingLayout.showError();
                } else
                    toast(getResources().getString(R.string.toast_common_system_net_error));
            }
        });
    }

    private void setData(List<GroupInfo> groupMessageLists) {
        setItemTypes(groupMessageLists);
        recyclerView.scrollToPosition(0);
        // The list is empty here only when the fetch returned no groups. It is then refilled with
        // the header (outside picker mode) and the empty-page item.
        if (!CommonUtils.ListNotNull(list)) {
            list.clear();
            if (!noSearch) {
                list.add(getHeadAndFootData(1));
            }
            list.add(getHeadAndFootData(3));
        }
        // Replaces any loading or error state left by onClick or onUiFailure.
        mLoadingLayout.showContent();
        if (multiItemTypeAdapter != null) {
            multiItemTypeAdapter.notifyDataSetChanged();
        }
    }

    private void setItemTypes(List<GroupInfo> groupMessageLists) {
        list.clear();//一个群都没有了也清掉旧的，setData 换成空页
        if (!CommonUtils.ListNotNull(groupMessageLists))
            return;
        if (!noSearch) {
            list.add(getHeadAndFootData(1));
        }
        for (int i = 0; i < groupMessageLists.size(); i++) {
            GroupInfo groupMessageInfo = groupMessageLists.get(i);

            if (groupMessageInfo == null)
                continue;

            FindGroupData findData = new FindGroupData();
            // Example: three groups A, B and C give header, A with the top card background, B and
            // C with the middle one, then the footer. That makes five entries, with A at position
            // 1, or at position 0 in picker mode.
            if (i == 0) {
                findData.setItemBgResource(R.drawable.shape_comm_card_top);
            } else {
                findData.setItemBgResource(R.drawable.shape_comm_card_midd);
            }
            findData.setGid(groupMessageInfo.target);
            findData.setName(groupMessageInfo.name);
            findData.setPortrait(groupMessageInfo.portrait);
            findData.setMember_count(groupMessageInfo.memberCount);
            // Every row built here gets status 2, so checkUser sends it to the conversation branch
            // rather than the apply branch.
            findData.setStatus(2);
            list.add(findData);
        }
        // The total is the size of the fetched list, so null entries skipped above still count.
        list.add(getHeadAndFootData(2).setTotalCount(groupMessageLists.size()));
    }

    private FindGroupData getHeadAndFootData(int i) {
        return new FindGroupData().setItemTypes(i);
    }

    @Override
    public int getViewId() {
        return R.layout.activity_comm_list;
    }

    @Override
    public void onClick(View view) {
        // Reached as the loading layout's retry listener. It shows the spinner until setData or
        // the failure callback replaces it.
        if (mLoadingLayout != null) {
            mLoadingLayout.showLoading();
        }
        refresh();
    }

    @Override
    public void deleteConcern(int position, int status) {
        FindGroupData findData = getDataByPosition(position);
        if (findData != null) {
            // Passes the row's group id to the inherited joinGroup.
            joinGroup(findData.getGid());
        }
    }

    @Override
    public void checkUser(int position, String imUserId, int status) {
        FindGroupData findData = getDataByPosition(position);
        if (findData != null) {
            int status1 = findData.getStatus();
            String gid = findData.getGid();
            if (noSearch) {
                // Picker mode: the group found through groupViewModel is wrapped in a one-item
                // list under groupInfos and returned with RESULT_OK.
                GroupInfo groupInfo = groupViewModel.getGroupInfo(gid, false);
                Intent intent = new Intent();
                ArrayList<GroupInfo> arr = new ArrayList<>();
                arr.add(groupInfo);
                intent.putParcelableArrayListExtra("groupInfos", arr);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                if (status1 == 0) {//去申请
                    // Opens the group's detail page and passes the status along as its type.
                    startClass(R.string.FindGroupDetailActivity, IntentUtils.getHashObj(new String[]{"group_id", gid, "type", String.valueOf(status1)}));
                } else {
                    gotoConversation(gid, false);
                    MyActivityManager.getActivityManager().popAllActivityExceptMore(MainActivity.class);
                }
            }
        }
    }

    @Override
    public void searchUser() {
        startClass(R.string.SearchMyGroupActivity);
    }

    @Override
    public void gotoContact() {
        checkLogin(R.string.MyGroupListActivity);
    }

    /**
     * An empty list gives null, and a position past the end makes list.get throw.
     */
    private FindGroupData getDataByPosition(int position) {
        if (CommonUtils.ListNotNull(list)) {
            return list.get(position);
        }
        return null;
    }

    @Override
    public void succeedCallBack(@Nullable Object data) {
        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing FindGroupActivity in
        // the task instead of stacking a new copy.
        startClassWithFlag(getString(R.string.FindGroupActivity), null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }


}
