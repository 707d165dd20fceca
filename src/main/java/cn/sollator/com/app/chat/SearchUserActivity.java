/*
 * Live user search. Each edit of the box, trimmed, triggers a request, and an empty box clears the
 * results without a request. A reply is applied only if the box still holds the keyword it was
 * sent for, so a late reply cannot overwrite newer results. Rows follow or unfollow through a
 * PATCH request, update in place, and broadcast the new follow state. Tapping a row opens that
 * user's profile.
 */
package cn.sollator.com.app.chat;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.bean.FindFriendsData;
import cn.brimetec.chat.kit.interfaces.IMineConcernInterface;
import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.adapter.FindFriendsListAdapter;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.bean.FollowData;
import cn.sollator.com.kit.bean.SearchContactAndGroupData;
import cn.sollator.com.kit.events.FollowStatusEvent;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.widgets.CleanEditTextView;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.multiitemtype.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索用户：按昵称或手机号找人，可关注
 */
public class SearchUserActivity extends RRActivity implements TextWatcher, IMineConcernInterface {
    private CleanEditTextView mEditTextView;
    private LoadingLayout loadingLayout;
    private MultiItemTypeAdapter<FindFriendsData> adapter;
    private final List<FindFriendsData> list = new ArrayList<>();

    @Override
    public int getViewId() {
        return R.layout.activity_search_user;
    }

    @Override
    public void afterViews() {
        mEditTextView = findViewById(R.id.cetv_editTextView);
        loadingLayout = findViewById(R.id.loadingLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        mEditTextView.setHint(UIUtils.getString(R.string.search_phone_num));
        // The activity itself is the watcher, so every edit reaches afterTextChanged and starts a
        // search.
        mEditTextView.addTextChangedListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        adapter = new MultiItemTypeAdapter<>(getContext(), list);
        adapter.addItemViewDelegate(new FindFriendsListAdapter(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        loadingLayout.showContent();
    }

    private void search(String keyword) {
        // For empty or blank input, the results are cleared with no request and no empty message.
        if (TextUtils.isEmpty(keyword)) {
            list.clear();
            adapter.notifyDataSetChanged();
            loadingLayout.showContent();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("content", keyword);
        AppService.Instance().commonGetRequest(AppService.URL_USER_SEARCH, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) {
                // Stale-reply check: if the user types "ab" then "abc", the reply for "ab" is
                // dropped and only the reply for "abc" fills the list.
                if (!keyword.equals(mEditTextView.getText().toString().trim())) return;
                SearchContactAndGroupData data = HandlerJsonUtils.handlerJson(o.toString(), SearchContactAndGroupData.class);
                list.clear();
                // Only the user part of the combined result is used. A missing user list counts as
                // no results.
                if (data.getUser_list() != null) list.addAll(data.getUser_list());
                CommonUtils.handleItemBackground(list, 0);
                adapter.notifyDataSetChanged();
                if (list.isEmpty()) {
                    loadingLayout.setEmptyText(UIUtils.getString(R.string.no_search_user));
                    loadingLayout.showEmpty();
                } else {
                    loadingLayout.showContent();
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                loadingLayout.setErrorText(code, msg);
                loadingLayout.showError();
            }
        });
    }

    @Override
    public void deleteConcern(int position, int toFollow) {
        // The item is captured now, so the reply updates this same object.
        FindFriendsData item = list.get(position);
        // The old status is saved so it can be put back if the request fails.
        int status = item.getFollow_status();
        Map<String, Object> map = new HashMap<>();
        map.put("anchor_id", item.getUser_id());
        // toFollow is sent as the type. As the success toast shows, 1 means follow and any other
        // value unfollow.
        map.put("type", toFollow);
        AppService.Instance().commonPatchRequest(AppService.URL_setFollowAnchor, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) {
                FollowData followData = HandlerJsonUtils.handlerJson(o.toString(), FollowData.class);
                // The new status and count come from the server reply, not from toFollow.
                item.setFollow_status(followData.getFollow_status());
                item.setFollow_num(followData.getFollow_num());
                toast(UIUtils.getString(toFollow == 1 ? R.string.concern_success : R.string.concern_canceled));
                adapter.notifyItemChanged(position);
                // Broadcasts the user id, new status and count to any EventBus subscribers.
                EventBusUtil.post(new FollowStatusEvent(item.getUser_id(), item.getFollow_status(), item.getFollow_num()));
            }

            @Override
            public void onUiFailure(int code, String msg) {
                toast(msg);
                // On failure, the row is reset to the status saved before the request and redrawn.
                item.setFollow_status(status);
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void checkUser(int position, String userId, int type) {
        startClass(R.string.ViewUserInfoActivity, IntentUtils.getHashObj(new String[]{"user_id", userId}));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming here matches the trimmed comparison in the stale-reply check, so "a " and "a"
        // are the same search.
        search(s.toString().trim());
    }
}
