package cn.sollator.com.kit.common;

/**
 * web页 逻辑接口
 */
public interface IWebViewInterface {

    /**
     * 开启捞鱼
     */
    void fishing();

    /**
     * 设置title
     */
    void setTitle(String str);
}
