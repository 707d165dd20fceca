/*
 * Shows a paged list of users who follow someone (type 1) or whom someone follows (type 2), for
 * the current user or for the user passed as anchor_id, and lets each row be followed or
 * unfollowed. afterViews reads the intent, builds the adapter and click handlers and loads page 0.
 * refresh fetches a page and hands it to setData, which keeps the row list and a user-id map in
 * step. concern flips one row's follow state through a PATCH request and posts a
 * FollowStatusEvent, and reserveFollowStatus applies such events to rows found through the map.
 */
package cn.sollator.com.app.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.BlankItemData;
import cn.sollator.com.kit.bean.FollowData;
import cn.sollator.com.kit.bean.SearchUserData;
import cn.sollator.com.kit.bean.SimpleDialogData;
import cn.sollator.com.kit.events.FollowStatusEvent;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.widgets.ConcernTextView;
import cn.sollator.com.kit.widgets.LoadingLayout;

import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConcernOrFansListActivity extends RRActivity implements  View.OnClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.loading)
    LoadingLayout mLoadingLayout;

    /**
     * Row list shared with the adapter: after a refresh it holds one blank spacer (view type 99)
     * at index 0, then the user rows, and another spacer is appended when a load-more returns
     * nothing.
     */
    private CommRecyclerViewAdapter adapter;
    private List<CommData> list = new ArrayList<>();
    /**
     * Lookup from user id to the row object in list, used by reserveFollowStatus; a repeated user
     * id keeps only the last row added.
     */
    private HashMap<String, SearchUserData> map = new HashMap<>();

    /**
     * Zero-based page sent to the server; reset to 0 on refresh and advanced by one after every
     * successful response, including an empty one.
     */
    private int pageIndex = 0;//请求页数
    /**
     * 1 selects the fans title and endpoint, 2 the follow title and endpoint; any other value
     * leaves the title unset and falls back to the fans endpoint.
     */
    private int type = 1;
    /**
     * Empty means the current user's own list; otherwise it holds the id of the user whose list is
     * shown.
     */
    private String anchorId = "";

    @Override
    public int getViewId() {
        return R.layout.activity_comm_list;
    }

    @Override
    public void afterViews() {
        type = getIntParam("type", 1);
        anchorId = getStringParam("anchor_id");
        // Treating the user's own id like no id lets the own-list rule in concern, which removes
        // unfollowed rows from the follow list, apply here too.
        if (!TextUtils.isEmpty(anchorId) && SPUtil.getUserId().equals(anchorId)) {
            anchorId = "";//如果是读取自己的，就值就为空，anchorId只是区分是自己的数据还是别人的数据
        }
        if (type == 1) {
            commTitle.init(UIUtils.getString(R.string.fans_list));

        } else if (type == 2) {
            commTitle.init(UIUtils.getString(R.string.concern_list));
        }
        int padding_10 = UIUtils.dip2px( 10);
        recyclerView.setPadding(padding_10, 0, padding_10, 0);
        recyclerView.requestLayout();
        adapter = new CommRecyclerViewAdapter(getContext()) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // View type 1 is a user row and 99 a blank spacer; any other type yields null, so
                // every item in list must report one of these two.
                switch (viewType) {
                    case 1:
                        View chatRoomView = LayoutInflater.from(ConcernOrFansListActivity.this.getContext()).inflate(R.layout.item_fans_notify_list, parent, false);
                        return new friendItemViewHolder(ConcernOrFansListActivity.this.getContext(), this, chatRoomView);
                    case 99:
                        View blankView = LayoutInflater.from(ConcernOrFansListActivity.this.getContext()).inflate(R.layout.item_blank, parent, false);
                        return new BlankItemViewHolder(ConcernOrFansListActivity.this.getContext(), this, blankView);
                    default:
                        return null;
                }
            }
        };
        adapter.setData(list);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,
                false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        mLoadingLayout.setRetryListener(this);
        refreshLayout.setOnRefreshListener(refreshLayout -> refresh(true));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> refresh(false));
        adapter.setOnItemClickListener(R.id.tv_concern, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position, CommData data) {
                SearchUserData userData = (SearchUserData) data;
                ConcernTextView view1 = (ConcernTextView) view;
                // Status 3, or status 1 on a user with a chatroom id, asks for confirmation first,
                // with a message about live notices when there is a chatroom and about the mutual
                // follow otherwise; every other status sends the request at once.
                if (userData.getFollow_status() == 3 || (userData.getFollow_status() == 1 && !TextUtils.isEmpty(userData.getChatroom_id()))) {
                    String contentStr;
                    if (!TextUtils.isEmpty(userData.getChatroom_id())) {
                        contentStr = UIUtils.getString(R.string.cancel_concern_wont_receive_live);
                    } else {
                        contentStr = UIUtils.getString(R.string.cancel_concern_now_concern_eachother);
                    }
                    MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.SimpleDialog, new SimpleDialogData(contentStr, UIUtils.getString( R.string.confirm), o -> {
                        // The button gets look status -1 before the request, matching the -1
                        // follow status that concern writes into the row while it waits.
                        view1.setLookStatus(-1);
                        concern(position);
                    }));

                } else {
                    view1.setLookStatus(-1);
                    concern(position);
                }
            }
        });
        adapter.setOnItemClickListener(R.id.rootView, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position, CommData data) {
                SearchUserData userData = (SearchUserData) data;
                // A user with a chatroom id opens that live room; any other user opens the profile
                // screen with their user id.
                if (!TextUtils.isEmpty(userData.getChatroom_id())) {
                    gotoLiveRoom(userData.getChatroom_id(), null, null);
                } else {
                    startClass(R.string.ViewUserInfoActivity, IntentUtils.getHashObj(new String[]{"user_id", userData.getUserid()}));
                }
            }
        });
        startData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        intent.putExtra(getString(R.string.jsonBundle), new Bundle());
        afterViews();
    }

    private void startData() {
        refresh(true);
    }

    @Override
    public void refresh(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 0;
        }
        Map map = new HashMap<String, String>();
        // anchor_id is left out for the current user's own list, as set up in afterViews.
        if (!TextUtils.isEmpty(anchorId)) {
            map.put("anchor_id", anchorId);
        }

        map.put("page", pageIndex + "");
        map.put("page_size", "18");
        String url = AppService.URL_FANS_LIST;
        if (type == 1) {
            url = AppService.URL_FANS_LIST;
        } else if (type == 2) {
            url = AppService.URL_FOLLOW_LIST;
        }
        AppService.Instance().commonGetRequest(url, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object object) {
                // This local list shadows the field; setData copies the parsed page into the
                // field.
                List<SearchUserData> list = (List<SearchUserData>) HandlerJsonUtils.handlerJson(object.toString(), SearchUserData.class);
                setData(isRefresh, list);
                // Advancing only after setData means the next load-more asks for the page after
                // the one just shown.
                pageIndex += 1;
                loadDone(isRefresh);
                openRefresh(refreshLayout, mLoadingLayout);
            }

            @Override
            public void onUiFailure(int code, String msg) {
                loadDone(isRefresh);
                // Here list is the row field: with nothing shown yet, codes 32 and 33 show the
                // empty state and other codes the error state; once rows exist only a toast
                // appears so the list stays visible.
                if (!CommonUtils.ListNotNull(list)) {
                    if (code == 32 || code == 33) {
                        mLoadingLayout.setEmptyText(msg);
                        mLoadingLayout.setEmptyImage(R.drawable.match_over);
                        mLoadingLayout.showEmpty();
                    } else {
                        mLoadingLayout.setErrorText(code, msg);
                        mLoadingLayout.showError();
                    }
                } else {
                    toast(msg);
                }
            }
        });

    }

    /**
     * Ends whichever spinner the request started; a refresh also resets the no-more-data flag set
     * by an earlier empty load-more so loading more works again.
     */
    private void loadDone(boolean isRefresh) {
        if (refreshLayout != null) {
            if (isRefresh) {
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * On refresh the rows and map are cleared first, and an empty first page shows the empty state
     * and returns. Example: a refresh returning 18 users gives 19 rows (spacer plus users); a
     * following empty load-more appends a second spacer, making 20, and stops further load-more.
     */
    private void setData(boolean isRefresh, List<SearchUserData> list) {
        if (isRefresh) {
            map.clear();
            this.list.clear();
            if (!CommonUtils.ListNotNull(list)) {
                mLoadingLayout.showEmpty();
                return;
            } else {
                mLoadingLayout.showContent();
                //第0条增加一条空白条目
                {
                    BlankItemData data = new BlankItemData();
                    data.setHeight(10);
                    this.list.add(data);
                }
            }


        }
        if (CommonUtils.ListNotNull(list)) {
            this.list.addAll(list);
            for (SearchUserData d : list) {
                map.put(d.getUserid(), d);
            }
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            //添加一条空白条目
            {
                BlankItemData data = new BlankItemData();
                data.setHeight(10);
                this.list.add(data);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    public void onClick(View v) {
        if (this.mLoadingLayout != null) {
            this.mLoadingLayout.showLoading();
        }
        startData();
    }

    /**
     * Toggles follow for the row at position: status 1 or 3 sends type 0 (unfollow), any other
     * status sends type 1 (follow). The row holds -1 while the request runs and gets its old
     * status back if the server reports failure or the call fails. Example: a row with status 3
     * sends type 0 and on success takes the status returned by the server.
     */
    private void concern(int position) {
        if (CommonUtils.ListNotNull(list)) {
            SearchUserData listBean = (SearchUserData) list.get(position);
            int toFollow = listBean.getFollow_status() == 1 || listBean.getFollow_status() == 3 ? 0
                    : 1;

            if (listBean == null) {
                return;
            }
            int status = listBean.getFollow_status();
            listBean.setFollow_status(-1);
            String user_id = listBean.getUserid();
            Map<String, Object> map = new HashMap();
            map.put("anchor_id", user_id);
            map.put("type", toFollow);
            int finalToFollow = toFollow;
            AppService.Instance().commonPatchRequest(AppService.URL_setFollowAnchor,
                    map, new AppService.CommonCallback() {
                        @Override
                        public void onUiSuccess(Object object) {
                            FollowData followData = HandlerJsonUtils.handlerJson(object.toString(), FollowData.class);
                            if (followData.isStatus()) {
                                // The row was set to -1 before sending, so this normally holds; it
                                // fails only if the row already holds the target value, for
                                // example after a FollowStatusEvent, and then nothing more is
                                // done.
                                if (finalToFollow != listBean.getFollow_status()) {
                                    listBean.setFollow_status(followData.getFollow_status());
                                } else {
                                    return;
                                }
                            } else {
                                listBean.setFollow_status(status);
                                adapter.notifyItemChanged(position);
                                return;
                            }
                            if (finalToFollow == 1) {
                                ToastUtils.show(UIUtils.getString(R.string.concern_success));

                            } else {
                                ToastUtils.show(UIUtils.getString(R.string.concern_canceled));
                            }
                            // Unfollowing in one's own follow list removes the row; if only the
                            // leading spacer (type 99) is left, the empty state is shown.
                            if (type == 2 && finalToFollow == 0 && TextUtils.isEmpty(anchorId)) {//自己的关注需要去除
                                ConcernOrFansListActivity.this.list.remove(position);
                                if (ConcernOrFansListActivity.this.list.size() == 1 && ((CommData) ConcernOrFansListActivity.this.list.get(0)).getCommDataType() == 99) {
                                    mLoadingLayout.showEmpty();
                                }
                                adapter.notifyDataSetChanged();

                            } else {
                                // Otherwise the row stays and takes the follower count from the
                                // response.
                                listBean.setFollow_num(followData.getFollow_num());
                                adapter.notifyItemChanged(position);
                            }
                            // Posts the final status and count so that subscribers, including
                            // reserveFollowStatus, can update rows for the same user.
                            EventBusUtil.post(new FollowStatusEvent(listBean.getUserid(),listBean.getFollow_status(),listBean.getFollow_num()));

                        }

                        @Override
                        public void onUiFailure(int code, String msg) {
                            ConcernOrFansListActivity.this.toast(msg);
                            listBean.setFollow_status(status);
                            adapter.notifyItemChanged(position);
                        }
                    });

        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reserveFollowStatus(FollowStatusEvent event) {
        if (event != null&&map!=null&&map.size()>0) {
            SearchUserData data = map.get(event.user_id);
            if(data!=null) {
                data.setFollow_status(event.follow_status);
                data.setFollow_num(event.follow_num);
                adapter.notifyDataSetChanged();
            }

        }
    }
    private void refreshEvent(String user_id, int favour_num) {

    }

    private void refreshEventData(String user_id, int favour_num) {

    }

}
