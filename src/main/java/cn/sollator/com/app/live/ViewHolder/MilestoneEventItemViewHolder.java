/*
 * One row of a match event timeline with two mirrored sides, team1_LL and team2_LL, each with its
 * own time, texts and icons. onBind hides the dashed connector on the last row, casts the data to
 * IncidentItemData, and uses getPosition to pick side 1 or side 2, hiding the whole row for any
 * other value. setTextContent points local variables at the chosen side's views and shows only
 * that side. It then fills the time, colours, texts and shared event icon according to the numeric
 * event type. Last, it shows the side's line only if something visible was written.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.kit.bean.IncidentItemData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.SpannableStringUtils;

public class MilestoneEventItemViewHolder extends CommDataViewHolder {
    Context context;
    public View itemView;
    protected RecyclerView.Adapter adapter;
    /**
     * Single icon shared by both sides; every case of the type switch sets it, and the default
     * case clears it.
     */
    @BindView(R.id.event_IM)
    ImageView event_IM;
    /**
     * After setTextContent exactly one of team1_LL and team2_LL is visible.
     */
    @BindView(R.id.team1_LL)
    LinearLayout team1_LL;
    @BindView(R.id.team2_LL)
    LinearLayout team2_LL;
    @BindView(R.id.time1)
    TextView time1;
    @BindView(R.id.score1_TV)
    TextView score1_TV;
    @BindView(R.id.score2_TV)
    TextView score2_TV;
    @BindView(R.id.text11_TV)
    TextView text11_TV;
    @BindView(R.id.text12_TV)
    TextView text12_TV;
    @BindView(R.id.substitution11_IM)
    ImageView substitution11_IM;
    @BindView(R.id.substitution12_IM)
    ImageView substitution12_IM;
    @BindView(R.id.assist1_IM)
    ImageView assist1_IM;
    @BindView(R.id.assist2_IM)
    ImageView assist2_IM;
    @BindView(R.id.desc1_TV)
    TextView desc1_TV;
    @BindView(R.id.desc2_TV)
    TextView desc2_TV;
    @BindView(R.id.time2)
    TextView time2;
    @BindView(R.id.text21_TV)
    TextView text21_TV;
    @BindView(R.id.text22_TV)
    TextView text22_TV;
    @BindView(R.id.substitution21_IM)
    ImageView substitution21_IM;
    @BindView(R.id.substitution22_IM)
    ImageView substitution22_IM;
    @BindView(R.id.line1_LL)
    LinearLayout line1_LL;
    @BindView(R.id.line2_LL)
    LinearLayout line2_LL;
    @BindView(R.id.dashLine_V)
    View dashLine_V;

    /**
     * The fields are stored before ButterKnife.bind. The binding requires every annotated id to be
     * present in itemView.
     */
    public MilestoneEventItemViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
        super(context, adapter, itemView);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onBind(CommData data, int position) {
        super.onBind(data, position);
        // Both branches set visibility because rows are recycled. With 5 items, only position 4
        // hides the dashed line.
        if (position == adapter.getItemCount() - 1)
            dashLine_V.setVisibility(View.INVISIBLE);
        else
            dashLine_V.setVisibility(View.VISIBLE);
        // Throws ClassCastException if the adapter hands over any other CommData type.
        IncidentItemData incidentItemData = (IncidentItemData) data;
        // Position 1 fills side 1 and position 2 fills side 2. Any other value makes the row GONE
        // without touching its old content.
        if (incidentItemData.getPosition() == 1) {
            itemView.setVisibility(View.VISIBLE);
            setTextContent(1, incidentItemData);
        } else if (incidentItemData.getPosition() == 2) {
            itemView.setVisibility(View.VISIBLE);
            setTextContent(2, incidentItemData);
        } else
            itemView.setVisibility(View.GONE);
    }

    /**
     * The locals alias one side's views so the rest of the method serves both sides. All later
     * steps write only through these locals, apart from event_IM and the two team containers.
     */
    void setTextContent(int pos, IncidentItemData incidentData) {
        TextView smallScore_TV, first_TV, second_TV, time, desc_TV;
        ImageView substitution1_IM, substitution2_IM, assis_IV;
        LinearLayout line_LL;
        if (pos == 1) {
            smallScore_TV = score1_TV;
            first_TV = text11_TV;
            second_TV = text12_TV;
            substitution1_IM = substitution11_IM;
            substitution2_IM = substitution12_IM;
            time = time1;
            team1_LL.setVisibility(View.VISIBLE);
            team2_LL.setVisibility(View.GONE);
            assis_IV = assist1_IM;
            desc_TV = desc1_TV;
            line_LL = line1_LL;
        } else {
            smallScore_TV = score2_TV;
            first_TV = text21_TV;
            second_TV = text22_TV;
            substitution1_IM = substitution21_IM;
            substitution2_IM = substitution22_IM;
            time = time2;
            team2_LL.setVisibility(View.VISIBLE);
            team1_LL.setVisibility(View.GONE);
            assis_IV = assist2_IM;
            desc_TV = desc2_TV;
            line_LL = line2_LL;
        }

        // Adds a prime mark after the value, so a time of 45 shows as 45′.
        time.setText(incidentData.getTime() + "′");
        // type 9: substitution
        if (incidentData.getType() == 9) {
            // The else branch restores the grey colours and hides both icons. A recycled row that
            // last showed a substitution would otherwise keep that look.
            first_TV.setTextColor(0xFFFB725B);
            second_TV.setTextColor(0xFF4ECA78);
            substitution1_IM.setVisibility(View.VISIBLE);
            substitution2_IM.setVisibility(View.VISIBLE);
            substitution2_IM.setImageDrawable(context.getDrawable(R.drawable.arrow_down_green));
        } else {
            first_TV.setTextColor(0xFF999999);
            second_TV.setTextColor(0xFF333333);
            substitution1_IM.setVisibility(View.GONE);
            substitution2_IM.setVisibility(View.GONE);
        }

        // Hidden before the switch so that only the cases that need the description, the assist
        // icon or the score make them visible again.
        desc_TV.setVisibility(View.GONE);
        assis_IV.setVisibility(View.GONE);
        smallScore_TV.setVisibility(View.GONE);
        // The score reads home then away score; 2 and 1 give "2:1", size 12. Cases 8 and 17 use
        // scoreBuilder, and cases 1, 8, 16, 17, 29 and 30 use playerNameBuilder.
        SpannableStringUtils scoreBuilder = new SpannableStringUtils();
        scoreBuilder.addText(12, 0xFFFB725B, incidentData.getHome_score() + ":" + incidentData.getAway_score());
        SpannableStringUtils playerNameBuilder = new SpannableStringUtils();
        playerNameBuilder.addText(12, 0xFF999999, incidentData.getPlayer_name());
        switch (incidentData.getType()) {
            case 1:
                String assist = "";
                boolean isGoal = true;
                // With no assist names, second_TV shows the goal label and isGoal becomes false.
                // Otherwise the assist icon and description appear and second_TV holds an assist
                // name; when both names are present, assist2 replaces assist1.
                if (TextUtils.isEmpty(incidentData.getAssist1_name()) && TextUtils.isEmpty(incidentData.getAssist2_name())) {
                    second_TV.setText(UIUtils.getString(R.string.goal));
                    assis_IV.setVisibility(View.GONE);
                    desc_TV.setVisibility(View.GONE);
                    isGoal = false;
                } else {
                    desc_TV.setVisibility(View.VISIBLE);
                    assis_IV.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(incidentData.getAssist1_name()))
                        assist = incidentData.getAssist1_name();
                    if (!TextUtils.isEmpty(incidentData.getAssist2_name()))
                        assist = incidentData.getAssist2_name();
                    SpannableStringUtils builder = new SpannableStringUtils();
                    builder.addText(12, 0xFF999999, assist);
                    second_TV.setText(builder.toSpannableString());
                }

                // The order mirrors by side: side 1 shows "2:1" then the goal label, side 2 shows
                // the label then "2:1". The label is added only when isGoal is true, that is, when
                // an assist name exists.
                SpannableStringUtils goalBuilder = new SpannableStringUtils();
                if (pos == 1) {
                    goalBuilder.addText(12, 0xFFFB725B, incidentData.getHome_score() + ":" + incidentData.getAway_score());
                    if (isGoal) {
                        goalBuilder.addText(12, 0xFF333333, " " + UIUtils.getString(R.string.goal));
                    }
                } else if (pos == 2) {
                    if (isGoal) {
                        goalBuilder.addText(12, 0xFF333333, UIUtils.getString(R.string.goal) + " ");
                    }
                    goalBuilder.addText(12, 0xFFFB725B, incidentData.getHome_score() + ":" + incidentData.getAway_score());
                }
                smallScore_TV.setText(goalBuilder.toSpannableString());
                smallScore_TV.setVisibility(View.VISIBLE);
                first_TV.setText(playerNameBuilder.toSpannableString());
                event_IM.setImageResource(R.drawable.icon_match_goal);
                break;
            case 2:
                // String.format fills the which_number resource with getNum() turned into text.
                first_TV.setText(String.format(UIUtils.getString(R.string.which_number), incidentData.getNum() + ""));
                second_TV.setText(UIUtils.getString(R.string.corner_kick));
                event_IM.setImageResource(R.drawable.icon_match_corner_kick);
                break;
            case 3:
                first_TV.setText(incidentData.getPlayer_name());
                // The two resources are joined with a space before formatting, so the placeholder
                // for the count must lie in the joined text.
                second_TV.setText(String.format(UIUtils.getString(R.string.yellow_card) + " " + UIUtils.getString(R.string.piece_num), incidentData.getNum() + ""));
                event_IM.setImageResource(R.drawable.icon_match_yellow_card);
                break;
            case 4:
                first_TV.setText(incidentData.getPlayer_name());
                second_TV.setText(String.format(UIUtils.getString(R.string.red_card) + " " + UIUtils.getString(R.string.piece_num), incidentData.getNum() + ""));
                event_IM.setImageResource(R.drawable.icon_match_red_card);
                break;
            // Same texts and icon as case 29, except that this case also shows the score.
            case 8:
                smallScore_TV.setText(scoreBuilder.toSpannableString());
                smallScore_TV.setVisibility(View.VISIBLE);
                first_TV.setText(playerNameBuilder.toSpannableString());
                second_TV.setText(UIUtils.getString(R.string.spot_kick));
                event_IM.setImageResource(R.drawable.icon_match_penalty_kick_1);
                break;
            case 9:
                first_TV.setText(incidentData.getPlayer_name());
                second_TV.setText(incidentData.getOut_player_name());
                event_IM.setImageResource(R.drawable.icon_match_substitution);
                break;
            case 15:
                first_TV.setText(incidentData.getPlayer_name());
                second_TV.setText(UIUtils.getString(R.string.yellow_to_red));
                event_IM.setImageResource(R.drawable.icon_match_yellow_to_red_card);
                break;
            // Same as case 30: the player's name with the missed penalty label and icon, and no
            // score.
            case 16:
                first_TV.setText(playerNameBuilder.toSpannableString());
                second_TV.setText(UIUtils.getString(R.string.spot_kick_miss));
                event_IM.setImageResource(R.drawable.icon_match_penalty_kick_2);
                break;
            case 17:
                smallScore_TV.setText(scoreBuilder.toSpannableString());
                smallScore_TV.setVisibility(View.VISIBLE);
                first_TV.setText(playerNameBuilder.toSpannableString());
                second_TV.setText(UIUtils.getString(R.string.own_goal));
                event_IM.setImageResource(R.drawable.icon_match_own_goal);
                break;
            case 29:
                first_TV.setText(playerNameBuilder.toSpannableString());
                second_TV.setText(UIUtils.getString(R.string.spot_kick));
                event_IM.setImageResource(R.drawable.icon_match_penalty_kick_1);
                break;
            case 30:
                first_TV.setText(playerNameBuilder.toSpannableString());
                second_TV.setText(UIUtils.getString(R.string.spot_kick_miss));
                event_IM.setImageResource(R.drawable.icon_match_penalty_kick_2);
                break;
            // Unknown types blank both texts and the icon so nothing from an earlier bind remains.
            // The final check then hides line_LL, because the substitution icon and score are
            // hidden and first_TV is empty.
            default:
                first_TV.setText("");
                second_TV.setText("");
                event_IM.setImageDrawable(null);
                break;
        }
        // The line is shown if the substitution icon is visible, or the score or first text is
        // visible and non-empty. For example, a corner (type 2) always shows it because first_TV
        // gets the formatted number.
        if (substitution1_IM.getVisibility() == View.VISIBLE || !textIsEmpty(smallScore_TV) || !textIsEmpty(first_TV)) {
            line_LL.setVisibility(View.VISIBLE);
        } else {
            line_LL.setVisibility(View.GONE);
        }
    }

    /**
     * A view that is not VISIBLE counts as empty whatever its text. A hidden score with old text
     * therefore does not keep the line visible.
     */
    boolean textIsEmpty(TextView textView) {
        return textView.getVisibility() != View.VISIBLE || TextUtils.isEmpty(textView.getText().toString());
    }
}
