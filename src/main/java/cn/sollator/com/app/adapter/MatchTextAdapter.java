/*
 * Binds the text commentary rows of a match, each showing one MatchTextData entry, with a divider
 * on the first row only.
 */
package cn.sollator.com.app.adapter;

import android.content.Context;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.SimpleAdapter3;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.bean.MatchTextData;

import java.util.List;

/**
 * 文字直播
 */
public class MatchTextAdapter extends SimpleAdapter3<MatchTextData> {

    public MatchTextAdapter(Context context, List<MatchTextData> data) {
        super(context, data, R.layout.item_match_detail_text);
    }

    @Override
    public void convert(ViewHolder holder, MatchTextData bean, int position) {
        holder.setVisible(R.id.line_View, position == 0);
        holder.setText(R.id.tv_content, bean.getData());
    }
}
