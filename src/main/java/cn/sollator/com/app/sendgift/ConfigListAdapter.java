/*
 * Shows each config entry's name and number in a list row. When a row is tapped, it hands that
 * row's number (not its position) to the callback given at construction.
 */
package cn.sollator.com.app.sendgift;

import android.content.Context;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.sendgift.bean.ConfigList;
import cn.sollator.com.kit.base.SimpleAdapter3;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;

import java.util.List;

public class ConfigListAdapter extends SimpleAdapter3<ConfigList> {

    private SucceedCallBackListener<Integer> listener;

    public ConfigListAdapter(Context context, List<ConfigList> list, SucceedCallBackListener<Integer> listener) {
        super(context, list, R.layout.item_config_list);
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, ConfigList item, int position) {
        String name = item.getName();
        holder.setText(R.id.tv_name, name);
        int num = item.getNum();
        holder.setText(R.id.tv_number, String.valueOf(num));
        // The click reports the num captured at bind time, and a null listener makes taps do
        // nothing.
        holder.getConvertView().setOnClickListener(v -> {
            if (listener != null) {
                listener.succeedCallBack(num);
            }
        });
    }
}
