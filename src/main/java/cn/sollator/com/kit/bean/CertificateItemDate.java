/*
 * Selectable list row built on CommData with an id, title, start_time, end_time and is_product
 * value, all getter-only.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommData;

public class CertificateItemDate extends CommData {
    private int id;
    private String title;
    private long start_time;
    private long end_time;
    private int is_product;
    /**
     * The only mutable field, holding selection state apart from the loaded values. It is false
     * until setSelected is called.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public int getIs_product() {
        return is_product;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
