/*
 * Shows one sport's events as a grouped, letter-indexed list. Tapping an event opens a follow-up
 * screen; in screen (filter) mode the user instead checks events and sends back the chosen and
 * unchosen IDs. afterViews reads the intent parameters, sets up the multi-type adapter and the
 * refresh and scroll listeners, then calls getDataList. The parsed response goes to
 * SelectMatchIndexUtils, whose callback swaps in the list, refreshes the adapter and fills the
 * index bar. The check actions change matchChecked and matchUnchecked in place and then redraw
 * through notifyDataSetChanged, and currentKey keeps the index bar in step with scrolling and
 * letter taps.
 */
package cn.sollator.com.app.matchs.selectmatch;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.widget.shadowLayout.ShadowLayout;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.adapter.SelectMatchCategoryGroupItem;
import cn.sollator.com.app.adapter.SelectMatchCategoryItem;
import cn.sollator.com.app.adapter.SelectMatchCategoryTitle;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.bean.SelectMatchCategoryData;
import cn.sollator.com.kit.bean.SelectMatchCategoryGroup;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.SelectMatchIndexUtils;
import cn.sollator.com.kit.widgets.IndexBar;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;
import cn.sollator.com.kit.widgets.multiitemtype.MultiItemTypeAdapter;

import com.billy.android.swipe.SmartSwipe;
import com.billy.android.swipe.SwipeConsumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The three listener roles are the loading layout's retry click, an event row being picked (wired
 * through SelectMatchCategoryItem), and a letter chosen on the index bar.
 */
public class SelectMatchActivity extends RRActivity implements View.OnClickListener, SucceedCallBackListener<SelectMatchCategoryGroup.EventBean>, IndexBar.OnLetterUpdateListener {

    @BindView(R.id.loading)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.index_bar)
    IndexBar indexBar;
    @BindView(R.id.fl_indexbar_content)
    RelativeLayout flIndexBarContent;
    private String title = "选择赛事";
    private String sport_id = "";

    /**
     * Read from the intent and used only by succeedCallBack to pick the next screen; handlerList
     * gets the has_match() method result instead.
     */
    private boolean has_match;
    private MultiItemTypeAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Index-bar key of the section now at the top; empty until the first scroll or letter tap.
     */
    private String currentKey;
    private List<SelectMatchCategoryData> list = new ArrayList<>();
    private SelectMatchIndexUtils listUtils = SelectMatchIndexUtils.getInstance();
    @BindView(R.id.tv_confirm_text)
    TextView tvConfirmText;
    @BindView(R.id.sl_check_confirm)
    ShadowLayout slCheckConfirm;
    @BindView(R.id.ll_check_content)
    LinearLayout llCheckContent;

    //是否是筛选
    public boolean isScreen;
    private SelectMatchCategoryItem selectMatchCategoryItem;
    //选择的和未选择的ID
    private ArrayList<String> matchChecked, matchUnchecked;
    // 数据的实际数量
    private int realTotalItemSize;

    @Override
    public int getViewId() {
        return R.layout.activity_select_match;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fixed title string is the page name for onPageStart and onPageEnd, not the title
        // shown on screen.
        onPageStart(title);
    }

    @Override
    public void onPause() {
        super.onPause();
        onPageEnd(title);
    }

    @Override
    public void afterViews() {
        // Boolean.parseBoolean gives false for a missing parameter or anything other than "true",
        // so screen mode is off by default.
        isScreen = Boolean.parseBoolean(getStringParam("is_screen"));
        String titleName = getStringParam("sport_name");
        commTitle.init(isScreen ? UIUtils.getString(R.string.match_screen) : titleName);
        has_match = Boolean.parseBoolean(getStringParam("has_match"));
        sport_id = getStringParam("sport_id");
        //选择的ID
        matchChecked = getCheckIdArray(getStringParam("select_id"));
        matchUnchecked = getCheckIdArray(getStringParam("unselect_id"));

        adapter = new MultiItemTypeAdapter<SelectMatchCategoryData>(this, list);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        selectMatchCategoryItem = new SelectMatchCategoryItem(this, this);
        selectMatchCategoryItem.setScreen(isScreen);
        selectMatchCategoryItem.setMatchChecked(matchChecked);
        selectMatchCategoryItem.setMatchUnchecked(matchUnchecked);
        selectMatchCategoryItem.seAdapter(adapter);
        adapter.addItemViewDelegate(selectMatchCategoryItem);
        adapter.addItemViewDelegate(new SelectMatchCategoryTitle());
        adapter.addItemViewDelegate(new SelectMatchCategoryGroupItem());
        //允许右边滑动关闭
        SmartSwipe.wrap(this).enableDirection(SwipeConsumer.DIRECTION_LEFT, !isScreen);

        setTheme(isScreen ? R.style.loginStyle : R.style.AppTheme);
        commTitle.setLeftBack(isScreen ? R.drawable.icon_select_match_close : R.drawable.arrow_left_black);
        if (isScreen) {
            // The back button gets 10dp padding on three sides and 14dp on top.
            int paddingLeft = UIUtils.dip2px(10);
            commTitle.getTvBack().setPadding(paddingLeft,
                    paddingLeft + UIUtils.dip2px(4), paddingLeft, paddingLeft);
        }

        recyclerView.setAdapter(adapter);
        //设置刷新的监听器
        refreshLayout.setOnRefreshListener((layout) -> getDataList());
        refreshLayout.setEnableOverScrollDrag(true);
        mLoadingLayout.setRetryListener(this);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only vertical movement updates the index bar; layout passes report dy of 0.
                if (dy != 0) {
                    int firstCompletePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    // Seeds currentKey with the first index name so finKeyByPosition has a
                    // starting key to move from.
                    if (!CommonUtils.StringNotNull(currentKey) && listUtils.getIndexBarNames().size() > 0) {
                        currentKey = listUtils.getIndexBarNames().get(0);
                    }
                    currentKey = listUtils.finKeyByPosition(firstCompletePosition, currentKey);
                    indexBar.matchingLetter(currentKey, false);
                }
            }
        });
        getDataList();
    }

    /**
     * Clears the current list, then requests the event list for sport_id. Success goes to
     * setDataList; both paths end in loadDone.
     */
    private void getDataList() {
        if (list != null) {
            list.clear();
        }
        HashMap<String, String> params = new HashMap<String, String>() {{
            put("sport_id", sport_id);
        }};
        AppService.Instance().commonGetRequest(AppService.URL_GET_SELECT_EVENT_LIST, params, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object object) {
                SelectMatchCategoryGroup selectMatchCategoryGroup = HandlerJsonUtils.handlerJson(object.toString(), SelectMatchCategoryGroup.class);
                setDataList(selectMatchCategoryGroup);
            }

            @Override
            public void onUiFailure(int code, String desc) {
                // Field can be null once the view binding has been cleared. The full error page
                // shows only on the first load; after that a failure just shows a toast and leaves
                // the old content.
                if (mLoadingLayout != null) {
                    if (mLoadingLayout.isLoading()) {
                        mLoadingLayout.showError();
                    } else {
                        toast(desc);
                    }
                }
                loadDone();
            }
        });
    }

    /**
     * 初始化分组
     *
     * @param selectMatchCategoryGroup
     */
    private void setDataList(SelectMatchCategoryGroup selectMatchCategoryGroup) {
        // The check lists are passed along so the result reflects the current selection. The
        // result is handled on the UI thread, and a null result only ends the refresh.
        listUtils.handlerList(list, isScreen, selectMatchCategoryGroup, has_match(), matchChecked, matchUnchecked, (result -> runOnUiThread(() -> {
            if (result != null) {
                list = result.list;
                realTotalItemSize = result.realTotalItemSize;
                if (selectMatchCategoryItem != null) {
                    selectMatchCategoryItem.setRowType(selectMatchCategoryGroup.getRow_type());
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // The button count is realItemSize, which need not equal realTotalItemSize.
                setCheckData(result.realItemSize);
                //更新indexbar和组信息
                if (mLoadingLayout != null) {
                    if (CommonUtils.ListNotNull(list)) {
                        flIndexBarContent.setVisibility(View.VISIBLE);
                        //内容更新
                        mLoadingLayout.showContent();
                        //显示刷新头部
                        refreshLayout.setDataContent(true);
                    } else {
                        flIndexBarContent.setVisibility(View.GONE);
                        refreshLayout.setDataContent(false);
                        mLoadingLayout.showEmpty();
                    }

                    // The index bar is filled only when content is shown, not for the empty or
                    // error page.
                    if (mLoadingLayout.isContent()) {
                        indexBar.setIndexName(listUtils.getIndexBarNames());
                        indexBar.setListener(SelectMatchActivity.this);
                    }
                }
            }
            loadDone();
        })));
    }

    /**
     * 设置选中的数量
     *
     * @param count
     */
    public void setCheckData(int count) {
        // The check bar is hidden outside screen mode. With a count of 3 the button reads the
        // confirm text plus "(3)"; with 0 it reads the bare text and cannot be clicked.
        llCheckContent.setVisibility(isScreen ? View.VISIBLE : View.GONE);
        if (!isScreen) {
            return;
        }
        boolean flag = count > 0;
        tvConfirmText.setText(MyApp.getMyString(R.string.confirm) + (flag ? "(" + count + ")" : ""));
        slCheckConfirm.setClickable(flag);
    }

    /**
     * 加载数据结束
     */
    private void loadDone() {
        // Pull-to-refresh is re-enabled only outside screen mode. Load-more is always turned off
        // because the whole list arrives in one request.
        if (refreshLayout != null) {
            if (!isScreen) {
                openRefresh(refreshLayout, mLoadingLayout);
            }
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
            //设置数据完成，上拉控件消失
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void onClick(View view) {
        // Retry from the error page: the loading view shows again, then the list is refetched.
        if (mLoadingLayout != null) {
            mLoadingLayout.showLoading();
        }
        getDataList();
    }

    @Override
    public void succeedCallBack(@Nullable SelectMatchCategoryGroup.EventBean obj) {
        // A null event sends empty strings for its ID and name instead of failing.
        if (has_match) {
            HashMap<String, String> m = IntentUtils.getHashObj("sport_id", sport_id, "match_id", obj != null ? obj.getEvent_id() : "", "event_name", obj != null ? obj.getAlias_name() : "");
            startClass(R.string.SelectMatchListActivity, m);
        } else {
            startClass(R.string.LiveProgrammeSetting, IntentUtils.getHashObj("sport_id", sport_id, "type", "0", "event_id", obj != null ? obj.getEvent_id() : ""));
        }
    }

    @Override
    public void onLetterUpdate(String letter) {
        setSelect(letter);
    }

    private void setSelect(String key) {
        try {
            // keyIndex maps each index key to a list whose first two entries are compared below.
            // Any exception, such as a list with fewer than two entries, is printed and the tap
            // does nothing.
            List<Integer> categories = listUtils.keyIndex.get(key);
            if (CommonUtils.ListNotNull(categories)) {
                Integer index = categories.get(0);
                // Integer.equals compares values. Equal first and second entries mean an empty
                // section, so the next key with a section is tried recursively; this stops when
                // getNextName returns nothing.
                if (index.equals(categories.get(1))) {
                    String nextName = indexBar.getNextName(key);
                    if (CommonUtils.StringNotNull(nextName)) {
                        setSelect(nextName);
                        return;
                    }
                }
                currentKey = key;
                if (layoutManager != null) {
                    // Scrolls to one row before the stored index, clamped at 0: index 5 goes to
                    // row 4, index 0 stays at 0.
                    index = index - 1 < 0 ? 0 : index - 1;
                    layoutManager.scrollToPositionWithOffset(index, 0);
                    indexBar.matchingLetter(currentKey, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean has_match() {
        // False only when sport_id is exactly "10001"; a null sport_id gives true.
        return !"10001".equals(sport_id);
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation must be overridden right after finish; screen mode slides out to the
        // bottom.
        if (isScreen) {
            //是选择筛选
            overridePendingTransition(0, R.anim.dialog_bottom_out_150);
        }
    }

    @OnClick({R.id.tv_check_all, R.id.tv_check_reverse, R.id.sl_check_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sl_check_confirm:
                takeBackData();
                break;
            case R.id.tv_check_all:
                setAllCheck();
                break;
            case R.id.tv_check_reverse:
                setReverseCheck();
                break;
        }
    }

    /**
     * 确定选择
     */
    private void takeBackData() {
        Intent intent = new Intent();
        //如果所有的赛事都选择了的话 就不传值
        if (realTotalItemSize == matchChecked.size()) {
            matchChecked.clear();
            matchUnchecked.clear();
        }
        intent.putExtra("select_id", CommonUtils.listToString(matchChecked));
        intent.putExtra("unselect_id", CommonUtils.listToString(matchUnchecked));
        intent.putExtra("sport_id", sport_id);
        // Tells the caller to reload with the returned selection.
        intent.putExtra("need_refresh", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 全选事件
     */
    private void setAllCheck() {
        // Does nothing when everything is already checked; otherwise moves every unchecked ID into
        // matchChecked.
        if (realTotalItemSize == matchChecked.size()) {
            return;
        }
        matchChecked.addAll(matchUnchecked);
        matchUnchecked.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        setCheckData(matchChecked.size());
    }

    /**
     * 反选事件
     */
    private void setReverseCheck() {
        // Copies are needed because both lists are cleared before being refilled, which would
        // otherwise lose their contents.
        List<String> matchCheckedClone = new ArrayList<>(matchChecked);
        List<String> matchUncheckedClone = new ArrayList<>(matchUnchecked);
        matchChecked.clear();
        matchUnchecked.clear();
        matchChecked.addAll(matchUncheckedClone);
        matchUnchecked.addAll(matchCheckedClone);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        setCheckData(matchChecked.size());
    }

    /**
     * Returns an empty list when CommonUtils.StringNotNull rejects the input. String.split drops
     * trailing empty pieces, so "a,b," gives [a, b].
     */
    ArrayList<String> getCheckIdArray(String data) {
        ArrayList<String> arrayChecked = new ArrayList<>();
        if (CommonUtils.StringNotNull(data)) {
            Collections.addAll(arrayChecked, data.split(","));
        }
        return arrayChecked;
    }

    public static final int CHECK_REQUEST_CODE = 121134;

}
