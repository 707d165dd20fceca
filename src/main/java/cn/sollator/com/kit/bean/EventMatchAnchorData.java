/*
 * Holds a single portrait string that is read-only here and null until filled.
 */
package cn.sollator.com.kit.bean;

public class EventMatchAnchorData {
    private String portrait;

    public String getPortrait() {
        return portrait;
    }
}
