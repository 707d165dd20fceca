package cn.brimetec.chat.kit.conversation;

class GroupConversationInfoFragment$6
  implements Runnable
{
  final GroupConversationInfoFragment fragment;

  GroupConversationInfoFragment$6(GroupConversationInfoFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void run()
  {
    this.fragment.closeDialog();
  }
}
