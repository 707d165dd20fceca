package cn.brimetec.chat.kit.interfaces;

/**
 * 找好友/找群 页头：搜索 与 通讯录
 */
public interface IFindFriendsInterface extends IMineConcernInterface {
    void searchUser();

    void gotoContact();
}
