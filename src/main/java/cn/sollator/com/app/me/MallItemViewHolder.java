/*
 * Renders one shop item row in the mall list. The constructor binds the row's child views, and
 * onBind fills them from a ShopItem and picks a rounded background from the row's position. The
 * adapter passed in is asked for its item count on every bind, so first and last rows are styled
 * from the adapter's size at that moment.
 */
package cn.sollator.com.app.me;

import android.content.Context;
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
import cn.sollator.com.kit.bean.ShopItem;
import cn.sollator.com.kit.utils.glide.GlideUtil;

public class MallItemViewHolder extends CommDataViewHolder {

    @BindView(R.id.item_LL)
    LinearLayout item_LL;
    @BindView(R.id.bottom_line)
    View bottom_line;
    @BindView(R.id.goodsPic)
    ImageView goodsPic;
    @BindView(R.id.goodsName_TV)
    TextView goodsName_TV;
    @BindView(R.id.goodsDetial_TV)
    TextView goodsDetial_TV;
    @BindView(R.id.price_TV)
    TextView price_TV;
    @BindView(R.id.support_certificate_LL)
    LinearLayout support_certificate_LL;
    @BindView(R.id.support_gold_LL)
    LinearLayout support_gold_LL;

    @Override
    public View getItemView() {
        // Returns the view stored by the constructor, the same one handed to the superclass.
        return itemView;
    }

    public View itemView;
    Context context;
    protected RecyclerView.Adapter adapter;

    public MallItemViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
        super(context, adapter, itemView);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;

        // Fills the @BindView fields from itemView. It must run before any onBind, because onBind
        // reads those fields.
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void onViewRecycled() {

    }

    @Override
    public void onBind(CommData data, int pos) {
        super.onBind(data, pos);
        context.getResources();
        // The cast assumes only ShopItem data is bound to this holder; any other CommData type
        // throws ClassCastException.
        ShopItem shopItem = (ShopItem) data;
        // The single-row case must be tested first, because position 0 would also match the
        // first-row branch. With three rows, 0 gets top corners, 1 plain white, and 2 bottom
        // corners with its divider hidden.
        if (pos == 0 && pos == adapter.getItemCount() - 1) {
            item_LL.setBackgroundResource(R.drawable.shape_corner5_white);
            bottom_line.setVisibility(View.INVISIBLE);
        } else if (pos == 0) {
            item_LL.setBackgroundResource(R.drawable.shape_topcorner5_white);
            bottom_line.setVisibility(View.VISIBLE);
        } else if (pos == adapter.getItemCount() - 1) {
            item_LL.setBackgroundResource(R.drawable.shape_bottomcorner5_white);
            bottom_line.setVisibility(View.INVISIBLE);
        } else {
            item_LL.setBackgroundResource(R.color.white);
            bottom_line.setVisibility(View.VISIBLE);
        }

        GlideUtil.loadImage(shopItem.getImg(),goodsPic);
        goodsName_TV.setText(shopItem.getTitle());
        goodsDetial_TV.setText(shopItem.getIntroduction());
        // Appending an empty string turns the coin count into text; an int passed to setText would
        // be read as a string resource id.
        price_TV.setText(shopItem.getGold_num()+"");

        // Type 1 shows only the gold badge, 2 only the certificate badge and 3 both. Any other
        // value changes neither, so a recycled row keeps the badges of the item it showed before.
        if (shopItem.getType() == 1) {
            support_gold_LL.setVisibility(View.VISIBLE);
            support_certificate_LL.setVisibility(View.GONE);
        } else if (shopItem.getType() == 2) {
            support_gold_LL.setVisibility(View.GONE);
            support_certificate_LL.setVisibility(View.VISIBLE);
        } else if (shopItem.getType() == 3) {
            support_gold_LL.setVisibility(View.VISIBLE);
            support_certificate_LL.setVisibility(View.VISIBLE);
        }

    }
}
