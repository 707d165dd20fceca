/*
 * Shows one match's header card: both teams' logos and names, a competition and stage line, the
 * start time, a status label, the score and an extra line of sport-specific detail. The
 * constructor binds the views through ButterKnife. Each later onBind call from the adapter casts
 * the CommData to MatchScoreData and rewrites the bound views from it. The match status chooses
 * both the status label and whether score_TV shows the score or "VS". The sport id chooses how
 * kick_TV is filled.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.kit.bean.MatchScoreData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.DateUtils;
import cn.sollator.com.kit.utils.MSUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;

public class MatchInfoViewHolder extends CommLiveMatchDataViewHolder
{
    public View itemView;
    Context context;
    protected RecyclerView.Adapter adapter;
    @BindView(R.id.team1_IM)
    ImageView team1_IM;
    @BindView(R.id.team1_TV)
    TextView team1_TV;

    @BindView(R.id.team2_IM)
    ImageView team2_IM;
    @BindView(R.id.team2_TV)
    TextView team2_TV;

    @BindView(R.id.eventName_TV)
    TextView eventName_TV;
    @BindView(R.id.time_TV)
    TextView time_TV;
    @BindView(R.id.score_TV)
    TextView score_TV;
    @BindView(R.id.kick_TV)
    TextView kick_TV;
    @BindView(R.id.status_TV)
    TextView status_TV;
    @BindView(R.id.isMain1_TV)
    TextView isMain1_TV;
    @BindView(R.id.isMain2_TV)
    TextView isMain2_TV;


    public MatchInfoViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView,int viewType)
    {
        super(context, adapter,itemView,viewType);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        // ButterKnife.bind fills the @BindView fields through MatchInfoViewHolder_ViewBinding, and
        // it must run before onBind reads any of them or they stay null.
        ButterKnife.bind(this, itemView);
    }

    @Override public View getItemView()
    {
        return itemView;
    }

    @Override public void onBind(CommData data, int position)
    {
        super.onBind(data, position);
        // The cast throws ClassCastException if the adapter hands this holder any other CommData
        // subtype.
        MatchScoreData scoreData = (MatchScoreData) data;

        GlideUtil.loadImage(scoreData.getHome_logo(), team1_IM, R.drawable.team_portrait);
        GlideUtil.loadImage(scoreData.getAway_logo(), team2_IM, R.drawable.team_portrait);

        team1_TV.setText(scoreData.getHome_name());
        team2_TV.setText(scoreData.getAway_name());
        team1_TV.requestLayout();
        team2_TV.requestLayout();
        isMain1_TV.setVisibility(View.VISIBLE);

        // Alias "X" and stage "Y" give "X", a space, then Y wrapped in UIUtils.getSpace() on both
        // sides. With no alias the text starts with that space, and with neither value
        // eventName_TV is cleared to "".
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(scoreData.getAlias_name()))
        {
            stringBuilder.append(scoreData.getAlias_name());
        }
        if (!TextUtils.isEmpty(scoreData.getStages_name()))
        {
            stringBuilder.append(" ");
            stringBuilder.append(UIUtils.getSpace() + scoreData.getStages_name() + UIUtils.getSpace());
        }
        eventName_TV.setText(stringBuilder.toString());
        eventName_TV.requestLayout();

        // The match time is in seconds and is widened to long before the multiplication by 1000,
        // so 2,000,000,000 s becomes 2,000,000,000,000 ms instead of overflowing int.
        String timeString = DateUtils.covertDateToString(((long)scoreData.getMatch_time()) * 1000, DateUtils.SIMPLE_DATE_FORMAT);
        time_TV.setText(timeString);
        time_TV.requestLayout();

        // Status 1 is tested before MSUtils.isStart, and 4 only after MSUtils.isEnd, so those
        // helpers win for any value they also accept. A status that matches no branch leaves
        // status_TV and score_TV as an earlier bind of this reused holder set them.
        int matchStatus = scoreData.getMatch_status();
        if (matchStatus == 1)
        {
            status_TV.setText(getString(R.string.matchStatus_notStarted));
            status_TV.setTextColor(0xff999999);
            score_TV.setText("VS");
        }
        else if (MSUtils.isStart(matchStatus))
        {
            status_TV.setText(UIUtils.getString(R.string.underway));
            status_TV.setTextColor(0xfffb725b);

            setScoreText(scoreData);

        }
        else if (MSUtils.isEnd(matchStatus))
        {
            status_TV.setText(getString(R.string.matchStatus_end));
            status_TV.setTextColor(0xff999999);
            // Among ended statuses, 7 shows "VS" instead of a score.
            if (matchStatus == 7)
            {
                score_TV.setText("VS");
            }
            else
            {
                setScoreText(scoreData);
            }

        }
        else if (matchStatus == 4)
        {
            status_TV.setText(getString(R.string.matchStatus_postpone));
            status_TV.setTextColor(0xff999999);
            score_TV.setText("VS");

        }


        // A match type of 1 writes the over and kick detail, 2 writes the set number and set
        // scores, and any other type clears kick_TV so that text from a previous bind does not
        // linger. The sport id is turned into a String with + "" because getMatchType and the
        // setters take it in that form.
        if(CommonUtils.getMatchType(scoreData.getSport_id() + "") == 1)
        {
            CommonUtils.setMatchOverAndKickString(kick_TV, scoreData.getSport_id() + "",
                    matchStatus, scoreData.getOver_status(), scoreData.getHome_over_score(),  scoreData.getAway_over_score(),
                    scoreData.getKick_status(), scoreData.getHome_kick_score(), scoreData.getAway_kick_score());
        }
        else if(CommonUtils.getMatchType(scoreData.getSport_id() + "") == 2)
        {
            CommonUtils.setMatchSetNum(kick_TV, scoreData.getSport_id() + "",
                    matchStatus, scoreData.getSet_num(), scoreData.getHome_set_score(), scoreData.getAway_set_score());
        }
        else
        {
            kick_TV.setText("");
        }

        status_TV.requestLayout();
        score_TV.requestLayout();
        kick_TV.requestLayout();
    }



    /**
     * Writes "home - away", for example 2 and 1 become "2 - 1".
     */
    void setScoreText(MatchScoreData scoreData)
    {
        score_TV.setText(scoreData.getHome_score() + " - " + scoreData.getAway_score());
    }
}
