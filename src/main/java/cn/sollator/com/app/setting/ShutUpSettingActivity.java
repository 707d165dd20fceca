/*
 * Shows muted users as a list grouped under titled sections and lets each user be unmuted after a
 * confirmation dialog. afterViews wires the RecyclerView, retry and pull-to-refresh, then calls
 * getShutUPList. getShutUPList fetches the mute list, flattens it through formartData into spacer,
 * title and item rows held in dataList, and refreshes the adapter. Clicking a row opens a dialog
 * whose confirm action calls removeMute, which patches the server and then removes rows from
 * dataList by the clicked position. dataList is shared by the adapter and both request callbacks,
 * and page decides whether a result replaces or extends it.
 */
package cn.sollator.com.app.setting;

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
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.BlankItemData;
import cn.sollator.com.kit.bean.MuteItemData;
import cn.sollator.com.kit.bean.MuteListData;
import cn.sollator.com.kit.bean.SimpleDialogData;
import cn.sollator.com.kit.bean.TitleData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;
import cn.sollator.com.kit.widgets.SwipeMenu;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShutUpSettingActivity extends RRActivity {

    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The backing list is handed to the adapter once in afterViews. After that it is only changed
     * in place and followed by notifyDataSetChanged, so the adapter keeps seeing the same list.
     */
    private List<CommData> dataList;
    ShutUpSettingListAdapter adapter;

    String TAG = getClass().getSimpleName();
    /**
     * Retry and refresh reset this to 0 before reloading. At 0, a success clears dataList and a
     * failure shows the full error page instead of a toast.
     */
    int page = 0;
    int page_size = 18;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void afterViews() {
        commTitle.init(UIUtils.getString(R.string.forbid_chat_setting));
        dataList = new ArrayList<>();
        adapter = new ShutUpSettingListAdapter(this);
        adapter.setData(dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Retry on the error page restarts from page 0, so the reload replaces whatever was shown.
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 0;
                getShutUPList();
            }
        });

        // During pull-to-refresh the layout state is Refreshing. getShutUPList then skips the
        // full-screen loading view, and the pull indicator stays until a callback finishes it.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 0;
            getShutUPList();

        });
        refreshLayout.setEnableLoadMore(false);

        // position is captured at click time and passed through the dialog's confirm action to
        // removeMute, which removes rows by that index.
        adapter.setOnItemClickListener(R.id.item, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View v, int position, CommData data) {
                MuteItemData muteItemData = (MuteItemData) data;
                MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.SimpleDialog,
                        new SimpleDialogData(UIUtils.getString(R.string.confirm_cancel_this_user_silence), UIUtils.getString(R.string.confirm), o -> removeMute(muteItemData, position)));
            }
        });

        getShutUPList();


    }

    private void getShutUPList() {

        // Only a first-page load the user did not start by pulling shows the full loading view.
        // Finishing refresh and load-more here clears any indicator left from an earlier request.
        if (page == 0 && refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            loadingLayout.showLoading();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        HashMap<String, String> map = new HashMap<>();
        AppService.Instance().commonGetRequest(AppService.URL_getmMuteList, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) {
                ArrayList<MuteListData> resultList = (ArrayList<MuteListData>) HandlerJsonUtils.handlerJson(o.toString(), MuteListData.class);
                // On page 0 the list is cleared before the parsed groups are appended below. The
                // empty or content view is chosen by how many groups came back, so a response with
                // no groups shows the empty page.
                if (page == 0) {
                    refreshLayout.finishRefresh();
                    dataList.clear();
                    if (resultList.size() < 1) {
                        refreshLayout.setDataContent(false);
                        loadingLayout.showEmpty();
                    } else {
                        refreshLayout.setDataContent(true);
                        loadingLayout.showContent();
                    }
                    openRefresh(refreshLayout, loadingLayout);
                    refreshLayout.setEnableLoadMore(false);


                } else {
                    // For a later page, an empty result ends loading with the no-more-data state;
                    // otherwise the load-more indicator is just finished.
                    if (resultList.size() < 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
                dataList.addAll(formartData(resultList));

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onUiFailure(int code, String msg) {
                // Code 0 closes the screen: the show_manage_setting preference is set to false,
                // the message is shown and the activity finishes. Other codes end both indicators
                // and show the full error page only for the first page.
                if (code == 0) {
                    SPUtil.setBooleanValue("show_manage_setting", false);
                    toast(msg);
                    finish();
                } else {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (page == 0) {
                        loadingLayout.setErrorText(code, msg);
                        loadingLayout.showError();
                        refreshLayout.setEnablePureScrollMode(true);
                    } else {
                        toast(msg);
                    }
                }
            }
        });
    }

    /**
     * Flattens groups into rows. On page 0 a single blank row of height 10 leads. Each group then
     * adds its title row, its mute items and a trailing blank row of height 10. For groups of 2
     * and 1 items on page 0 the result is blank, title, item, item, blank, title, item, blank: 8
     * rows. Null or empty input returns an empty list.
     */
    private List<CommData> formartData(ArrayList<MuteListData> resultList) {
        List<CommData> result = new ArrayList<>();
        if (resultList != null && resultList.size() > 0) {
            if (page == 0) {
                BlankItemData blankItemData = new BlankItemData();
                blankItemData.setHeight(10);
                result.add(blankItemData);
            }
            for (int i = 0; i < resultList.size(); i++) {
                MuteListData data = resultList.get(i);
                TitleData titleData = new TitleData();
                titleData.setTitle(data.getTitle());
                result.add(titleData);

                ArrayList<MuteItemData> list = data.getMute_list();
                for (MuteItemData item : list) {
                    // Each item is stamped with its group's room_id because removeMute sends it
                    // along with the user_id. The item objects themselves are added to the result.
                    item.setRoom_id(data.getRoom_id());
                }
                result.addAll(list);

                BlankItemData blankItemData = new BlankItemData();
                blankItemData.setHeight(10);
                result.add(blankItemData);
            }
        }
        return result;
    }

    /**
     * Sends user_id, room_id and type 2 as a PATCH. When the result is true, rows are removed
     * locally rather than reloaded from the server.
     */
    private void removeMute(MuteItemData item, final int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", item.getUser_id());
        map.put("room_id", item.getRoom_id());
        map.put("type", 2);
        AppService.Instance().commonPatchRequest(AppService.URL_SET_SHUT_UP_USER, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) {
                if ((Boolean) o) {
                    // a title directly before and no blank after: the group holds only this item, drop title, item and blank
                    if (dataList.get(position - 1).getCommDataType() == 80 && dataList.get(position + 1).getCommDataType() != 12) {
                        // Removing at position-1 three times takes the title, the item and the row
                        // after it, since each removal shifts the rest left. For the item at index
                        // 6 in the 8-row example, indices 5, 6 and 7 go.
                        dataList.remove(position - 1);
                        dataList.remove(position - 1);
                        dataList.remove(position - 1);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Otherwise only the item row is removed, keeping its group's title and
                        // spacer.
                        dataList.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                    // A list left empty, or holding only one row of type 99, switches to the empty
                    // page.
                    if (dataList.size() == 0 || (dataList.size() == 1 && dataList.get(0).getCommDataType() == 99)) {
                        loadingLayout.showEmpty();
                    }
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                toast(msg);
                // Every failure shows the message; code 0 also reloads the whole list from the
                // server.
                if (code == 0) {
                    getShutUPList();
                }
            }
        });
    }

    @Override
    public int getViewId() {
        return R.layout.activity_shut_up_setting;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Page start here and page end in onPause use the same label, so the two calls stay
        // paired.
        onPageStart("禁言设置");
    }

    @Override
    public void onPause() {
        super.onPause();
        onPageEnd("禁言设置");
        // Closes any open swipe menu held in SwipeMenu's static field when this screen pauses.
        if (SwipeMenu.swipeMenu != null) {
            SwipeMenu.swipeMenu.closeMenus(0);
        }
    }
}
