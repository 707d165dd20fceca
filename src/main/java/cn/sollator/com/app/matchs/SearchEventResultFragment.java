/*
 * Shows keyword search results for events and matches as one paged, mixed list. search() builds a
 * GET request from keyWord, type, page and sportId. Its callback flattens the reply into
 * searchResultList as spacer rows, event rows, date titles and match rows, which the adapter
 * renders. Page 0 clears and refills the list, while later pages append. Match rows are also
 * indexed in listMap, so reminder changes arriving as ReserveStatusEvent update the same objects
 * in place. search() sends nothing while keyWord is empty.
 */
package cn.sollator.com.app.matchs;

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
import cn.sollator.com.app.search.SearchRecyclerViewAdapter;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.bean.BlankItemData;
import cn.sollator.com.kit.bean.DateTitleData;
import cn.sollator.com.kit.bean.EventItemData;
import cn.sollator.com.kit.bean.LoginSuccessEvent;
import cn.sollator.com.kit.bean.MatchData;
import cn.sollator.com.kit.bean.MatchDataWithDate;
import cn.sollator.com.kit.bean.SearchEventReusltData;
import cn.sollator.com.kit.bean.SearchUserData;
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

public class SearchEventResultFragment extends PageBaseFragment implements View.OnClickListener {
    String TAG="SearchResultFragment";
  @BindView(R.id.refreshLayout)
  MySmartRefreshLayout refreshLayout;

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

  /**
   * Row list given to the adapter in afterViews; the callbacks change it in place and then call
   * notifyDataSetChanged.
   */
  private List<CommData> searchResultList;

  SearchRecyclerViewAdapter adapter;

  /**
   * Sent as the "type" query value; 2 adds a trailing spacer when no match groups come back, and 3
   * skips the reload after login.
   */
  public int type = 1 ;
  public String sportId;

  SearchEventActivity parent;

  /**
   * Zero-based page for the next request; reset to 0 for a fresh search and incremented only after
   * a reply that held events or matches.
   */
  public int page=0;
    String keyWord = "";
    /**
     * Set while a reminder request is in flight so repeated taps do not send overlapping requests.
     */
    boolean isReminding=false;
    boolean isFollowing = false;
    SimpleDateFormat sdf = new SimpleDateFormat(DateUtils.SHORT_DATE_FORMAT1);
    /**
     * True until the first successful reply; while true, a page-0 search shows the loading view
     * and empties the list first.
     */
    boolean needLoading = true;
    /**
     * Keyed by ReserveStatusEvent.getNewId(match id, sport id) and holding the same MatchData
     * objects as searchResultList, so a status change shows after a single notify.
     */
    LinkedHashMap<String, MatchData> listMap = new LinkedHashMap<>();
    LinkedHashMap<String, SearchUserData> AnchorMap = new LinkedHashMap<>();

    @Override
  protected void afterViews() {
    isReload=false;
        // Match group dates are parsed as UTC, so a date key maps to the same day on any device
        // zone.
        sdf.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));

        page=0;


        searchResultList = new ArrayList<>();

        adapter = new SearchRecyclerViewAdapter(getContext());
        adapter.setData(searchResultList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        loadingLayout.showContent();
        // Retry starts over from the first page.
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page=0;
                search();
            }
        });

        // Pull-to-refresh restarts at page 0, while load-more below requests whatever page
        // currently holds.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page=0;
            search();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            search();
        });

        //预约提醒
        adapter.setOnItemClickListener(R.id.remind_IB, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int pos, CommData object) {
                // The reminder toggle only runs once checkLogin() passes.
                if(adapter != null && checkLogin()){
                    MatchData itemData = (MatchData) object;
                    setMatchRemind(pos,itemData);
                }
            }
        });
        //跳转
        adapter.setOnItemClickListener(R.id.item_LL, new CommRecyclerViewAdapter.OnRecyclerItemClickListener(){
            @Override
            public void onItemClick(View view, int pos, CommData object) {
                MatchData itemData = (MatchData) object;
                FragmentActivity fragmentActivity = getActivity();
                // Match detail can only be opened when the host activity is an RRActivity.
                if (fragmentActivity instanceof RRActivity) {
                    ((RRActivity)fragmentActivity).gotoMatchDetail(itemData.getId(),itemData.getSport_id());
                }
            }
        });
        //跳转
        adapter.setOnItemClickListener(R.id.event_LL, new CommRecyclerViewAdapter.OnRecyclerItemClickListener(){
            @Override
            public void onItemClick(View view, int pos, CommData object) {
                EventItemData itemData = (EventItemData) object;
                if (null != itemData){
                    // Opens the event's match list with its id, alias name and sport id as extras.
                    startClass(R.string.MatchListActivity, IntentUtils.getHashObj(new String[]{"event_id",itemData.getId(),"event_name",itemData.getAlias_name(),"sport_id",itemData.getSport_id()}));
                }
            }
        });

    }

    @Override
    public void onClick(View view) {

    }
  @Override
    public int getViewId() {
        return  R.layout.fragment_common_result_list;
    }



    @Override
    public void onResume() {
        super.onResume();
        isFollowing  = false;
    }

    @Override
    public void loadData() {
        // A fresh search always starts from page 0.
        page = 0;
        search();
    }

    /**
     * Toggles the reminder for one match. For example, with reserve_status 1 the request sends
     * type "0"; on a true reply the status becomes 0, the row is redrawn, the cancel toast shows,
     * and a ReserveStatusEvent is posted to keep other listeners in step.
     */
    private void setMatchRemind(int position,MatchData matchData){
        if (isReminding){
            return;
        }
        showDialog();
        isReminding = true;
        Map<String,Object> map = new HashMap<>();
        map.put("match_id",matchData.getId());
        map.put("sport_id",matchData.getSport_id());
        map.put("type",String.valueOf(matchData.getReserve_status() == 1 ? 0 :1));
        AppService.Instance().commonPatchRequest(AppService.URL_setMatchRemind, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object response) {
                closeDialog();
                // A false reply leaves the status unchanged, but isReminding is still cleared
                // below.
                if ((boolean) response) {
                    if(matchData.getReserve_status()==0){
                        matchData.setReserve_status(1);
                    }else{
                        matchData.setReserve_status(0);
                    }
                    searchResultList.set(position,matchData);
                    adapter.notifyDataSetChanged();
                    if(matchData.getReserve_status()==1){
                        toast(UIUtils.getString(R.string.order_sucess));
                    }else{
                        toast(UIUtils.getString(R.string.order_cancel));
                    }
                    EventBusUtil.post(new ReserveStatusEvent(matchData.getReserve_status(),matchData.getId(),matchData.getSport_id()));
                }
                isReminding = false;
            }

            @Override
            public void onUiFailure(int code, String msg) {
                closeDialog();
                toast(msg);
                isReminding = false;
            }
        });
    }


    /**
     * The request is asynchronous, so page is read once to build the query and again inside the
     * callback.
     */
    private void search() {
        if (TextUtils.isEmpty(keyWord)){
            return;
        }
        if (0 == page ){
            refreshLayout.resetNoMoreData();
            // Only a search not driven by the pull or load-more gestures clears the list here;
            // finishing both gestures stops any indicator that is left running.
            if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading){
                if (needLoading){
                    loadingLayout.showLoading();
                    searchResultList.clear();
                    adapter.notifyDataSetChanged();
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
        Map map=new HashMap<>();
        map.put("text",keyWord);
        map.put("type",""+type);
        map.put("page",""+page);
        if(!TextUtils.isEmpty(sportId)){
            map.put("sport_id", sportId);
        }
        // Each page asks for at most 18 items.
        map.put("page_size","18");
        AppService.Instance().commonGetRequest(AppService.URL_getEventSearchList, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object response) {
                needLoading=false;
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                SearchEventReusltData searchEventReusltData = HandlerJsonUtils.handlerJson(response.toString(),SearchEventReusltData.class);
                // Page 0 is cleared again here because refresh-driven searches skip the clear
                // above.
                if(page==0){
                    searchResultList.clear();
                }
                addEventsData(searchEventReusltData.getEvent_list());
                addMatchsDataWithDate(searchEventReusltData.getMatch_list());
                // A later page with no events and no matches still appends a 10-height spacer at
                // the end.
                if(page != 0 && searchEventReusltData.getEvent_list().size() ==0 && searchEventReusltData.getMatch_list().size() ==0){
                    BlankItemData blankItemData = new BlankItemData();
                    blankItemData.setHeight(10);
                    searchResultList.add(blankItemData);
                }
                adapter.notifyDataSetChanged();
                // On the first page an empty result shows the "try different words" empty view;
                // otherwise the content is shown, and openRefresh is then called in both cases.
                if(0 == page ){
                    refreshLayout.finishRefresh();
                    if( searchResultList.size() < 1){
                        loadingLayout.setEmptyText(UIUtils.getString(R.string.no_content_try_different_words));
                        refreshLayout.setDataContent(false);
                        loadingLayout.showEmpty();

                    } else {
                        refreshLayout.setDataContent(true);
                        loadingLayout.showContent();
                    }
                    openRefresh(refreshLayout,loadingLayout);
                }else if(searchEventReusltData.getEvent_list().size() < 1 && searchEventReusltData.getMatch_list().size() < 1){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else{
                    refreshLayout.finishLoadMore();
                }
                // For example, a first page with results moves page to 1, so the next load-more
                // asks for page 1; an empty reply leaves page unchanged.
                if(searchEventReusltData.getEvent_list().size() > 0 || searchEventReusltData.getMatch_list().size() > 0){
                    page++;
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A failure on the first page replaces the list with the error view and switches
                // to pure scroll mode; later pages only show a toast.
                if(0 == page){
                    if (!TextUtils.isEmpty(msg)){
                        loadingLayout.setErrorText(code,msg);
                    }else {
                        loadingLayout.setErrorText(getResources().getString(R.string.no_network));
                    }
                    loadingLayout.showError();
                    refreshLayout.setEnablePureScrollMode(true);
                } else {
                    toast(msg);
                }
            }
        });
    }

    /**
     * Null or empty input adds nothing; on the first page the events get a 10-height spacer above
     * them.
     */
    private void addEventsData(ArrayList<EventItemData> data){
        if(data!=null && data.size() > 0){
            if(page==0){
                BlankItemData blankItemData = new BlankItemData();
                blankItemData.setHeight(10);
                searchResultList.add(blankItemData);
            }
            searchResultList.addAll(data);
        }

    }

    /**
     * Each non-empty group adds a title of the form "date  [today or tomorrow label / ]weekday"
     * and then its matches. Each match is tagged with the raw date key and indexed in listMap.
     */
    private void addMatchsDataWithDate(ArrayList<MatchDataWithDate> data){

        Date currentDate = new Date();

        if(data!=null && data.size() > 0){

            for (int i = 0; i < data.size(); i++) {
                MatchDataWithDate matchDataWithDate = data.get(i);
                String date = matchDataWithDate.getDate();
                ArrayList<MatchData> matchData = matchDataWithDate.getList();
                // Groups with no matches add no title.
                if(matchData.size()>=1){
                    Date date_day = null;
                    try {
                        // A parse failure is caught and date_day stays null.
                        date_day = sdf.parse(date);
                    }catch (Exception e){

                    }
                    String mWays = DateUtils.getWeek(date_day);
                    String todayStr = "";
                    if(DateUtils.isToday(date_day)){
                        todayStr = UIUtils.getString(R.string.today)+" "+UIUtils.getSeparator("/")+" ";
                    }else if(DateUtils.isTomorrow(date_day)){
                        todayStr = UIUtils.getString(R.string.tomorrow)+" "+UIUtils.getSeparator("/")+" ";
                    }
                    if(page==0){
                        DateTitleData dateTitleData = new DateTitleData();
                        dateTitleData.setTitle(date+"  "+todayStr+mWays);
                        searchResultList.add(dateTitleData);
                    }else{
                        // add a date title unless the last item is a match of the same date
                        CommData lastData = adapter.getItem(adapter.getItemCount()-1);
                        // A row of type 3 is read as a MatchData here. When a page continues the
                        // previous page's last date, no second title is added.
                        if(lastData.getCommDataType() != 3 || !date.equals(((MatchData) lastData).getDateClassify())){
                            DateTitleData dateTitleData = new DateTitleData();
                            dateTitleData.setTitle(date+"  "+todayStr+mWays);
                            searchResultList.add(dateTitleData);
                        }
                    }
                    for (int j = 0; j < matchData.size(); j++) {
                        MatchData md = matchData.get(j);
                        // dateClassify keeps the raw date key that the title check above compares
                        // against.
                        md.setDateClassify(date);
                        this.searchResultList.add(md);
                        listMap.put(ReserveStatusEvent.getNewId(md.getId(),md.getSport_id()), md);
                    }

                }

            }

        }else if(this.type ==2 && this.searchResultList.size() > 0){
           // append a spacer unless the last item already is one
           if(searchResultList.get(searchResultList.size()-1).getCommDataType() != 99){
               // This branch runs only when type is 2, the match groups are null or empty, and the
               // list already has rows.
               BlankItemData blankItemData = new BlankItemData();
               blankItemData.setHeight(10);
               searchResultList.add(blankItemData);
           }
        }
    }

    //监听预约状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reserveStatus(ReserveStatusEvent event){
        // Runs on the main thread for every ReserveStatusEvent, including those posted by
        // setMatchRemind. It returns early when no matches are indexed or the event has no
        // match_id.
        if (null == event || !CommonUtils.MapNotNull(listMap) || !CommonUtils.StringNotNull(event.match_id)){
           return;
        }
        // The lookup uses the same composite key as addMatchsDataWithDate, so only matches loaded
        // here are updated.
        MatchData itemData = listMap.get(event.getNewId());
        if (null != itemData && null != adapter){
            itemData.setReserve_status(event.reserve_status);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loginSuccessEvent(LoginSuccessEvent event) {
       // After login, every type except 3 reloads from page 0 so per-user fields such as reminder
       // status are fetched again.
       if(type!=3){
           page=0;
           search();
       }

    }
}
