/*
 * Callbacks from the group-manager list; two take the clicked row's position.
 */
package cn.brimetec.chat.kit.interfaces;

/**
 * 群管理员列表的操作
 */
public interface ISetGroupListInterface {
    void addManage();

    void checkUser(String uid, int position);

    void clickOpenView(int position);
}
