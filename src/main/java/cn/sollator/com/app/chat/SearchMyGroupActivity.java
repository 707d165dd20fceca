/*
 * Searches the user's groups as the text changes and shows the matches under a category header,
 * inside a LoadingLayout that switches among loading, content, empty and error states. Every edit
 * and the keyboard search action call gotoSearch. A non-empty query goes to searchContactAndGroup;
 * the groups in the reply become GroupInfo objects, are filtered again locally by name, and are
 * rebuilt into the shared list the adapter draws. Every row is given status 2, so tapping a row
 * opens the conversation instead of the detail screen.
 */
package cn.sollator.com.app.chat;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.bean.FindGroupData;
import cn.brimetec.chat.kit.interfaces.IMineConcernInterface;
import cn.wildfirechat.model.GroupInfo;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.adapter.FindGroupCategoryAdapter;
import cn.sollator.com.app.adapter.FindGroupListAdapter;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.bean.SearchContactAndGroupData;
import cn.sollator.com.kit.bean.SearchGroupData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.KeyBoardUtils;
import cn.sollator.com.kit.widgets.CleanEditTextView;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.multiitemtype.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchMyGroupActivity extends FindGroupBaseActivity implements TextWatcher ,
        TextView.OnEditorActionListener, IMineConcernInterface {
    @BindView(R.id.cetv_editTextView)
    CleanEditTextView mEditTextView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;


    /**
     * list is the adapter's backing data; setData clears and refills it in place, so the adapter
     * keeps the same reference.
     */
    private MultiItemTypeAdapter multiItemTypeAdapter;
    private List<FindGroupData> list = new ArrayList<>();

    @Override
    public void afterViews() {
        super.afterViews();
        mEditTextView.setHint(UIUtils.getString(R.string.search));
        mEditTextView.setOnEditorActionListener(this);
        // Registering the watcher makes every edit, including clearing the box, start a new
        // search.
        mEditTextView.addTextChangedListener(this);

        multiItemTypeAdapter = new MultiItemTypeAdapter<>(this.getContext(), list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(layoutManager);

        // The category delegate draws the header row; the list delegate draws group rows and
        // receives this activity as its callback.
        multiItemTypeAdapter.addItemViewDelegate(new FindGroupCategoryAdapter(this));
        multiItemTypeAdapter.addItemViewDelegate(new FindGroupListAdapter(this));
        recyclerView.setAdapter(multiItemTypeAdapter);
        KeyBoardUtils.setEditTextState(mEditTextView);

        // Retry shows the loading state first, then repeats the search with the current text.
        loadingLayout.setRetryListener(view -> {
            loadingLayout.showLoading();
            gotoSearch();
        });
        // The screen starts in the content state with an empty list, since nothing has been typed
        // yet.
        loadingLayout.showContent();
    }

    /**
     * The keyword is not used here; every query shows the same empty message.
     */
    private void setNoData(String keyword) {
        loadingLayout.setEmptyText(UIUtils.getString(R.string.cant_find_this_group_please_check_group_name_1));
        loadingLayout.showEmpty();
    }

    @Override
    public int getViewId() {
        return R.layout.activity_search_my_group;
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

    private void search(String queryStr) {
        // An empty query skips the request and clears the list. Because the keyword is empty,
        // setData then shows plain content rather than the empty message.
        if (TextUtils.isEmpty(queryStr)) {
            setData(new ArrayList<>(), queryStr);
            return;
        }
        // The dialog is closed in both callbacks.
        showDialog();
        AppService.Instance().searchContactAndGroup(queryStr, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object data) {
                closeDialog();
                SearchContactAndGroupData searchData = HandlerJsonUtils.handlerJson(data.toString(), SearchContactAndGroupData.class);
                List<GroupInfo> groupInfoList = new ArrayList<>();
                // Only group_list is read. Each entry keeps its name, its id as target, its member
                // count and its portrait.
                for (SearchGroupData searchGroupData : searchData.getGroup_list()) {
                    GroupInfo groupInfo = new GroupInfo();
                    groupInfo.name = searchGroupData.getGroup_name();
                    groupInfo.target = searchGroupData.getGroup_id();
                    groupInfo.memberCount = searchGroupData.getMember_count();
                    groupInfo.portrait = searchGroupData.getPortrait();
                    groupInfoList.add(groupInfo);
                }
                setData(groupInfoList, queryStr);
            }
            @Override
            public void onUiFailure(int code, String msg) {
                closeDialog();
                // On failure the previous rows stay in list and the error state is shown, where
                // the retry listener can run the search again.
                loadingLayout.showError();
            }
        });
    }

    /**
     * There are three outcomes. Rows found show content; no rows with a non-empty keyword show the
     * empty message; no rows with an empty keyword show blank content.
     */
    private void setData(List<GroupInfo> listData, String keyword) {
        list.clear();
        setItemTypes(listData, keyword);
        if (CommonUtils.ListNotNull(list)) {
            recyclerView.setVisibility(View.VISIBLE);
            loadingLayout.showContent();
        } else {
            if (CommonUtils.StringNotNull(keyword)) {
                setNoData(keyword);
                loadingLayout.showEmpty();
            }else {
                loadingLayout.showContent();
            }
        }
        if (multiItemTypeAdapter != null) {
            multiItemTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Groups whose name does not contain the keyword are dropped here, whatever the server
     * returned. For example, query "Foot" keeps "My Football" (comparing "my football" with
     * "foot") and drops "Runners", giving [header, My Football].
     */
    private void setItemTypes(List<GroupInfo> groupInfoList, String keyword) {
        List<GroupInfo> filterList = new ArrayList<>();
        for (int i = 0; i < groupInfoList.size(); i++){
            GroupInfo data = groupInfoList.get(i);
            if (hasKeyword(data, keyword)){
                filterList.add(data);
            }
        }
        // The header, item type 1, is added only when at least one group survives, so a fully
        // filtered result leaves list empty and setData shows the empty state.
        if (filterList.size() > 0){
            FindGroupData data = new FindGroupData();
            data.setItemTypes(1);
            list.add(data);
        }
        for (int i = 0; i < filterList.size(); i++) {
            GroupInfo groupInfo = filterList.get(i);
            FindGroupData data = new FindGroupData();
            // The last row gets the bottom card shape and earlier rows the middle shape, so two
            // matches give middle, then bottom.
            data.setItemBgResource(i == filterList.size() - 1 ? R.drawable.shape_comm_card_bottom : R.drawable.shape_comm_card_midd);
            data.setKeyword(keyword);
            data.setGid(groupInfo.target);
            data.setName(groupInfo.name);
            data.setPortrait(groupInfo.portrait);
            data.setMember_count(groupInfo.memberCount);
            // Status 2 is not 0, so checkUser sends these rows to the conversation.
            data.setStatus(2);
            data.setItemTypes(0);
            list.add(data);
        }
    }

    private boolean hasKeyword(GroupInfo groupInfo, String keyword) {
        // A null group, or a name or keyword that StringNotNull rejects, never matches.
        if (groupInfo != null && CommonUtils.StringNotNull(groupInfo.name, keyword)){
            return groupInfo.name.toLowerCase().contains(keyword.toLowerCase());
        }
        return false;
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
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager inputMethodManager = (InputMethodManager) mEditTextView.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(mEditTextView.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            // The loading state is shown only for the keyboard action; searches started from
            // afterTextChanged skip it.
            loadingLayout.showLoading();
            gotoSearch();
            return true;
        }
        return false;
    }

    @Override
    public void deleteConcern(int position, int isConcern) {
    }

    @Override
    public void checkUser(int position, String key, int index) {
        FindGroupData dataByPosition = getDataByPosition(position);
        if (dataByPosition != null) {

            int status = dataByPosition.getStatus();
            String gid = dataByPosition.getGid();

            // Status 0 opens the group detail screen with the id and status as extras; any other
            // status opens the conversation. Rows built in setItemTypes always carry status 2.
            if (status == 0) {//未加入群
                startClass(R.string.FindGroupDetailActivity, IntentUtils.getHashObj(
                        "group_id", gid,
                        "type", status + ""
                ));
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
        // position indexes list directly, header included; only emptiness is checked, so the
        // caller must pass a valid index.
        if (CommonUtils.ListNotNull(list)) {
            return list.get(position);
        }
        return null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after each edit, so every change whose trimmed text is not empty sends its own
        // request.
        gotoSearch();
    }
}
