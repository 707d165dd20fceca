/*
 * Groups one day's matches: the day's date and weekday text, a day status and the list of matches.
 * Each MatchListBean holds the teams or athletes and timing of one match; its status, date and
 * last flag are its only settable values, so callers can mark rows after the list is loaded.
 */
package cn.sollator.com.kit.bean;

import java.util.List;

public class SelectMatchListData {
    private String date;
    private String week;
    private int status;
    /**
     * Null when not filled, so callers must check before iterating.
     */
    private List<MatchListBean> match_list;

    public String getDate() {
        return date;
    }

    public String getWeek() {
        return week;
    }

    public int getStatus() {
        return status;
    }

    public List<MatchListBean> getMatch_list() {
        return match_list;
    }

    /**
     * One match row; match_time is kept as a long and match_hour separately as text, so no
     * formatting happens in this class.
     */
    public static class MatchListBean {
        private String match_id;
        private String sport_id;
        private String event_id;
        private String alias_name;
        private long match_time;
        private String match_hour;
        private int match_status;
        private int team_type;
        private MatchAthletes athletes;
        private String home_name;
        private String home_logo;
        private String away_name;
        private String away_logo;
        private int status;
        /**
         * Nothing here copies the outer date into rows; it is only set through setDate.
         */
        private String date;
        /**
         * Starts false and changes only through setLast.
         */
        private boolean last;

        public String getMatch_id() {
            return match_id;
        }

        public String getSport_id() {
            return sport_id;
        }

        public String getEvent_id() {
            return event_id;
        }

        public String getAlias_name() {
            return alias_name;
        }

        public long getMatch_time() {
            return match_time;
        }

        public String getMatch_hour() {
            return match_hour;
        }

        public int getMatch_status() {
            return match_status;
        }

        public int getTeam_type() {
            return team_type;
        }

        public MatchAthletes getAthletes() {
            return athletes;
        }

        public String getHome_name() {
            return home_name;
        }

        public String getHome_logo() {
            return home_logo;
        }

        public String getAway_name() {
            return away_name;
        }

        public String getAway_logo() {
            return away_logo;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Row status can be changed in place without replacing the row in its list.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public boolean isLast() {
            return last;
        }

        public void setLast(boolean last) {
            this.last = last;
        }
    }
}
