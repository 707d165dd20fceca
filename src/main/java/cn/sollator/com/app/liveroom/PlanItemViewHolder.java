/*
 * Fills one row of a live-plan list from a PlanData item. onBind first picks a background and
 * divider from the view types at the neighbouring adapter positions. It then formats the time
 * range and shows either the two sides of a match or a free-text plan name. Finally it labels and
 * colours the action button by plan status. The constructor runs ButterKnife.bind before any
 * onBind call, since onBind writes straight into the bound view fields.
 */
package cn.sollator.com.app.liveroom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.kit.bean.MatchAthletes;
import cn.sollator.com.kit.bean.PlanData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.DateUtils;

public class PlanItemViewHolder extends CommDataViewHolder {
    Context context;
    @NonNull
    public View itemView;
    /**
     * Queried in onBind for the item count and the view types of neighbouring positions.
     */
    protected RecyclerView.Adapter adapter;
    protected int position;
    @BindView(R.id.item_LL)
    LinearLayout item_LL;
    @BindView(R.id.bottom_line)
    View bottom_line;
    @BindView(R.id.liveTime)
    TextView liveTime;
    @BindView(R.id.team1_TV)
    TextView team1_TV;
    @BindView(R.id.team1_IM)
    ImageView team1_IM;
    @BindView(R.id.iv_sport_tag)
    ImageView iv_sport_tag;
    @BindView(R.id.team2_TV)
    TextView team2_TV;
    @BindView(R.id.team2_IM)
    ImageView team2_IM;
    @BindView(R.id.gotoStartLive)
    Button gotoStartLive;
    @BindView(R.id.gotoStartLive_RL)
    RelativeLayout gotoStartLive_RL;
    @BindView(R.id.matchInfo_LL)
    LinearLayout matchInfo_LL;
    @BindView(R.id.otherLive_TV)
    TextView otherLive_TV;

    public PlanItemViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
        super(context,adapter,itemView);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        // Fills the @BindView fields by id from the row view, so a missing id fails here at
        // construction.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onViewRecycled() {

    }

    /**
     * Order matters: the status switch runs after the time text is set, so for status 4 its expiry
     * message replaces the time range.
     */
    @Override
    public void onBind(CommData data, int position) {
        //根据前后相邻item的类型(6)选择圆角背景和分割线
        if ((position == 0 || (position - 1 >= 0 && adapter.getItemViewType(position - 1) != 6))
                && (position + 1 >= adapter.getItemCount()
                || (position + 1 < adapter.getItemCount() && adapter.getItemViewType(position + 1) != 6))) {
            // Taken when no neighbour on either side is type 6 (or the row sits at an end): fully
            // rounded, no divider. Worked through view types 5,6,6,6,5: position 1 gets the
            // top-rounded background, position 2 the plain one, and position 3 falls to the last
            // branch with a rounded bottom.
            item_LL.setBackgroundResource(R.drawable.selector_common_item_corner5);
            bottom_line.setVisibility(View.GONE);
        } else if (position - 1 >= 0 && adapter.getItemViewType(position - 1) != 6) {
            // Reached when the previous type is not 6 but the next is, so this row opens a group
            // and shows its divider.
            item_LL.setBackgroundResource(R.drawable.selector_common_item_top5);
            bottom_line.setVisibility(View.VISIBLE);
        } else if (position + 1 < adapter.getItemCount() && adapter.getItemViewType(position + 1) == 6) {
            // Reached when the next row is type 6 and the previous row is type 6 or does not
            // exist.
            item_LL.setBackgroundResource(R.drawable.selector_common_item);
            bottom_line.setVisibility(View.VISIBLE);
        } else {
            // Remaining case: the previous row is type 6 and no type-6 row follows, so the group
            // closes with a rounded bottom and no divider.
            item_LL.setBackgroundResource(R.drawable.selector_common_item_bottom5);
            bottom_line.setVisibility(View.GONE);
        }
 
        // The cast has no type check, so this holder must only be bound to PlanData items or it
        // throws ClassCastException.
        PlanData planData = (PlanData) data;
        String startTime, endTime;
        // Statuses 2 and 3 use start_time/end_time and make the row and its button container
        // clickable. Every other status uses live_start_time/live_end_time and turns clicks off,
        // which also resets a recycled row. The 1000L factor keeps each multiplication in long
        // arithmetic.
        if (planData.getStatus() == 2 || planData.getStatus() == 3) {
            startTime = DateUtils.covertDateToString(planData.getStart_time() * 1000L, DateUtils.TIME_FORMAT_NORMAL_NOSS);
            endTime = DateUtils.covertDateToString(planData.getEnd_time() * 1000L, DateUtils.TIME_FORMAT_NORMAL_NOSS2);
            item_LL.setClickable(true);
            gotoStartLive_RL.setClickable(true);
        } else {
            startTime = DateUtils.covertDateToString(planData.getLive_start_time() * 1000L, DateUtils.TIME_FORMAT_NORMAL_NOSS);
            endTime = DateUtils.covertDateToString(planData.getLive_end_time() * 1000L, DateUtils.TIME_FORMAT_NORMAL_NOSS2);
            item_LL.setClickable(false);
            gotoStartLive_RL.setClickable(false);
        }

        // Both times present gives the formatted period, and only a start gives the prefixed
        // single time. A missing start clears the text even if an end exists.
        if(!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
            startTime = String.format(UIUtils.getString(R.string.live_time_period),startTime,endTime);
        }else if(!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)){
            startTime = UIUtils.getString(R.string.live_time) + startTime;
        }else {
            startTime = "";
        }
        liveTime.setText(startTime);
        // An empty plan name means a match plan: both sides' names and logos go through
        // MatchAthletes and the match block is shown. Otherwise the plan name replaces the match
        // block.
        if(TextUtils.isEmpty(planData.getPlan_name())){
            MatchAthletes.setMatchAthletes(planData.getAthletes(), planData.getTeam_type(), planData.getHome_name(), planData.getHome_logo(),
                    planData.getAway_name(), planData.getAway_logo(), team1_TV, team2_TV, team1_IM, null, team2_IM, null);
            matchInfo_LL.setVisibility(View.VISIBLE);
            otherLive_TV.setVisibility(View.GONE);
        }else {
            otherLive_TV.setVisibility(View.VISIBLE);
            otherLive_TV.setText(planData.getPlan_name());
            matchInfo_LL.setVisibility(View.GONE);
        }
        CommonUtils.setSportTag(planData.getSport_id(),iv_sport_tag,8);
        // Only the button label is set here, except that status 4 also overwrites the time text.
        // Any status outside 1–4 shows the same expired label.
        switch (planData.getStatus()) {
            case 1:
                gotoStartLive.setText(getString(R.string.matchStatus_end));
                break;
            case 2:
                gotoStartLive.setText(UIUtils.getString(R.string.goto_live));
                break;
            case 3:
                gotoStartLive.setText(UIUtils.getString(R.string.live_on_the_air));
                break;
            case 4:
                gotoStartLive.setText(UIUtils.getString(R.string.expired));
                liveTime.setText(UIUtils.getString(R.string.this_live_plan_expired));
                break;
            default:
                gotoStartLive.setText(UIUtils.getString(R.string.expired));
                break;
        }

        // Colours follow the same 2-or-3 rule as clickability. Status 2 with match_status 4
        // relabels the button and uses the blue gradient, and other status 2 or 3 rows get orange.
        // All remaining statuses get a gray background with gray22 text.
        if (planData.getStatus() == 2 || planData.getStatus() == 3) {
            if(planData.getStatus() == 2 && planData.getMatch_status() == 4){
                gotoStartLive.setText(getString(R.string.matchStatus_postpone_0));
                gotoStartLive.setBackgroundResource(R.drawable.shape_corner12_blue_gradient);
            }else {
                gotoStartLive.setBackgroundResource(R.drawable.shape_corner12_orange_gradient);
            }
            gotoStartLive.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            gotoStartLive.setBackgroundResource(R.drawable.shape_corner12_gray);
            gotoStartLive.setTextColor(context.getResources().getColor(R.color.gray22));
        }
    }

}
