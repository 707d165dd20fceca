/*
 * Binds one device row of a screen-link list: the name, the device icon, the connected mark and
 * the status text, all driven by the item's status code. The constructor binds the row's views
 * through ButterKnife. onBind casts the CommData to ScreenDeviceItemData and sets every view on
 * each call, so a recycled row carries nothing over.
 */
package cn.sollator.com.kit.mydialogkit;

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
import cn.sollator.com.kit.bean.ScreenDeviceItemData;
import cn.sollator.com.kit.third.utils.UIUtils;

public class ScreenLinkDeviceViewHolder extends CommDataViewHolder {

    Context context;
    public View itemView;
    protected RecyclerView.Adapter adapter;

    @BindView(R.id.deviceIcon)
    ImageView deviceIcon;
    @BindView(R.id.device_TV)
    TextView device_TV;
    @BindView(R.id.connected_IV)
    ImageView connected_IV;
    @BindView(R.id.status_TV)
    TextView status_TV;
    @BindView(R.id.item_LL)
    LinearLayout item_LL;
    public ScreenLinkDeviceViewHolder(@NonNull Context context, RecyclerView.
            Adapter adapter, View itemView) {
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
        context.getResources();
        ScreenDeviceItemData itemData = (ScreenDeviceItemData) data;
        // getInfo() must be non-null here, or this line throws.
        device_TV.setText(itemData.getInfo().getName());
        // Status 2 is the only value shown with the connect icon, the 0xFFFB725B text color and
        // the connected mark; every other value gets the plain icon and 0xFF666666.
        if(itemData.getStatus() == 2){
            deviceIcon.setImageResource(R.drawable.screen_link_icon_device_connect);
            device_TV.setTextColor(0xFFFB725B);
            connected_IV.setVisibility(View.VISIBLE);
        }else {
            deviceIcon.setImageResource(R.drawable.screen_link_icon_device);
            device_TV.setTextColor(0xFF666666);
            connected_IV.setVisibility(View.GONE);
        }

        // Status text is shown only for 1 (connecting) and 3 (connect_fail). For 2 the connected
        // mark takes its place, and any other value hides it.
        if(itemData.getStatus() == 1){
            status_TV.setVisibility(View.VISIBLE);
            status_TV.setText(UIUtils.getString(R.string.connecting));
        }else  if(itemData.getStatus() == 3){
            status_TV.setVisibility(View.VISIBLE);
            status_TV.setText(UIUtils.getString(R.string.connect_fail));
        }else  {
            status_TV.setVisibility(View.GONE);
        }
    }

}
