/*
 * Fills one player row from a FormationInjuredItem: shirt-number badge, round photo, name,
 * position and reason text. onBind first picks the background from the adapter's next item type,
 * then casts the data. It loads the photo through GlideUtil and picks the badge image and number
 * colour by team type. Last, it maps the position code to a localized label with
 * getPlayerPosition.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.content.Context;
import android.graphics.Color;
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
import cn.sollator.com.kit.bean.FormationInjuredItem;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;

public class FormationInjuredViewHolder extends CommLiveMatchDataViewHolder {
    Context context;

    public View itemView;

    protected RecyclerView.Adapter adapter;

    @BindView(R.id.item_LL)
    LinearLayout item_LL;
    @BindView(R.id.playerNum1_IM)
    ImageView playerNum1_IM;
    @BindView(R.id.num1_TV)
    TextView num1_TV;
    @BindView(R.id.playerLogo_IM)
    ImageView playerLogo_IM;
    @BindView(R.id.name_TV)
    TextView name_TV;
    @BindView(R.id.position_TV)
    TextView position_TV;
    @BindView(R.id.injuredInfo_TV)
    TextView injuredInfo_TV;

    public FormationInjuredViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView, int viewType) {
        super(context,adapter,itemView,viewType);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;

        // ButterKnife.bind fills the seven @BindView fields through
        // FormationInjuredViewHolder_ViewBinding.
        ButterKnife.bind(this,itemView);
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onBind(CommData data, int position) {
        super.onBind(data, position);
        // rounded bottom corners unless the next row is of view type 32 or 28
        if (position + 1 < adapter.getItemCount() && (adapter.getItemViewType(position + 1) == 32 || adapter.getItemViewType(position + 1) == 28)) {
            item_LL.setBackgroundResource(R.color.white);
        } else {
            item_LL.setBackgroundResource(R.drawable.shape_bottomcorner5_white);
        }

        // The cast requires the adapter to pass this holder a FormationInjuredItem, or it throws
        // ClassCastException.
        FormationInjuredItem item = (FormationInjuredItem) data;

        GlideUtil.loadCircleImage(item.getLogo(),playerLogo_IM,R.drawable.default_player_header);

        // Team type 1 shows the first badge with white digits and type 2 the second badge with
        // dark grey digits. Any other value leaves the badge and colour from the previous bind.
        if (item.getTeamType() == 1) {
            playerNum1_IM.setImageDrawable(context.getDrawable(R.drawable.player_num_1));
            num1_TV.setTextColor(Color.WHITE);
        } else if (item.getTeamType() == 2) {
            playerNum1_IM.setImageDrawable(context.getDrawable(R.drawable.player_num_2));
            num1_TV.setTextColor(0xFF333333);
        }

        // An empty or null shirt number shows "-" instead of a blank badge.
        if (!TextUtils.isEmpty(item.getShirt_number())) {
            num1_TV.setText(item.getShirt_number());
        } else {
            num1_TV.setText("-");
        }

        // An empty or null name falls back to the localized "unknown" string.
        if (!TextUtils.isEmpty(item.getPlayer_name())) {
            name_TV.setText(item.getPlayer_name());
        } else{
            name_TV.setText(UIUtils.getString(R.string.unknown));
        }

        // The reason text is set as given, with no empty-value fallback.
        injuredInfo_TV.setText(item.getReason());

        position_TV.setText(getPlayerPosition(item.getPosition()));
    }

    /**
     * Maps the codes F, M, D and G to the localized forward, midfield, defender and goalkeeper
     * labels. Any other value, including lowercase letters, gives "-".
     */
    String getPlayerPosition(String position) {
        String result = "";
        // A switch on a null String throws NullPointerException, so null is turned into "" first
        // and reaches the default branch.
        switch (position == null ? "" : position) {
            case "F":
                result = UIUtils.getString(R.string.forward);
                break;
            case "M":
                result = UIUtils.getString(R.string.midfield);
                break;
            case "D":
                result = UIUtils.getString(R.string.defender);
                break;
            case "G":
                result = UIUtils.getString(R.string.goalkeeper);
                break;
            default:
                result = "-";
                break;
        }
        return result;
    }
}
