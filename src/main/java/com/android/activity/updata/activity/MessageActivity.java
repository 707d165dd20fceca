/*
 * Shows the user's messages as a paged list with pull-to-refresh, load-more, per-item checkboxes,
 * select-all and bulk delete. The page counter is shared state. onResume and refresh reset it to
 * 1, getdata sends it, and requesta advances it after each list reply, so load-more asks for the
 * next page. Page 1 rebuilds the list and adapter, and later pages append to that list. A
 * successful delete reloads from page 1. The adapter reports checkbox changes back, so the
 * select-all box shows whether every item is checked.
 */
package com.android.activity.updata.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.activity.R;
import com.android.activity.adapter.mine.MessageAdapter;
import com.android.activity.base.BaseActiitytNew;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.Bean;
import com.android.activity.entitybean.MessageListBean;
import com.android.activity.utils.SpUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageActivity extends BaseActiitytNew implements LoginContract.IView {


    @BindView(R.id.linearimage)
    LinearLayout linearimage;
    @BindView(R.id.recy_message)
    XRecyclerView recyMessage;
    @BindView(R.id.allcheck)
    CheckBox allcheck;
    private PressenterImpl pressenter;
    private MessageAdapter messageAdapter;
    /**
     * Shared with the adapter: set by a page-1 load and by the adapter's callback, and read by
     * delete and select-all.
     */
    private List<MessageListBean.DataBean> messageListBean;
    /**
     * Number of the next page to request.
     */
    int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        page = 1;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyMessage.setLayoutManager(linearLayoutManager);
        recyMessage.setLoadingMoreEnabled(true);

        recyMessage.setPullRefreshEnabled(true);
        recyMessage.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, while load-more sends the counter already advanced
                // by the last reply.
                page = 1;
                getdata();
            }

            @Override
            public void onLoadMore() {
                getdata();
            }
        });



    }

    @Override
    protected void initData() {


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page every time the screen resumes.
        page = 1;
        getdata();
    }

    private void getdata() {
        String uid = SpUtils.getString(this, "uid");
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        // Sent as text, for example "1" on the first load and "2" on the next load-more.
        map.put("page", page + "");
        pressenter.sendMessage(MessageActivity.this, "/appapi/users/my_message_list", map, MessageListBean.class);
    }

    @Override
    public void requesta(Object obj) {
        if (obj instanceof MessageListBean) {
            MessageListBean data = (MessageListBean) obj;
            // Code 1 means the reply carries data, so the empty-state placeholder is hidden.
            if (data.getCode() == 1) {
                linearimage.setVisibility(View.GONE);


                // A first-page reply replaces both the list and the adapter, so stale items and
                // old check states are discarded.
                if (page == 1) {
                    messageListBean = data.getData();
                    messageAdapter = new MessageAdapter(this);
                    messageAdapter.setaddClick(new MessageAdapter.OnIntentClick() {
                        @Override
                        public void item(List<MessageListBean.DataBean> shopList) {
                            messageListBean = shopList;
                            boolean checkall = true;

                            // The loop stops early by pushing i past the end. An empty list leaves
                            // checkall true, and checked, unchecked, checked gives false at index
                            // 1.
                            for (int i = 0; i < shopList.size(); i++) {
                                if (!shopList.get(i).isChecked()) {
                                    checkall = false;
                                    i = shopList.size();
                                }
                            }
                            allcheck.setChecked(checkall);

                        }
                    });

                    recyMessage.setAdapter(messageAdapter);
                } else {
                    // Later pages extend the list the adapter already shows.
                    messageListBean.addAll(data.getData());
                }
                messageAdapter.setShopList(messageListBean);
            } else {
                // A failed first page shows the empty placeholder; a failed later page only
                // reports that there is no more.
                if (page == 1) {
                    linearimage.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(this, "暂无更多了", Toast.LENGTH_SHORT).show();
                }
            }
            // Advanced after every list reply, success or not. For example, an empty page 3 still
            // moves the counter to 4.
            page++;
            // Both are called because the reply may answer either a load-more or a refresh.
            recyMessage.loadMoreComplete();
            recyMessage.refreshComplete();
        }
        // A Bean reply answers the delete request; on success the list reloads from page 1.
        if (obj instanceof Bean) {
            Bean data = (Bean) obj;
            Toast.makeText(this, data.getMessage(), Toast.LENGTH_SHORT).show();
            if (data.getCode() == 1) {
                page = 1;
                getdata();
            }
        }
    }

    @Override
    public void fail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // Stops both spinners so the list is not left loading; the page is not advanced, so a
        // retry asks for the same page.
        recyMessage.loadMoreComplete();
        recyMessage.refreshComplete();
    }


    /**
     * With no ids, the binding attaches this handler to the root view itself, so a click that
     * reaches the root closes the screen.
     */
    @OnClick()
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.btn_jie,R.id.back, R.id.allcheck})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_jie:
                String ids = "";
                // Collects the ids of checked items into a comma-separated string. For example,
                // checked ids 3 and 7 give "3,7," and then "3,7" after trimming.
                for (int i = 0; messageListBean != null && i < messageListBean.size(); i++) {
                    if (messageListBean.get(i).isChecked()) {
                        ids = ids + messageListBean.get(i).getId() + ",";
                    }
                }
                // If no item is checked, or the list is not loaded yet, the user is prompted and
                // no request is sent.
                if (ids.equals("")) {
                    Toast.makeText(this, "请选择要删除的消息", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Removes the trailing comma; ids is non-empty here, so the end index is at least
                // zero.
                ids = ids.substring(0, ids.length() - 1);


                String uid = SpUtils.getString(this, "uid");
                Map<String, String> map = new HashMap<>();
                map.put("token", Constant.TOKEN);
                map.put("uid", uid);
                map.put("ids", ids);
                pressenter.sendMessage(MessageActivity.this, "/appapi/users/del_message", map, Bean.class);

                break;

            case R.id.allcheck:
                // Nothing can be toggled before the first page has loaded.
                if (messageListBean == null || messageAdapter == null) {
                    break;
                }
                for (int i = 0; i < messageListBean.size(); i++) {
                    // The checkbox has already toggled when the click arrives, so isChecked gives
                    // the new state to copy onto every item.
                    messageListBean.get(i).setChecked(allcheck.isChecked());
                }
                messageAdapter.setShopList(messageListBean);

                break;
        }
    }
}
