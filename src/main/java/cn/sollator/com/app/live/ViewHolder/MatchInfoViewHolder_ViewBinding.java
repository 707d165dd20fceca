/*
 * Connects MatchInfoViewHolder's @BindView fields to the views of its row layout, and clears them
 * again. The constructor looks up each id in the source view and assigns the result to the
 * matching field of the target. unbind nulls those same fields and drops the target, so each
 * instance serves one bind and one unbind.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class MatchInfoViewHolder_ViewBinding implements Unbinder
{
    private MatchInfoViewHolder target;

    @UiThread public MatchInfoViewHolder_ViewBinding(MatchInfoViewHolder target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when an id
        // is absent or holds a view of another class. A layout that lacks any of these eleven
        // views therefore fails while the holder is built, not later inside onBind.
        target.team1_IM = Utils.findRequiredViewAsType(source, R.id.team1_IM, "field 'team1_IM'",
                ImageView.class);
        target.team1_TV = Utils.findRequiredViewAsType(source, R.id.team1_TV, "field 'team1_TV'",
                TextView.class);
        target.team2_IM = Utils.findRequiredViewAsType(source, R.id.team2_IM, "field 'team2_IM'",
                ImageView.class);
        target.team2_TV = Utils.findRequiredViewAsType(source, R.id.team2_TV, "field 'team2_TV'",
                TextView.class);
        target.eventName_TV = Utils.findRequiredViewAsType(source, R.id.eventName_TV, "field 'eventName_TV'",
                TextView.class);
        target.time_TV = Utils.findRequiredViewAsType(source, R.id.time_TV, "field 'time_TV'", TextView.class);
        target.score_TV = Utils.findRequiredViewAsType(source, R.id.score_TV, "field 'score_TV'",
                TextView.class);
        target.kick_TV = Utils.findRequiredViewAsType(source, R.id.kick_TV, "field 'kick_TV'", TextView.class);
        target.status_TV = Utils.findRequiredViewAsType(source, R.id.status_TV, "field 'status_TV'",
                TextView.class);
        target.isMain1_TV = Utils.findRequiredViewAsType(source, R.id.isMain1_TV, "field 'isMain1_TV'",
                TextView.class);
        target.isMain2_TV = Utils.findRequiredViewAsType(source, R.id.isMain2_TV, "field 'isMain2_TV'",
                TextView.class);
    }

    @Override @CallSuper public void unbind()
    {
        // The target is copied to a local and this.target cleared before any field is touched. A
        // second unbind then sees null and throws "Bindings already cleared." rather than nulling
        // the fields again.
        MatchInfoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.team1_IM = null;
        target.team1_TV = null;
        target.team2_IM = null;
        target.team2_TV = null;
        target.eventName_TV = null;
        target.time_TV = null;
        target.score_TV = null;
        target.kick_TV = null;
        target.status_TV = null;
        target.isMain1_TV = null;
        target.isMain2_TV = null;
    }
}
