/*
 * Lists recommended shops, one row per RecommendShopListEntity.DataBean, inflated from
 * recommend_shop_list_item. Each row shows the shop image, the store name and up to three goods
 * thumbnails, plus the jindian_recomshoplist view. Tapping a thumbnail starts
 * CommodityDetailsActivity with that item's goods id as gid and the shop's shop_id. Tapping
 * jindian_recomshoplist starts ShopdetailActivity with shop_id as a string. All navigation goes
 * through the Context passed to the constructor, so that Context has to be able to start
 * activities.
 */
package com.android.activity.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.activity.R;
import com.android.activity.framework.module.commodity.activity.CommodityDetailsActivity;
import com.android.activity.framework.module.home.entity.RecommendShopListEntity;
import com.android.activity.updata.activity.ShopdetailActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class RecommendShopListAdapter extends RecyclerView.Adapter<RecommendShopListAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before setShopList. It then holds the caller's list
     * itself, which click listeners read at tap time.
     */
    private List<RecommendShopListEntity.DataBean> shopList = new ArrayList<>();
    private Context context;

    public RecommendShopListAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(List<RecommendShopListEntity.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.recommend_shop_list_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecommendShopListAdapter.ViewHolder holder, final int position) {
        // The shop image path is joined to a fixed site prefix with a slash between them.
        holder.image_recomshoplist.setImageURI("http://www.shopmall.example/"+shopList.get(position).getImg());
        // All three thumbnail slots are cleared and their listeners removed first, because a
        // recycled holder may still show another shop's goods. Without this, a shop with fewer
        // goods would show stale thumbnails that open the wrong item.
        holder.recommendshoplist_ivone.setImageURI((String) null);
        holder.recommendshoplist_ivone.setOnClickListener(null);
        holder.recommendshoplist_ivtwo.setImageURI((String) null);
        holder.recommendshoplist_ivtwo.setOnClickListener(null);
        holder.recommendshoplist_ivthree.setImageURI((String) null);
        holder.recommendshoplist_ivthree.setOnClickListener(null);
        // A null goods list leaves all three slots empty. Otherwise slot n is filled only when the
        // list has at least n items, so two goods fill slots one and two and leave the third
        // cleared.
        if (shopList.get(position).getGoods_list() != null) {
            if (shopList.get(position).getGoods_list().size() >= 1) {
                holder.recommendshoplist_ivone.setImageURI("http://www.shopmall.example/" + shopList.get(position).getGoods_list().get(0).getGoods_images_thumb());
                // The listener reads shopList and the captured position when tapped, not at bind
                // time. If setShopList replaced the list in between, the lookup goes to the new
                // list.
                holder.recommendshoplist_ivone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, CommodityDetailsActivity.class); // 跳转到详页
                        // gid comes from the same goods item whose thumbnail was tapped. shop_id
                        // is passed with whatever type getShop_id returns.
                        intent.putExtra("gid", shopList.get(position).getGoods_list().get(0).getGoods_id());
                        intent.putExtra("shop_id", shopList.get(position).getShop_id());
                        context.startActivity(intent);
                    }
                });
            }
            // Same as the first slot but for the second goods item, index 1.
            if (shopList.get(position).getGoods_list().size() >= 2) {
                holder.recommendshoplist_ivtwo.setImageURI("http://www.shopmall.example/" + shopList.get(position).getGoods_list().get(1).getGoods_images_thumb());
                holder.recommendshoplist_ivtwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                         Intent intent = new Intent(context, CommodityDetailsActivity.class); // 跳转到详页
                        intent.putExtra("gid", shopList.get(position).getGoods_list().get(1).getGoods_id());
                        intent.putExtra("shop_id", shopList.get(position).getShop_id());
                        context.startActivity(intent);
                    }
                });
            }
            // Same again for the third goods item, index 2. Any goods beyond the third are never
            // shown.
            if (shopList.get(position).getGoods_list().size() >= 3) {
                holder.recommendshoplist_ivthree.setImageURI("http://www.shopmall.example/" + shopList.get(position).getGoods_list().get(2).getGoods_images_thumb());
                holder.recommendshoplist_ivthree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, CommodityDetailsActivity.class); // 跳转到详页
                        intent.putExtra("gid", shopList.get(position).getGoods_list().get(2).getGoods_id());
                        intent.putExtra("shop_id", shopList.get(position).getShop_id());
                        context.startActivity(intent);
                    }
                });
            }
        }
        holder.title_recomshoplist.setText(shopList.get(position).getStore_name());
        // The description shows the store name too, turned into a String by concatenating with "".
        holder.desc_recomshoplist.setText(""+shopList.get(position).getStore_name());


        // This listener is replaced on every bind, so it always opens the shop currently bound to
        // the holder.
        holder.jindian_recomshoplist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(context, ShopdetailActivity.class);
                    // Appending "" sends shop_id as a String extra here. The thumbnail taps pass
                    // getShop_id unchanged.
                    intent.putExtra("shop_id", shopList.get(position).getShop_id() + "");
                    context.startActivity(intent);
            }
        });
    }

    public void setdeleteClick(OnClick  onClick){
            this.onClick=onClick;
    }

    private OnClick onClick;

    public interface OnClick {
        void item(int Id, boolean isOpt);
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    /**
     * Holds the shop image, title, description, the jindian_recomshoplist view and three thumbnail
     * slots, filled in goods-list order.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView image_recomshoplist;
        public TextView title_recomshoplist;
        public TextView desc_recomshoplist;
        public TextView jindian_recomshoplist;
        public SimpleDraweeView recommendshoplist_ivone;
        public SimpleDraweeView recommendshoplist_ivtwo;
        public SimpleDraweeView recommendshoplist_ivthree;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image_recomshoplist=itemView.findViewById(R.id.image_recomshoplist);
            title_recomshoplist=itemView.findViewById(R.id.title_recomshoplist);
            desc_recomshoplist=itemView.findViewById(R.id.desc_recomshoplist);
            jindian_recomshoplist=itemView.findViewById(R.id.jindian_recomshoplist);
            recommendshoplist_ivone=itemView.findViewById(R.id.recommendshoplist_ivone);
            recommendshoplist_ivtwo=itemView.findViewById(R.id.recommendshoplist_ivtwo);
            recommendshoplist_ivthree=itemView.findViewById(R.id.recommendshoplist_ivthree);

        }
    }
    /**
     * Overloaded setter chosen by the argument's static type. Passing an OnShopClick selects the
     * overload below, which fills onshopClick.
     */
    public void setaddClick(RecommendShopListAdapter.OnIntentClick intentClick){
        this.onIntentClick=intentClick;
    }

    public interface OnIntentClick {
        void item(int id, int num);
    }

    private RecommendShopListAdapter.OnIntentClick onIntentClick;

    public void setaddClick(RecommendShopListAdapter.OnShopClick intentClick){
        this.onshopClick=intentClick;
    }

    private RecommendShopListAdapter.OnShopClick onshopClick;

    public interface OnShopClick {
        void  item(int id);
    }
}
