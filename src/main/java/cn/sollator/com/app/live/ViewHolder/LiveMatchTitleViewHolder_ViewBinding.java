/*
 * Binds the titleText view of a match title row holder and clears it on unbind. The lookup throws
 * when the layout lacks titleText or it is not a TextView, and a second unbind throws because
 * target is already null.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.kanqiulive.com.R;

public class LiveMatchTitleViewHolder_ViewBinding implements Unbinder {
    private LiveMatchTitleViewHolder target;

    @UiThread
    public LiveMatchTitleViewHolder_ViewBinding(final LiveMatchTitleViewHolder target, View source) {
        this.target = target;
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveMatchTitleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleText = null;
    }
}
