/*
 * Fills one substitution row: the minute with a trailing apostrophe, the player_* fields in the
 * left slot and the out_player_* fields in the right slot. The background depends on the next
 * row's view type. The team type picks the colour of the number text and the badge drawable. When
 * the sport id is "1", shirt numbers of "0" are blanked on the bean before display.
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
import cn.sollator.com.kit.bean.FormationSubstitutionItem;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;

public class FormationSubstitutionViewHolder extends CommLiveMatchDataViewHolder {

    public View itemView;
    Context context;
    protected RecyclerView.Adapter adapter;

    @BindView(R.id.item_LL)
    LinearLayout item_LL;
    @BindView(R.id.time_TV)
    TextView time_TV;
    @BindView(R.id.num1_TV)
    TextView num1_TV;
    @BindView(R.id.num2_TV)
    TextView num2_TV;
    @BindView(R.id.playerNum1_IM)
    ImageView playerNum1_IM;
    @BindView(R.id.playerNum2_IM)
    ImageView playerNum2_IM;
    @BindView(R.id.player1_IM)
    ImageView player1_IM;
    @BindView(R.id.player2_IM)
    ImageView player2_IM;
    @BindView(R.id.player1_TV)
    TextView player1_TV;
    @BindView(R.id.player2_TV)
    TextView player2_TV;


    //构造函数
    public FormationSubstitutionViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView, int viewType) {
        super(context, adapter, itemView, viewType);
        this.context=context;
        this.itemView = itemView;
        this.adapter = adapter;
        ButterKnife.bind(this,itemView);

    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onBind(CommData data, int position) {
        super.onBind(data, position);

        // The cast throws ClassCastException if the item is not a FormationSubstitutionItem.
        FormationSubstitutionItem data_=(FormationSubstitutionItem) data;

        // A next row of view type 30 or 28 keeps a plain white background; a last row or any other
        // next type gets the bottom-rounded shape, as in the replacement row.
        if(position+1 < adapter.getItemCount()) {
            //说明存在下一个
            if(adapter.getItemViewType(position+1) == 30 || adapter.getItemViewType(position+1) == 28){
                item_LL.setBackgroundResource(R.color.white);
            }else {
                item_LL.setBackgroundResource(R.drawable.shape_bottomcorner5_white);
            }
        }else {
            item_LL.setBackgroundResource(R.drawable.shape_bottomcorner5_white);
        }

        // Writes the blank back into the bean, so "0" shows as "-" below and on later binds.
        if("1".equals(data_.getSportId())){
            //0号球员问题
            if("0".equals(data_.getPlayer_shirt_number())){
                data_.setPlayer_shirt_number("");
            }
            if("0".equals(data_.getOut_player_shirt_number())){
                data_.setOut_player_shirt_number("");
            }
        }

        // A time of 67 shows as "67'".
        time_TV.setText(data_.getTime()+"'");


        // Team type 1 gives white number text (0xffffffff) with badge player_num_1, and type 2
        // gives dark grey (0xff333333) with player_num_2. For any other value both are left as set
        // by an earlier bind of this reused holder.
        if(data_.getTeamType()==1){
            num1_TV.setTextColor(0xffffffff);
            num2_TV.setTextColor(0xffffffff);
            playerNum1_IM.setImageDrawable(context.getDrawable(R.drawable.player_num_1));
            playerNum2_IM.setImageDrawable(context.getDrawable(R.drawable.player_num_1));
        }else if(data_.getTeamType()==2){
            num1_TV.setTextColor(0xff333333);
            num2_TV.setTextColor(0xff333333);
            playerNum1_IM.setImageDrawable(context.getDrawable(R.drawable.player_num_2));
            playerNum2_IM.setImageDrawable(context.getDrawable(R.drawable.player_num_2));
        }

        // Null or empty falls back to "-".
        if(!TextUtils.isEmpty(data_.getPlayer_shirt_number())){
            num1_TV.setText(data_.getPlayer_shirt_number());
        }else {
            num1_TV.setText("-");
        }
        // Both image loads pass default_player_header as the drawable argument.
        GlideUtil.loadCircleImage(data_.getPlayer_logo(),player1_IM,R.drawable.default_player_header);
        if(!TextUtils.isEmpty(data_.getPlayer_name())){
            player1_TV.setText(data_.getPlayer_name());
        }else {
            player1_TV.setText(UIUtils.getString(R.string.unknown));
        }

        // The right slot repeats the left-slot steps with the out_player_* getters.
        if(!TextUtils.isEmpty(data_.getOut_player_shirt_number())){
            num2_TV.setText(data_.getOut_player_shirt_number());
        }else {
            num2_TV.setText("-");
        }
        GlideUtil.loadCircleImage(data_.getOut_player_logo(),player2_IM,R.drawable.default_player_header);
        if(!TextUtils.isEmpty(data_.getOut_player_name())){
            player2_TV.setText(data_.getOut_player_name());
        }else {
            player2_TV.setText(UIUtils.getString(R.string.unknown));
        }
    }
}
