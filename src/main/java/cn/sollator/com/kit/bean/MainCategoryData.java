/*
 * Read-only pair of an id string and a channel name string.
 */
package cn.sollator.com.kit.bean;

public class MainCategoryData {
    private String id;
    private String channel_name;

    public String getId() {
        return id;
    }

    public String getChannel_name() {
        return channel_name;
    }
}
