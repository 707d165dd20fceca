/*
 * A key and value string pair set only through the constructor, which accepts null for either one.
 */
package cn.sollator.com.kit.bean;

public class HashMapEntity {
    private String key;
    private String value;

    public HashMapEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
