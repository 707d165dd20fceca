/*
 * Describes an event's ranking tabs: the event's id, name and season_rule plus a list of TabData
 * entries. Each entry carries stage, sport and season ids, a mode, group and round counts, a
 * name_zh label, an order number and a tab_type. Both classes only hold values set through
 * setters, and nothing here sorts tabs or checks any value.
 */
package cn.sollator.com.kit.bean;

import java.util.ArrayList;

public class MatchRankTabData {
    String event_id;
    String event_name;
    String season_rule;
    /**
     * Null until setTab is called; getTab returns the same list object, so edits made through it
     * change this instance.
     */
    ArrayList<TabData> tab;

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String getSeason_rule() {
        return season_rule;
    }

    public void setSeason_rule(String season_rule) {
        this.season_rule = season_rule;
    }

    public ArrayList<TabData> getTab() {
        return tab;
    }

    public void setTab(ArrayList<TabData> tab) {
        this.tab = tab;
    }

    /**
     * Inner (non-static) class: every TabData holds a reference to an enclosing MatchRankTabData
     * and can only be created from one, as outer.new TabData().
     */
    public class TabData{
        String stage_id;
        String sport_id;
        String season_id;
        String mode;
        int group_count;
        int round_count;
        String name_zh;
        /**
         * Stored as given; nothing in this class uses it to order the tab list.
         */
        int order;
        String tab_type;

        public String getStage_id() {
            return stage_id;
        }

        public void setStage_id(String stage_id) {
            this.stage_id = stage_id;
        }

        public String getSport_id() {
            return sport_id;
        }

        public void setSport_id(String sport_id) {
            this.sport_id = sport_id;
        }

        public String getSeason_id() {
            return season_id;
        }

        public void setSeason_id(String season_id) {
            this.season_id = season_id;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public int getGroup_count() {
            return group_count;
        }

        public void setGroup_count(int group_count) {
            this.group_count = group_count;
        }

        public int getRound_count() {
            return round_count;
        }

        public void setRound_count(int round_count) {
            this.round_count = round_count;
        }

        public String getName_zh() {
            return name_zh;
        }

        public void setName_zh(String name_zh) {
            this.name_zh = name_zh;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public String getTab_type() {
            return tab_type;
        }

        public void setTab_type(String tab_type) {
            this.tab_type = tab_type;
        }
    }
}
