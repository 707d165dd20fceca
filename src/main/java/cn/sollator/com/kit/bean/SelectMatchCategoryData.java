/*
 * Describes one row of a match-category selection list: a title, an optional list of EventBean
 * entries, an item type, an icon resource, a group name, a diff count and a last flag. The three
 * constructors fill different subsets, and only the three-argument one sets itemTypes; otherwise
 * it stays 0. setLast, setGroupName, setDiffCount and setList return this, so they can be chained
 * after a constructor, while the other setters return nothing.
 */
package cn.sollator.com.kit.bean;

import androidx.annotation.DrawableRes;

import java.util.List;

public class SelectMatchCategoryData {
    private String groupName;
    private int diffCount;
    private boolean isLast;
    private int itemTypes = 0;
    private List<SelectMatchCategoryGroup.EventBean> list;
    private String title;
    /**
     * Marks iconRes for lint as a drawable resource id; it stays 0 until setIconRes runs.
     */
    @DrawableRes
    private int iconRes;


    public SelectMatchCategoryData() {
    }

    public SelectMatchCategoryData(int typeState, List<SelectMatchCategoryGroup.EventBean> list, String title) {
        this.itemTypes = typeState;
        this.list = list;
        this.title = title;
    }


    public SelectMatchCategoryData(List<SelectMatchCategoryGroup.EventBean> list, String title) {
        this.list = list;
        this.title = title;
    }

    /**
     * Title-only row: list stays null and itemTypes stays 0, so code that reads getList must
     * handle null.
     */
    public SelectMatchCategoryData(String title) {
        this.title = title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public boolean isLast() {
        return isLast;
    }

    public SelectMatchCategoryData setLast(boolean last) {
        isLast = last;
        return this;
    }

    public String getGroupName() {
        return groupName;
    }

    public SelectMatchCategoryData setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public int getDiffCount() {
        return diffCount;
    }

    public SelectMatchCategoryData setDiffCount(int diffCount) {
        this.diffCount = diffCount;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getItemTypes() {
        return itemTypes;
    }

    public void setItemTypes(int itemTypes) {
        this.itemTypes = itemTypes;
    }

    public List<SelectMatchCategoryGroup.EventBean> getList() {
        return list;
    }

    public SelectMatchCategoryData setList(List<SelectMatchCategoryGroup.EventBean> list) {
        this.list = list;
        return this;
    }
}
