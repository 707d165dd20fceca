/*
 * Renders a tracking timeline from one LogisticsBean.DataBeanX. Each entry of its data list
 * becomes one row from item_logistics, and its state code labels the first row. Every row shows
 * the entry's text, a status label or location, and the day and time split from the entry's
 * timestamp. The connector line above the first row and the one below the last row are hidden to
 * close off the timeline. getItemCount returns 0 until a bean with a non-null data list is set.
 */
package com.android.activity.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.activity.R;
import com.android.activity.entitybean.LogisticsBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.ViewHolder> {
    /**
     * Starts as an empty DataBeanX so getItemCount can ask for its data list before real data
     * arrives, and report 0 when that list is null.
     */
    private LogisticsBean.DataBeanX shopList = new LogisticsBean.DataBeanX();
    private Context context;

    public LogisticsAdapter(Context context) {
        this.context = context;
    }

    public void setShopList(LogisticsBean.DataBeanX shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_logistics, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final LogisticsAdapter.ViewHolder holder, final int position) {
        holder.context.setText(shopList.getData().get(position).getContext());
        // the first entry shows the overall delivery state, the others their location
        if (position==0){
            // Maps the state codes "0" to "6" to fixed Chinese labels. A code outside that range
            // sets no text, so the status view keeps whatever it showed before.
            switch (shopList.getState()){
                case "0":
                    holder.status.setText("在途");
                    break;
                case "1":
                    holder.status.setText("揽件");
                    break;
                case "2":
                    holder.status.setText("疑难");
                    break;
                case "3":
                    holder.status.setText("签收");
                    break;
                case "4":
                    holder.status.setText("退签");
                    break;
                case "5":
                    holder.status.setText("派件");
                    break;
                case "6":
                    holder.status.setText("退回");
                    break;
            }
            // Hiding the top connector marks the start of the timeline.
            holder.linetop.setVisibility(View.GONE);
        }else {
            // Rows after the first show the entry's location in the same status view that the
            // first row uses for the overall state.
            holder.status.setText(shopList.getData().get(position).getLocation());
        }

        // With 5 entries, size()-1 is 4, so the bottom connector is hidden only on the row at
        // position 4.
        if (position==shopList.getData().size()-1){
            holder.linebottom.setVisibility(View.GONE);
        }
        try {
           // The timestamp must match yyyy-MM-dd HH:mm. It is parsed once for the MM-dd month text
           // and again for the HH:mm time text. Both parses read the same string, so they succeed
           // or fail together. On a failure the trace is printed and both views keep their earlier
           // text.
           String month = new SimpleDateFormat("MM-dd").format(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(shopList.getData().get(position).getTime()));
           holder.month.setText(month);
            String time = new SimpleDateFormat("HH:mm").format(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(shopList.getData().get(position).getTime()));
           holder.time.setText(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }


    public void setdeleteClick(OnClick onClick) {
        this.onClick = onClick;
    }

    private OnClick onClick;

    public interface OnClick {
        void item(int Id, boolean isOpt);
    }

    @Override
    public int getItemCount() {
        // A null data list counts as zero rows. This covers both the default bean and a bean that
        // arrives without entries.
        if (shopList.getData()==null){
            return 0;
        }
        return shopList.getData().size();
    }

    /**
     * Caches the six child views. The field named context is the TextView for the entry's text,
     * not the adapter's Context.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView month;
        public TextView time;
        public TextView linebottom;
        public TextView linetop;
        public TextView status;
        public TextView context;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            month=itemView.findViewById(R.id.month);
            time=itemView.findViewById(R.id.time);
            linebottom=itemView.findViewById(R.id.linebottom);
            linetop=itemView.findViewById(R.id.linetop);
            status=itemView.findViewById(R.id.status);
            context=itemView.findViewById(R.id.context);

        }
    }

    /**
     * Overloaded setter. Java picks it by the argument's static type: an OnIntentClick fills
     * onIntentClick, and an OnShopClick fills onshopClick.
     */
    public void setaddClick(OnIntentClick intentClick) {
        this.onIntentClick = intentClick;
    }

    public interface OnIntentClick {
        void item(int id, int num);
    }

    private OnIntentClick onIntentClick;

    public void setaddClick(OnShopClick intentClick) {
        this.onshopClick = intentClick;
    }

    private OnShopClick onshopClick;

    public interface OnShopClick {
        void item(int id);
    }
}
