/*
 * Gifts tied to a grade: an int threshold and a list of gift items, null if unset.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommData;
import java.util.ArrayList;

public class UserGradeGiftData extends CommData {
    private int threshold;
    private ArrayList<UserGradeGiftItemData> gift;

    public int getThreshold() {
        return threshold;
    }

    public ArrayList<UserGradeGiftItemData> getGift() {
        return gift;
    }
}
