/*
 * Chart row data for a win-gap analysis, registered as CommData content type 27. It carries a
 * name, a point array, a matching maximum-point array and a background color, all settable.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 27)
public class AnalyseWinGapItemFormatData extends CommData {
    private String name;
    /**
     * Both arrays are stored and returned by reference, not copied. Nothing here checks that they
     * have the same length.
     */
    private int[] pointList;
    private int[] maxPointList;
    private int backgroundColor;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int[] getPointList() {
        return pointList;
    }

    public void setPointList(int[] pointList) {
        this.pointList = pointList;
    }

    public int[] getMaxPointList() {
        return maxPointList;
    }

    public void setMaxPointList(int[] maxPointList) {
        this.maxPointList = maxPointList;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
