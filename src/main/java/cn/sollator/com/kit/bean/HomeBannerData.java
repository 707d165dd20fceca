/*
 * Read-only image, URL and color strings for one banner entry, each null unless filled.
 */
package cn.sollator.com.kit.bean;

public class HomeBannerData {
    private String img;
    private String url;
    private String color;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public String getColor() {
        return color;
    }
}
