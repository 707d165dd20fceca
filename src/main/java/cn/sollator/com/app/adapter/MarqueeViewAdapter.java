/*
 * Feeds search suggestion strings to an XMarqueeView, one TextView per entry, tinted by whether it
 * runs on the main screen. Tapping an entry opens the search screen through
 * ActivityIntentInterface with that entry as its hint word.
 */
package cn.sollator.com.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.widgets.xmarqueeview.XMarqueeView;
import cn.sollator.com.kit.widgets.xmarqueeview.XMarqueeViewAdapter;

import java.util.List;

public class MarqueeViewAdapter extends XMarqueeViewAdapter<String> {
    private ActivityIntentInterface mContext;
    private int color;

    public MarqueeViewAdapter(List<String> datas, boolean isMain, ActivityIntentInterface mContext) {
        super(datas);
        this.mContext = mContext;
        // The main screen uses white at half alpha (0x80), and any other screen uses opaque grey.
        color = !isMain ? 0xFF999999 : 0x80FFFFFF;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_marqueeview, null);
    }

    @Override
    public TextView onBindView(View parent, View itemView, int position) {
        TextView view = (TextView) itemView.findViewById(R.id.marquee_tv_one);
        view.setTextColor(color);
        final String string = mDatas.get(position);
        view.setText(string);
        itemView.setOnClickListener(v -> {
            // When the entry equals the default search hint text, an empty hint word is sent, so
            // the placeholder is not treated as a real query.
            mContext.startClass(R.string.SearchActivity, IntentUtils.getHashObj("hintWord", MyApp.getMyString(R.string.search_hint).equals(string) ? "" : string));
        });
        return view;
    }
}
