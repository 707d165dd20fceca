/*
 * Shows suggested friends in batches of 18 with a header row and usually a footer row, and follows
 * or unfollows users from the list. refresh fetches page indexPage; setData rebuilds the whole
 * list through setItemTypes and moves indexPage so each later refresh shows the next batch,
 * wrapping back to page 0. The head, list and foot delegates receive this activity, which answers
 * follow, profile, search and contacts actions through IFindFriendsInterface and loads the next
 * batch through succeedCallBack.
 */
package cn.sollator.com.app.chat;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.bean.FindFriendsData;
import cn.brimetec.chat.kit.interfaces.IFindFriendsInterface;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.BaseApp;
import cn.sollator.com.app.adapter.FindFriendsFootAdapter;
import cn.sollator.com.app.adapter.FindFriendsHeadAdapter;
import cn.sollator.com.app.adapter.FindFriendsListAdapter;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.bean.FollowData;
import cn.sollator.com.kit.events.FollowStatusEvent;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.multiitemtype.MultiItemTypeAdapter;

import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindFriendsActivity extends RRActivity implements View.OnClickListener, IFindFriendsInterface, SucceedCallBackListener<Boolean> {
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.tv_no_data)
	TextView tv_no_data;
	@BindView(R.id.refreshLayout)
	RefreshLayout refreshLayout;
	@BindView(R.id.loading)
	LoadingLayout mLoadingLayout;
	@BindView(R.id.emptyLayout)
	View emptyLayout;
	private MultiItemTypeAdapter<FindFriendsData> multiItemTypeAdapter;
	/**
	 * Holds the current batch only: a header (item type 1), the users, then optionally a footer
	 * (item type 2); replaced on every load.
	 */
	private List<FindFriendsData> list = new ArrayList<>();
	/**
	 * Page to request next; it advances only after a full batch of 18 and returns to 0 otherwise.
	 */
	private int indexPage = 0;//请求页数

	@Override
	public int getViewId() {
		return R.layout.activity_find_group;
	}

	@Override
	public void afterViews() {
		commTitle.init(BaseApp.getMyString(R.string.findFriend));
		multiItemTypeAdapter = new MultiItemTypeAdapter(getContext(), list);
		LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,
				false);
		((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
		// 设置LinearLayoutManager
		recyclerView.setLayoutManager(manager);
		mLoadingLayout.setRetryListener(this);
		// Pull-to-refresh is off; new batches come only from retry or succeedCallBack.
		refreshLayout.setEnableRefresh(false);
		multiItemTypeAdapter.addItemViewDelegate(new FindFriendsHeadAdapter(this));
		multiItemTypeAdapter.addItemViewDelegate(new FindFriendsListAdapter(this));
		multiItemTypeAdapter.addItemViewDelegate(new FindFriendsFootAdapter(this));
		recyclerView.setAdapter(multiItemTypeAdapter);
		refresh();
	}

	private void refresh() {
		Map map = new HashMap<String, String>();
		map.put("page", indexPage + "");
		map.put("page_size", "18");
		AppService.Instance().commonGetRequest(AppService.URL_FIND_FRIENDS, map, new AppService.CommonCallback() {

			@Override
			public void onUiSuccess(Object object) {
				List<FindFriendsData> findFriendsDataList = (List<FindFriendsData>) HandlerJsonUtils.handlerJson(object.toString(), FindFriendsData.class);
				setData(findFriendsDataList);
			}


			@Override
			public void onUiFailure(int code, String msg) {
				mLoadingLayout.setErrorText(code, msg);
				mLoadingLayout.showError();
			}
		});
	}

	private void setData(List<FindFriendsData> findFriendsDataList) {
		if (!CommonUtils.ListNotNull(findFriendsDataList)) {
			// An empty page past the first means the batches ran out, so the request is repeated
			// from page 0; an empty page 0 falls through and shows the no-data header.
			if (indexPage != 0 && indexPage > 0) {//如果不是第一页却没数据，就重新请求一次
				indexPage = 0;
				refresh();
				return;
			}
		}
		setItemTypes(findFriendsDataList);
		recyclerView.scrollToPosition(0);
		if (CommonUtils.ListNotNull(list)) {
			mLoadingLayout.showContent();

			CommonUtils.handleItemBackground(list, 1);
		} else {
			mLoadingLayout.showEmpty();
		}


		// Example: page 0 returns 18 users, so indexPage becomes 1; page 1 returns 7, so indexPage
		// goes back to 0 and the next refresh starts over.
		if (CommonUtils.ListNotNull(findFriendsDataList)) {
			if (findFriendsDataList.size() == 18) {
				indexPage += 1;
			} else {

				indexPage = 0;
			}
		} else {

			indexPage = 0;
		}
		if (multiItemTypeAdapter != null) {
			multiItemTypeAdapter.notifyDataSetChanged();
		}
	}

	private void setItemTypes(List<FindFriendsData> findFriendsDataList) {
		list.clear();
		if (CommonUtils.ListNotNull(findFriendsDataList)) {

			list.add(getHeadAndFootData(1));
			list.addAll(findFriendsDataList);
			// A first page shorter than 18 is the whole result and gets no footer; every other
			// non-empty batch ends with the footer row.
			if (indexPage == 0 && findFriendsDataList.size() > 0 && findFriendsDataList.size() < 18) {
			} else {
				list.add(getHeadAndFootData(2));
			}


		} else {
			// With no users the list still holds one header row, flagged as no data.
			list.add(getHeadAndFootData(1).setNoData(true));
		}

	}

	private FindFriendsData getHeadAndFootData(int itemType) {
		return new FindFriendsData().setItemTypes(itemType);
	}

	@Override
	public void onClick(View v) {
		if (this.mLoadingLayout != null) {
			this.mLoadingLayout.showLoading();
		}
		refresh();
	}

	/**
	 * Unlike the fans list, the caller chooses follow (1) or unfollow (0). The row shows -1 while
	 * waiting and gets its old status back on a failed response or request; on success it takes
	 * the server's status and follower count and a FollowStatusEvent is posted.
	 */
	private void concern(int position, int finalToFollow) {
		if (CommonUtils.ListNotNull(list)) {
			FindFriendsData listBean = list.get(position);
			if (listBean == null) {
				return;
			}
			int status = listBean.getFollow_status();
			listBean.setFollow_status(-1);
			String user_id = listBean.getUser_id();
			Map<String, Object> map = new HashMap();
			map.put("anchor_id", user_id);
			map.put("type", finalToFollow);
			AppService.Instance().commonPatchRequest(AppService.URL_setFollowAnchor,
					map, new AppService.CommonCallback() {
						@Override
						public void onUiSuccess(Object object) {
							FollowData followData = HandlerJsonUtils.handlerJson(object.toString(), FollowData.class);
							if (followData.isStatus()) {
								// Normally true since the row was set to -1; false only if the row
								// already holds the target value, and then nothing more happens.
								if (finalToFollow != listBean.getFollow_status()) {
									listBean.setFollow_status(followData.getFollow_status());
								} else {
									return;
								}
							} else {
								listBean.setFollow_status(status);
								multiItemTypeAdapter.notifyItemChanged(position);
								return;
							}
							if (finalToFollow == 1) {
								ToastUtils.show(UIUtils.getString(R.string.concern_success));

							} else {
								ToastUtils.show(UIUtils.getString(R.string.concern_canceled));
							}
							listBean.setFollow_num(followData.getFollow_num());
							multiItemTypeAdapter.notifyItemChanged(position);
							EventBusUtil.post(new FollowStatusEvent(listBean.getUser_id(), listBean.getFollow_status(), listBean.getFollow_num()));
						}

						@Override
						public void onUiFailure(int code, String msg) {
							FindFriendsActivity.this.toast(msg);
							listBean.setFollow_status(status);
							multiItemTypeAdapter.notifyItemChanged(position);
						}
					});

		}
	}


	@Override
	public void deleteConcern(int position, int finalToFollow) {
		concern(position, finalToFollow);
	}

	@Override
	public void checkUser(int position, String user_id, int type) {
		startClass(R.string.ViewUserInfoActivity, IntentUtils.getHashObj(new String[]{"user_id", user_id}));
	}

	@Override
	public void succeedCallBack(@Nullable Boolean object) {
		refresh();
	}

	@Override
	public void searchUser() {
		startClass(R.string.SearchUserActivity);
	}

	@Override
	public void gotoContact() {
		// FLAG_ACTIVITY_CLEAR_TOP goes with the contact screen, so that when Android applies it an
		// existing instance in the task is reused and the screens above it are closed.
		startClassWithFlag(getContext().getString(R.string.ContactListActivity), null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}
}
