/*
 * Describes one entry of a home list: an item type, a plate or subcategory payload, a list of room
 * beans, and layout state such as banner loop state, horizontal scroll position and offset. Most
 * setters return this so calls can be chained while building an item; setLast, setBannerLoopState
 * and setHorizontalOffset return void and cannot sit inside such a chain.
 */
package cn.sollator.com.kit.bean;

import java.util.List;

public class MainHomeData {
    /**
     * Starts at -1000, which differs from both Type keys (0 and 1), so it matches no Type until
     * setItemTypes stores another value.
     */
    private int itemTypes = -1000;
    private HomePlateData plateBean;
    private SubcategoryData subcategoryData;
    /**
     * The upper-case field name is used as it stands; getCommPlateList and setCommPlateList read
     * and replace it, and the setter stores the passed list itself.
     */
    private List<HomePlateData.RoomsBean> CommPlateList;
    private boolean isLast;
    private int bannerLoopState;
    private boolean hasBannerTop;
    private int diffCount;
    private boolean needPlateTitle;
    /**
     * horizontalPosition and horizontalOffset are kept per item, so a value stored here stays with
     * this item until it is overwritten.
     */
    private int horizontalPosition;
    private int horizontalOffset;

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public List<HomePlateData.RoomsBean> getCommPlateList() {
        return CommPlateList;
    }

    public MainHomeData setCommPlateList(List<HomePlateData.RoomsBean> commPlateList) {
        CommPlateList = commPlateList;
        return this;
    }

    public HomePlateData getPlateBean() {
        return plateBean;
    }

    public MainHomeData setPlateBean(HomePlateData plateBean) {
        this.plateBean = plateBean;
        return this;
    }

    public SubcategoryData getSubcategoryData() {
        return subcategoryData;
    }

    public MainHomeData setSubcategoryData(SubcategoryData subcategoryData) {
        this.subcategoryData = subcategoryData;
        return this;
    }

    public int getBannerLoopState() {
        return bannerLoopState;
    }

    public void setBannerLoopState(int bannerLoopState) {
        this.bannerLoopState = bannerLoopState;
    }

    public boolean isHasBannerTop() {
        return hasBannerTop;
    }

    public MainHomeData setHasBannerTop(boolean hasBannerTop) {
        this.hasBannerTop = hasBannerTop;
        return this;
    }

    public int getDiffCount() {
        return diffCount;
    }

    public MainHomeData setDiffCount(int diffCount) {
        this.diffCount = diffCount;
        return this;
    }

    public boolean isNeedPlateTitle() {
        return needPlateTitle;
    }

    public MainHomeData setNeedPlateTitle(boolean needPlateTitle) {
        this.needPlateTitle = needPlateTitle;
        return this;
    }

    public int getHorizontalPosition() {
        return horizontalPosition;
    }

    public MainHomeData setHorizontalPosition(int horizontalPosition) {
        this.horizontalPosition = horizontalPosition;
        return this;
    }

    public int getHorizontalOffset() {
        return horizontalOffset;
    }

    public void setHorizontalOffset(int horizontalOffset) {
        this.horizontalOffset = horizontalOffset;
    }

    public int getItemTypes() {
        return itemTypes;
    }

    public MainHomeData setItemTypes(int itemTypes) {
        this.itemTypes = itemTypes;
        return this;
    }

    /**
     * Pairs each constant with an int key: getKey gives 0 for 占位 and 1 for HOME_PLATE_ONE, values
     * of the same kind as the int held in itemTypes.
     */
    public enum Type {
        占位(0),
        HOME_PLATE_ONE(1);

        int key;

        Type(int i) {
            this.key = i;
        }

        public int getKey() {
            return key;
        }
    }
}
