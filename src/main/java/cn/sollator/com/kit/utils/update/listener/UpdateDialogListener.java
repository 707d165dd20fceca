/*
 * Four callbacks for update choices: start the download, retry, download through a browser, or
 * cancel.
 */
package cn.sollator.com.kit.utils.update.listener;

public interface UpdateDialogListener {
    /**
     * 开始下载更新
     */
    void updateDownLoad();
    /**
     * 重新更新
     */
    void updateRetry();
    /**
     * 浏览器下载
     */
    void downFromBrowser();

    /**
     * 取消更新
     */
    void cancelUpdate();
}
