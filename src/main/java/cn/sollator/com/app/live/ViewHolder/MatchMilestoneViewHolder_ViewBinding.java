/*
 * Binds the recyclerView of a match milestone row holder and clears it on unbind. The lookup
 * throws when the id is missing or is not a RecyclerView, and a second unbind throws because
 * target is already null.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.kanqiulive.com.R;

public class MatchMilestoneViewHolder_ViewBinding implements Unbinder {
    private MatchMilestoneViewHolder target;

    @UiThread
    public MatchMilestoneViewHolder_ViewBinding(final MatchMilestoneViewHolder target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchMilestoneViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
    }
}
