/*
 * Connects the twenty-one view fields of a MatchViewHolder to views inside its item layout and
 * later clears them. The constructor runs one lookup per field against source, and
 * ButterKnife.bind in the holder finds this class through its name. After unbind every field is
 * null again, so the holder must not be bound to data afterwards.
 */
package cn.sollator.com.app.search;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class MatchViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; null marks the bindings as cleared.
     */
    private MatchViewHolder target;

    @UiThread
    public MatchViewHolder_ViewBinding(MatchViewHolder target, View source) {
        // Each lookup throws an exception naming the field when its id is missing under source or
        // the view is not of the requested class.
        this.target = target;

        target.item_LL = Utils.findRequiredViewAsType(source,R.id.item_LL, "field 'item_LL'", LinearLayout.class);
        target.team1_im = Utils.findRequiredViewAsType(source,R.id.team1_im, "field 'team1_im'", ImageView.class);
        target.team1_tv = Utils.findRequiredViewAsType(source,R.id.team1_tv, "field 'team1_tv'", TextView.class);
        target.team2_im = Utils.findRequiredViewAsType(source,R.id.team2_im, "field 'team2_im'", ImageView.class);
        target.team2_tv = Utils.findRequiredViewAsType(source,R.id.team2_tv, "field 'team2_tv'", TextView.class);
        target.remind_IB = Utils.findRequiredViewAsType(source,R.id.remind_IB, "field 'remind_IB'", ImageButton.class);
        target.score1_tv = Utils.findRequiredViewAsType(source,R.id.score1_tv, "field 'score1_tv'", TextView.class);
        target.score2_tv = Utils.findRequiredViewAsType(source,R.id.score2_tv, "field 'score2_tv'", TextView.class);
        target.liveType_icon = Utils.findRequiredViewAsType(source,R.id.liveType_icon, "field 'liveType_icon'", ImageView.class);
        target.liveType = Utils.findRequiredViewAsType(source,R.id.liveType, "field 'liveType'", TextView.class);
        target.event_TV = Utils.findRequiredViewAsType(source,R.id.event_TV, "field 'event_TV'", TextView.class);
        target.eventName = Utils.findRequiredViewAsType(source,R.id.eventName, "field 'eventName'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source,R.id.time, "field 'time'", TextView.class);
        // The field name differs from the id here: tvOvertime is found under tv_overtime, and the
        // quoted name in the message follows the field.
        target.tvOvertime = Utils.findRequiredViewAsType(source,R.id.tv_overtime, "field 'tvOvertime'", TextView.class);
        target.image_1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'image_1'", ImageView.class);
        target.image_2 = Utils.findRequiredViewAsType(source,R.id.image_2, "field 'image_2'", ImageView.class);
        target.image_3 = Utils.findRequiredViewAsType(source,R.id.image_3, "field 'image_3'", ImageView.class);
        // bottom_line is a plain View, so it is looked up without a type check.
        target.bottom_line = Utils.findRequiredView(source,R.id.bottom_line, "field 'bottom_line'");
        target.liveType_LL = Utils.findRequiredViewAsType(source,R.id.liveType_LL, "field 'liveType_LL'", LinearLayout.class);
        target.AnchorList_LL = Utils.findRequiredViewAsType(source,R.id.AnchorList_LL, "field 'AnchorList_LL'", LinearLayout.class);
        target.sportType_IV = Utils.findRequiredViewAsType(source,R.id.sportType_IV, "field 'sportType_IV'", ImageView.class);
    }

    /**
     * Any subclass overriding unbind must call this version, as CallSuper requires, so the fields
     * are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        MatchViewHolder target = this.target;
        // A second unbind finds target already null and throws, so the cleanup runs at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to its item views, in the same order
        // the constructor set them.
        target.item_LL = null;
        target.team1_im = null;
        target.team1_tv = null;
        target.team2_im = null;
        target.team2_tv = null;
        target.remind_IB = null;
        target.score1_tv = null;
        target.score2_tv = null;
        target.liveType_icon = null;
        target.liveType = null;
        target.event_TV = null;
        target.eventName = null;
        target.time = null;
        target.tvOvertime = null;
        target.image_1 = null;
        target.image_2 = null;
        target.image_3 = null;
        target.bottom_line = null;
        target.liveType_LL = null;
        target.AnchorList_LL = null;
        target.sportType_IV = null;
    }
}
