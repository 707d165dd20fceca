/*
 * Groups three separately settable payloads, football, basketball and match_score, under one
 * CommData subclass; each is read and written on its own, and any of them stays null until its
 * setter is called.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommData;

public class MatchOutsData extends CommData {

    MatchfootballData football;
    MatchBasketballData basketball;
    MatchScoreData match_score;

    public MatchScoreData getMatch_score() {
        return match_score;
    }

    public void setMatch_score(MatchScoreData match_score) {
        this.match_score = match_score;
    }

    public MatchfootballData getFootball() {
        return football;
    }

    public void setFootball(MatchfootballData football) {
        this.football = football;
    }

    public MatchBasketballData getBasketball() {
        return basketball;
    }

    public void setBasketball(MatchBasketballData basketball) {
        this.basketball = basketball;
    }

}
