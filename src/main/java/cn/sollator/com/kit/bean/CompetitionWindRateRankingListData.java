/*
 * Titled group of win-rate rows. getList hands out the stored ArrayList, which is null if it was
 * never filled.
 */
package cn.sollator.com.kit.bean;

import java.util.ArrayList;

public class CompetitionWindRateRankingListData {
    private String title;
    private ArrayList<CompetitionWinRateRankingItemData> list;

    public String getTitle() {
        return title;
    }

    public ArrayList<CompetitionWinRateRankingItemData> getList() {
        return list;
    }
}
