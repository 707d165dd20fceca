package cn.brimetec.chat.kit.conversation;

import cn.wildfirechat.model.UserInfo;

import java.util.Comparator;

class GroupConversationInfoFragment$2
  implements Comparator<UserInfo>
{
  final GroupConversationInfoFragment fragment;

  GroupConversationInfoFragment$2(GroupConversationInfoFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public int compare(UserInfo first, UserInfo second)
  {
    long diff = first.updateDt - second.updateDt;
    if (0L == diff) {
      return first.uid.compareToIgnoreCase(second.uid);
    }
    if (first.updateDt > second.updateDt) {
      return 1;
    }
    if (first.updateDt < second.updateDt) {
      return -1;
    }
    return 0;
  }
}
