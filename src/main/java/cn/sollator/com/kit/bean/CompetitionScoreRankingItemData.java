/*
 * One row of a standings table built on CommData. It holds a position, team name and logo, total,
 * win, draw and loss counts, goals for and against, points, a color_type code, promotion id and
 * name, and a note. The loaded fields are getter-only, and showTitle is the one field with a
 * setter.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 100)
public class CompetitionScoreRankingItemData extends CommData {
    private int position;
    private String team_name;
    private String logo;
    /**
     * total, win, draw and loss are stored separately, and nothing here checks that win plus draw
     * plus loss equals total.
     */
    private int total;
    private int win;
    private int draw;
    private int loss;
    private int goals;
    private int goals_against;
    private int points;
    private int color_type;
    /**
     * promotion_id and promotion_name are independent fields, and this class does not tie one to
     * the other.
     */
    private int promotion_id;
    private String promotion_name;
    private String note_zh;
    /**
     * Not part of the loaded standings values; it defaults to false and changes only through
     * setShowTitle.
     */
    private boolean showTitle;

    public int getPosition() {
        return position;
    }

    public String getTeam_name() {
        return team_name;
    }

    public String getLogo() {
        return logo;
    }

    public int getTotal() {
        return total;
    }

    public int getWin() {
        return win;
    }

    public int getDraw() {
        return draw;
    }

    public int getLoss() {
        return loss;
    }

    public int getGoals() {
        return goals;
    }

    public int getGoals_against() {
        return goals_against;
    }

    public int getPoints() {
        return points;
    }

    public int getColor_type() {
        return color_type;
    }

    public int getPromotion_id() {
        return promotion_id;
    }

    public String getPromotion_name() {
        return promotion_name;
    }

    public String getNote_zh() {
        return note_zh;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }
}
