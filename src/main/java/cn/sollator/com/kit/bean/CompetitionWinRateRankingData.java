/*
 * Wrapper around one list of titled win-rate groups; the getter returns that same ArrayList.
 */
package cn.sollator.com.kit.bean;

import java.util.ArrayList;

public class CompetitionWinRateRankingData {
    private ArrayList<CompetitionWindRateRankingListData> list;

    public ArrayList<CompetitionWindRateRankingListData> getList() {
        return list;
    }
}
