/*
 * Shows a paged list of message notifications for one notification type taken from the launching
 * intent. Loading goes through refresh, which sends the page index, page size and type to the
 * message endpoint. The callback passes parsed items to setData, which formats each item's time
 * through handleItem and updates the shared list and adapter; loadDone then settles the refresh
 * layout. pageIndex is shared state: a refresh resets it to 0 and only a non-empty response
 * advances it. A new intent or a tap on the error view's retry reloads from page 0.
 */
package cn.sollator.com.app.me;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.adapter.MessageNotificationAdapter;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.base.SimpleAdapter3;
import cn.sollator.com.kit.bean.MessageNotificationData;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.DateUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MyRecyclerView;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageNotificationActivity  extends RRActivity implements View.OnClickListener, SucceedCallBackListener<Integer> {
    @BindView(R.id.recyclerView)
    MyRecyclerView recyclerView;
    @BindView(R.id.loading)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    private SimpleAdapter3<MessageNotificationData> adapter;
    /**
     * Accumulated items, shared by setData, handleItem, the failure path and the adapter.
     */
    private List<MessageNotificationData> list = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Page sent with the next request. setData compares it with 0 to decide whether a response is
     * a first page.
     */
    private int pageIndex = 0;
    String type;
    /**
     * Indexed to match initType: 0 for type "1", 1 for "3", 2 for "4".
     */
    String[] titleList = new String[]{UIUtils.getString(R.string.products_exchange), UIUtils.getString(R.string.feedback_reply), UIUtils.getString(R.string.system_message)};

    @Override
    public void afterViews() {
        commTitle.init(UIUtils.getString(R.string.message_notice));
        // initType runs after the generic title so that a known type replaces it.
        initType();

        recyclerView.closeDefaultAnimator();
        adapter = new MessageNotificationAdapter(this, list, this);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(refreshLayout -> refresh(false));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> refresh(true));
        // A retry tap on the loading layout calls onClick, which reloads from page 0.
        mLoadingLayout.setRetryListener(this);
        refresh(true);
    }

    private void initType() {
        // The type extra is read on every call so onNewIntent can switch the list to another type.
        type = getStringParam("type");
        switch (type) {//type: 1:产品兑换 3:反馈回复 4:系统消息
            case "1":
                commTitle.init(titleList[0]);
                break;
            case "3":
                commTitle.init(titleList[1]);
                break;
            case "4":
                commTitle.init(titleList[2]);
                break;
            default:
                commTitle.init(UIUtils.getString(R.string.message_notice));
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d("MessageNotificationActivity_onNewIntent");
        // Without setIntent, getIntent would still return the original intent. It runs before
        // initType and refresh so both work from the new extras.
        setIntent(intent);
        initType();
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        if (mLoadingLayout != null) {
            mLoadingLayout.showLoading();
        }
        refresh(true);
    }

    @Override
    public void refresh(boolean isRefresh) {
        // Only a refresh resets paging; otherwise the current pageIndex is requested.
        if (isRefresh) {
            pageIndex = 0;
        }
        // The map's initializer reads pageIndex and type when refresh is called, not when the
        // response arrives.
        AppService.Instance().commonGetRequest(AppService.URL_GET_MESSAGE_NOTIFICATION, new HashMap<String, String>() {
            {
                put("page_size", "18");
                put("page", String.valueOf(pageIndex));
                put("type", MessageNotificationActivity.this.type);
            }
        }, new AppService.CommonCallback() {

            @Override
            public void onUiSuccess(Object object) {
                if (object != null) {
                    // This local list shadows the field; the field keeps the accumulated items.
                    List<MessageNotificationData> list = (List<MessageNotificationData>) HandlerJsonUtils.handlerJson(object.toString(), MessageNotificationData.class);
                    MessageNotificationActivity.this.setData(isRefresh, list);
                    MessageNotificationActivity.this.loadDone(isRefresh);
                    // pageIndex advances only after setData, so setData still sees the page this
                    // response answered. An empty page leaves pageIndex unchanged.
                    if (list != null && list.size() > 0) {
                        pageIndex++;
                    }
                }
            }

            @Override
            public void onUiFailure(int errorCode, String errorMsg) {
                MessageNotificationActivity.this.loadDone(isRefresh);
                // If nothing is listed yet, the full error view appears with its retry. If items
                // are already shown, only a toast appears so they stay visible.
                if (!CommonUtils.ListNotNull(list)) {
                    if (mLoadingLayout != null) {
                        mLoadingLayout.showError();
                    }
                } else {
                    toast(errorMsg);
                }
            }
        });
    }

    /**
     * Once the views are unbound, refreshLayout is null and nothing is done.
     */
    private void loadDone(boolean isRefresh) {
        if (refreshLayout != null) {
            openRefresh(refreshLayout, mLoadingLayout);

            // For isRefresh, the load-more indicator is finished and the list scrolls to its last
            // item. Otherwise the refresh indicator is finished and the no-more-data flag is
            // cleared. In both cases load-more is then switched off.
            if (isRefresh) {
                refreshLayout.finishLoadMore();
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            } else {
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();//加载完成恢复状态
            }
            refreshLayout.setEnableLoadMore(false);
        }
    }

    private void setData(boolean isRefresh, List<MessageNotificationData> datas) {
        // Only a non-empty first page sets dataContent; on any later page it is false even when
        // items arrived.
        boolean dataContent = CommonUtils.ListNotNull(datas) && pageIndex == 0;
        refreshLayout.setDataContent(dataContent);
        // An empty first page shows the empty view and returns before the list is touched, so
        // earlier items stay in list.
        if (pageIndex == 0) {
            if (!dataContent) {
                mLoadingLayout.showEmpty();
                return;
            } else {
                mLoadingLayout.showContent();
            }
        }
        if(isRefresh){
            list.clear();
        }
        // New items go in at the front, so each later page lands above the items already shown.
        list.addAll(0,handleItem(datas));
        // Marks the final item as last. Example: list [A, B] with B marked and a new page [C, D].
        // handleItem unmarks B, insertion gives [C, D, A, B], and B is marked again here.
        if (CommonUtils.ListNotNull(list)) {
            MessageNotificationData item = list.get(list.size() - 1);
            if (item != null) {
                item.setLastPosition(true);
            }
        }
        if (adapter != null) {
            // A refresh hands over the whole list. Otherwise the adapter gets the same list and is
            // told that datas.size() rows appeared at position 0, which matches the front
            // insertion.
            if (isRefresh) {
                adapter.changeDataUi(list);
            } else {
                adapter.setData(this.list);
                adapter.notifyItemRangeInserted(0, datas.size());
            }
        }
    }

    /**
     * Sets each item's display time in place and returns the same list object; a null or empty
     * list and null entries pass through unchanged.
     */
    private List<MessageNotificationData> handleItem(List<MessageNotificationData> datas) {
        if (CommonUtils.ListNotNull(datas)) {
            // Clears the last-row flag on the current last item; setData sets the flag again after
            // insertion.
            if (CommonUtils.ListNotNull(list)) {
                MessageNotificationData itemData = list.get(list.size() - 1);
                itemData.setLastPosition(false);
            }
            for (MessageNotificationData data : datas) {
                if (data != null) {
                    // Scales create_time by 1000 before formatting. The long literal makes the
                    // product a long, so 2,000,000,000 becomes 2,000,000,000,000 rather than
                    // overflowing an int.
                    long time = data.getCreate_time() * 1000l;
                    String line = "", pretext = "";
                    // Days 1 and 2 put a today or yesterday prefix before the covertDateToString3
                    // form. Any other day uses covertDateToSpanceString2 alone.
                    switch (data.getDay()) {
                        case 1:
                            pretext = UIUtils.getString(R.string.today);
                            break;
                        case 2:
                            pretext = UIUtils.getString(R.string.yesterday);
                            break;
                        default:
                            break;
                    }
                    if (CommonUtils.StringNotNull(pretext)) {
                        line = pretext + " " + DateUtils.covertDateToString3(time);
                    } else {
                        line = DateUtils.covertDateToSpanceString2(time);
                    }
                    data.setTime(line);
                }
            }
        }
        return datas;
    }

    @Override
    public void onClick(View view) {
        // Retry from the loading layout shows the spinner again and reloads page 0.
        if (mLoadingLayout != null) {
            mLoadingLayout.showLoading();
        }
        refresh(true);
    }

    @Override
    public void succeedCallBack(Integer integer) {

    }

    @Override
    public int getViewId() {
        // Layout id returned to the base activity for this screen.
        return R.layout.activity_message_notification;
    }
}
