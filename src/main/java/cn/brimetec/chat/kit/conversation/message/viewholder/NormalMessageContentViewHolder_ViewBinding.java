/*
 * Binds the views of a NormalMessageContentViewHolder from an inflated item layout and wires its
 * retry click, in ButterKnife's binding pattern. The constructor lets the parent binding fill
 * inherited fields first, then looks up each required view by id and attaches a debouncing
 * listener on the error layout that calls onRetryClick. unbind undoes this in reverse: it clears
 * this level's fields and the listener, then delegates to the parent. It works only once per
 * binding.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class NormalMessageContentViewHolder_ViewBinding extends MessageContentViewHolder_ViewBinding {
    private NormalMessageContentViewHolder target;

    /**
     * The error layout is held here as well as on the target, so unbind can still detach its
     * listener after the target's fields are nulled.
     */
    private View errorLinearLayoutView;

    @UiThread
    public NormalMessageContentViewHolder_ViewBinding(final NormalMessageContentViewHolder target, View source) {
        // The parent binding runs first, so inherited fields are set before this subclass's views
        // are looked up.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the layout lacks this id
        // or the view has another type.
        target.portraitImageView = Utils.findRequiredViewAsType(source, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
        View view;
        // One lookup serves both a field and a click method, which is why the description names
        // both.
        view = Utils.findRequiredView(source, R.id.errorLinearLayout, "field 'errorLinearLayout' and method 'onRetryClick'");
        target.errorLinearLayout = Utils.castView(view, R.id.errorLinearLayout, "field 'errorLinearLayout'", LinearLayout.class);
        errorLinearLayoutView = view;
        // The debouncing listener ignores further clicks until its posted re-enable runs, so a
        // quick double tap triggers a single retry.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRetryClick(v);
            }
        });
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.sendMessageFail = Utils.findRequiredViewAsType(source, R.id.send_message_fail, "field 'sendMessageFail'", TextView.class);
        target.redPackMessageFail = Utils.findRequiredViewAsType(source, R.id.red_pack_message_fail, "field 'redPackMessageFail'", TextView.class);
    }

    @Override
    public void unbind() {
        NormalMessageContentViewHolder target = this.target;
        // A second unbind call fails here because the first one nulled target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.portraitImageView = null;
        target.errorLinearLayout = null;
        target.nameTextView = null;
        target.progressBar = null;
        target.sendMessageFail = null;
        target.redPackMessageFail = null;

        errorLinearLayoutView.setOnClickListener(null);
        errorLinearLayoutView = null;

        // The parent unbind runs last, after this subclass has released its own views.
        super.unbind();
    }
}
