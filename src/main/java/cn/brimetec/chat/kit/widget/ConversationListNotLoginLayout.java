/*
 * Placeholder for the conversation list when the user is not logged in, made of a logo, a message
 * line and a login button that calls getCtrl().goToLoginActivity(). setMessage sets the text and
 * moves the logo vertically. Before afterViews has found these views, setMessage does nothing.
 */
package cn.brimetec.chat.kit.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.widgets.ViewBase;

public class ConversationListNotLoginLayout extends ViewBase implements View.OnClickListener {


    private View logo;
    private TextView message_TV;
    private View rootView;

    public ConversationListNotLoginLayout(Context context) {
        super(context);
    }

    public ConversationListNotLoginLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConversationListNotLoginLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void afterViews(View contentView) {
        contentView.findViewById(R.id.tv_goto_login).setOnClickListener(this);
        // Setting a listener makes the whole content view clickable, so taps anywhere on it are
        // consumed here. onClick ignores every id except tv_goto_login.
        contentView.setOnClickListener(this);
        rootView = contentView.findViewById(R.id.rootView);

        logo = contentView.findViewById(R.id.iv_logo_view);
        message_TV = contentView.findViewById(R.id.message_TV);
    }

    public void setMessage(String messsage, boolean hasLogo) {
        if (logo != null) {
            // The top margin is 130 with a logo and 230 without, in the units UIUtils.setMargins
            // uses. requestLayout then applies the new margin.
            UIUtils.setMargins(getActivity(), logo, 0f, hasLogo ? 130f : 230f, 0f, 0f);
            requestLayout();
        }
        if (message_TV != null) {
            message_TV.setText(messsage);
        }
    }

    @Override
    public void setBackground(Drawable drawable) {
        super.setBackground(drawable);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_goto_login) {
            getCtrl().goToLoginActivity();
        }
    }


    @Override
    public int getViewId() {
        return R.layout.view_conversation_list_empty_layout;
    }

}
