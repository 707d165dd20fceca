/*
 * Shows how many friends the user has invited and the coins earned, above a paged list of invited
 * friends loaded from the buddy-list endpoint. afterViews wires the list, the loading layout and
 * the refresh listeners. onResume, pull-to-refresh and retry all reset page to 0 and call
 * getInviteInfo, while load-more calls it with the current page. The success callback uses page
 * both to choose between replacing and appending rows and to advance to the next page, so page is
 * the cursor shared by all these paths. The invite button shares an invite text once isLogin()
 * passes.
 */
package cn.sollator.com.app.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.kit.bean.BlankItemData;
import cn.sollator.com.kit.bean.FriendListData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;
import cn.sollator.com.kit.widgets.umengshare.ShareDialog;
import cn.sollator.com.kit.widgets.umengshare.ShareUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendInvitedActivity extends RRActivity {

    String TAG = getClass().getSimpleName();


    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.inviteNum_TV)
    TextView inviteNum_TV;
    @BindView(R.id.coinNum_TV)
    TextView coinNum_TV;
    @BindView(R.id.listTitle_TV)
    TextView listTitle_TV;
    @BindView(R.id.noResult_LL)
    LinearLayout noResult_LL;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    FriendInvitedAdapter adapter;

    /**
     * Rows for the adapter: FriendItemData entries, plus a BlankItemData footer appended when a
     * later page comes back empty.
     */
    private List<CommData> dataList;
    /**
     * Zero-based index of the next page to request; it only advances after a response that
     * contains at least one user.
     */
    int page = 0;

    ShareDialog shareDialog;//分享

    @Override
    public int getViewId() {
        return R.layout.activity_invite_friend;
    }


    @Override
    public void afterViews() {
        commTitle.init(UIUtils.getString(R.string.invite_friend));
        dataList = new ArrayList<>();
        adapter = new FriendInvitedAdapter(this);
        adapter.setData(dataList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);


        // The spinner stays up until the first response arrives; that request is issued by
        // onResume, not here.
        loadingLayout.showLoading();
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingLayout.showLoading();
                page = 0;
                getInviteInfo();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                getInviteInfo();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getInviteInfo();
            }
        });
        // Load-more stays off until a first page returns at least one user.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to page 0 on every resume reloads from the start, so the list is replaced
        // rather than appended to.
        page = 0;
        getInviteInfo();
    }

    private void getInviteInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // Both values are sent as strings: the current page index and a fixed page size of 18.
        map.put("page_size", "18");
        AppService.Instance().commonGetRequest(AppService.URL_getBuddyList, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object content) {
                // The header counts are refreshed on every success, whichever page was requested.
                FriendListData data = HandlerJsonUtils.handlerJson(content.toString(), FriendListData.class);
                loadingLayout.showContent();
                inviteNum_TV.setText(data.getNum() + "");
                coinNum_TV.setText(data.getCoin_num() + "");
                // Page 0 means a fresh load: the old rows are cleared, and the empty-state view
                // and load-more switch are chosen from this response alone.
                if (page == 0) {
                    refreshLayout.finishRefresh();
                    dataList.clear();
                    if (data.getUser_list().size() < 1) {
                        listTitle_TV.setVisibility(View.GONE);
                        noResult_LL.setVisibility(View.VISIBLE);
                        refreshLayout.setDataContent(false);
                    } else {
                        listTitle_TV.setVisibility(View.VISIBLE);
                        noResult_LL.setVisibility(View.GONE);
                        refreshLayout.setDataContent(true);
                    }
                    openRefresh(refreshLayout, loadingLayout);
                    if (data.getUser_list().size() > 0) {
                        refreshLayout.setEnableLoadMore(true);//打开时就开启上拉加载
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // An empty later page marks the end: a blank footer row of fixed height 74 is
                    // appended and further load-more is refused.
                    if (data.getUser_list().size() < 1) {//没有下一页 直接创建底部空白
                        BlankItemData mData = new BlankItemData();
                        int itemViewHeight = 74;
                        mData.setHeight(itemViewHeight);
                        dataList.add(mData);
                        adapter.notifyItemChanged(dataList.size() - 1);//更新视图
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
                // Example: page 0 returns 18 users, so the list holds 18 rows and page becomes 1.
                // The next load-more then sends page=1. If that page returns none, a footer is
                // added and page stays 1.
                if (data.getUser_list().size() > 0) {
                    page += 1;
                    dataList.addAll(data.getUser_list());
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onUiFailure(int code, String value) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A failed first page replaces the screen with the error view, whose retry
                // listener restarts at page 0. A failed later page keeps the existing rows and
                // only shows the message.
                if (page == 0) {
                    loadingLayout.showError();
                    refreshLayout.setEnablePureScrollMode(true);
                } else {
                    toast(value);
                }
            }
        });
    }


    @OnClick(R.id.inviteButton)
    void inviteButton() {
        if (isLogin()) {
            shareDetail();
        }
    }


    private void shareDetail() {
        // The dialog is created on the first tap and reused afterwards, keeping the text set on it
        // here.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
            shareDialog.setShowTypeText(UIUtils.getString(R.string.invite_share_paste_to_friend));
        }
        ShareUtils.getInstance().doCustomShareText(this, ShareUtils.getInstance().getShareInvite(), shareDialog, null);
    }


}
