/*
 * Has no layout of its own; afterViews hands off to the contact list through checkLogin and
 * finishes at once.
 */
package cn.brimetec.chat.kit.conversation;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.RRActivity;

/**
 * 发起会话：从通讯录选择联系人
 */
public class CreateConversationActivity extends RRActivity {
    @Override
    public int getViewId() {
        return 0;
    }

    @Override
    protected void afterViews() {
        checkLogin(getString(R.string.ContactListActivity), null);
        finish();
    }
}
