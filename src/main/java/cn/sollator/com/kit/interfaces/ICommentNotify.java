/*
 * Callbacks that take an item position to open its detail, check its user or list its comments.
 */
package cn.sollator.com.kit.interfaces;

public interface ICommentNotify {
    void goToDetail(int position);

    void checkUser(int position);

    void commentList(int position);
}
