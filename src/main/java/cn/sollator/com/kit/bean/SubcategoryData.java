/*
 * Holds one category id string, set once through the constructor.
 */
package cn.sollator.com.kit.bean;

public class SubcategoryData {
    private String categoryId;

    public SubcategoryData(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
