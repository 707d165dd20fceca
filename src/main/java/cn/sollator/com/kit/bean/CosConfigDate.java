/*
 * Read-only bucket, region and domain strings. None has a setter or constructor, so each stays
 * null unless it is filled reflectively.
 */
package cn.sollator.com.kit.bean;

public class CosConfigDate {
    private String bucket;
    private String region;
    private String domain;

    public String getBucket() {
        return bucket;
    }

    public String getRegion() {
        return region;
    }

    public String getDomain() {
        return domain;
    }
}
