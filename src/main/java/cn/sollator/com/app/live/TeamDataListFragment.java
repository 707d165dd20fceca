/*
 * Shows one team's player statistics as two side-by-side lists built from the same rows: one list
 * renders player names, the other renders each player's stat columns. afterViews must run first,
 * because it installs both adapters over the shared list field. setData can then be called at any
 * time to refill that list with a title row followed by the players. Before the players are added,
 * setData stripes them with alternating background colours. It then refreshes both adapters so the
 * two columns stay row-aligned.
 */
package cn.sollator.com.app.live;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommNoDataViewHolder;
import cn.sollator.com.app.commonData.CommRecyclerViewAdapter;
import cn.sollator.com.app.live.ViewHolder.MatchTeamPlayerNameViewHolder;
import cn.sollator.com.app.live.ViewHolder.MatchTeamPlayerViewHolder;
import cn.sollator.com.kit.bean.BasketballPlayerRecord;
import cn.sollator.com.kit.bean.TitleData;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.widgets.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TeamDataListFragment extends PageBaseFragment {
    @BindView(R.id.recyclerView)
    MyRecyclerView recyclerView;
    @BindView(R.id.nameRecyclerView)
    MyRecyclerView nameRecyclerView;
    private int index;
    /**
     * Backing rows for both adapters, with a TitleData at index 0 followed by the players. Both
     * RecyclerViews index into it, so adding or removing an entry in only one place would misalign
     * the name and stat columns.
     */
    private List<CommData> list = new ArrayList<>();
    private CommRecyclerViewAdapter adapter;
    private CommRecyclerViewAdapter nameAdapter;

    @Override
    public int getViewId() {
        return R.layout.team_data_list_layout;
    }

    @Override
    protected void loadData() {

    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void afterViews() {
        isReload = false;
        Bundle bundle = getArguments();
        // Without arguments the method returns before any layout manager or adapter is set, so
        // adapter and nameAdapter stay null and setData can only refill the list.
        if (bundle == null)
            return;
        index = bundle.getInt("index");

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nameRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Stat-column adapter; for the player and title view types it inflates the wide stat
        // layouts, while nameAdapter below inflates narrow name layouts for the same types.
        adapter = new CommRecyclerViewAdapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                RecyclerView.ViewHolder viewHolder = null;
                switch (i) {
                    // player row
                    case 100: {
                        View itemView = LayoutInflater.from(TeamDataListFragment.this.getContext()).inflate(R.layout.team_data_item, viewGroup, false);
                        viewHolder = new MatchTeamPlayerViewHolder(TeamDataListFragment.this.getContext(), this, itemView);
                        break;
                    }
                    // title row
                    case 80: {
                        View itemView = LayoutInflater.from(TeamDataListFragment.this.getContext()).inflate(R.layout.team_data_title_item, viewGroup, false);
                        viewHolder = new CommNoDataViewHolder(TeamDataListFragment.this.getContext(), this, itemView);
                        break;
                    }
                }
                return viewHolder;
            }
        };
        // The fragment's setData later only clears and refills this list and calls
        // notifyDataSetChanged, so the refresh relies on the adapter reading from this same list
        // object.
        adapter.setData(list);
        recyclerView.setAdapter(adapter);

        // Name-column adapter over the same list, so position n here is the same player as
        // position n in the stat list.
        nameAdapter = new CommRecyclerViewAdapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                RecyclerView.ViewHolder viewHolder = null;
                switch (i) {
                    // player row
                    case 100: {
                        View itemView = LayoutInflater.from(TeamDataListFragment.this.getContext()).inflate(R.layout.team_data_name_item, viewGroup, false);
                        viewHolder = new MatchTeamPlayerNameViewHolder(TeamDataListFragment.this.getContext(), this, itemView);
                        break;
                    }
                    // title row
                    case 80: {
                        View itemView = LayoutInflater.from(TeamDataListFragment.this.getContext()).inflate(R.layout.team_data_name_title, viewGroup, false);
                        viewHolder = new CommNoDataViewHolder(TeamDataListFragment.this.getContext(), this, itemView);
                        break;
                    }
                }
                return viewHolder;
            }
        };
        nameAdapter.setData(list);
        nameRecyclerView.setAdapter(nameAdapter);

        // Keeps the stat list from taking focus at setup.
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
    }

    /**
     * Replaces the shown rows with a title row plus dataList and refreshes both lists. For three
     * players A, B, C the list becomes [title, A, B, C]. If dataList fails
     * CommonUtils.ListNotNull, the list is left empty and both views are cleared.
     */
    public void setData(List<BasketballPlayerRecord> dataList) {

        // getResources needs an attached fragment and throws otherwise, so calls that arrive
        // before attach or after detach are dropped without touching the list.
        if (!isAdded() || isDetached()) {
            return;
        }
        list.clear();
        if (CommonUtils.ListNotNull(dataList)) {

            for (int i = 0; i < dataList.size(); i++) {
                BasketballPlayerRecord basketballTeamData = dataList.get(i);
                // Stripes by index within dataList, not by adapter position. In the example of
                // three players, A (i=0) and C (i=2) get gray44 and B gets white, and each player
                // appears one row lower on screen because of the title row. The colour is written
                // into the record objects themselves.
                if (i % 2 == 0) {
                    basketballTeamData.setBackgroundColor(getResources().getColor(R.color.gray44));
                } else {
                    basketballTeamData.setBackgroundColor(getResources().getColor(R.color.white));
                }
            }
            // The title row is added only when there are players, so an empty result has no header
            // either.
            list.add(new TitleData());
            list.addAll(dataList);
        }

        // Both adapters can still be null if afterViews has not run or returned early for missing
        // arguments.
        if (adapter != null)
            adapter.notifyDataSetChanged();
        if (nameAdapter != null)
            nameAdapter.notifyDataSetChanged();
    }

}
