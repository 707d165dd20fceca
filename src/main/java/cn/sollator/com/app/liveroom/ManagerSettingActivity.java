/*
 * Shows the room-manager list for one room and lets the user revoke a manager or open the add
 * screen. afterViews wires the adapter, pull-to-refresh and click listeners and reads room_id from
 * the launch parameters. onResume then fetches the list through getManagerList, so the list
 * reloads each time the screen returns, including after coming back from the add screen.
 * formartData flattens the server list into rows of spacers, a count title, manager rows and an
 * add row, and removeManager edits that same dataList in place after a successful revoke.
 * managerNum is shared state: it feeds the title text, the six-manager cap on the add row and the
 * choice of removal branch.
 */
package cn.sollator.com.app.liveroom;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommRecyclerViewAdapter;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.AddItemData;
import cn.sollator.com.kit.bean.BlankItemData;
import cn.sollator.com.kit.bean.ManagerListData;
import cn.sollator.com.kit.bean.ManagerSettingData;
import cn.sollator.com.kit.bean.SimpleDialogData;
import cn.sollator.com.kit.bean.TitleData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;
import cn.sollator.com.kit.widgets.SwipeMenu;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//房管设置
public class ManagerSettingActivity extends RRActivity {

    String TAG = getClass().getSimpleName();

    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    ManagerListAdapter adapter;
    /**
     * Row list given to the adapter in afterViews; later code changes its contents and then
     * notifies the adapter, so the same list object is kept for the life of the screen.
     */
    private List<CommData> dataList;
    String roomId;
    /**
     * Number of managers in the last fetched list; compared against 6 by the add row and shown as
     * "(n/6)" in the title row.
     */
    int managerNum = 0;

    @Override
    public int getViewId() {
        return R.layout.activity_manager_setting;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void afterViews() {
        // The loading view stays up until a getManagerList callback switches it to content or
        // error.
        loadingLayout.showLoading();
        commTitle.init(UIUtils.getString(R.string.room_manager_setting));
        dataList = new ArrayList<>();
        adapter = new ManagerListAdapter(this);
        adapter.setData(dataList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getManagerList();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getManagerList();
            }
        });
        // Load-more is switched off and its listener only ends with the no-more-data state,
        // because the whole list arrives in one request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        // Tapping a manager row asks for confirmation in a dialog; only the confirm callback calls
        // removeManager, passing the adapter position that is later used to drop the row.
        adapter.setOnItemClickListener(R.id.item, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position, CommData data) {
                ManagerSettingData data1 = (ManagerSettingData) data;
                MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.SimpleDialog, new SimpleDialogData(UIUtils.getString(R.string.confirm_revoke_this_manager), UIUtils.getString(R.string.confirm), o -> {
                    removeManager(data1, position);
                }));
            }
        });

        // The add row opens the add screen for this room unless managerNum has already reached 6;
        // with 6 managers the tap only shows a toast.
        adapter.setOnItemClickListener(R.id.add_LL, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position, CommData data) {
                if (managerNum >= 6) {
                    toast(UIUtils.getString(R.string.maximum_6_room_managers));
                } else {
                    startClass(R.string.ManagerAddActivity, IntentUtils.getHashObj(new String[]{"room_id", roomId}));
                }
            }
        });
        // Read from the launch parameters; getManagerList and the add screen both send it as
        // room_id.
        roomId = getStringParam("room_id");
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageStart("房管设置");
        // Refetching on every resume is what brings in managers added on the add screen.
        getManagerList();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPageEnd("房管设置");
        // Closes any swiped-open row menu held in the static SwipeMenu.swipeMenu so it is not left
        // open when the user returns.
        if (SwipeMenu.swipeMenu != null) {
            SwipeMenu.swipeMenu.closeMenus(0);
        }
    }

    // 房管列表
    private void getManagerList() {

        // When the call does not come from an active pull-to-refresh or load-more, any leftover
        // refresh indicators are finished before the request goes out.
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

        Map<String, String> map = new HashMap<>();
        // Concatenating with "" turns a null roomId into the text "null" instead of throwing.
        map.put("room_id", roomId + "");

        AppService.Instance().commonGetRequest(AppService.URL_manageList, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) {
                // Parses the response body into ManagerListData and takes its manager list.
                ManagerListData managerListData = HandlerJsonUtils.handlerJson(o.toString(), ManagerListData.class);
                ArrayList<ManagerSettingData> list = managerListData.getList();
                refreshLayout.finishRefresh();
                // Old rows are cleared before rebuilding so a refresh replaces the list instead of
                // appending to it.
                dataList.clear();
                refreshLayout.setDataContent(true);
                loadingLayout.showContent();
                openRefresh(refreshLayout, loadingLayout);
                refreshLayout.setEnableLoadMore(false);
                // managerNum must be set before formartData runs, because the title row built
                // there reads it; for example 3 managers gives a title ending in "(3/6)".
                managerNum = list.size();
                dataList.addAll(formartData(list));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onUiFailure(int code, String message) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                loadingLayout.showError();
                // The error view's retry listener set in afterViews calls getManagerList again.
                refreshLayout.setEnablePureScrollMode(true);
            }
        });
    }

    /**
     * Builds the displayed rows. With managers A and B the result is spacer, title "(2/6)", A, B,
     * spacer, add row, spacer; with a null or empty list it is only spacer, add row, spacer, so
     * the add row is present either way. removeManager relies on this layout: the title sits at
     * index 1, and with one manager the first three rows are spacer, title and that manager.
     */
    private List<CommData> formartData(ArrayList<ManagerSettingData> list) {
        List<CommData> data = new ArrayList<>();
        if (list != null && list.size() > 0) {
            BlankItemData BlankItemData = new BlankItemData();
            BlankItemData.setHeight(10);
            data.add(BlankItemData);
            //标题
            TitleData titleData = new TitleData();
            titleData.setTitle(UIUtils.getString(R.string.manager) + UIUtils.getSpace() + "(" + managerNum + "/6)");
            data.add(titleData);
            data.addAll(list);
        }
        BlankItemData BlankItemData = new BlankItemData();
        BlankItemData.setHeight(10);
        data.add(BlankItemData);

        //添加新房管
        AddItemData addItemData = new AddItemData();
        addItemData.setAddText(UIUtils.getString(R.string.add_new_manager));
        data.add(addItemData);

        BlankItemData = new BlankItemData();
        BlankItemData.setHeight(10);
        data.add(BlankItemData);

        return data;
    }

    // 移除房管
    private void removeManager(ManagerSettingData data, final int position) {
        Map<String, Object> map = new HashMap<>();
        // Request body is the manager's user id and type 2, posted to the manage-add endpoint.
        map.put("user_id", data.getUserid());
        map.put("type", 2);

        AppService.Instance().commonPostRequest(AppService.URL_manageAdd, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) {
                // The success payload is cast to boolean; when it is false the rows stay as they
                // are.
                boolean isSuccess = (boolean) o;
                if (isSuccess) {
                    // With one manager the first three rows are spacer, title and that manager, so
                    // three removals at index 0 leave spacer, add row, spacer, the same layout
                    // formartData builds for an empty list.
                    if (managerNum == 1) {
                        dataList.remove(0);
                        dataList.remove(0);
                        dataList.remove(0);
                        adapter.notifyDataSetChanged();
                    } else {
                        // The count drops before the title is rewritten so the new text shows it;
                        // for example 3 managers becomes "(2/6)".
                        managerNum = managerNum - 1;
                        // 80: title item type
                        if (dataList.get(1).getCommDataType() == 80) {
                            TitleData titleData = (TitleData) dataList.get(1);
                            titleData.setTitle(UIUtils.getString(R.string.manager) + UIUtils.getSpace() + "(" + managerNum + "/6)");
                            dataList.set(1, titleData);
                        }
                        // The title sits before every manager row, so removing the tapped manager
                        // at its position does not shift index 1.
                        dataList.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onUiFailure(int code, String message) {
                // On failure the server message is shown and the rows stay as they were.
                toast(message);
            }
        });
    }
}
