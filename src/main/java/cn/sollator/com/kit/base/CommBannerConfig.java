/*
 * Holds the layout and timing settings for a banner and its slider indicator as public mutable
 * fields, and getInstance fills in the defaults.
 */
package cn.sollator.com.kit.base;

import cn.sollator.com.kit.third.utils.UIUtils;

public class CommBannerConfig {
    /**
     * 左右预留空间
     */
    public int revealWidth;
    /**
     * 页面间距
     */
    public int pageMargin;

    /**
     * 滑块间距
     */
    public int sliderGap;
    /**
     * 滑块基本宽（单位：px）
     */
    public int normalWidth;

    /**
     * 滑块选中宽（单位：px）
     */
    public int checkedWidth;

    /**
     * 滑块和图片的间距（单位：px）
     */
    public int indicatorMargin;

    /**
     * 滚动时长（单位：ms）
     */
    public int scrollDuration;

    /**
     * 获取默认实例
     * @return 返回默认配置
     */

    public static CommBannerConfig getInstance() {
        // Each call builds a new object, so a caller can change its fields without affecting other
        // banners.
        CommBannerConfig instance = new CommBannerConfig();
        // A zero reveal width leaves no space on the left and right for neighbouring pages.
        instance.revealWidth = UIUtils.dip2px(0);
        instance.pageMargin = UIUtils.dip2px(14);
        instance.sliderGap = UIUtils.dip2px(5);
        instance.normalWidth = UIUtils.dip2px(6);
        instance.checkedWidth = UIUtils.dip2px(12);
        instance.indicatorMargin = UIUtils.dip2px(5);
        // The duration is in milliseconds and is set directly, while the other fields are pixel
        // values converted from dp.
        instance.scrollDuration = 300;
        return instance;
    }

}
