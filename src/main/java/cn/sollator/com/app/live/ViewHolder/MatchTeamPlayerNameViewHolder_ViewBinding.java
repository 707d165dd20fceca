/*
 * Assigns MatchTeamPlayerNameViewHolder's name_TV and bottom_line from its row view, and unbind
 * nulls both fields. A second unbind throws because the target is cleared first.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class MatchTeamPlayerNameViewHolder_ViewBinding implements Unbinder
{
    private MatchTeamPlayerNameViewHolder target;

    @UiThread public MatchTeamPlayerNameViewHolder_ViewBinding(
            MatchTeamPlayerNameViewHolder target, View source)
    {
        this.target = target;

        target.name_TV = Utils.findRequiredViewAsType(source, R.id.name_TV, "field 'name_TV'",
                TextView.class);
        // bottom_line is a plain View field, so it is looked up without a type cast.
        target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
    }

    @Override @CallSuper public void unbind()
    {
        MatchTeamPlayerNameViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name_TV = null;
        target.bottom_line = null;
    }
}
