package cn.sollator.com.kit.utils.update.listener;

/**
 * android进度条的监听
 */
public interface OnProgressBarListener {
    /**
     * @param progress 当前现在的进度
     * @param total    总共的进度
     */
    void onProgressChange(int progress, int total);
}
