/*
 * TextView for a join-group button. It keeps no state and passes the status code to
 * CommonUtils.setAddGroupStatus, together with itself.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.sollator.com.kit.utils.CommonUtils;

/**
 * 加群按钮：1 已加入，0 加入，-1 自己
 */
public class AddGroupTextView extends AppCompatTextView {

    public AddGroupTextView(Context context) {
        super(context);
    }

    public AddGroupTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAddGroupStatus(int status) {
        CommonUtils.setAddGroupStatus(this, status);
    }
}
