/*
 * Declares the two network operations: bet address and update content lookups.
 */
package cn.sollator.com.app.net.api;

public interface CommApi {

    //获取投注地址
    void getBetUrl();

    //获取更新内容
    void getUpdate();
}
