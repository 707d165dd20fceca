/*
 * Shows the logo and name of one or two teams in a RecyclerView row. After ButterKnife fills the
 * four views, onBind loads the first team's logo and name every time. It hides the second team's
 * views when both its logo and name are empty, and otherwise shows and fills them.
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
import cn.sollator.com.kit.bean.TeamTitleData;
import cn.sollator.com.kit.utils.glide.GlideUtil;

/*
球队标题 球队图标名称
 */
public class TeamTitleViewHolder extends CommLiveMatchDataViewHolder {
    Context context;
    public View itemView;
    protected RecyclerView.Adapter adapter;

    @BindView(R.id.team1_IM)
    ImageView team1_IM;
    @BindView(R.id.team1_TV)
    TextView team1_TV;
    @BindView(R.id.team2_IM)
    ImageView team2_IM;
    @BindView(R.id.team2_TV)
    TextView team2_TV;

    /**
     * itemType is only passed on to the superclass.
     */
    public TeamTitleViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView, int itemType) {
        super(context, adapter, itemView, itemType);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public View getItemView() {
        return this.itemView;
    }

    @Override
    public void onBind(CommData data, int position) {
        super.onBind(data, position);
        // The adapter must pass TeamTitleData here, or the cast throws.
        TeamTitleData teamTitleData=(TeamTitleData) data;
        // R.drawable.team_portrait is passed as the fallback image for GlideUtil.loadImage.
        GlideUtil.loadImage(teamTitleData.getTeamLogo1(),team1_IM,R.drawable.team_portrait);
        team1_TV.setText(teamTitleData.getTeamName1());
        // The second team is hidden only when both fields are empty. A name with no logo still
        // shows both views, and the image load gets the empty logo.
        if (TextUtils.isEmpty(teamTitleData.getTeamLogo2())
        && TextUtils.isEmpty(teamTitleData.getTeamName2())){
            // GONE rather than INVISIBLE, so the hidden views take no space in the layout.
            team2_IM.setVisibility(View.GONE);
            team2_TV.setVisibility(View.GONE);
        }
        else {
            // Set back to VISIBLE on purpose: a reused holder may still have GONE from an earlier
            // single-team row.
            team2_IM.setVisibility(View.VISIBLE);
            team2_TV.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(teamTitleData.getTeamLogo2(),team2_IM,R.drawable.team_portrait);
            team2_TV.setText(teamTitleData.getTeamName2());
        }


    }
}
