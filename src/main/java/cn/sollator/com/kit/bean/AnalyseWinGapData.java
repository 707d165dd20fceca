/*
 * Carries the data for the handicap and over/under win-rate chart, tagged as content type 26. It
 * holds the sport id, match info, the points-difference axis, each team's rate set and the scale
 * ticks.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

//c:1让球盘、大小盘胜率曲线图1
@CommContentTag(type = 26)
public class AnalyseWinGapData extends CommData {
    String sportId;//	String	否	足球 “58” 篮球 “90”
    AnalyseMatchInfo match_info;
    /**
     * Both arrays are stored and handed out by reference, not copied. Editing the array returned
     * by getPointList or getSelector therefore changes this object.
     */
    int[] pointList;//积分差
    /**
     * Home and away each hold a full AnalyseWinGapItemData of rates.
     */
    AnalyseWinGapItemData home_list;//主队
    AnalyseWinGapItemData away_list;//客队
    int[] selector;//刻度


    public AnalyseMatchInfo getMatch_info() {
        return match_info;
    }

    public void setMatch_info(AnalyseMatchInfo match_info) {
        this.match_info = match_info;
    }

    public AnalyseWinGapItemData getHome_list() {
        return home_list;
    }

    public void setHome_list(AnalyseWinGapItemData home_list) {
        this.home_list = home_list;
    }

    public AnalyseWinGapItemData getAway_list() {
        return away_list;
    }

    public void setAway_list(AnalyseWinGapItemData away_list) {
        this.away_list = away_list;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public int[] getPointList() {
        return pointList;
    }

    public void setPointList(int[] pointList) {
        this.pointList = pointList;
    }

    public int[] getSelector() {
        return selector;
    }

    public void setSelector(int[] selector) {
        this.selector = selector;
    }
}
