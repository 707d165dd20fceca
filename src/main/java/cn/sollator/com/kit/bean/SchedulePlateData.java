/*
 * Holds one schedule plate: an id, a name, an image, a link type with its button text and url, an
 * exhibits count, and a list of MatchListBean matches. Each field has only a plain getter and
 * setter with no checks or derived values, so whatever a caller or deserializer stores comes back
 * unchanged. MatchListBean is a static nested class, so it can be built and held without any
 * SchedulePlateData instance.
 */
package cn.sollator.com.kit.bean;

import java.util.List;

public class SchedulePlateData {

    private String id;
    private String name;
    private String img;   //宣传图
    /**
     * Kept as a raw int; nothing here limits its range or ties it to button or url, so any pairing
     * rule lives with the callers.
     */
    private int link_type;
    private String button;
    private String url;
    /**
     * Not derived from match_list, so it can differ from match_list.size(); it stays 0 until set.
     */
    private int exhibits_number;
    /**
     * Null until setMatch_list runs; the getter returns this same list object, so edits made
     * through it change this plate's data.
     */
    private List<MatchListBean> match_list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getLink_type() {
        return link_type;
    }

    public void setLink_type(int link_type) {
        this.link_type = link_type;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getExhibits_number() {
        return exhibits_number;
    }

    public void setExhibits_number(int exhibits_number) {
        this.exhibits_number = exhibits_number;
    }

    public List<MatchListBean> getMatch_list() {
        return match_list;
    }

    public void setMatch_list(List<MatchListBean> match_list) {
        this.match_list = match_list;
    }

    /**
     * One match row: ids, status, start time and day, both team names, logos and scores, a second
     * score pair, a reserve status, a last marker, a team type and an athletes object.
     */
    public static class MatchListBean {

        private String match_id;
        private int match_status;
        /**
         * Held as a long, so values past 2147483647 fit without overflow.
         */
        private long match_time;
        private int day;
        private String sport_id;
        private String away_name;
        private String home_name;
        private String alias_name;
        private int home_score;
        private int away_score;
        /**
         * Stored apart from home_score and away_score; nothing here adds the two pairs together.
         */
        private int home_kick_score;
        private int away_kick_score;
        private String home_logo;
        private String away_logo;
        private int reserve_status;
        /**
         * An int rather than a boolean, even though its getter is named isLast.
         */
        private int last;
        /**
         * team_type and athletes are package-private, unlike the other fields, so classes in this
         * package can read and write them directly without the accessors.
         */
        int team_type;
        MatchAthletes athletes;

        /**
         * Returns the stored int unchanged, 0 when never set; callers compare the value
         * themselves.
         */
        public int isLast() {
            return last;
        }

        public void setLast(int last) {
            this.last = last;
        }

        public int getHome_score() {
            return home_score;
        }

        public void setHome_score(int home_score) {
            this.home_score = home_score;
        }

        public String getHome_name() {
            return home_name;
        }

        public void setHome_name(String home_name) {
            this.home_name = home_name;
        }

        public String getAway_logo() {
            return away_logo;
        }

        public void setAway_logo(String away_logo) {
            this.away_logo = away_logo;
        }

        public String getHome_logo() {
            return home_logo;
        }

        public void setHome_logo(String home_logo) {
            this.home_logo = home_logo;
        }

        public String getAlias_name() {
            return alias_name;
        }

        public void setAlias_name(String alias_name) {
            this.alias_name = alias_name;
        }

        public int getAway_score() {
            return away_score;
        }

        public void setAway_score(int away_score) {
            this.away_score = away_score;
        }

        public int getMatch_status() {
            return match_status;
        }

        public void setMatch_status(int match_status) {
            this.match_status = match_status;
        }

        public int getReserve_status() {
            return reserve_status;
        }

        public void setReserve_status(int reserve_status) {
            this.reserve_status = reserve_status;
        }

        public String getAway_name() {
            return away_name;
        }

        public void setAway_name(String away_name) {
            this.away_name = away_name;
        }

        public int getHome_kick_score() {
            return home_kick_score;
        }

        public void setHome_kick_score(int home_kick_score) {
            this.home_kick_score = home_kick_score;
        }

        public int getAway_kick_score() {
            return away_kick_score;
        }

        public void setAway_kick_score(int away_kick_score) {
            this.away_kick_score = away_kick_score;
        }

        public String getMatch_id() {
            return match_id;
        }

        public void setMatch_id(String match_id) {
            this.match_id = match_id;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public long getMatch_time() {
            return match_time;
        }

        public void setMatch_time(long match_time) {
            this.match_time = match_time;
        }

        public String getSport_id() {
            return sport_id;
        }

        public void setSport_id(String sport_id) {
            this.sport_id = sport_id;
        }

        public MatchAthletes getAthletes() {
            return athletes;
        }

        public void setAthletes(MatchAthletes athletes) {
            this.athletes = athletes;
        }

        public int getTeam_type() {
            return team_type;
        }

        public void setTeam_type(int team_type) {
            this.team_type = team_type;
        }
    }
}
