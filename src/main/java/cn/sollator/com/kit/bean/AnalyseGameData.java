/*
 * Tag-23 content holding a match's info, home and away result summaries, a sport id and two int
 * arrays. The two result fields carry @Expose with deserialize true and serialize false. Gson
 * applies this only when it is built to exclude fields without @Expose, and in that mode the other
 * fields here are skipped in both directions.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

import com.google.gson.annotations.Expose;

@CommContentTag(type = 23)
public class AnalyseGameData extends CommData {
    AnalyseMatchInfo match_info;
    @Expose(deserialize = true, serialize = false)
    AnalyseGameItemData home_list; // 主队赛果
    @Expose(deserialize = true, serialize = false)
    AnalyseGameItemData away_list; // 客队赛果
    String sportId;
    /**
     * Arrays are stored and returned by reference, so writing into a returned array changes this
     * object's state.
     */
    int[] pointList;
    int[] selector;

    public AnalyseMatchInfo getMatch_info() {
        return match_info;
    }

    public void setMatch_info(AnalyseMatchInfo match_info) {
        this.match_info = match_info;
    }

    public AnalyseGameItemData getHome_list() {
        return home_list;
    }

    public void setHome_list(AnalyseGameItemData home_list) {
        this.home_list = home_list;
    }

    public AnalyseGameItemData getAway_list() {
        return away_list;
    }

    public void setAway_list(AnalyseGameItemData away_list) {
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
