/*
 * Shows a user's weekly contribution ranking in a simple list. The adapter is set up empty first,
 * then a single request for the user id from the user_id extra fills it. A hidden ranking or an
 * empty list shows an empty message instead, and a request failure shows an error.
 */
package cn.sollator.com.app.chat;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.base.SimpleAdapter3;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.bean.UserContributionData;
import cn.sollator.com.kit.bean.UserContributionItemData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户本周贡献榜
 */
public class UserContributionListActivity extends RRActivity {
    private final List<UserContributionItemData> list = new ArrayList<>();
    private RecyclerView.Adapter adapter;
    private LoadingLayout mLoadingLayout;

    @Override
    public int getViewId() {
        return R.layout.activity_comm_list;
    }

    @Override
    public void afterViews() {
        commTitle.init(UIUtils.getString(R.string.contribution_list));
        mLoadingLayout = findViewById(R.id.loading);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new SimpleAdapter3<UserContributionItemData>(getContext(), list, R.layout.item_user_contribution) {
            @Override
            public void convert(ViewHolder holder, UserContributionItemData item, int position) {
                holder.setCircleImageView(R.id.iv_user_photo, item.getPortrait());
                // Rank is the 1-based position, so the first entry reads "1  name" with two
                // spaces.
                holder.setText(R.id.tv_nike_name, (position + 1) + "  " + item.getUser_nickname());
                holder.setText(R.id.fansNum_TV, CommonUtils.convertNumber(item.getContribution()));
                // Tapping anywhere on the row opens that user's profile.
                holder.getConvertView().setOnClickListener(v -> startClass(R.string.ViewUserInfoActivity,
                        IntentUtils.getHashObj(new String[]{"user_id", item.getUser_id()})));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getStringParam("user_id"));
        AppService.Instance().commonGetRequest(AppService.URL_WEEK_CONTRIBUTION, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) {
                UserContributionData data = HandlerJsonUtils.handlerJson(o.toString(), UserContributionData.class);
                // is_hide of 1 means the owner hid the ranking. It takes precedence over the list,
                // even when entries were returned.
                if (data.getIs_hide() == 1 || !CommonUtils.ListNotNull(data.getList())) {
                    // The message tells apart a hidden ranking and a plain lack of data.
                    mLoadingLayout.setEmptyText(UIUtils.getString(data.getIs_hide() == 1 ? R.string.owner_dont_show_contribution : R.string.no_data));
                    mLoadingLayout.showEmpty();
                    return;
                }
                // The list is appended to rather than replaced. The request is made once, in
                // afterViews, so the list is still empty at this point.
                list.addAll(data.getList());
                adapter.notifyDataSetChanged();
                mLoadingLayout.showContent();
            }

            @Override
            public void onUiFailure(int code, String msg) {
                mLoadingLayout.setErrorText(code, msg);
                mLoadingLayout.showError();
            }
        });
    }
}
