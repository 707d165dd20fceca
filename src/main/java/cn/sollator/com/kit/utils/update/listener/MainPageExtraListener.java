package cn.sollator.com.kit.utils.update.listener;

/**
 * From API 26 the user must allow unknown-source installs before the package installs.
 */
public interface MainPageExtraListener {
    /**
     * 支持 Api 26 及以上手机
     * 授权给应用安装权限
     */
    void applyAndroidOInstall();
}
