/*
 * Binds the notification text view of a RecallMessageContentViewHolderSimple after the parent
 * binding has run. unbind clears it and then defers to the parent, and it throws if called twice.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class RecallMessageContentViewHolderSimple_ViewBinding extends SimpleNotificationMessageContentViewHolder_ViewBinding {
    private RecallMessageContentViewHolderSimple target;

    @UiThread
    public RecallMessageContentViewHolderSimple_ViewBinding(RecallMessageContentViewHolderSimple target, View source) {
        super(target, source);

        this.target = target;

        target.notificationTextView = Utils.findRequiredViewAsType(source, R.id.notificationTextView, "field 'notificationTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        RecallMessageContentViewHolderSimple target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // This field is nulled before super.unbind(), matching the subclass-first order of the
        // other bindings.
        target.notificationTextView = null;

        super.unbind();
    }
}
