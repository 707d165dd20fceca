/*
 * A ViewBase panel, inflated from view_scroll_no_login_layout, that shows a message and a button
 * that asks the controller to open the login screen. afterViews wires the clicks and caches the
 * message TextView that setMessage writes to.
 */
package cn.brimetec.chat.kit.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.ViewBase;

public class ScrollNotLoginLayout extends ViewBase implements View.OnClickListener {
    private TextView message_TV;

    public ScrollNotLoginLayout(Context context) {
        super(context);
    }

    public ScrollNotLoginLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollNotLoginLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getViewId() {
        return R.layout.view_scroll_no_login_layout;
    }

    @Override
    public void afterViews(View view) {
        view.findViewById(R.id.tv_goto_login).setOnClickListener(this);
        // The root also sends its clicks to onClick, but onClick matches only tv_goto_login, so
        // taps elsewhere on the panel do nothing.
        view.setOnClickListener(this);
        LinearLayout rootView = (LinearLayout) view.findViewById(R.id.rootView);
        rootView.setGravity(Gravity.CENTER);
        message_TV = (TextView) view.findViewById(R.id.message_TV);
    }

    public void setMessage(String msg) {
        // Before afterViews has run, the TextView is not cached yet and the message is dropped.
        if (message_TV != null) {
            message_TV.setText(msg);
        }
    }

    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_goto_login) {
            getCtrl().goToLoginActivity();
        }
    }
}
