/*
 * Shows the events of one sport. It reads the sport name and id passed to it, titles the page with
 * the name, and hosts an EventsFragment for that sport in its frame layout. A search button opens
 * the search screen for the same sport id.
 */
package cn.sollator.com.app.matchs;

import android.os.Bundle;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.base.IntentUtils;

public class EventListActivity extends RRActivity {
    @BindView(R.id.eventSearch_IB)
    ImageButton eventSearch_IB;

    @Override
    public void afterViews() {
        String sport_name = getStringParam("sport_name");
        String sport_id = getStringParam("sport_id");
        commTitle.init(sport_name);
        EventsFragment eventFragment = new EventsFragment();
        Bundle bundle = new Bundle();
        // The fragment gets type 3 through its arguments, while the name and id are set on its
        // fields directly before it is added.
        bundle.putInt("type", 3);
        eventFragment.setArguments(bundle);
        eventFragment.eventName = sport_name;
        eventFragment.eventId = sport_id;
        replace(R.id.frameLayout,eventFragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and onPause pass the same page name string, so the start and end calls match.
        onPageStart("全部频道列表");
    }

    @Override
    public void onPause() {
        super.onPause();
        onPageEnd("全部频道列表");
    }

    @OnClick({R.id.eventSearch_IB})
    void eventSearch_IB(){
        startClass(R.string.SearchEventActivity, IntentUtils.getHashObj(new String[]{"sport_id",getStringParam("sport_id")}));
    }

    @Override
    public int getViewId() {
        return R.layout.fragment_event_list_activity;
    }
}
