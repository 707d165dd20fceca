/*
 * Pairs two FormationReplaceItem players with a sport id in one CommData tagged as content type
 * 31, so the two players can be handled as a single entry.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 31)
public class FormationReplaceFormartItem extends CommData {
    /**
     * player1 and player2 are independent references, and either may be null.
     */
    FormationReplaceItem player1;
    FormationReplaceItem player2;
    String sportId;

    public FormationReplaceItem getPlayer1() {
        return player1;
    }

    public void setPlayer1(FormationReplaceItem player1) {
        this.player1 = player1;
    }

    public FormationReplaceItem getPlayer2() {
        return player2;
    }

    public void setPlayer2(FormationReplaceItem player2) {
        this.player2 = player2;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }
}
