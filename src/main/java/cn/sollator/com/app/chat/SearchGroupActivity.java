/*
 * Runs a remote search by group name and lists the matches below a header row. A search starts
 * only when the keyboard's search action fires. The trimmed text is sent as group_name, each
 * returned group is tagged with that keyword, and setData rebuilds the shared list the adapter
 * draws, flagging the last result. Row callbacks from FindGroupListAdapter carry an adapter
 * position that indexes the same list, so the header is at index 0. setJoinStatus, overridden from
 * the base class, updates one row's status by group id and redraws.
 */
package cn.sollator.com.app.chat;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.bean.FindGroupData;
import cn.brimetec.chat.kit.interfaces.IMineConcernInterface;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.adapter.FindGroupListAdapter;
import cn.sollator.com.app.adapter.SearchGroupHeadAdapter;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.KeyBoardUtils;
import cn.sollator.com.kit.widgets.CleanEditTextView;
import cn.sollator.com.kit.widgets.multiitemtype.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchGroupActivity extends FindGroupBaseActivity implements TextView.OnEditorActionListener,
        IMineConcernInterface {

    @BindView(R.id.cetv_editTextView)
    CleanEditTextView mEditTextView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.view_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;


    /**
     * The adapter renders list directly, so every change to list is followed by
     * notifyDataSetChanged.
     */
    private MultiItemTypeAdapter multiItemTypeAdapter;
    private List<FindGroupData> list = new ArrayList<>();

    @Override
    public void afterViews() {
        super.afterViews();
        mEditTextView.setHint(UIUtils.getString(R.string.search_group_name));
        tvNoData.setText(UIUtils.getString(R.string.cant_find_this_group_please_check_group_name));
        // Searches run only from the keyboard action handled in onEditorAction, never on each
        // keystroke.
        mEditTextView.setOnEditorActionListener(this);

        multiItemTypeAdapter = new MultiItemTypeAdapter<>(this.getContext(), list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(layoutManager);

        // The header delegate draws the header row; the group-row delegate receives this activity
        // as its IMineConcernInterface callback.
        multiItemTypeAdapter.addItemViewDelegate(new SearchGroupHeadAdapter());
        multiItemTypeAdapter.addItemViewDelegate(new FindGroupListAdapter(this));
        recyclerView.setAdapter(multiItemTypeAdapter);
        KeyBoardUtils.setEditTextState(mEditTextView);
    }

    @Override
    public int getViewId() {
        return R.layout.activity_search_group;
    }

    /**
     * 去搜索
     */
    protected void gotoSearch() {
        if (mEditTextView != null) {
            String keyword = mEditTextView.getText().toString().trim();
            search(keyword);
        }
    }

    private void search(String keyword) {
        Map<String, String> map = new HashMap<>();
        // gotoSearch always passes a trimmed, non-null string, so an empty query is still sent, as
        // an empty value.
        map.put("group_name",""+keyword);
        AppService.Instance().commonGetRequest(AppService.URL_SEARCH_GROUP,
                map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) {
                // The reply is parsed as a list of FindGroupData, and each item keeps the keyword
                // it was found with.
                List<FindGroupData> list = (List<FindGroupData>) HandlerJsonUtils.handlerJson(o.toString(), FindGroupData.class);
                for (FindGroupData data : list){
                    data.setKeyword(keyword);
                }
                setData(list);
            }

            @Override
            public void onUiFailure(int code, String msg) {

            }
        });
    }

    /**
     * Non-empty results replace the list with a header plus the results, so groups A and B give
     * [header, A, B]. When ListNotNull rejects the result, only the recycler is hidden and the
     * empty view shown.
     */
    private void setData(List<FindGroupData> listData) {
        if (CommonUtils.ListNotNull(listData)) {
            recyclerView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            this.list.clear();
            FindGroupData data = new FindGroupData();
            // Item type 1 marks the header row; group rows keep the type they were parsed with.
            data.setItemTypes(1);
            this.list.add(data);
            setItemTypes(listData);

        } else {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
        if (multiItemTypeAdapter != null) {
            multiItemTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only the final result is flagged as last, so with [A, B] A gets false and B gets true. Null
     * entries get no flag but are still added.
     */
    private void setItemTypes(List<FindGroupData> listData) {
        for (int i = 0; i < listData.size(); i++) {
            FindGroupData data  = listData.get(i);
            if (data != null){
                data.setLastPosition(i == listData.size() - 1);
            }
        }
        list.addAll(listData);
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        finish();
    }

    /**
     * 點 確定键
     *
     * @param v
     * @param actionId
     * @param event
     * @return
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any other action returns false so the editor keeps its default handling; for search, the
        // keyboard is hidden before the request goes out.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager inputMethodManager = (InputMethodManager) mEditTextView.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(mEditTextView.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            gotoSearch();
            return true;
        }
        return false;
    }

    @Override
    public void deleteConcern(int position, int isConcern) {

        FindGroupData dataByPosition = getDataByPosition(position);
        if (dataByPosition != null){
            joinGroup(dataByPosition.getGid());
        }
    }

    @Override
    public void checkUser(int position, String key, int index) {
        FindGroupData dataByPosition = getDataByPosition(position);
        if (dataByPosition != null) {

            int status = dataByPosition.getStatus();
            String gid = dataByPosition.getGid();

            // Status 0 means not joined. The member list is fetched first, and the detail screen
            // opens from that callback with the group id and "0" as extras; the response itself is
            // not read. Any other status goes straight to the conversation.
            if (status == 0) {//未加入群
                AppService.Instance().getGroupMemberList(dataByPosition.getGid(), response ->
                        startClass(R.string.FindGroupDetailActivity, IntentUtils.getHashObj(
                                "group_id", gid,
                                "type", status + ""
                        )));
            } else {
                gotoConversation(gid, false);
            }
        }
    }

    /**
     * 根据位置 获取对应数据
     *
     * @param position
     * @return
     */
    private FindGroupData getDataByPosition(int position) {
        // Only emptiness is checked, so position must be a valid index into list, where the header
        // occupies index 0.
        if (CommonUtils.ListNotNull(list)) {
            return list.get(position);
        }
        return null;
    }

    @Override
    protected void setJoinStatus(String gid, int status) {

        // An empty list or empty group id does nothing. Otherwise only the first row whose gid
        // matches is updated, then the whole list redraws.
        if (!CommonUtils.ListNotNull(list) || !CommonUtils.StringNotNull(gid)){
            return;
        }
        for (FindGroupData data : list) {
            if (data != null && gid.equals(data.getGid())) {
                data.setStatus(status);
                break;
            }
        }
        if (multiItemTypeAdapter != null) {
            multiItemTypeAdapter.notifyDataSetChanged();
        }
    }
}
