/*
 * Shows a match's event timeline as a nested list inside one row of an outer list. The constructor
 * builds an inner adapter over the holder-owned dataList, choosing a layout and child holder by
 * view type, and gives it a reversed LinearLayoutManager that cannot scroll. Each onBind clears
 * dataList and dataMap, rebuilds them from the match's incidents through getItemData, and then
 * notifies the inner adapter or hides the row. getItemData both filters incidents and sets the
 * isOver flag that onBind reads after its loop, which is why onBind resets isOver first.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.BlankItemViewHolder;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommRecyclerViewAdapter;
import cn.sollator.com.kit.bean.BottomData;
import cn.sollator.com.kit.bean.IncidentItemData;
import cn.sollator.com.kit.bean.MatchfootballData;
import cn.sollator.com.kit.bean.TitleData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.MSUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchMilestoneViewHolder extends CommLiveMatchDataViewHolder
{
    public View itemView;
    Context context;
    protected RecyclerView.Adapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * This list is handed to eventAdapter once in the constructor, and onBind afterwards only
     * clears and refills it.
     */
    private List<CommData> dataList = new ArrayList<>();
    CommRecyclerViewAdapter eventAdapter;

    LinearLayoutManager layoutManager;
    /**
     * Becomes true when getItemData meets an incident of type 12, and decides whether onBind
     * appends the BottomData row.
     */
    boolean isOver = false;

    public MatchMilestoneViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView, int viewType)
    {
        super(context, adapter, itemView,viewType);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;

        eventAdapter = new CommRecyclerViewAdapter()
        {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
            {
                View v1;
                // Types 80, 90 and 100 inflate the title, bottom and event item layouts, and 99 a
                // blank row. Each child holder receives the outer holder's context and this inner
                // adapter.
                switch (viewType)
                {
                    case 80:
                        v1 = LayoutInflater.from(MatchMilestoneViewHolder.this.getContext()).inflate(R.layout.live_room_milestone_title_item, parent, false);
                        return new MilestoneEventTitleViewHolder(MatchMilestoneViewHolder.this.getContext(), this,
                                v1);
                    case 90:
                        v1 = LayoutInflater.from(MatchMilestoneViewHolder.this.getContext()).inflate(R.layout.live_room_milestone_bottom_item, parent, false);
                        return new MilestoneEventBottomViewHolder(MatchMilestoneViewHolder.this.getContext(), this,v1);
                    case 100:
                        v1 = LayoutInflater.from(MatchMilestoneViewHolder.this.getContext()).inflate(R.layout.live_room_milestone_item, parent, false);
                        return new MilestoneEventItemViewHolder(MatchMilestoneViewHolder.this.getContext(), this,
                                v1);
                    case 99:
                        return new BlankItemViewHolder(MatchMilestoneViewHolder.this.getContext(), this, LayoutInflater.from(MatchMilestoneViewHolder.this.getContext())
                                .inflate(R.layout.item_blank, parent, false));
                }
                return null;
            }



        };
        eventAdapter.setData(dataList);
        // Returning false means the inner list never scrolls vertically by itself.
        layoutManager = new LinearLayoutManager(getContext())
        {
            @Override
            public boolean canScrollVertically()
            {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setStackFromEnd(true);
        // With reverseLayout, later entries of dataList are drawn above earlier ones. The start
        // title added first therefore sits lowest, and the last added entry sits on top.
        layoutManager.setReverseLayout(true);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(eventAdapter);
    }

    @Override public View getItemView()
    {
        return itemView;
    }

    private Context getContext()
    {
        return context;
    }

    int sportId;
    int matchId;

    @Override public void onBind(CommData data, int position)
    {
        super.onBind(data, position);
        // The holder is reused across matches, so an earlier match's type-12 incident must not
        // suppress this match's bottom row.
        isOver = false;
        MatchfootballData matchfootballData = (MatchfootballData) data;
        this.sportId = matchfootballData.getSportId();
        this.matchId = matchfootballData.getMatchId();


        ArrayList<IncidentItemData> incidents = matchfootballData.getIncidents();
        // A null incident list is treated as empty.
        if(incidents == null)
        {
            incidents = new ArrayList<>();
        }
        dataList.clear();
        dataMap.clear();
        // An empty incident list hides the row only for status 3. Other statuses go on, so a match
        // that has not started still gets its title and bottom row.
        if(incidents.size() == 0 )
        {
            if(matchfootballData.getMatch_status() == 3)
            {
                itemView.setVisibility(View.GONE);
                return;
            }
        }
        itemView.setVisibility(View.VISIBLE);

        // Started matches and status 3 get a start title, then every incident that getItemData
        // keeps, in order. Each kept entry is keyed in dataMap by its order, so a later entry with
        // the same order replaces the earlier one in the map, while both stay in dataList.
        if (MSUtils.isStart(matchfootballData.getMatch_status()) ||
                matchfootballData.getMatch_status() == 3)
        {
            //已开始
            dataList.add(new TitleData(UIUtils.getString(R.string.match_start)));
            for (int i = 0; i < incidents.size(); i++)
            {
                CommData tmpData = getItemData(incidents.get(i));
                if(tmpData != null)
                {
                    if(tmpData instanceof TitleData)
                    {
                        TitleData titleData = (TitleData) tmpData;
                        dataMap.put(titleData.getType_int(), titleData);
                    }
                    if(tmpData instanceof IncidentItemData)
                    {
                        IncidentItemData itemData = (IncidentItemData) tmpData;
                        dataMap.put(itemData.getOrder(), itemData);
                    }

                    dataList.add(tmpData);
                }
            }

            // For incident types 10, 1 and 12 the list becomes: start title, start title, incident
            // item, final-score title. Because type 12 set isOver, no BottomData is added.
            if(!isOver)
            {
                dataList.add(new BottomData());
            }
        }
        else if (MSUtils.noStart(matchfootballData.getMatch_status()))
        {
            //待开始
            dataList.add(new TitleData(UIUtils.getString(R.string.match_not_start)));
            dataList.add(new BottomData());
        }

        // dataList is empty only when the status fell into neither branch. In that case the row is
        // hidden; otherwise the inner adapter is told that the refilled list changed.
        if(dataList.size() == 0)
        {
            itemView.setVisibility(View.GONE);
        }
        else
        {
            itemView.setVisibility(View.VISIBLE);
            eventAdapter.notifyDataSetChanged();
        }
    }




    Map<Integer, CommData> dataMap = new HashMap<>();
    /**
     * For types 10, 11, 12, 26, 27 and 19 this builds a TitleData whose type_int is the incident's
     * order and whose type is its type as text. Types 11 and 12 add the score to the title, so 1
     * and 0 add " 1 - 0". The listed event types return the incident itself, while null input or
     * any other type returns null, which onBind drops.
     */
    CommData getItemData(IncidentItemData incidentItemData)
    {
        if(incidentItemData == null)
        {
            return null;
        }
        TitleData titleData = new TitleData();
        titleData.setType_int(incidentItemData.getOrder());
        titleData.setType("" + incidentItemData.getType());
        switch (incidentItemData.getType())
        {
            case 10:
                //比赛开始
                titleData.setTitle(UIUtils.getString(R.string.match_start));
                return titleData;
            case 11:
                //中场休息
                titleData.setTitle(UIUtils.getString(R.string.midfield) + " " +
                        incidentItemData.getHome_score() + " - " + incidentItemData.getAway_score());
                return titleData;
            case 12:
                isOver = true;
                titleData.setTitle(UIUtils.getString(R.string.over) + " " +
                        incidentItemData.getHome_score() + " - " + incidentItemData.getAway_score());
                return titleData;
            case 26:
                //加时赛结束
                titleData.setTitle(UIUtils.getString(R.string.overtime_match_over));
                return titleData;
            case 27:
                //点球决战结束
                titleData.setTitle(UIUtils.getString(R.string.penalty_shootout_over));
                return titleData;
            case 19:
                //伤停补时
                titleData.setTitle(UIUtils.getString(R.string.injured_add_time));
                return titleData;

            case 1:
            case 2:
            case 3:
            case 4:
            case 15:
            case 16:
            case 9:
            case 8:
            case 17:
            case 29:
            case 30:
                return incidentItemData;
        }
        return null;
    }







    @Override
    public void onViewRecycled()
    {
        super.onViewRecycled();
    }




}
