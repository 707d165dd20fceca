/*
 * Shows one odds table for a match in a RecyclerView and keeps it current. refresh() sends the
 * table index, match id and sport id to a shared GET request. The parsed ExponentData list goes
 * through setData(), which rebuilds the flat CommData list that the adapter renders and indexes
 * each row by company id in responseMap. Live ExponentItemData events patch those same row objects
 * through the map, then call setData() again on the stored responseList after a one-second
 * debounce. For index 2, setData() also prepends maximum, minimum and average rows built by
 * getDataStatistics() with compareNum().
 */
package cn.sollator.com.app.live;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.app.commonData.BlankItemViewHolder;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommNoDataViewHolder;
import cn.sollator.com.app.commonData.CommRecyclerViewAdapter;
import cn.sollator.com.app.live.ViewHolder.ExponentItemViewHolder;
import cn.sollator.com.kit.bean.AddItemData;
import cn.sollator.com.kit.bean.BlankItemData;
import cn.sollator.com.kit.bean.BottomData;
import cn.sollator.com.kit.bean.ExponentData;
import cn.sollator.com.kit.bean.ExponentItemData;
import cn.sollator.com.kit.bean.LiveRoomDetailData;
import cn.sollator.com.kit.bean.TitleData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.NumberUtils;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveExponentListFragment extends PageBaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.loading)
    LoadingLayout mLoadingLayout;
    private CommRecyclerViewAdapter adapter;

    /**
     * These are the rows handed to the adapter. setData() and setMatchId() clear and refill this
     * same instance, then call notifyDataSetChanged() instead of passing the adapter a new list.
     */
    private List<CommData> list = new ArrayList<>();
    int style;

    @Override
    public int getViewId() {
        return R.layout.comm_list_layout;
    }

    @Override
    protected void afterViews() {
        //业务逻辑处理,此处view已经绑定
        isReload = true;
        // All setup below, including the adapter and the listeners, happens only when the fragment
        // was created with an arguments bundle.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // df is built in its field initializer before this runs, so its rounding is already
        // HALF_UP (ties away from zero) by the time any data arrives to be formatted.
        df.setRoundingMode(RoundingMode.HALF_UP);
        // index and sport id choose the layouts and request parameters for the fragment's
        // lifetime. setMatchId() can later replace the match and sport ids.
        index = bundle.getInt("index");
        matchId = bundle.getString("match_id");
        sportId = bundle.getString("sport_id");
        style = bundle.getInt("type");
        liveRoomDetailData = bundle.getParcelable("liveData");

        if (refreshLayout != null) {
            refreshLayout.setDataContent(false);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each view type picks a layout. 99 inflates item_blank, 90 and 98 inflate line layouts
        // with a holder that binds no data, 80 inflates a title header, and 100 inflates an odds
        // row bound by ExponentItemViewHolder.
        adapter = new CommRecyclerViewAdapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                RecyclerView.ViewHolder holder1 = null;
                View view;
                switch (viewType) {
                    case 99:
                        view = LayoutInflater.from(getContext()).inflate(R.layout.item_blank, parent, false);
                        holder1 = new BlankItemViewHolder(getContext(), this, view);
                        break;
                    case 90:
                        //灰色分割线
                        view = LayoutInflater.from(getContext()).inflate(R.layout.exponent_gray_line, parent, false);
                        holder1 = new CommNoDataViewHolder(getContext(), this, view);
                        break;
                    case 98:
                        view = LayoutInflater.from(getContext()).inflate(R.layout.exponent_top_line, parent, false);
                        holder1 = new CommNoDataViewHolder(getContext(), this, view);
                        break;
                    case 80:
                        // The header varies with the table. Index 2 uses exponent_title_item_3
                        // when sportId is "2" and exponent_title_item_2 otherwise; any other index
                        // uses exponent_title_item_1.
                        if (index == 2) {
                            if ("2".equals(sportId)) {
                                view = LayoutInflater.from(getContext()).inflate(R.layout.exponent_title_item_3, parent, false);
                            } else {
                                view = LayoutInflater.from(getContext()).inflate(R.layout.exponent_title_item_2, parent, false);
                            }
                        } else {
                            view = LayoutInflater.from(getContext()).inflate(R.layout.exponent_title_item_1, parent, false);
                        }

                        holder1 = new CommNoDataViewHolder(getContext(), this, view);
                        break;
                    case 100:
                        // Odds rows follow the same split: exponent_item_2 for index 2,
                        // exponent_item_1 for any other index.
                        if (index == 2) {
                            view = LayoutInflater.from(getContext()).inflate(R.layout.exponent_item_2, parent, false);
                        } else {
                            view = LayoutInflater.from(getContext()).inflate(R.layout.exponent_item_1, parent, false);
                        }
                        holder1 = new ExponentItemViewHolder(getContext(), this, view);
                        break;
                }
                return holder1;
            }
        };
        adapter.setData(list);
        recyclerView.setAdapter(adapter);
        // Retry on the error page shows the loading view first, then runs a full clearing refresh.
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoadingLayout.showLoading();
                refresh(true);
            }
        });
        // Only pull-to-refresh is enabled. loadDone() disables load-more again after every
        // response.
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableLoadMore(false);
        // 刷新事件
        refreshLayout.setOnRefreshListener(layout -> {
            refresh(true);
        });
        // A failure to set the loading layout's background is logged and ignored, so it does not
        // stop the rest of the setup.
        try {
            mLoadingLayout.setAllBackground(R.color.white);
        } catch (Exception e) {
            Log.e("liveRanking", "e " + e.toString());
        }

    }

    @Override
    protected void loadData() {
        refresh(true);
    }

    @Override
    public void refresh(boolean isClear) {
        // With nothing on screen, the full-screen loading view is shown. This is skipped while the
        // refresh layout is already in a refreshing or loading state, which keeps that gesture's
        // own animation.
        if (list != null && list.size() == 0) {
            refreshLayout.resetNoMoreData();
            if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
                mLoadingLayout.showLoading();
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
        // type is the table index as text, e.g. index 2 sends "2". match_id and sport_id may have
        // been replaced by setMatchId() since the first load.
        Map<String, String> params = new HashMap<>();

        params.put("type", "" + index);
        params.put("match_id", matchId);
        params.put("sport_id", sportId);
        AppService.Instance().commonGetRequest(AppService.URL_MATCHS_HANDICAP, params, new AppService.CommonCallback() {

            @Override
            public void onUiSuccess(Object response) {
                if (response != null) {
                    // The response's string form is parsed as a JSON list of ExponentData, then
                    // rendered before the refresh animation is ended.
                    List<ExponentData> responses = (List<ExponentData>) HandlerJsonUtils.handlerJson(response.toString(), ExponentData.class);
                    setData(responses);
                    loadDone(isClear);
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                // The refresh is ended first. The error page is shown only when no rows are on
                // screen; otherwise the existing rows stay and the message is toasted.
                loadDone(isClear);
                if (!CommonUtils.ListNotNull(list)) {
                    if (mLoadingLayout != null) {
                        mLoadingLayout.setErrorText(code, msg);
                        mLoadingLayout.showError();
                    }
                } else {
                    toast(msg);
                }
            }
        });
    }

    /**
     * Ends whichever gesture started the request. A clearing refresh finishes the header and
     * resets the no-more-data flag; otherwise the load-more footer is finished. Load-more is left
     * disabled in both paths.
     */
    private void loadDone(boolean isClear) {
        if (refreshLayout != null) {
            openRefresh(refreshLayout, mLoadingLayout);
            refreshLayout.setEnableOverScrollDrag(true);
            refreshLayout.setEnableLoadMore(false);
            if (isClear) {
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }

            refreshLayout.setEnableLoadMore(false);
        }
    }

    List<CommData> formatData(List<ExponentData> exponentData) {
        List<CommData> list = new ArrayList<>();

        return list;
    }

    /**
     * Shared formatter for averages and reformatted odds. afterViews() sets its rounding to
     * HALF_UP.
     */
    DecimalFormat df = NumberUtils.getDecimalFormat(NumberUtils.DF_2);

    /**
     * 赔率列表数据
     */
    List<ExponentData> responseList = new ArrayList<>();
    /**
     * 点赔率变化时更新数据
     * key company_id
     */
    Map<Integer, ExponentData> responseMap = new HashMap<>();

    /**
     * 设置赔率列表数据
     *
     * @param responses
     */
    private void setData(List<ExponentData> responses) {
        // The network callback can arrive after the fragment has left its activity. In that case
        // nothing is touched, since getString() below throws on a fragment that is not attached.
        if(!isAdded() || isDetached()){
            return;
        }
        //         赔率列表数据
        responseList = responses;

        //         点赔率变化时更新数据
        //        key company_id
        responseMap.clear();
        // The table is rebuilt from scratch each time, including when the debounced runnable calls
        // this with the same responseList objects.
        list.clear();
        // For a non-empty response the rows are a TitleData header typed by index, then every
        // company row in response order, then BlankItemData(10).
        if (CommonUtils.ListNotNull(responseList)) {
            TitleData titleData = new TitleData();
            titleData.setType("" + index);
            list.add(titleData);

            for (int i = 0; i < responseList.size(); i++) {
                ExponentData data = responseList.get(i);
                // If a company id appears twice, the map keeps only the later row, so live updates
                // for that id reach only that row.
                responseMap.put(data.getCompany_id(), data);
                data.setIndex(index);
                data.setSportId(sportId);
                // Row colours alternate by position: even positions are white and odd positions
                // use the other fixed colour. For example, the first, third and fifth companies
                // are white.
                if (i % 2 == 0) {
                    data.setBackgroundColor(Color.WHITE);
                } else {
                    data.setBackgroundColor(0xfffafafa);
                }
            }
            list.addAll(responseList);
            list.add(new BlankItemData(10));
            // For index 2 the statistics block is inserted at position 0. The final order is
            // AddItemData, maximum, minimum, average, BottomData, then the title, the company rows
            // and the blank item.
            if (index == 2) {
                //大小盘列表展示统计
                list.addAll(0, getDataStatistics(responseList));
            }
        } else {
            // An empty or null response marks the footer as having no more data. The cleared list
            // is still pushed to the adapter below.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // The empty state depends on the raw response, not on list. With no companies the empty
        // page shows the no_content text; otherwise the content view is shown.
        boolean isHassData = CommonUtils.ListNotNull(responses);

        refreshLayout.setDataContent(isHassData);

        if (isHassData) {
            mLoadingLayout.showContent();
        } else {
            mLoadingLayout.setEmptyText(getString(R.string.no_content));
            mLoadingLayout.showEmpty();
        }
    }

    /**
     * Rewrites home score, handicap and away score in place through df. Only values with more than
     * two digits after the point are changed, e.g. "0.875" is replaced by df's rounding of 0.875
     * while "0.85" stays as it is. Each rewritten value must parse as a float.
     */
    void formartExponentItemData(ExponentItemData data) {
        if (hasThreeDecimals(data.getHome_score())) {
            data.setHome_score(df.format(Float.valueOf(data.getHome_score())));
        }
        if (hasThreeDecimals(data.getHandicap())) {
            data.setHandicap(df.format(Float.valueOf(data.getHandicap())));
        }

        if (hasThreeDecimals(data.getAway_score())) {
            data.setAway_score(df.format(Float.valueOf(data.getAway_score())));
        }

    }

    /**
     * Splits on a literal dot. It returns true only for exactly one dot followed by three or more
     * characters: "1.235" gives true, while "1.25", "2" and "1.2.3" give false. value must not be
     * null.
     */
    boolean hasThreeDecimals(String value) {
        String[] strs = value.split("\\.");

        if (strs.length == 2 && strs[1].length() > 2) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 大小盘列表中获取最大  最小 平均
     *
     * @param responseList
     * @return
     */
    List<CommData> getDataStatistics(List<ExponentData> responseList) {
        // Three synthetic ExponentData rows labelled maximum, minimum and average. Only the
        // minimum row gets the alternate background colour.
        ExponentData maxData = new ExponentData();
        ExponentData minData = new ExponentData();
        ExponentData averageData = new ExponentData();
        maxData.setCompany_name(UIUtils.getString(R.string.maximum));
        minData.setCompany_name(UIUtils.getString(R.string.minimum));
        minData.setBackgroundColor(0xfffafafa);
        averageData.setCompany_name(UIUtils.getString(R.string.average));

        // Slots 0 to 2 hold the first data's home score, away score and handicap; slots 3 to 5
        // hold the same for the immediate data. Maxima start at "-999" and minima at "999" so that
        // the first real value replaces them. A slot that still equals its start string after the
        // loop had no values and is shown blank.
        String[] maxNum = {"-999", "-999",
                "-999", "-999",
                "-999", "-999",};
        String[] minNum = {"999",
                "999",
                999 + "",
                999 + "",
                999 + "",
                999 + "",
        };
        // Averages accumulate as float sums written back to strings, with a separate counter per
        // slot for non-empty values. For example, home scores "0.90" and "1.00" give "0.9", then
        // "1.9" with a count of 2, so the average is df.format(0.95).
        String[] averageNum = {"0",
                "0",
                "0",
                "0",
                "0",
                "0",
        };

        int firstHomeScoreNum = 0;
        int firstAwayScoreNum = 0;
        int firstHandicapNum = 0;
        int zcHomeScoreNum = 0;
        int zcAwayScoreNum = 0;
        int zcHandicapNum = 0;
        // These flags record whether any company had first or immediate data. When a flag stays
        // false, that side of the average row is set to null instead of a computed value.
        boolean hasFisrt = false;
        boolean hasZc = false;
        for (ExponentData exponentData : responseList) {
            ExponentItemData firstData = exponentData.getFirst_data();
            ExponentItemData zcData = exponentData.getImmediate_data();

            if (firstData != null) {
                // compareNum() skips empty strings, so missing values never count towards a
                // maximum or minimum. Each slot keeps the original string of the winning value,
                // not a reformatted one.
                maxNum[0] = compareNum(1, maxNum[0], firstData.getHome_score());
                maxNum[1] = compareNum(1, maxNum[1], firstData.getAway_score());
                maxNum[2] = compareNum(1, maxNum[2], firstData.getHandicap());

                minNum[0] = compareNum(2, minNum[0], firstData.getHome_score());
                minNum[1] = compareNum(2, minNum[1], firstData.getAway_score());
                minNum[2] = compareNum(2, minNum[2], firstData.getHandicap());
            }
            if (zcData != null) {
                maxNum[3] = compareNum(1, maxNum[3], zcData.getHome_score());
                maxNum[4] = compareNum(1, maxNum[4], zcData.getAway_score());
                maxNum[5] = compareNum(1, maxNum[5], zcData.getHandicap());

                minNum[3] = compareNum(2, minNum[3], zcData.getHome_score());
                minNum[4] = compareNum(2, minNum[4], zcData.getAway_score());
                minNum[5] = compareNum(2, minNum[5], zcData.getHandicap());
            }

            if (firstData != null) {
                if (!hasFisrt) {
                    hasFisrt = true;
                }

                if (!TextUtils.isEmpty(firstData.getHome_score())) {
                    averageNum[0] = "" + (Float.valueOf(averageNum[0]) + Float.valueOf(firstData.getHome_score()));
                    ++firstHomeScoreNum;
                }

                if (!TextUtils.isEmpty(firstData.getAway_score())) {
                    averageNum[1] = "" + (Float.valueOf(averageNum[1]) + Float.valueOf(firstData.getAway_score()));
                    ++firstAwayScoreNum;
                }

                if (!TextUtils.isEmpty(firstData.getHandicap())) {
                    averageNum[2] = "" + (Float.valueOf(averageNum[2]) + Float.valueOf(firstData.getHandicap()));
                    ++firstHandicapNum;
                }

            }

            if (zcData != null) {
                if (!hasZc) {
                    hasZc = true;
                }

                if (!TextUtils.isEmpty(zcData.getHome_score())) {
                    averageNum[3] = "" + (Float.valueOf(averageNum[3]) + Float.valueOf(zcData.getHome_score()));
                    ++zcHomeScoreNum;
                }

                if (!TextUtils.isEmpty(zcData.getAway_score())) {
                    averageNum[4] = "" + (Float.valueOf(averageNum[4]) + Float.valueOf(zcData.getAway_score()));
                    ++zcAwayScoreNum;
                }

                if (!TextUtils.isEmpty(zcData.getHandicap())) {
                    averageNum[5] = "" + (Float.valueOf(averageNum[5]) + Float.valueOf(zcData.getHandicap()));
                    ++zcHandicapNum;
                }
            }
        }

        ExponentItemData firstMaxData = new ExponentItemData();
        firstMaxData.setHome_score(maxNum[0].equals("-999") ? "" : "" + maxNum[0]);
        firstMaxData.setAway_score(maxNum[1].equals("-999") ? "" : "" + maxNum[1]);
        firstMaxData.setHandicap(maxNum[2].equals("-999") ? "" : "" + maxNum[2]);
        maxData.setFirst_data(firstMaxData);

        ExponentItemData zcMaxData = new ExponentItemData();
        zcMaxData.setHome_score(maxNum[3].equals("-999") ? "" : "" + maxNum[3]);
        zcMaxData.setAway_score(maxNum[4].equals("-999") ? "" : "" + maxNum[4]);
        zcMaxData.setHandicap(maxNum[5].equals("-999") ? "" : "" + maxNum[5]);
        maxData.setImmediate_data(zcMaxData);

        ExponentItemData firstMinData = new ExponentItemData();
        firstMinData.setHome_score(minNum[0].equals("999") ? "" : "" + minNum[0]);
        firstMinData.setAway_score(minNum[1].equals("999") ? "" : "" + minNum[1]);
        firstMinData.setHandicap(minNum[2].equals("999") ? "" : "" + minNum[2]);
        minData.setFirst_data(firstMinData);

        ExponentItemData zcMinData = new ExponentItemData();
        zcMinData.setHome_score(minNum[3].equals("999") ? "" : "" + minNum[3]);
        zcMinData.setAway_score(minNum[4].equals("999") ? "" : "" + minNum[4]);
        zcMinData.setHandicap(minNum[5].equals("999") ? "" : "" + minNum[5]);
        minData.setImmediate_data(zcMinData);

        if (hasFisrt) {
            ExponentItemData firstAverageData = new ExponentItemData();
            // Each slot's sum is divided by its own count of non-empty values, not by the number
            // of companies.
            firstAverageData.setHome_score(df.format(Float.valueOf(averageNum[0]) / firstHomeScoreNum));
            firstAverageData.setAway_score(df.format(Float.valueOf(averageNum[1]) / firstAwayScoreNum));
            firstAverageData.setHandicap(df.format(Float.valueOf(averageNum[2]) / firstHandicapNum));
            averageData.setFirst_data(firstAverageData);
        } else {
            averageData.setFirst_data(null);
        }

        if (hasZc) {
            ExponentItemData zcAverageData = new ExponentItemData();
            zcAverageData.setHome_score(df.format(Float.valueOf(averageNum[3]) / zcHomeScoreNum));
            zcAverageData.setAway_score(df.format(Float.valueOf(averageNum[4]) / zcAwayScoreNum));
            zcAverageData.setHandicap(df.format(Float.valueOf(averageNum[5]) / zcHandicapNum));
            averageData.setImmediate_data(zcAverageData);
        } else {
            averageData.setImmediate_data(null);
        }

        List<CommData> statisticsDatas = new ArrayList<>();
        statisticsDatas.add(maxData);
        statisticsDatas.add(minData);
        statisticsDatas.add(averageData);
        // The summary rows receive the same index and sport id that setData() gives the company
        // rows.
        for (CommData data : statisticsDatas) {
            ExponentData statisticsData = (ExponentData) data;
            statisticsData.setIndex(index);
            statisticsData.setSportId(sportId);
        }
        // AddItemData goes before the three summary rows and BottomData after them.
        statisticsDatas.add(0, new AddItemData());
        statisticsDatas.add(new BottomData());

        return statisticsDatas;
    }

    /**
     * 设值统计
     *
     * @param type:1取较大值 2取较小值
     * @param num
     * @param value
     * @return
     */
    String compareNum(int type, String num, String value) {
        // An empty or null value leaves the current bound unchanged. Otherwise both strings must
        // parse as floats.
        if (TextUtils.isEmpty(value)) {
            return num;
        }

        float numFloat = Float.valueOf(num);
        float valueFloat = Float.valueOf(value);

        // Ties keep num. For example, compareNum(1, "-999", "0.85") returns "0.85", then
        // compareNum(1, "0.85", "0.80") keeps "0.85". Any type other than 1 or 2 returns num
        // unchanged.
        if (type == 1) {
            if (numFloat < valueFloat) {
                num = value;
            }
        } else if (type == 2) {
            if (numFloat > valueFloat) {
                num = value;
            }
        }

        return num;
    }

    /**
     * Set from the "liveData" parcelable in afterViews() or later through setLiveData().
     */
    private LiveRoomDetailData liveRoomDetailData;

    void setLiveData(LiveRoomDetailData data) {
        liveRoomDetailData = data;
    }

    private int index;//赔率列表类型
    private String matchId;
    private String sportId;
    /**
     * Re-renders from the current responseList, whose row objects exponentChange() has patched. It
     * runs on the main handler, so setData() stays on the UI thread.
     */
    Runnable refreshDataRunnable = new Runnable() {
        @Override
        public void run() {
            setData(responseList);
        }
    };


    /**
     * 赔率列表接收更新数据后显示
     *
     * @param data
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exponentChange(ExponentItemData data) {
        LogUtils.e("exponentChange  change");

        // An update is applied only if it targets this table's index and a company already in
        // responseMap. Updates for unknown companies are dropped until the next full refresh.
        if (data.getStype() == index) {
            ExponentData listData = responseMap.get(data.getCompany_id());

            if (listData != null) {

                // Type 1 replaces the company's first data and type 2 its immediate data. Any
                // other type changes nothing but still schedules a redraw.
                if (data.getType() == 1) {
                    listData.setFirst_data(data);
                } else if (data.getType() == 2) {
                    listData.setImmediate_data(data);
                }
                if (refreshDataRunnable != null) {
                    // Removing the pending runnable before posting debounces bursts. Updates
                    // arriving within a second of each other cause a single setData(), one second
                    // after the last one.
                    MyApp.getMainHandler().removeCallbacks(refreshDataRunnable);
                    MyApp.getMainHandler().postDelayed(refreshDataRunnable, 1 * 1000);
                }
            }
        }
    }

    /**
     * If either id is empty, the call does nothing. Otherwise the new ids take effect on the next
     * refresh(); the table is only emptied here, not reloaded, and that empty list makes refresh()
     * show the loading view.
     */
    public void setMatchId(String sportId, String matchId) {
        if (!TextUtils.isEmpty(sportId) && !TextUtils.isEmpty(matchId)) {
            this.sportId = sportId;
            this.matchId = matchId;
            if (list != null) {
                list.clear();
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
