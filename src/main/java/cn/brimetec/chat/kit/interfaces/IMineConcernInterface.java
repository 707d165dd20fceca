/*
 * Callbacks that a list row raises; both carry the row position.
 */
package cn.brimetec.chat.kit.interfaces;

/**
 * 列表条目的操作：关注/加群 与 查看
 */
public interface IMineConcernInterface {
    void deleteConcern(int position, int status);

    void checkUser(int position, String id, int type);
}
