/*
 * Shows keyword search results for one tab of a search pager, where type picks the tab: the all
 * tab mixes users, matches and live rooms under headers with a more link, while single-type tabs
 * page through one kind of result. search sends the request, and its callback flattens users,
 * matches and pairs of rooms into searchResultList, which the adapter renders row by row. Taps on
 * rows open profiles, live rooms or match details, or toggle a match reminder. listMap and
 * AnchorMap index the shown matches and users, so reserve and follow events can update rows in
 * place. loadData, retry, pull-to-refresh or a login event starts a fresh search from page zero.
 */
package cn.sollator.com.app.search;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommRecyclerViewAdapter;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.bean.BlankItemData;
import cn.sollator.com.kit.bean.DateTitleData;
import cn.sollator.com.kit.bean.FollowData;
import cn.sollator.com.kit.bean.LiveItemData;
import cn.sollator.com.kit.bean.LiveItemOneData;
import cn.sollator.com.kit.bean.LoginSuccessEvent;
import cn.sollator.com.kit.bean.MatchData;
import cn.sollator.com.kit.bean.MatchDataWithDate;
import cn.sollator.com.kit.bean.SearchReusltData;
import cn.sollator.com.kit.bean.SearchReusltData2;
import cn.sollator.com.kit.bean.SearchUserData;
import cn.sollator.com.kit.bean.TitleDataWithMore;
import cn.sollator.com.kit.events.FollowStatusEvent;
import cn.sollator.com.kit.events.ReserveStatusEvent;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.DateUtils;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultFragment extends PageBaseFragment implements View.OnClickListener {

    String TAG = "SearchResultFragment";
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    SearchListFragment parent;

    SearchRecyclerViewAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    public int type = 0;//类型。  0 全部， 1主播， 2赛程 3直播间
    /**
     * Next page to request. search only advances it after a response that returned at least one
     * item, so an empty page is asked for again on the next load-more.
     */
    public int page = 0;
    String keyWord = "";
    /**
     * Guards that block a second reminder or follow request while one is in flight; each is
     * cleared in both callbacks of its request.
     */
    boolean isReminding = false;
    boolean isFollowing = false;
    /**
     * Parses the date keys of grouped matches; afterViews sets it to UTC so a parsed date does not
     * shift by the device offset.
     */
    SimpleDateFormat sdf = new SimpleDateFormat(DateUtils.SHORT_DATE_FORMAT1);
    private List<CommData> searchResultList;
    /**
     * True until the first successful response, so only a page-zero search before that blanks the
     * list behind the loading view; later reloads keep old rows visible until the callback clears
     * them.
     */
    boolean needLoading = true;
    /**
     * Matches keyed by ReserveStatusEvent.getNewId(id, sport_id), the same key reserveStatus looks
     * up, so a reminder change reaches the shown row object.
     */
    LinkedHashMap<String, MatchData> listMap = new LinkedHashMap<>();
    /**
     * Users keyed by user id, read by reserveFollowStatus to update follow state on the shown row.
     */
    LinkedHashMap<String, SearchUserData> AnchorMap = new LinkedHashMap<>();

    /**
     * Builds the list and wires refresh and item clicks; each click listener is keyed by a view id
     * inside a row and casts the row data to the type that row layout shows.
     */
    @Override
    protected void afterViews() {
        isReload = false;
        sdf.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));

        this.page = 0;
        searchResultList = new ArrayList<>();
        adapter = new SearchRecyclerViewAdapter(getContext());
        adapter.setData(searchResultList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        loadingLayout.showContent();
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 0;
                search();
            }
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 0;
            search();
        });

        // The all tab shows one page only, so load-more ends at once; other tabs fetch the next
        // page with the current page value.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (type == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();

            } else {
                search();
            }
        });
        //更多
        adapter.setOnItemClickListener(R.id.more, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View v, int position, CommData obj) {
                // The add methods give headers types 1, 2 and 3, so this switches the parent pager
                // to the page at that index for the full list of that kind.
                TitleDataWithMore t = (TitleDataWithMore) obj;
                int vType = t.getType();
                parent.viewpager.setCurrentItem(vType);
            }
        });

        //用户
        adapter.setOnItemClickListener(R.id.rootView, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View v, int position, CommData obj) {
                SearchUserData data = (SearchUserData) obj;
                if (TextUtils.isEmpty(data.getChatroom_id())) {//查看个人资料
                    startClass(R.string.ViewUserInfoActivity, IntentUtils.getHashObj(new String[]{"user_id", data.getUserid()}));
                } else {//直播间
                    if (getActivity() != null) {
                        ((RRActivity) getActivity()).gotoLiveRoom(data.getChatroom_id(),"","");
                    }
                }
            }
        });

        //赛程提醒
        adapter.setOnItemClickListener(R.id.remind_IB, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View v, int position, CommData obj) {
                // Setting a reminder needs a signed-in user; checkLogin gates the request.
                if (adapter != null && checkLogin()) {
                    MatchData data = (MatchData) obj;
                    setMatchRemind(position, data);
                }
            }
        });

        //赛程
        adapter.setOnItemClickListener(R.id.item_LL, (view, i, commData) -> {
            MatchData mm = (MatchData) commData;
            FragmentActivity activity = getActivity();
            if (activity instanceof RRActivity) {
                ((RRActivity) activity).gotoMatchDetail(mm.getId(),mm.getSport_id());
            }
        });

        //直播间
        adapter.setOnItemClickListener(R.id.item_1, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View v, int position, CommData obj) {
                // Each live row holds two rooms under keys 0 and 1; item_1 opens key 0 and item_2
                // opens key 1, and the null check skips an empty slot.
                Map<Integer, LiveItemOneData> map = ((LiveItemData) obj).getData();
                if (map != null) {
                    LiveItemOneData item = map.get(0);
                    if (item != null && getActivity() != null) {
                        ((RRActivity) getActivity()).gotoLiveRoom(item.getChatroom_id(),"","");
                    }
                }
            }
        });
        //直播间
        adapter.setOnItemClickListener(R.id.item_2, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View v, int position, CommData obj) {
                Map<Integer, LiveItemOneData> map = ((LiveItemData) obj).getData();
                if (map != null) {
                    // Key 1 is null when the row holds the last room of an odd count, so this tap
                    // does nothing then.
                    LiveItemOneData item = map.get(1);
                    if (item != null && getActivity() != null) {
                        ((RRActivity) getActivity()).gotoLiveRoom(item.getChatroom_id(),"","");
                    }
                }
            }
        });

    }
    @Override
    public void onResume() {
        super.onResume();
        // Clears the follow guard on return to the screen, so follow taps are accepted again even
        // if an earlier request left it set.
        isFollowing=false;
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_common_result_list;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void loadData() {
        // A full load always starts over from the first page.
        this.page = 0;
        search();
    }


    /**
     * Marks the user as pending before the request, 2 when following from status 0 and 3
     * otherwise, and redraws; then sends type 1 to follow or 0 to unfollow. status keeps the old
     * value for rolling back on a rejected or failed request.
     */
    private void setfollowAnchor(int position, SearchUserData data) {
        if (isFollowing) {
            return;
        }
        isFollowing = true;
        int followType = 0;
        int status = data.getFollow_status();
        if (data.getFollow_status() == 0) {
            data.setFollow_status(2);
            followType = 1;
        } else {
            data.setFollow_status(3);
        }
        searchResultList.set(position, data);
        adapter.notifyDataSetChanged();
        int finalFollowType = followType;
        Map<String, Object> map = new HashMap<>();
        map.put("anchor_id", data.getUserid());
        map.put("type", followType);
        AppService.Instance().commonPatchRequest(AppService.URL_setFollowAnchor, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object ret) {
                FollowData baseData = HandlerJsonUtils.handlerJson(ret.toString(), FollowData.class);
                if (baseData.isStatus()) {
                    // On success the status becomes the requested type, 1 or 0, and the server's
                    // count replaces follow_num.
                    data.setFollow_status(finalFollowType);
                    data.setFollow_num(baseData.getFollow_num());
                    toast(UIUtils.getString(finalFollowType == 1 ? R.string.concern_success : R.string.concern_canceled));
                } else {
                    data.setFollow_status(status);
                }
                // The event is posted on rejection too, carrying the restored status, so listeners
                // end on the same value as this row.
                EventBusUtil.post(new FollowStatusEvent(data.getUserid(), data.getFollow_status(), baseData.getFollow_num()));

                isFollowing = false;
            }

            @Override
            public void onUiFailure(int resultCode, String errorMsg) {
                if (!TextUtils.isEmpty(errorMsg)) {
                    toast(errorMsg);
                }
                data.setFollow_status(status);
                searchResultList.set(position, data);
                adapter.notifyDataSetChanged();
                isFollowing = false;
            }


        });
    }

    /**
     * Sends type 0 to cancel when the match is reserved (status 1) and 1 otherwise, with a
     * progress dialog shown until either callback closes it.
     */
    private void setMatchRemind(int position, MatchData data) {
        if (isReminding) {
            return;
        }
        showDialog();

        isReminding = true;
        Map<String, Object> map = new HashMap<>();
        map.put("match_id", data.getId());
        map.put("sport_id", data.getSport_id());
        map.put("type", String.valueOf(data.getReserve_status() == 1 ? 0 : 1));
        AppService.Instance().commonPatchRequest(AppService.URL_setMatchRemind, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object ret) {
                closeDialog();
                // The response is read as a Boolean; only true flips reserve_status between 0 and
                // 1 and broadcasts the new value, while false leaves the row unchanged with no
                // message.
                Boolean success = (Boolean) ret;
                if (success) {
                    if (data.getReserve_status() == 0) {
                        data.setReserve_status(1);
                    } else {
                        data.setReserve_status(0);
                    }
                    searchResultList.set(position, data);
                    adapter.notifyDataSetChanged();
                    if (data.getReserve_status() == 1) {
                        toast(UIUtils.getString(R.string.order_sucess));
                    } else {
                        toast(UIUtils.getString(R.string.order_cancel));
                    }

                    EventBusUtil.post(new ReserveStatusEvent(data.getReserve_status(), data.getId(), data.getSport_id()));
                }

                isReminding = false;
            }

            @Override
            public void onUiFailure(int resultCode, String errorMsg) {
                closeDialog();
                toast(errorMsg);
                isReminding = false;
            }


        });
    }

    /**
     * Requests one page for keyWord and type; page zero replaces the list and later pages append
     * to it. Nothing is sent for an empty keyword.
     */
    private void search() {
        if (TextUtils.isEmpty(keyWord)) {
            return;
        }
        if (page == 0) {
            refreshLayout.resetNoMoreData();
            // When the user pulled to refresh or is loading more, the header or footer already
            // shows progress, so the loading view and these finish calls only serve reloads
            // started in code, such as loadData or retry.
            if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
                if (needLoading) {
                    loadingLayout.showLoading();
                    searchResultList.clear();
                    adapter.notifyDataSetChanged();
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }

        Map map = new HashMap<>();
        map.put("text", keyWord);
        map.put("type", type + "");
        map.put("page", page + "");
        map.put("page_size", "18");
        AppService.Instance().commonGetRequest(AppService.URL_getSearchList, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object ret) {

                needLoading = false;
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                SearchReusltData data = HandlerJsonUtils.handlerJson(ret.toString(), SearchReusltData.class);
                // matchesWithDate starts empty so the size checks below have a list on tabs other
                // than the schedule tab; that tab receives its matches grouped by date, so the
                // same JSON is parsed again as SearchReusltData2 to read them.
                data.setMatchesWithDate(new ArrayList<>());

                if (type == 2) {
                    SearchReusltData2 data2 = HandlerJsonUtils.handlerJson(ret.toString(), SearchReusltData2.class);
                    data.setMatchesWithDate(data2.getMatches());
                }

                // Cleared here as well, since a reload with needLoading false kept the old rows
                // until now.
                if (page == 0) {
                    searchResultList.clear();
                }

                // Sections are appended in a fixed order, users then matches then rooms; the all
                // tab uses flat matches and the schedule tab the date groups.
                addSearchUserData(data.getUsers());
                if (type == 0) {
                    addMatchsData(data.getMatches());
                } else if (type == 2) {
                    addMatchsDataWithDate(data.getMatchesWithDate());
                }

                addLiveData(data.getRooms());

                adapter.notifyDataSetChanged();

                if (page == 0) {
                    refreshLayout.finishRefresh();
                    if (searchResultList.size() < 1) {
                        loadingLayout.setEmptyText(UIUtils.getString(R.string.no_content_try_different_words));
                        refreshLayout.setDataContent(false);
                        loadingLayout.showEmpty();
                    } else {
                        refreshLayout.setDataContent(true);
                        loadingLayout.showContent();
                    }

                    openRefresh(refreshLayout, loadingLayout);
                } else {
                    // An empty follow-up page ends load-more with no more data; for example, page
                    // 2 returning no users, matches or rooms shows the end footer.
                    if (data.getUsers().size() < 1 && data.getMatches().size() < 1 && data.getMatchesWithDate().size() < 1 && data.getRooms().size() < 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
                // page moves on only when something arrived, so after a first page with results
                // the next load-more asks for page 1.
                if (data.getUsers().size() > 0 || data.getMatches().size() > 0 || data.getMatchesWithDate().size() > 0 || data.getRooms().size() > 0) {
                    page++;
                }

            }

            @Override
            public void onUiFailure(int resultCode, String errorMsg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A failed first page replaces the list with the error view, whose retry listener
                // reruns page zero; a failed later page only shows a toast and leaves page
                // unchanged, so the next load-more asks for it again.
                if (page == 0) {
                    loadingLayout.showError();
                    refreshLayout.setEnablePureScrollMode(true);
                } else {
                    toast(errorMsg);
                }
            }


        });
    }


    /**
     * Adds the user section: a header of type 1 with a more link on the all tab, or a spacer 10
     * high before the first page on other tabs, then every user, each also stored in AnchorMap.
     */
    private void addSearchUserData(ArrayList<SearchUserData> users) {
        if (users != null && users.size() > 0) {
            if (type == 0) {
                TitleDataWithMore t = new TitleDataWithMore();
                t.setTitle(UIUtils.getString(R.string.related_user));
                t.setType(1);
                t.setHasMore(true);
                searchResultList.add(t);
            } else {
                if (page == 0) {
                    BlankItemData t = new BlankItemData();
                    t.setHeight(10);
                    searchResultList.add(t);
                }
            }

            for (int i = 0; i < users.size(); i++) {
                SearchUserData commData = users.get(i);
                searchResultList.add(commData);
                AnchorMap.put(commData.getUserid(), commData);
            }
        } else {
            // On the user tab an empty response adds a spacer after existing rows unless the last
            // row's data type is 99.
            if (type == 1 && searchResultList.size() > 0 && searchResultList.get(searchResultList.size() - 1).getCommDataType() != 99) {
                BlankItemData t = new BlankItemData();
                t.setHeight(10);
                searchResultList.add(t);
            }
        }
    }

    /**
     * Adds flat matches for the all tab under a header of type 2; each match is also indexed in
     * listMap for reminder events.
     */
    private void addMatchsData(ArrayList<MatchData> matches) {
        if (matches != null && matches.size() > 0) {
            if (type == 0) {
                TitleDataWithMore t = new TitleDataWithMore();
                t.setTitle(UIUtils.getString(R.string.related_schedule));
                t.setType(2);
                t.setHasMore(true);
                searchResultList.add(t);
            } else {
                if (page == 0) {
                    BlankItemData t = new BlankItemData();
                    t.setHeight(10);
                    searchResultList.add(t);
                }

            }

            for (int i = 0; i < matches.size(); i++) {
                MatchData commData = matches.get(i);
                searchResultList.add(commData);
                listMap.put(ReserveStatusEvent.getNewId(commData.getId(), commData.getSport_id()), commData);
            }
        }
    }

    /**
     * Adds date-grouped matches for the schedule tab: a date header, then that date's matches,
     * each tagged with its date so a later page can tell whether its first group continues the
     * last one shown.
     */
    private void addMatchsDataWithDate(ArrayList<MatchDataWithDate> list) {
        Date date = new Date();
        DateUtils.covertDateToString(date.getTime(), DateUtils.SHORT_DATE_FORMAT1);

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                MatchDataWithDate md = list.get(i);
                String d = md.getDate();
                ArrayList<MatchData> matches = md.getList();
                // A group without matches adds no header.
                if (matches.size() < 1) {
                    continue;
                }
                Date d2 = null;
                try {
                    // A date that fails to parse leaves d2 null, which is then passed to the week
                    // and day checks.
                    d2 = sdf.parse(d);
                } catch (Exception e) {

                }
                String week = DateUtils.getWeek(d2);
                String todayStr = "";
                if (DateUtils.isToday(d2)) {
                    // Today and tomorrow get a label and separator before the weekday, so a title
                    // reads date, two spaces, label, separator, weekday.
                    todayStr = UIUtils.getString(R.string.today) + " " + UIUtils.getSeparator("/") + " ";
                } else if (DateUtils.isTomorrow(d2)) {
                    todayStr = UIUtils.getString(R.string.tomorrow) + " " + UIUtils.getSeparator("/") + " ";
                }

                if (page == 0) {
                    DateTitleData dataData = new DateTitleData();
                    dataData.setTitle(d + "  " + todayStr + week);
                    searchResultList.add(dataData);
                } else {
                    // On later pages the last shown row decides: when it is a match (data type 3)
                    // with the same dateClassify as this group, the group continues under the
                    // existing header, so a date split across two pages shows one title.
                    CommData preData = adapter.getItem(adapter.getItemCount() - 1);
                    boolean isNotSameDate = true;
                    if (preData.getCommDataType() == 3) {
                        MatchData preMatchData = (MatchData) preData;
                        if (d.equals(preMatchData.getDateClassify())) {
                            isNotSameDate = false;
                        }
                    }

                    if (isNotSameDate) {
                        DateTitleData dataData = new DateTitleData();
                        dataData.setTitle(d + "  " + todayStr + week);
                        searchResultList.add(dataData);
                    }
                }

                for (int j = 0; j < matches.size(); j++) {
                    MatchData data = matches.get(j);
                    data.setDateClassify(d);
                    searchResultList.add(data);
                    String id_type = ReserveStatusEvent.getNewId(data.getId(),data.getSport_id());
                    listMap.put(id_type, data);
                }


            }
        } else {
            // Same rule as for users: on the schedule tab an empty response adds a spacer after
            // existing rows unless the last row's data type is 99.
            if (type == 2 && searchResultList.size() > 0 && searchResultList.get(searchResultList.size() - 1).getCommDataType() != 99) {
                BlankItemData t = new BlankItemData();
                t.setHeight(10);
                searchResultList.add(t);
            }
        }

    }

    /**
     * Packs rooms two per row for the two-column live layout: five rooms give rows (0,1), (2,3)
     * and (4, null), and the item_2 handler skips the null slot.
     */
    private void addLiveData(ArrayList<LiveItemOneData> list) {
        if (list != null && list.size() > 0) {
            if (type == 0) {
                TitleDataWithMore t = new TitleDataWithMore();
                t.setTitle(UIUtils.getString(R.string.related_live));
                t.setType(3);
                t.setHasMore(true);
                searchResultList.add(t);
            } else {
                if (page == 0) {
                    BlankItemData t = new BlankItemData();
                    t.setHeight(10);
                    searchResultList.add(t);
                }
            }

            for (int i = 0; i < list.size(); i += 2) {
                LiveItemData data = new LiveItemData();
                Map<Integer, LiveItemOneData> map = new HashMap<>();
                LiveItemOneData d1 = list.get(i);
                map.put(0, d1);
                if (i + 1 < list.size()) {
                    LiveItemOneData d2 = list.get(i+1);
                    map.put(1, d2);
                } else {
                    map.put(1, null);
                }
                data.setData(map);

                searchResultList.add(data);
            }
        }
    }


    /**
     * Applies a reminder change posted by setMatchRemind or elsewhere to the shown match found by
     * the event's combined id, then redraws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reserveStatus(ReserveStatusEvent e) {
        if (e != null && CommonUtils.MapNotNull(listMap) && CommonUtils.StringNotNull(e.match_id)) {

            MatchData md = listMap.get(e.getNewId());
            if (md != null && adapter != null) {
                md.setReserve_status(e.reserve_status);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Applies follow state and count from a FollowStatusEvent to the shown user with that id, then
     * redraws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reserveFollowStatus(FollowStatusEvent e) {
        if (e != null && CommonUtils.MapNotNull(AnchorMap) && CommonUtils.StringNotNull(e.user_id)) {
            SearchUserData md = AnchorMap.get(e.user_id);
            if (md != null && adapter != null) {
                md.setFollow_status(e.follow_status);
                md.setFollow_num(e.follow_num);

                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void loginSuccessEvent(LoginSuccessEvent e) {
        // After sign-in, tabs other than the live-room tab reload from page zero so their rows are
        // fetched again for the signed-in user.
        if (type != 3) {
            page = 0;
            search();
        }

    }
}
