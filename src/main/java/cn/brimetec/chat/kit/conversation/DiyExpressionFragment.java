/*
 * Shows collected custom expressions in a five-column grid in one of two modes chosen by type.
 * Type 0, the default, has a full-width header item, and its add button opens
 * DiyExpressionEditActivity. Type 1, set by that activity, forwards add and selection events to
 * it. loadData shows the local cache at once and refreshes it from DiyExpressionUtils.loadList.
 * With no cache it shows a loading view and waits for the loader. Each list is rebuilt with
 * placeholder items first, then given to the adapter. The adapter shares this fragment's list
 * instance.
 */
package cn.brimetec.chat.kit.conversation;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.adapter.DiyExpressionAdapter;
import cn.brimetec.chat.kit.utils.DiyExpressionUtils;
import cn.brimetec.chat.kit.viewmodel.MessageViewModel;
import cn.wildfirechat.message.DiyExpressionContent;
import cn.wildfirechat.model.Conversation;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.kit.bean.DiyExpressionData;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.JSONUtils;
import cn.sollator.com.kit.widgets.MyGridLayoutManager;
import cn.sollator.com.kit.widgets.MyRecyclerView;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;
import cn.sollator.com.kit.widgets.RRLoadView;
import cn.sollator.com.kit.widgets.ViewPagerFixed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class DiyExpressionFragment extends PageBaseFragment implements DiyExpressionAdapter.DiyExpressionInterface{

    @BindView(R.id.recyclerView_expression)
    MyRecyclerView recyclerViewExpression;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_image_loading)
    RRLoadView ivImageLoading;
    private DiyExpressionAdapter adapter;
    private Conversation conversation;
    private MessageViewModel messageViewModel;
    private int type;
    /**
     * Shared with the adapter from afterViews on, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<DiyExpressionData> list = new ArrayList<>();
    private ViewPagerFixed viewPager;

    @Override
    protected void loadData() {
        Context context = getContext();
        if (null == context)
            return;
        List<DiyExpressionData> list = DiyExpressionUtils.getInstance().getAllList(context);
        // Empty cache: a loading view is shown, and the result is applied only on status 1. Other
        // statuses show the retry view, and a null result is ignored.
        if (!CommonUtils.ListNotNull(list)) {
            showLoad();
            DiyExpressionUtils.getInstance().loadList(context, data -> {
                if (null != data) {
                    if (data.status == 1) {
                        setDiyExpressionList(data.list);
                    } else {
                        showError();
                    }
                }
            });
        } else {
            setDiyExpressionList(list);
            // With a cache, the fresh server list is applied one second later, replacing what was
            // just shown.
            DiyExpressionUtils.getInstance().loadList(context, data -> MyApp.postDelayed(() -> {
                if (null != data && data.status == 1)
                    setDiyExpressionList(data.list);
            }, 1000));
        }
    }

    private void setDiyExpressionList(List<DiyExpressionData> list) {
        if (null != this.list)
            this.list.clear();
        else
            this.list = new ArrayList<>();
        addHeadView();
        this.list.addAll(list);
        // Uses the incoming list, not this.list, so the placeholders alone do not reveal the
        // activity's function button.
        showFunction(CommonUtils.ListNotNull(list));
        if (null != adapter) {
            adapter.changeDataUi(this.list);
        }
        showContent();
    }

    private void addHeadView() {
        if (type == 0) {
            list.add(new DiyExpressionData().setType(2));
        }
        list.add(new DiyExpressionData().setType(1));
    }

    @Override
    protected void afterViews() {
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(getContext(), 5);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only in type 0 does position 0, the type-2 item from addHeadView, span all five
                // columns.
                if (type == 0 && position == 0) {
                    return 5;
                } else
                    return 1;
            }
        });
        recyclerViewExpression.setLayoutManager(gridLayoutManager);
        recyclerViewExpression.closeDefaultAnimator();
        adapter = new DiyExpressionAdapter(this, list, type, gridLayoutManager, recyclerViewExpression,viewPager,refreshLayout,this);
        recyclerViewExpression.setAdapter(adapter);
        // Starts a load with no callback when the views are ready; the list itself is filled by
        // loadData.
        DiyExpressionUtils.getInstance().loadList(getContext(), null);
    }

    private void showLoad() {
        // Inside the edit activity the loading view is never shown.
        if (null != getDiyExpressionEditActivity())
            return;
        if (null != refreshLayout) {
            // Content already visible is not swapped for the loading view during a refresh.
            if (refreshLayout.getVisibility() == View.VISIBLE)
                return;
            refreshLayout.setVisibility(View.GONE);
        }
        if (null != ivImageLoading) {
            ivImageLoading.setLoadText("");
            ivImageLoading.setVisibility(View.VISIBLE);
        }
    }

    private void showContent() {
        if (null != refreshLayout)
            refreshLayout.setVisibility(View.VISIBLE);
        if (null != ivImageLoading)
            ivImageLoading.setVisibility(View.GONE);
    }

    private void showError() {
        if (null != refreshLayout)
            refreshLayout.setVisibility(View.GONE);
        if (null != ivImageLoading) {
            ivImageLoading.setVisibility(View.VISIBLE);
            // The retry click shows the loading view and runs loadData again.
            ivImageLoading.setOnlyText(MyApp.getMyString(R.string.no_network_click_retry), v -> {
                showLoad();
                loadData();
            });
        }
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_diy_expression;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public void setMessageViewModel(MessageViewModel messageViewModel) {
        this.messageViewModel = messageViewModel;
    }

    public void setEdit(boolean isEdit) {
        if (null != adapter)
            adapter.setEdit(isEdit);
    }

    @Override
    public void sendExpression(DiyExpressionData data) {
        // Falls back to a view model scoped to this fragment when none was injected through
        // setMessageViewModel.
        if (null == messageViewModel)
            messageViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        // Nothing is sent without a conversation; the expression data is sent as JSON inside a
        // DiyExpressionContent.
        if (null != data && null != conversation) {
            DiyExpressionContent diyExpressionContent = new DiyExpressionContent(JSONUtils.toJson(data));
            messageViewModel.sendDiyExpression(conversation,diyExpressionContent,null);
        }
    }

    @Override
    public void selectExpression(HashSet<String> ids) {
        DiyExpressionEditActivity activity = getDiyExpressionEditActivity();
        if (null != activity)
            activity.selectExpression(ids);
    }

    /**
     * Returns null when hosted by any other activity, so the forwarding methods then do nothing.
     */
    private DiyExpressionEditActivity getDiyExpressionEditActivity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof DiyExpressionEditActivity)
            return (DiyExpressionEditActivity) activity;
        return null;
    }

    @Override
    public void addButton() {
        if (type == 0) {
            // In type 0 the add button opens the edit screen; in type 1 it starts the activity's
            // add flow.
            startClass(R.string.DiyExpressionEditActivity);
        }else{
            DiyExpressionEditActivity activity = getDiyExpressionEditActivity();
            if (null != activity)
                activity.addExpression();
        }
    }

    public void setViewPager(ViewPagerFixed viewPager) {
        this.viewPager = viewPager;
    }

    private void showFunction(boolean show){
        DiyExpressionEditActivity activity = getDiyExpressionEditActivity();
        if (null != activity)
            activity.showFunction(show);
    }
}
