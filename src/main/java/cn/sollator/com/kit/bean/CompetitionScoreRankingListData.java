/*
 * Titled group of standings rows. getList returns the stored ArrayList itself, so a caller's edits
 * change this object.
 */
package cn.sollator.com.kit.bean;

import java.util.ArrayList;

public class CompetitionScoreRankingListData {
    private String title;
    private ArrayList<CompetitionScoreRankingItemData> list;

    public String getTitle() {
        return title;
    }

    public ArrayList<CompetitionScoreRankingItemData> getList() {
        return list;
    }
}
