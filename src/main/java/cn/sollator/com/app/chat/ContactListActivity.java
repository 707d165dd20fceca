/*
 * Screen titled with the contacts string that places a ContactListFragment, with its quick index
 * bar shown, into the fl_content container.
 */
package cn.sollator.com.app.chat;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.contact.ContactListFragment;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.third.utils.UIUtils;

public class ContactListActivity extends RRActivity {

  @Override
  public int getViewId() {
    return R.layout.activity_contact_list;
  }

  @Override
  public void afterViews() {
    commTitle.init(UIUtils.getString(R.string.contacts));
    ContactListFragment contactListFragment = new ContactListFragment();
    contactListFragment.showQuickIndexBar(true);
    replace(R.id.fl_content, contactListFragment);

  }
}
