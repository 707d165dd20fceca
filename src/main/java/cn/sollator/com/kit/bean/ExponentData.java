/*
 * Holds one row for a single company: its id and name, two ExponentItemData snapshots, a position
 * index, a sport id and a background colour value. It extends CommData and is tagged with content
 * type 100.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 100)
public class ExponentData extends CommData {
    int company_id;
    String company_name;
    /**
     * first_data and immediate_data are separate references, each null until set. Nothing here
     * compares them or copies one into the other.
     */
    ExponentItemData first_data;
    ExponentItemData immediate_data;
    int index;
    String sportId;
    /**
     * A raw int, stored without any range or format check.
     */
    int backgroundColor;

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public ExponentItemData getFirst_data() {
        return first_data;
    }

    public void setFirst_data(ExponentItemData first_data) {
        this.first_data = first_data;
    }

    public ExponentItemData getImmediate_data() {
        return immediate_data;
    }

    public void setImmediate_data(ExponentItemData immediate_data) {
        this.immediate_data = immediate_data;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
