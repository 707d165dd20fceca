/*
 * Binds each CustomerInfo to a row of the customer-service contact list, choosing one of two
 * display modes from getType(). Type 1 rows show the portrait through the holder's circle-image
 * helper, the user's nickname and a contact-service label. Any other type loads the portrait with
 * GlideUtil, shows the contact value as the name and gives the button a copy label. Only taps on
 * the tv_contact button reach the listener, together with the row position.
 */
package cn.sollator.com.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.SimpleAdapter3;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.bean.CustomerInfo;
import cn.sollator.com.kit.interfaces.OnItemClickListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;

import java.util.List;

public class ContactCustomerServiceAdapter extends SimpleAdapter3<CustomerInfo> {

    public ContactCustomerServiceAdapter(Context context, List<CustomerInfo> data, OnItemClickListener listener) {
        super(context, data, R.layout.adapter_contact_customer_service,listener);
    }

    @Override
    public void convert(ViewHolder holder, CustomerInfo V3TIMUserFullInfo, int position) {
        // The type is tested here for the image and again below for the texts, so both checks must
        // be changed together.
        if(V3TIMUserFullInfo.getType() == 1) {
            holder.setCircleImageView(R.id.iv_photo,V3TIMUserFullInfo.getPortrait());
        } else {
            ImageView imageView = (ImageView) holder.getView(R.id.iv_photo);
            GlideUtil.loadCircleImage(V3TIMUserFullInfo.getPortrait(),imageView,R.color.no_color);
        }

        // The listener is the one handed to the constructor; position is the value captured when
        // the row was bound.
        holder.setOnClickListener(R.id.tv_contact,view -> {
            if (listener != null) {
                listener.onItemClick(view, position);
            }
        });

        if(V3TIMUserFullInfo.getType() == 1) {
            holder.setText(R.id.tv_name,V3TIMUserFullInfo.getUser_nickname());
            holder.setText(R.id.tv_contact, UIUtils.getString(R.string.contact_customer_service2));
        } else {
            holder.setText(R.id.tv_name,V3TIMUserFullInfo.getContact());
            holder.setText(R.id.tv_contact, UIUtils.getString(R.string.copy));
        }
    }
}
