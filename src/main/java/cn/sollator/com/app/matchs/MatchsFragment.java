/*
 * Shows a scrolling list of matches grouped under date headers, in one of three modes picked by
 * the "type" argument. Types 1 and 4 page through match lists from two different endpoints, and
 * type 2 loads the signed-in user's reservations in one request. loadData and goToday reset the
 * paging state and call getData, which hands off to getMatchsData or getMyReserve. Both callbacks
 * flatten the response through addMatchsDataWithDate into searchResultList, the list the adapter
 * renders, and pageType decides whether a response replaces that list, is inserted above it or is
 * appended below it. A floating date bar follows the top visible match and scrolls back to
 * lastPosition when tapped, while reservation toggles are broadcast on EventBus and applied to
 * loaded rows through listMap.
 */
package cn.sollator.com.app.matchs;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommRecyclerViewAdapter;
import cn.sollator.com.kit.bean.BlankItemData;
import cn.sollator.com.kit.bean.DateTitleData;
import cn.sollator.com.kit.bean.EventMatchData;
import cn.sollator.com.kit.bean.EventMatchDataWithDate;
import cn.sollator.com.kit.bean.LoginSuccessEvent;
import cn.sollator.com.kit.bean.MatchSelectorData;
import cn.sollator.com.kit.events.ReserveStatusEvent;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.DateUtils;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.MSUtils;
import cn.sollator.com.kit.widgets.LinearLayoutManagerWithScrollTop;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MatchRefreshImage;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.text.ParseException;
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

/**
 * Also serves as the click listener for the retry button on the login and error pages that
 * showLogin and showError set up.
 */
public class MatchsFragment extends PageBaseFragment  implements View.OnClickListener {
    String TAG = "MatchsFragment";
    MatchsListAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.comebackToday_LL)
    LinearLayout comebackToday_LL;

    @BindView(R.id.comebackTodayText)
    TextView comebackTodayText;
    @BindView(R.id.todayText)
    TextView todayText;

    @BindView(R.id.comeback_arrow_IV)
    ImageView comeback_arrow_IV;

    /**
     * Built in afterViews; the scroll listener, setData and comebackToday read visible positions
     * from it.
     */
    LinearLayoutManager layoutManager;
    /**
     * Adapter index that the date bar scrolls back to. It is 0 after a full load, becomes the last
     * index when dataStatus is 1, and moves by the size of each prepended chunk so it keeps
     * pointing at the same row.
     */
    private int lastPosition = 0;
    private int lastOffset = 0;
    /**
     * Mode from the fragment arguments: 1 and 4 page through match lists, and 2 shows reservations
     * and needs a signed-in user.
     */
    public int type = 0;
    public String sportId = "";
    public String eventId;
    public String eventName;
    MatchRefreshImage ivRefresh;
    public List<CommData> searchResultList;
    /**
     * Parses a stored group date back into a Date for its weekday label; afterViews sets its zone
     * to UTC.
     */
    SimpleDateFormat sdf = new SimpleDateFormat(DateUtils.SHORT_DATE_FORMAT1);
    private MatchSelectorData selectorData;

    /**
     * Mode of the next match request and of how setData merges its result: 2 replaces the list, 0
     * inserts above the top and 1 appends at the bottom.
     */
    private int pageType = 2;
    /**
     * Sent as "page" with pageType 0 and 1 respectively. They advance only when a response holds
     * at least one date group, and a full load advances both, so after the first load each is 1.
     */
    private int upPage = 0;
    private int downPage = 0;

    private int pageSize = 50;
    /**
     * Reservation mode asks for up to this many rows in one request and then turns load-more off,
     * so it never pages.
     */
    private int reservePageSize = 1000;

    /**
     * Re-entry guards that drop a second request of the same kind while one is pending. Success
     * and failure callbacks clear them, and so do loadData and goToday.
     */
    private boolean loadingMatchsData = false;
    private boolean loadingReserveData = false;
    /**
     * Guards setMatchRemind so that repeated taps cannot send overlapping toggle requests.
     */
    private boolean isReminding = false;
    /**
     * Set by the first successful match response; after that, onResume in type 4 no longer
     * reloads.
     */
    boolean dataReady = false;

    /**
     * Posts layout-dependent work to run after the adapter update. onDestroy clears and nulls it,
     * which is why setData checks it for null before posting.
     */
    Handler handler = new Handler();
    /**
     * Every match added to the list, keyed by ReserveStatusEvent.getNewId of its match and sport
     * ids. It holds the same objects as searchResultList, so a status change made here shows in
     * the adapter's row.
     */
    LinkedHashMap<String, EventMatchData> listMap = new LinkedHashMap<>();
    /**
     * Bounds of the loaded range. Start values come from the first match of the top date group and
     * end values from the last match of the bottom group.
     */
    String startId = "";
    String endId = "";
    String startSportId = "";
    String endSportId = "";

    /**
     * Sort keys of the range bounds. Types 1 and 4 send start_sort when fetching above the top and
     * end_sort when fetching below the bottom.
     */
    String startSort = "";
    String endSort = "";
    /**
     * Holds the data_status of the last match parsed and is sent with type 4 requests. When it
     * equals 1, a full load makes the list's end the scroll-back target.
     */
    int dataStatus = 0;

    @Override
    public int getViewId() {
        return R.layout.fragment_matchs_list;
    }

    @Override
    public void onClick(View v) {
        // In reservation mode with no signed-in user, this button is the login button that
        // showLogin set up, so it opens login instead of reloading.
        if (v.getId() == R.id.retry_button) {
            if (type == 2 && !isLogin()) {
                goToLoginActivity();
                return;
            }
            if (loadingLayout != null) {
                loadingLayout.showLoading();
            }
            loadData();
        }
    }

    /**
     * Distance in rows beyond which comebackToday first jumps near the target, so the smooth
     * scroll does not cross the whole list.
     */
    int scrollItemNum = 50;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void afterViews() {
        // addMatchsDataWithDate parses group dates as UTC with this formatter.
        sdf.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));

        Bundle bundle = getArguments();
        if (null != bundle) {
            // sport_id also seeds the selector, whose other two values start empty.
            type = bundle.getInt("type");
            sportId = bundle.getString("sport_id");
            selectorData = new MatchSelectorData(sportId, "", "");
        }
        // Only type 1 sets the base class's isReload flag to false.
        if (type == 1) {
            isReload = false;
        } else {
            isReload = true;
        }

        upPage = 0;
        downPage = 0;

        searchResultList = new ArrayList<>();
        adapter = new MatchsListAdapter(getContext());
        adapter.setData(searchResultList);


        layoutManager = new LinearLayoutManagerWithScrollTop(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Must run after the layout manager is set, because the listener reads visible positions
        // from it.
        setRecyclerViewScrollListener();

        loadingLayout.showLoading();
        // This first retry handler only lasts until showLogin or showError replaces it with this
        // fragment's onClick.
        loadingLayout.setRetryListener(new View.OnClickListener() {// 点击重新加载
            @Override
            public void onClick(View v) {
                loadingLayout.showLoading();
                loadData();
            }
        });

        // A pull-down with rows shown fetches the range above the current top. With an empty list
        // it becomes a full load instead.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (searchResultList != null && searchResultList.size() > 0) {
                pageType = 0;
            } else {
                pageType = 2;
            }
            getData();
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more always appends below the bottom, using downPage and endSort.
            pageType = 1;
            getData();
        });

        //设置提醒
        adapter.setOnItemClickListener(R.id.remind_IB, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View v, int position, CommData data) {
                if (adapter != null) {
                    // Toggling a reminder needs a signed-in user, and checkLogin returning false
                    // stops the tap here.
                    if (!checkLogin()) {
                        return;
                    }
                    EventMatchData e1 = (EventMatchData) data;
                    setMatchRemind(position, e1);
                }
            }
        });

        // 进入比赛详情page
        adapter.setOnItemClickListener(R.id.item_LL, (v, position, data) -> {
            EventMatchData matchData = (EventMatchData) data;
            // Navigates only when the host activity is an RRActivity; any other host ignores the
            // tap.
            FragmentActivity v_activity = getActivity();
            if (v_activity instanceof RRActivity)
                ((RRActivity) v_activity).gotoMatchDetail(matchData.getMatch_id(), matchData.getSport_id());
        });
    }

    /**
     * Shows a login prompt in place of the list. Its button runs onClick, which opens the login
     * screen while no user is signed in.
     */
    private void showLogin() {
        Context context = getContext();
        if (context != null) {
            loadingLayout.setErrorText(context.getResources().getString(R.string.no_login));
            loadingLayout.setErrorImage(R.drawable.no_data);
            loadingLayout.setRetryText(context.getResources().getString(R.string.right_login));
            loadingLayout.setRetryListener(this);
            loadingLayout.showError(refreshLayout);
        }
    }

    /**
     * Shows the network error page whatever the failure text was; its retry button runs onClick,
     * which reloads.
     */
    private void showError(String error) {
        Context context = getContext();
        if (context != null) {
            loadingLayout.setErrorText(context.getResources().getString(R.string.no_network));
            loadingLayout.setErrorImage(R.drawable.no_network);
            loadingLayout.setRetryText(context.getResources().getString(R.string.reload_button));
            loadingLayout.setRetryListener(this);
            loadingLayout.showError();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Type 4 reloads on each resume until a response has arrived. Type 2 reloads only when
        // this fragment is visible and its parent EventAllFragment reports itself shown.
        if(type == 4 && !dataReady){
            loadData();
        }else if(type == 2 && isVisible){
            Fragment parentFragment = this.getParentFragment();
            if (parentFragment instanceof EventAllFragment && ((EventAllFragment) parentFragment).isShow()) {
                loadData();
            }
        }
    }

    /**
     * Restarts from a full load: it clears both guards, the page counters and the id cursors. In
     * reservation mode with no signed-in user, it shows the login prompt instead.
     */
    @Override
    public void loadData() {
        if (type == 2 && !isLogin()) {
            showLogin();
            return;
        }

        loadingMatchsData = false;
        loadingReserveData = false;
        pageType = 2;
        upPage = 0;
        downPage = 0;

        startId = "";
        endId = "";
        startSportId = "";
        endSportId = "";

        getData();
    }

    /**
     * Type values other than 1, 2 and 4 fetch nothing.
     */
    void getData() {
        if (type == 1 || type == 4) {
            getMatchsData();
        } else if (type == 2) {
            getMyReserve();
        }
    }


    /**
     * Always replaces the whole list with the response, whatever pageType is. pageType only
     * changes how a failure is shown.
     */
    void getMyReserve() {
        if (loadingReserveData) return;
        loadingReserveData = true;
        // The full-page spinner appears only for an empty list when no pull gesture is running, so
        // a pull-to-refresh keeps its own indicator.
        if (searchResultList.size() == 0
                && refreshLayout.getState() != RefreshState.Refreshing
                && refreshLayout.getState() != RefreshState.Loading) {
            loadingLayout.showLoading();
        }
        Map<String, String> postData = new HashMap<>();
        postData.put("page_size", "" + reservePageSize);

        AppService.Instance().commonGetRequest(AppService.URL_getMyReserve, postData, new AppService.CommonCallback() {
            public void onUiSuccess(Object response) {
                refreshLayout.finishRefresh();
                ArrayList<EventMatchDataWithDate> matchsData = (ArrayList<EventMatchDataWithDate>) HandlerJsonUtils.handlerJson(response.toString(), EventMatchDataWithDate.class);
                if (matchsData == null) matchsData = new ArrayList<>();
                // 预约页将预约状态设为 1
                for (EventMatchDataWithDate md : matchsData) {
                    for (EventMatchData emd : md.getMatch_list()) {
                        emd.setReserve_status(1);
                    }
                }
                // pageType is left as it is here, so the flattening also records cursors and the
                // first group's date for the date bar.
                List<CommData> arrayList = addMatchsDataWithDate(matchsData);
                searchResultList.clear();
                adapter.notifyDataSetChanged();

                searchResultList.addAll(arrayList);
                // A 10-height filler is always appended after the reservations, even when there
                // are none.
                BlankItemData blankItemData = new BlankItemData();
                blankItemData.setHeight(10);
                searchResultList.add(blankItemData);
                adapter.notifyDataSetChanged();

                // An empty response leaves only the filler in the list but still shows the empty
                // page.
                if (matchsData.size() < 1) {
                    loadingLayout.showEmpty();
                    refreshLayout.setDataContent(false);
                } else {
                    refreshLayout.setDataContent(true);
                    loadingLayout.showContent();
                }

                openRefresh(refreshLayout, loadingLayout);
                loadingReserveData = false;
                // All reservations arrive in one request, so paging is switched off after each
                // load.
                if (type == 2) {
                    refreshLayout.setEnableLoadMore(false);
                }
            }

            public void onUiFailure(int code, String error) {
                refreshLayout.finishRefresh();
                // A failed full load replaces the list with the error page. A failed
                // pull-to-refresh only shows a toast and keeps the current rows.
                if (pageType == 2) {
                    showError(error);
                    refreshLayout.setEnablePureScrollMode(true);
                } else {
                    toast(error);
                }
                loadingReserveData = false;
            }
        });
    }

    /**
     * Builds the paged request for types 1 and 4. The response goes through setData, or waits for
     * the refresh image's animation to stop first when one is attached.
     */
    void getMatchsData() {
        if (loadingMatchsData) return;
        loadingMatchsData = true;

        // Sends a synthetic ACTION_CANCEL to the list so that any touch gesture in progress ends
        // before the request changes its contents.
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_CANCEL, 0, 0, 0));
        Map<String, String> postData = new HashMap<>();

        if (pageType == 2) {
            refreshLayout.resetNoMoreData();
            // Only type 4 with an empty list resets to the loading page and ends any running
            // refresh or load-more indicator.
            if (searchResultList.size() == 0 && type == 4) {
                searchResultList.clear();
                adapter.notifyDataSetChanged();
                loadingLayout.showLoading();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            // A full load makes the list's first row the scroll-back target again.
            lastPosition = 0;
            lastOffset = 0;
            postData.put("page_type", "2");
        }
        // page_type is always the current pageType. "page" goes only with 0 and 1, taken from
        // upPage or downPage, and a full load sends none.
        if (pageType >= 0) {
            postData.put("page_type", "" + pageType);
            if (pageType == 0) {
                postData.put("page", "" + upPage);
            } else if (pageType == 1) {
                postData.put("page", "" + downPage);
            }
        }

        if (type == 1 || type == 4) {
            if (pageType == 0) {
                postData.put("start_sort", "" + startSort);
            }
            if (pageType == 1) {
                postData.put("end_sort", "" + endSort);
            }
        }

        // Type 1 also sends both sport id bounds and the selector's checked and unchecked values.
        if (type == 1) {
            postData.put("start_sport_id", startSportId);
            postData.put("end_sport_id", endSportId);
            postData.put("sport_id", sportId);
            postData.put("select_id", selectorData.getMatchChecked());
            postData.put("unselect_id", selectorData.getMatchUnchecked());
        }

        if (type == 4) {
            postData.put("event_id", eventId);
            postData.put("sport_id", sportId);
        }

        postData.put("page_size", "" + pageSize);

        // With a type other than 1 or 4 the URL stays empty, but getData only calls this for those
        // two types.
        String url = "";
        if (type == 1) {
            url = AppService.URL_getMatchsList;
        } else if (type == 4) {
            url = AppService.URL_getEventMatchsList;
            postData.put("data_status", "" + dataStatus);
        }
        AppService.Instance().commonGetRequest(url, postData, new AppService.CommonCallback() {
            public void onUiSuccess(Object response) {
                // Marks a response as received so that onResume in type 4 stops reloading.
                dataReady = true;
                if (ivRefresh != null) {
                    ivRefresh.stopAnim(success -> {
                        setData(response);
                    });
                } else {
                    setData(response);
                }
            }

            // The guard and the refresh image are reset on every failure path, so a later pull can
            // fetch again.
            public void onUiFailure(int code, String error) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A failed full load keeps existing rows and only toasts. With nothing shown, it
                // switches to the error page and hides the date bar.
                if (pageType == 2) {
                    if (searchResultList != null && searchResultList.size() > 0) {
                        toast(error);
                    } else {
                        showError(error);
                        refreshLayout.setEnablePureScrollMode(true);
                        comebackToday_LL.setVisibility(View.GONE);
                    }
                } else {
                    // During paging in type 1, code 301 triggers a full reload through goToday
                    // instead of a toast.
                    if (type == 1 && code == 301) {
                        goToday();
                    } else {
                        toast(error);
                    }
                }
                loadingMatchsData = false;
                if (ivRefresh != null)
                    ivRefresh.stopAnim(null);
            }
        });
    }

    /**
     * Merges one flattened response into searchResultList according to pageType. It then advances
     * the page counters, reopens refreshing and clears the load guard.
     */
    private void setData(Object response) {
        ArrayList<EventMatchDataWithDate> matchsData = (ArrayList<EventMatchDataWithDate>) HandlerJsonUtils.handlerJson(response.toString(), EventMatchDataWithDate.class);
        if (matchsData == null) matchsData = new ArrayList<>();
        List<CommData> arrayList = addMatchsDataWithDate(matchsData);
        // A full load clears the adapter first and then refills it, each step followed by a full
        // notify.
        if (pageType == 2) {
            searchResultList.clear();
            adapter.notifyDataSetChanged();

            searchResultList.addAll(arrayList);
            adapter.notifyDataSetChanged();
            if (matchsData.size() < 1) {
                comebackToday_LL.setVisibility(View.GONE);
                loadingLayout.showEmpty();
                loadingLayout.setEmptyText(UIUtils.getString(R.string.no_match_content));
                refreshLayout.setDataContent(false);
            } else {
                refreshLayout.setDataContent(true);
                loadingLayout.showContent();
                // Runs after the new rows have been laid out, so child views and measured heights
                // are up to date.
                if (handler != null)
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int viewCount = recyclerView.getChildCount();
                            int itemCount = adapter.getItemCount();
                            LogUtils.e("viewCount  " + viewCount);
                            LogUtils.e("itemCount   " + itemCount);

                            // 列表不满一屏时在末尾补空白项
                            if (viewCount == itemCount && !recyclerView.canScrollVertically(1)) {
                                int lastcomplete = layoutManager.findLastCompletelyVisibleItemPosition();
                                View lastView = recyclerView.getChildAt(lastcomplete);
                                if (lastView != null) {
                                    int footHeight = lastView.getTop() + lastView.getMeasuredHeight();
                                    int blankMargin = recyclerView.getMeasuredHeight() - footHeight;
                                    if (blankMargin > 0) {
                                        BlankItemData blankItemData = new BlankItemData();
                                        blankItemData.setHeight(UIUtils.px2dip(blankMargin));
                                        searchResultList.add(blankItemData);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }, 0);

            }
            openRefresh(refreshLayout, loadingLayout);

            /**
             * 首次加载完成后回到今天位置
             */
            if (searchResultList.size() > 0) {
                // Types 1 and 4 add no header above the first date group, so index 0 holds a match
                // and the cast below relies on that.
                comebackToday_LL.setVisibility(View.VISIBLE);
                if (handler != null)
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventMatchData firstData = (EventMatchData) searchResultList.get(0);
                            comebackTodayText.setText(firstData.getDateClassify() + "  " + getRecentlyDate(firstData.getDateStatus())
                                    + DateUtils.getWeek(new Date(firstData.getMatch_time() * 1000L)));
                            // The date bar first shows the top match's date with both indicators
                            // hidden, because the view now sits at the target.
                            layoutManager.scrollToPositionWithOffset(0, 0);
                            todayText.setVisibility(View.GONE);
                            comeback_arrow_IV.setVisibility(View.GONE);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // When dataStatus is 1, the target instead becomes the last
                                    // row. The list scrolls there and that row's date becomes
                                    // formarCurDate when the row is a match.
                                    if (pageType == 2 && dataStatus == 1 && adapter.getItemCount() > 0) {
                                        lastPosition = searchResultList.size() - 1;
                                        comeback_arrow_IV.setImageResource(R.drawable.icon_arrow_down);
                                        layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, 0);
                                        CommData commData = searchResultList.get(lastPosition);
                                        if (commData.getCommDataType() == 3) {
                                            EventMatchData itemData = (EventMatchData) searchResultList.get(lastPosition);
                                            formarCurDate = itemData.getDateClassify();
                                        }
                                    }
                                }
                            }, 0);
                        }
                    }, 0);
            }

        } else if (pageType == 0) {
            if (matchsData.size() > 0) {
                // If the current top is a date header and the new chunk ends with a match whose
                // date the header already contains, the header is dropped to avoid a duplicate.
                // lastPosition drops by one to match.
                if (searchResultList.get(0).getCommDataType() == 4 &&
                        arrayList.get(arrayList.size() - 1).getCommDataType() == 3) {
                    DateTitleData firstData = (DateTitleData) searchResultList.get(0);
                    EventMatchData dotData = (EventMatchData) arrayList.get(arrayList.size() - 1);
                    if (firstData.getTitle().contains(dotData.getDateClassify())) {
                        searchResultList.remove(0);
                        lastPosition--;
                    }
                }
                searchResultList.addAll(0, arrayList);
                adapter.notifyItemRangeInserted(0, arrayList.size());
                // Keeps the target on the same row after the insert. For example, target 0 with 12
                // rows prepended moves to 12, or to 11 if a duplicate header was removed.
                lastPosition = lastPosition + arrayList.size();
            }
            refreshLayout.finishRefresh();

        } else if (pageType == 1) {
            // An empty page ends loading for good. A 10-height filler is appended unless the last
            // row is already of type 99.
            if (matchsData.size() < 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                if (searchResultList.get(searchResultList.size() - 1).getCommDataType() != 99) {
                    BlankItemData blankItemData = new BlankItemData();
                    blankItemData.setHeight(10);
                    arrayList.add(blankItemData);
                }

            } else {
                refreshLayout.finishLoadMore();
                // With more rows coming, a trailing type 99 row is removed first so the new rows
                // follow the last match directly.
                if (searchResultList.get(searchResultList.size() - 1).getCommDataType() == 99) {
                    searchResultList.remove(searchResultList.size() - 1);
                }
            }
            searchResultList.addAll(arrayList);
            adapter.notifyDataSetChanged();
        }


        // Counters advance only on a non-empty response, so an empty page is asked for again with
        // the same number.
        if (matchsData.size() > 0) {
            if (pageType == 0) {
                upPage++;
            } else if (pageType == 1) {
                downPage++;
            } else if (pageType == 2) {
                upPage++;
                downPage++;
            }
        }

        openRefresh(refreshLayout, loadingLayout);
        loadingMatchsData = false;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Same reset as loadData but without the login check. It is used after token expiry, login,
     * selector changes and a 301 paging failure.
     */
    public void goToday() {
        loadingMatchsData = false;
        loadingReserveData = false;
        pageType = 2;
        upPage = 0;
        downPage = 0;

        startId = "";
        endId = "";
        startSportId = "";
        endSportId = "";

        getData();
    }

    /**
     * Flattens date groups into header and match rows, tagging each match with its group's date
     * and status and registering it in listMap. It also records the range cursors that pageType
     * calls for. Every group is assumed to hold at least one match, because the first and last
     * entries of match_list are read directly.
     */
    private List<CommData> addMatchsDataWithDate(ArrayList<EventMatchDataWithDate> matchsData) {
        List<CommData> arrayList = new ArrayList<>();
        if (matchsData != null && matchsData.size() > 0) {
            for (int i = 0; i < matchsData.size(); i++) {
                EventMatchDataWithDate data = matchsData.get(i);
                String date = data.getDate();
                ArrayList<EventMatchData> match_list = data.getMatch_list();
                String week = data.getWeek();
                String recentlyDate = getRecentlyDate(data.getStatus());
                // A full load points the date bar and formarCurDate at the first group's date
                // before any later match overrides it.
                if (pageType == 2 && i == 0) {
                    formarCurDate = date;
                    comebackTodayText.setText(date + "  " + recentlyDate + week);
                }

                // A full load records both bounds. Fetching above updates only the start, and
                // fetching below only the end, so the opposite bound stays in place.
                if (pageType == 2) {
                    if (i == 0) {
                        startId = match_list.get(0).getMatch_id();
                        startSportId = match_list.get(0).getSport_id();
                        startSort = match_list.get(0).getMatch_sort();
                    }
                    if (i == matchsData.size() - 1) {
                        endId = match_list.get(match_list.size() - 1).getMatch_id();
                        endSportId = match_list.get(match_list.size() - 1).getSport_id();
                        endSort = match_list.get(match_list.size() - 1).getMatch_sort();
                    }
                } else {
                    if (pageType == 0) {
                        if (i == 0) {
                            startId = match_list.get(0).getMatch_id();
                            startSportId = match_list.get(0).getSport_id();
                            startSort = match_list.get(0).getMatch_sort();
                        }
                    } else if (pageType == 1) {
                        if (i == matchsData.size() - 1) {
                            endId = match_list.get(match_list.size() - 1).getMatch_id();
                            endSportId = match_list.get(match_list.size() - 1).getSport_id();
                            endSort = match_list.get(match_list.size() - 1).getMatch_sort();
                        }

                    }
                }

                // Every group after the first gets a header row. The first group's date is shown
                // by the floating date bar instead, except in reservation mode, where every group
                // has a header.
                if (i != 0 || type == 2) {
                    DateTitleData titleData = new DateTitleData();
                    titleData.setTitle(date + "  " + recentlyDate + week);
                    arrayList.add(titleData);
                }

                // 通过sort将近期的比赛提前，需下拉加载插入日期提示
                if (pageType == 1 && i == 0) {

                    CommData lastData = adapter.getItem(adapter.getItemCount() - 1);
                    boolean needAdd = true;
                    if (lastData.getCommDataType() == 3 &&
                            date.equals(((EventMatchData) lastData).getDateClassify())) {
                        needAdd = false;
                    }
                    if (needAdd) {
                        DateTitleData titleData = new DateTitleData();
                        titleData.setTitle(date + "  " + recentlyDate + week);
                        arrayList.add(titleData);
                    }
                }

                for (int j = 0; j < match_list.size(); j++) {
                    EventMatchData eventMatchData = match_list.get(j);
                    // Ends up holding the data_status of the last match processed.
                    if (dataStatus != eventMatchData.getData_status()) {
                        dataStatus = eventMatchData.getData_status();
                    }
                    eventMatchData.setDateClassify(date);
                    eventMatchData.setDateStatus(data.getStatus());
                    arrayList.add(eventMatchData);
                    listMap.put(ReserveStatusEvent.getNewId(eventMatchData.getMatch_id(), eventMatchData.getSport_id()), eventMatchData);

                    // On a full load, the last match with scroll_status 1 whose status is 1 or
                    // counts as started decides which date the date bar treats as current.
                    if (pageType == 2 && eventMatchData.getScroll_status() == 1 &&
                            (eventMatchData.getMatch_status() == 1 ||
                                    MSUtils.isStart(eventMatchData.getMatch_status()))) {
                        formarCurDate = date;
                    }
                }

                // When prepending, the old top group has no header because it was first. If its
                // date differs from the new chunk's last match, its header is added at the chunk's
                // end, just above it.
                if (pageType == 0 && i == matchsData.size() - 1 && adapter.getItemCount() > 0) {
                    // 历史比赛日期归属情况
                    CommData oldTopData = adapter.getItem(0);
                    if (oldTopData.getCommDataType() == 3) {
                        EventMatchData oldTopMatch = (EventMatchData) oldTopData;
                        EventMatchData newBottomMatch = (EventMatchData) arrayList.get(arrayList.size() - 1);
                        if (!oldTopMatch.getDateClassify().equals(newBottomMatch.getDateClassify())) {
                            DateTitleData titleData = new DateTitleData();
                            Date date1 = null;
                            try {
                                // A parse failure is only logged, and the header is still built
                                // with a null date passed for the weekday.
                                date1 = sdf.parse(oldTopMatch.getDateClassify());
                            } catch (ParseException e) {
                                LogUtils.e("ParseException e = " + e.toString());
                            }
                            titleData.setTitle(oldTopMatch.getDateClassify() + "  " + getRecentlyDate(oldTopMatch.getDateStatus()) + DateUtils.getWeek(date1));
                            arrayList.add(titleData);
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Date of the scroll-back target. The scroll listener shows the return indicators only while
     * the top match's date does not contain it.
     */
    String formarCurDate;

    /**
     * Status 1 gives the "today" label and status 2 the "tomorrow" label, each followed by " / "
     * when MyApp.language is 1 and two spaces otherwise. Any other status gives an empty string.
     */
    String getRecentlyDate(int status) {
        String split = MyApp.language == 1 ? " / " : "  ";
        if (status == 1) {
            return UIUtils.getString(R.string.today) + split;
        } else if (status == 2) {
            return UIUtils.getString(R.string.tomorrow) + split;
        }
        return "";
    }

    /**
     * Flips the reminder on the server for one match, then updates the list and broadcasts the new
     * state.
     */
    private void setMatchRemind(int position, final EventMatchData matchData) {
        if (isReminding) return;

        showDialog();
        isReminding = true;

        Map<String, Object> postData = new HashMap<>();
        postData.put("match_id", matchData.getMatch_id());
        postData.put("sport_id", matchData.getSport_id());
        // Sends 0 to cancel when the match is already reserved and 1 to reserve otherwise.
        postData.put("type", String.valueOf(matchData.getReserve_status() == 1 ? 0 : 1));

        AppService.Instance().commonPatchRequest(AppService.URL_setMatchRemind, postData, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object response) {
                closeDialog();
                if (response == null) return;
                // Only a body reading "true" in any letter case counts as success. Anything else
                // leaves the row unchanged.
                Boolean status = Boolean.parseBoolean(response.toString());
                if (status) {
                    if (matchData.getReserve_status() == 0) {
                        matchData.setReserve_status(1);
                    } else {
                        matchData.setReserve_status(0);
                    }
                    // Reservation mode removes a cancelled match from the list rather than
                    // redrawing it.
                    if (type == 2 && matchData.getReserve_status() == 0) {

                        // If the match sits right under a header and no match follows it, the
                        // header goes too, which is why index position-1 is removed twice. For
                        // example, [header, A, header, B, type 99] with B cancelled at 3 becomes
                        // [header, A, type 99].
                        if (searchResultList.get(position - 1).getCommDataType() == 4 &&
                                (searchResultList.size() - 1 == position ||
                                        searchResultList.get(position + 1).getCommDataType() != 3)) {
                            searchResultList.remove(position - 1);
                            searchResultList.remove(position - 1);
                        } else {
                            searchResultList.remove(position);
                        }
                        // A lone type 99 row left behind is removed, so an empty reservation list
                        // shows the empty page.
                        if (searchResultList.size() == 1 && searchResultList.get(0).getCommDataType() == 99) {
                            searchResultList.remove(0);
                        }
                        if (searchResultList.size() == 0) loadingLayout.showEmpty();
                    } else {
                        searchResultList.set(position, matchData);
                    }
                    adapter.notifyDataSetChanged();
                    if (matchData.getReserve_status() == 1) {
                        toast(UIUtils.getString(R.string.order_sucess));
                    } else {
                        toast(UIUtils.getString(R.string.order_cancel));
                    }
                    // Other instances update their copy of this match through reserveStatus.
                    EventBusUtil.post(new ReserveStatusEvent(matchData.getReserve_status(), matchData.getMatch_id(), matchData.getSport_id()));
                }
                isReminding = false;
            }

            @Override
            public void onUiFailure(int code, String error) {
                toast(error);
                closeDialog();
                isReminding = false;
            }
        });
    }

    // 是否在初始位置
    void setRecyclerViewScrollListener() {
        // Keeps the date bar in step with the top fully visible match and points its arrow toward
        // the target row.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Reservation mode has no date bar behavior.
                if (type == 2) return;
                int mfirstPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                int mlastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                LogUtils.e("RecyclerViewScrollListener", " lastPosition  ------------- " + lastPosition);
                LogUtils.e("RecyclerViewScrollListener", " mfirstPosition = " + mfirstPosition);
                LogUtils.e("RecyclerViewScrollListener", " mlastPosition = " + mlastPosition);
                // The first match is looked for in the row above the first fully visible one and
                // in that row itself, since either may be a header.
                int DateIndex = mfirstPosition - 1;
                EventMatchData firstCommData = null;
                if (mfirstPosition >= 1) {
                    for (int i = 0; i < 2; i++) {
                        if (searchResultList.get(DateIndex + i).getCommDataType() == 3) {
                            firstCommData = (EventMatchData) searchResultList.get(DateIndex + i);
                            break;
                        }
                    }
                    if (firstCommData != null) {
                        String firstDate = DateUtils.covertDateToString(firstCommData.getMatch_time() * 1000L, DateUtils.SHORT_DATE_FORMAT1);
                        comebackTodayText.setText(firstDate + "  " + getRecentlyDate(firstCommData.getDateStatus()) +
                                DateUtils.getWeek(new Date(firstCommData.getMatch_time() * 1000L)));
                        // The return indicators appear only when the shown date does not contain
                        // the target date.
                        if (firstDate.contains(formarCurDate)) {
                            todayText.setVisibility(View.GONE);
                            comeback_arrow_IV.setVisibility(View.GONE);
                        } else {
                            todayText.setVisibility(View.VISIBLE);
                            comeback_arrow_IV.setVisibility(View.VISIBLE);
                        }
                    }
                }

                comebackToday_LL.setVisibility(View.VISIBLE);

                // The arrow points up once the row above the first visible one is past the target.
                // For example, with target 20 and first visible 30, 29 is greater than 20, so the
                // arrow points up.
                if (mfirstPosition - 1 > lastPosition) {
                    comeback_arrow_IV.setImageResource(R.drawable.icon_arrow_up);
                } else {
                    comeback_arrow_IV.setImageResource(R.drawable.icon_arrow_down);
                }
            }
        });
    }

    @OnClick(R.id.comebackToday_LL)
    void comebackToday() {
        // The tap is ignored while data is loading, during a pull gesture, or when both indicators
        // are hidden because the view is already at the target.
        if (refreshLayout == null) return;
        if (loadingMatchsData || refreshLayout.getState() == RefreshState.Loading || refreshLayout.getState() == RefreshState.Refreshing)
            return;
        if (todayText.getVisibility() != View.VISIBLE && comeback_arrow_IV.getVisibility() != View.VISIBLE) {
            return;
        }
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_CANCEL, 0, 0, 0));

        if (CommonUtils.ListNotNull(searchResultList)) {
            int mfirstPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            // 距离过远时先跳到附近，再平滑滚动
            if (mfirstPosition < lastPosition && (lastPosition - mfirstPosition) > scrollItemNum) {
                layoutManager.scrollToPosition(lastPosition - scrollItemNum);
            } else if (mfirstPosition > lastPosition && (mfirstPosition - lastPosition) > scrollItemNum) {
                layoutManager.scrollToPosition(lastPosition + scrollItemNum);
            }
            // Posted so that the jump above is laid out before the smooth scroll starts.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventMatchData eventMatchData = (EventMatchData) searchResultList.get(lastPosition);
                    // Unless dataStatus is 1, the date bar also switches to the target's date and
                    // hides its indicators before scrolling.
                    if (dataStatus != 1) {
                        comebackTodayText.setText(eventMatchData.getDateClassify() + "  " + getRecentlyDate(eventMatchData.getDateStatus()) +
                                DateUtils.getWeek(new Date(eventMatchData.getMatch_time() * 1000L)));
                        layoutManager.smoothScrollToPosition(recyclerView, null, lastPosition);
                        todayText.setVisibility(View.GONE);
                        comeback_arrow_IV.setVisibility(View.GONE);
                    } else {
                        layoutManager.smoothScrollToPosition(recyclerView, null, lastPosition);
                    }
                }
            }, 0);
        }
    }


    /**
     * Applies reservation changes made elsewhere to a loaded match of the same ids, if one is
     * present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reserveStatus(ReserveStatusEvent event) {
        // Reservation mode ignores these events, because it removes or redraws rows itself in
        // setMatchRemind.
        if (event == null || type == 2 || !CommonUtils.MapNotNull(listMap) || !CommonUtils.StringNotNull(event.match_id)) return;
        EventMatchData existItem = listMap.get(event.getNewId());
        if (existItem == null || adapter == null) return;
        existItem.setReserve_status(event.reserve_status);
        adapter.notifyDataSetChanged();
    }

    /**
     * When the session expires, reservation mode asks for login again and the other modes reload
     * from the start.
     */
    @Override
    public void tokenTimeOut() {
        if (type == 2) {
            showLogin();
        } else {
            goToday();
        }
    }

    /**
     * After login, reservation mode reloads its list with the spinner shown, and the other modes
     * reload from the start.
     */
    @Override
    public void loginSuccessEvent(LoginSuccessEvent event) {
        if (type == 2) {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
            }
            loadData();
        } else {
            goToday();
        }
    }

    /**
     * Acts only in reservation mode: it scrolls to the top and starts a refresh, which runs the
     * refresh listener set in afterViews.
     */
    @Override
    public void scrollTop() {
        if (type == 2) {
            if (recyclerView != null)
                recyclerView.scrollToPosition(0);
            if (refreshLayout != null) {
                refreshLayout.setEnableRefresh(true);
                refreshLayout.autoRefresh();// 自动刷新
            }
        }
    }

    /**
     * Drops pending posted runnables and nulls the handler, so setData's null checks skip posting
     * once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * When set, a successful match response waits for this image's animation to stop before the
     * list is updated.
     */
    public void setIvRefresh(MatchRefreshImage ivRefresh) {
        this.ivRefresh = ivRefresh;
    }

    public String getCurrentSportId() {
        return sportId;
    }

    public MatchSelectorData getSelectorData() {
        return selectorData;
    }

    /**
     * With isReset, the list is reloaded from the start using the new selector values. Otherwise
     * they apply only from the next request.
     */
    public void setSelectorData(MatchSelectorData e, boolean isReset) {
        this.selectorData = e;
        if (isReset) {
            loadingLayout.showLoading();
            goToday();
        }
    }

    public boolean isLoadingReserveData() {
        return loadingReserveData;
    }
}
