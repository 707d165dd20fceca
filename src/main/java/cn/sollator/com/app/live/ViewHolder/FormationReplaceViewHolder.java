/*
 * Fills one row of a two-column player list in a live match data list: it casts the CommData to
 * FormationReplaceFormartItem and fills a left slot from getPlayer1() and a right slot from
 * getPlayer2(). First it picks the row background by looking at the adapter's view type for the
 * next position. When the sport id is "1", it blanks a shirt number of "0". ButterKnife fills the
 * view fields in the constructor, and onBind relies on them.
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
import cn.sollator.com.kit.bean.FormationReplaceFormartItem;
import cn.sollator.com.kit.bean.FormationReplaceItem;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;

public class FormationReplaceViewHolder extends CommLiveMatchDataViewHolder {

    public View itemView;
    Context context;
    /**
     * Kept so onBind can read the item count and the view type of the row below this one.
     */
    protected RecyclerView.Adapter adapter;

    @BindView(R.id.item_LL)
    LinearLayout item_LL;
    @BindView(R.id.player1_LL)
    LinearLayout player1_LL;
    @BindView(R.id.player2_LL)
    LinearLayout player2_LL;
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
    public FormationReplaceViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView, int viewType) {
        // ButterKnife.bind fills the @BindView fields from itemView; without it every view field
        // stays null and onBind fails on the first setBackgroundResource.
        super(context, adapter, itemView, viewType);
        this.context=context;
        this.itemView = itemView;
        this.adapter = adapter;
        ButterKnife.bind(this,itemView);

    }

    /**
     * Returns the view stored by the constructor.
     */
    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onBind(CommData data, int position) {
        super.onBind(data, position);

        // With 5 items, position 3 has a next row at index 4; position 4 has none because 4+1 is
        // not below 5, so it gets the bottom-rounded shape. Only a next row of view type 31 keeps
        // a plain white background.
        if(position+1 < adapter.getItemCount()) {
            //说明存在下一个
            if(adapter.getItemViewType(position+1) == 31 ){
                item_LL.setBackgroundResource(R.color.white);
            }else {
                item_LL.setBackgroundResource(R.drawable.shape_bottomcorner5_white);
            }
        }else {
            item_LL.setBackgroundResource(R.drawable.shape_bottomcorner5_white);
        }

        // The adapter must pass a FormationReplaceFormartItem here, or the cast throws
        // ClassCastException.
        FormationReplaceFormartItem data_= (FormationReplaceFormartItem)data;
        if("1".equals(data_.getSportId())){
            //0号球员问题
            if(data_.getPlayer1()!=null){
                // The blank is written into the bean itself, so this bind and every later one show
                // "-" for that number.
                if("0".equals(data_.getPlayer1().getShirt_number())){
                    data_.getPlayer1().setShirt_number("");
                }
            }

            if(data_.getPlayer2()!=null){
                if("0".equals(data_.getPlayer2().getShirt_number())){
                    data_.getPlayer2().setShirt_number("");
                }
            }
        }

        FormationReplaceItem player1=data_.getPlayer1();
        // INVISIBLE rather than GONE keeps the empty slot's space, so the other player's column
        // stays in place.
        if(player1!=null){
            player1_LL.setVisibility(View.VISIBLE);
            // TextUtils.isEmpty is true for both null and "", so either one shows "-".
            if(!TextUtils.isEmpty(player1.getShirt_number())){
                num1_TV.setText(player1.getShirt_number());
            }else {
                num1_TV.setText("-");
            }
            GlideUtil.loadCircleImage(player1.getLogo(),player1_IM,R.drawable.default_player_header);
            if(!TextUtils.isEmpty(player1.getPlayer_name())){
                player1_TV.setText(player1.getPlayer_name());
            }else {
                // A missing name shows the unknown text from resources.
                player1_TV.setText(UIUtils.getString(R.string.unknown));
            }
        }else {
            player1_LL.setVisibility(View.INVISIBLE);
        }

        FormationReplaceItem player2=data_.getPlayer2();
        // Same steps as player1, applied to the right-hand views.
        if(player2!=null){
            player2_LL.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(player2.getShirt_number())){
                num2_TV.setText(player2.getShirt_number());
            }else {
                num2_TV.setText("-");
            }
            GlideUtil.loadCircleImage(player2.getLogo(),player2_IM,R.drawable.default_player_header);
            if(!TextUtils.isEmpty(player2.getPlayer_name())){
                player2_TV.setText(player2.getPlayer_name());
            }else {
                player2_TV.setText(UIUtils.getString(R.string.unknown));
            }
        }else {
            player2_LL.setVisibility(View.INVISIBLE);
        }

    }
}
