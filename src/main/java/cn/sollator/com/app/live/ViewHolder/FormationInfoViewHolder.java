/*
 * Fills a match lineup row with the referee, both team names, formations and coaches, then places
 * up to ten player markers for each side on two pitch areas. onBind writes the text fields at
 * once. The markers are placed inside posted runnables, because their positions depend on measured
 * pixel sizes. Home markers are offset from the top-left of coordinate_1_RL and away markers from
 * the bottom-right of coordinate_2_RL. Both use percentage coordinates from the lineup data.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.kit.bean.FormationData;
import cn.sollator.com.kit.bean.FormationLineup;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.widgets.PlayerItemView;

import java.util.List;

public class FormationInfoViewHolder extends CommLiveMatchDataViewHolder {
    Context context;

    public View itemView;

    protected RecyclerView.Adapter adapter;

    @BindView(R.id.referee_tv)
    TextView referee_tv;
    @BindView(R.id.teamName1_tv)
    TextView teamName1_tv;
    @BindView(R.id.teamName2_tv)
    TextView teamName2_tv;
    @BindView(R.id.teamFormation1_tv)
    TextView teamFormation1_tv;
    @BindView(R.id.teamFormation2_tv)
    TextView teamFormation2_tv;
    @BindView(R.id.teamCoach1_tv)
    TextView teamCoach1_tv;
    @BindView(R.id.teamCoach2_tv)
    TextView teamCoach2_tv;

    @BindView(R.id.coordinate_LL)
    LinearLayout coordinate_LL;
    @BindView(R.id.coordinate_1_RL)
    RelativeLayout coordinate_1_RL;
    @BindView(R.id.coordinate_2_RL)
    RelativeLayout coordinate_2_RL;

    /**
     * Marker size in pixels, converted from 57 by 62 dp using UIUtils.dip2px.
     */
    int playerItem_w,playerItem_h;

    public FormationInfoViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView, int viewType) {
        super(context,adapter,itemView,viewType);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;

        // ButterKnife.bind fills the @BindView fields through FormationInfoViewHolder_ViewBinding,
        // and they are null before this line.
        ButterKnife.bind(this,itemView);

        playerItem_w = UIUtils.dip2px(57);
        playerItem_h = UIUtils.dip2px(62);
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onBind(CommData data, int position) {
        super.onBind(data, position);
        // The cast requires the adapter to hand this holder FormationData; any other CommData
        // subtype throws ClassCastException.
        FormationData formationData = (FormationData) data;

        // The whole referee line is hidden when no name is given, so a bare label never shows.
        if (!TextUtils.isEmpty(formationData.getMatch_info().getReferee_name())) {
            referee_tv.setText(UIUtils.getString(R.string.chief_umpire) + ":" + formationData.getMatch_info().getReferee_name());
            referee_tv.setVisibility(View.VISIBLE);
        } else {
            referee_tv.setVisibility(View.GONE);
        }

        // Name and formation are written together only when a formation exists; otherwise both
        // text views keep their current text.
        if (!TextUtils.isEmpty(formationData.getMatch_info().getHome_formation())) {
            teamName1_tv.setText(formationData.getMatch_info().getHome_name());
            teamFormation1_tv.setText(formationData.getMatch_info().getHome_formation());
        }
        if (!TextUtils.isEmpty(formationData.getMatch_info().getAway_formation())) {
            teamName2_tv.setText(formationData.getMatch_info().getAway_name());
            teamFormation2_tv.setText(formationData.getMatch_info().getAway_formation());
        }

        // Each coach label is the localized prefix, a colon and the name, and it is skipped when
        // the name is empty.
        if (!TextUtils.isEmpty(formationData.getMatch_info().getHome_manager_name())) {
            teamCoach1_tv.setText(UIUtils.getString(R.string.chief_coach) + ":" + formationData.getMatch_info().getHome_manager_name());
        }
        if (!TextUtils.isEmpty(formationData.getMatch_info().getAway_manager_name())) {
            teamCoach2_tv.setText(UIUtils.getString(R.string.chief_coach) + ":" + formationData.getMatch_info().getAway_manager_name());
        }

        final List<FormationLineup> formationLineupList_1 = formationData.getHome_lineup();
        final List<FormationLineup> formationLineupList_2 = formationData.getAway_lineup();

        // Caps each lineup at ten entries. subList returns a view backed by the original list, not
        // a copy, and lists of ten or fewer are used unchanged.
        final List<FormationLineup> finalLineups_1 = formationLineupList_1.size() > 10 ? formationLineupList_1.subList(0, 10) : formationLineupList_1;
        final List<FormationLineup> finalLineups_2 = formationLineupList_2.size() > 10 ? formationLineupList_2.subList(0, 10) : formationLineupList_2;

        // Posting defers the work until the row has been laid out, so getMeasuredHeight returns
        // the real height instead of zero.
        itemView.post(new Runnable() {
            @Override
            public void run() {
                itemView.getMeasuredWidth();
                int item_view_h = itemView.getMeasuredHeight();

                int playerItem_w = UIUtils.dip2px(57);
                int playerItem_h = UIUtils.dip2px(62);

                // Stretches the pitch container to the row's full height before either half is
                // read.
                coordinate_LL.getLayoutParams().height = item_view_h;
                coordinate_LL.requestLayout();

                // team1
                coordinate_1_RL.post(new Runnable() {
                    @Override
                    public void run() {
                        // Each half is posted again, so its width and height are read when this
                        // inner runnable runs, after the container resize has been requested.
                        int coordinate1_w = coordinate_1_RL.getMeasuredWidth();
                        int coordinate1_h = coordinate_1_RL.getMeasuredHeight();

                        // When the half already holds five markers and the new lineup also has
                        // five players, the existing markers are updated in place by index. Any
                        // other pair of counts clears the half and rebuilds every marker.
                        if (coordinate_1_RL.getChildCount() == 5 && finalLineups_1.size() == 5) {
                            for (int i=0;i<coordinate_1_RL.getChildCount();i++) {
                                PlayerItemView playerItemView = (PlayerItemView) coordinate_1_RL.getChildAt(i);
                                playerItemView.setValue(finalLineups_1.get(i),1,1);
                            }
                        } else {
                            coordinate_1_RL.removeAllViews();

                            for (FormationLineup formationLineup : finalLineups_1) {
                                PlayerItemView playerItemView = new PlayerItemView(context);
                                // A shirt number of "0" is blanked on the lineup object itself, so
                                // the change stays in the data, not just on screen.
                                if ("0".equals(formationLineup.getShirt_number()))
                                    formationLineup.setShirt_number("");
                                playerItemView.setValue(formationLineup,1,1);

                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(playerItem_w,playerItem_h);
                                // Coordinates are percentages of the half's width and height, and
                                // half the marker size is subtracted to centre the marker on that
                                // point. Example: width 300 px, x 50, marker 171 px wide gives
                                // round(300 × 0.5) − 171/2 = 150 − 85 = 65 px.
                                int leftMargin = Math.round(coordinate1_w * (formationLineup.getX_coordinate() / 100f)) - (playerItem_w / 2);
                                int topMargin = Math.round(coordinate1_h * (formationLineup.getY_coordinate() / 100f)) - (playerItem_h / 2);
                                layoutParams.setMargins(leftMargin,topMargin,0,0);
                                coordinate_1_RL.addView(playerItemView,layoutParams);
                            }
                        }
                    }
                });

                // team2, positioned from the bottom-right corner
                coordinate_2_RL.post(new Runnable() {
                    @Override
                    public void run() {
                        int coordinate2_w = coordinate_2_RL.getMeasuredWidth();
                        int coordinate2_h = coordinate_2_RL.getMeasuredHeight();

                        // Same reuse rule as the home side, but 2 is passed as the second setValue
                        // argument instead of 1.
                        if (coordinate_2_RL.getChildCount() == 5 && finalLineups_2.size() == 5) {
                            for (int i=0;i<coordinate_2_RL.getChildCount();i++) {
                                PlayerItemView playerItemView = (PlayerItemView) coordinate_2_RL.getChildAt(i);
                                playerItemView.setValue(finalLineups_2.get(i),2,1);
                            }
                        } else {
                            coordinate_2_RL.removeAllViews();

                            for (FormationLineup formationLineup : finalLineups_2) {
                                PlayerItemView playerItemView = new PlayerItemView(context);
                                playerItemView.setValue(formationLineup,2,1);

                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(playerItem_w,playerItem_h);
                                // The percentage formula is the same as for the home side, but the
                                // values are used as right and bottom margins below.
                                int leftMargin = Math.round(coordinate2_w * (formationLineup.getX_coordinate() / 100f)) - (playerItem_w / 2);
                                int topMargin = Math.round(coordinate2_h * (formationLineup.getY_coordinate() / 100f)) - (playerItem_h / 2);
                                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                // With parent bottom and right alignment, x counts leftward from
                                // the right edge and y upward from the bottom. Example: width 300
                                // px, x 80, marker 171 px gives 240 − 85 = 155 px in from the
                                // right edge.
                                layoutParams.setMargins(0,0,leftMargin,topMargin);
                                coordinate_2_RL.addView(playerItemView,layoutParams);
                            }
                        }
                    }
                });
            }
        });
    }
}
