/*
 * Extends the normal-message binding to find the personal card's image and nickname views and to
 * make the card container call gotoUser on tap. The parent binding runs first. unbind clears this
 * level's fields and listener before the parent's, and a second call throws.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.BoldTextView;

public class PersonalCardContentViewHolder_ViewBinding extends NormalMessageContentViewHolder_ViewBinding {
    private PersonalCardContentViewHolder target;

    /**
     * The container is kept only so unbind can remove its listener; the target has no field for
     * it.
     */
    private View llPersonalContentView;

    @UiThread
    public PersonalCardContentViewHolder_ViewBinding(final PersonalCardContentViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.contentPersonalCard = Utils.findRequiredViewAsType(source, R.id.content_personal_card, "field 'contentPersonalCard'", ImageView.class);
        target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", ImageView.class);
        // The lookup fails if the layout's nickname view is not a BoldTextView.
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", BoldTextView.class);
        View view;
        // This view backs only a method binding, so it is looked up without a cast.
        view = Utils.findRequiredView(source, R.id.ll_personal_content, "method 'gotoUser'");
        llPersonalContentView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoUser();
            }
        });
    }

    @Override
    public void unbind() {
        PersonalCardContentViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.contentPersonalCard = null;
        target.ivUserPhoto = null;
        target.tvNickName = null;

        // The listener is removed because it captures the target, which would otherwise stay
        // reachable from the view.
        llPersonalContentView.setOnClickListener(null);
        llPersonalContentView = null;

        super.unbind();
    }
}
