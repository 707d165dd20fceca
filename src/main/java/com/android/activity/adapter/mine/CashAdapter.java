/*
 * Lists a shop's cash withdrawal records, each showing a masked account label, the ￥ amount and
 * the time it was added. For account_type 1 the account string is shortened to its first two
 * characters, "****", then characters 6 to 9. setShopList replaces the list and rebinds it.
 * Tapping a row opens CashdetailActivitytNew with the record's shop id and cash id as strings.
 */
package com.android.activity.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.activity.R;
import com.android.activity.entitybean.GetCashListBean;
import com.android.activity.uiview.mine.myshop.CashdetailActivitytNew;

import java.util.ArrayList;
import java.util.List;

public class CashAdapter extends RecyclerView.Adapter<CashAdapter.ViewHolder> {
    private Context context;
    private boolean isdel=false;
    /**
     * Starts empty so getItemCount returns 0 until setShopList is called.
     */
    private List<GetCashListBean.DataBean> shopList=new ArrayList<>();

    public CashAdapter(Context context){
        this.context=context;
    }

    public void setShopList(List<GetCashListBean.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cash, parent,false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Only account type 1 gets a label; it is prefixed with the "withdraw to" text.
        if(shopList.get(position).getAccount_type()==1){
            String account=shopList.get(position).getAccount();
            // Math.min clamps every index to the account's length, so short accounts do not throw:
            // "abcdefghijkl" gives "ab****ghij", while "abc" gives "ab****", because
            // substring(3,3) is empty.
            holder.name.setText("提现 - 到支付宝"+account.substring(0, Math.min(2, account.length()))+"****"+account.substring(Math.min(6, account.length()), Math.min(10, account.length())));
        }else{
            // Cleared explicitly so a recycled row does not keep the label from a type 1 record.
            holder.name.setText("");
        }
        // The amount is shown as given, after a ￥ sign, e.g. 100 becomes "￥100".
        holder.money.setText("￥"+shopList.get(position).getMoney());
        holder.time.setText(shopList.get(position).getAdd_time());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, CashdetailActivitytNew.class);
                // The detail screen gets "shop_id" and "cash_id" as Strings, because each is
                // appended to "".
                intent.putExtra("shop_id",""+shopList.get(position).getShop_id());
                intent.putExtra("cash_id",""+shopList.get(position).getCash_id());
                context.startActivity(intent);
            }
        });
    }

    public boolean isIsdel() {
        return isdel;
    }

    public void setIsdel(boolean isdel) {
        this.isdel = isdel;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    /**
     * Looks up the three text views once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name,money,time;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name=(TextView) itemView.findViewById(R.id.name);
            money=(TextView) itemView.findViewById(R.id.money);
            time=(TextView) itemView.findViewById(R.id.time);
        }
    }

    private OnClick ondelClick;
    public void setdeleteClick(OnClick adapterDeleteClick) {
        this.ondelClick = adapterDeleteClick;
    } //删除接口

    /**
     * Callback type that takes the adapter position of a record row.
     */
    public interface OnClick {
        void item(int position);
    }

    private OneditClick oneditClick;
    public void seteditClick(OneditClick adapterDeleteClick) {
        this.oneditClick = adapterDeleteClick;
    } //编辑接口

    public interface OneditClick {
        void item(int position);
    }

    private OnIntentClick onIntentClick;
    public void setaddClick(OnIntentClick adapterDeleteClick) {
        this.onIntentClick = adapterDeleteClick;
    } //添加接口

    public interface OnIntentClick {
        void item(int position);
    }
}
