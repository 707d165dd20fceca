/*
 * Read-only user card data: an id, a display name and a portrait string, exposed through getters
 * only.
 */
package cn.sollator.com.kit.bean;

public class PersonalCardData {
    private String uid;
    private String displayName;
    private String portrait;

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPortrait() {
        return portrait;
    }
}
