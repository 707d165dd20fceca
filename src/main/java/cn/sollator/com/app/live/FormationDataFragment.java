/*
 * Shows one team's coach name and up to five player markers placed at fixed percentage positions
 * inside a RelativeLayout. afterViews reads the team side and live-room data from the arguments.
 * setData then picks the home or away lineup and coach, cuts the lineup to five players and posts
 * the runnable. The runnable waits until the container has a measured size, then fills the
 * markers. onDestroy cancels any pending run so it never touches views after the fragment is gone.
 */
package cn.sollator.com.app.live;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.kit.bean.FormationData;
import cn.sollator.com.kit.bean.FormationLineup;
import cn.sollator.com.kit.bean.LiveRoomDetailData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.widgets.PlayerItemView;

import java.util.List;

public class FormationDataFragment extends PageBaseFragment {

    @BindView(R.id.teamCoach_tv)
    TextView teamCoach_tv;
    @BindView(R.id.coordinate_1_RL)
    RelativeLayout coordinate_1_RL;

    /**
     * Set from the "index" argument: 1 selects the home lineup and coach, 2 the away ones, and any
     * other value selects neither, leaving lineups as it was.
     */
    private int index;
    private LiveRoomDetailData liveRoomDetailData;
    /**
     * Once setData has run, this holds at most five entries, one for each slot in the margin
     * arrays below.
     */
    List<FormationLineup> lineups;
    private int style;

    @Override
    @RequiresApi(api = 23)
    protected void afterViews() {
        isReload = false;
        Bundle bundle = getArguments();
        if (bundle == null) return;
        index = bundle.getInt("index");
        style = bundle.getInt("stype");
        liveRoomDetailData = bundle.getParcelable("liveData");
    }

    /**
     * Percentages of the container's width (left) and height (top) for the centre of each marker;
     * entry i of both arrays positions lineup entry i, so there are exactly five slots.
     */
    int[] leftMarginList = new int[]{50, 25, 75, 34, 66};
    int[] topMarginList = new int[]{14,35, 35, 56,56};
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // A zero width or height means layout hasn't run yet, so positions can't be computed;
            // the else branch retries every 500 ms until the container is measured.
            if (coordinate_1_RL.getMeasuredWidth() > 0 && coordinate_1_RL.getMeasuredHeight() > 0) {
                // Only when there are exactly five existing markers and five players are the views
                // refilled in place; any other count clears the container and rebuilds one marker
                // per player.
                if (coordinate_1_RL.getChildCount() == 5 && lineups.size() == 5) {
                    for (int i = 0; i < coordinate_1_RL.getChildCount(); i++) {
                        PlayerItemView player = (PlayerItemView) coordinate_1_RL.getChildAt(i);
                        player.setValue(lineups.get(i), index, 2);
                    }
                }else {
                    coordinate_1_RL.removeAllViews();
                    int w = UIUtils.dip2px(57), h = UIUtils.dip2px(62);
                    int dw = coordinate_1_RL.getMeasuredWidth(), dh = coordinate_1_RL.getMeasuredHeight();
                    for (int i = 0; i < lineups.size(); i++) {
                        FormationLineup lineup = lineups.get(i);
                        Context context = coordinate_1_RL.getContext();
                        PlayerItemView player = new PlayerItemView(context);
                        player.setValue(lineup, index, 2);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, h);
                        // Shifts by half the marker size so the percentage marks the marker's
                        // centre: with dw 1000 px and w 171 px, slot 0 gives round(1000 × 0.50) −
                        // 85 = 415.
                        int l = Math.round(dw * (leftMarginList[i] / 100F)) - (w / 2);
                        int t = Math.round(dh * (topMarginList[i] / 100F)) - (h / 2);
                        layoutParams.setMargins(l, t, 0, 0);
                        coordinate_1_RL.addView(player, layoutParams);
                    }
                }

            } else {
                coordinate_1_RL.postDelayed(this, 500);
            }
        }
    };

    public void setData(FormationData data) {
        // teamCoach_tv and coordinate_1_RL must already be bound here, and the coach text is left
        // unchanged when the manager name is empty.
        if (index == 1) {
            lineups = data.getHome_lineup();
            if (!TextUtils.isEmpty(data.getMatch_info().getHome_manager_name()))
                teamCoach_tv.setText(UIUtils.getString(R.string.coach) + ":" + data.getMatch_info().getHome_manager_name());
        } else if (index == 2) {
            lineups = data.getAway_lineup();
            if (!TextUtils.isEmpty(data.getMatch_info().getAway_manager_name()))
                teamCoach_tv.setText(UIUtils.getString(R.string.coach) + ":" + data.getMatch_info().getAway_manager_name());
        }
        if (lineups != null && lineups.size() > 0) {
            // Keeps the runnable's index i within the five-entry margin arrays; subList returns a
            // view backed by the original list.
            if (lineups.size() > 5)
                lineups = lineups.subList(0, 5);
            coordinate_1_RL.post(runnable);
        }
    }

    @Override
    public void onDestroy() {
        // Drops a queued or rescheduled layout pass so the runnable can't run against views of a
        // destroyed fragment.
        coordinate_1_RL.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public int getViewId() {
        return R.layout.formation_data_fragment;
    }

    @Override
    protected void loadData() {

    }
}
