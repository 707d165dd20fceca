/*
 * Bundles four independent search result lists of MatchData, MatchDataWithDate, SearchUserData and
 * LiveItemOneData entries. Nothing links matches to matchesWithDate, so they can differ in content
 * and length. Each getter returns the stored list object, and each list is null until set.
 */
package cn.sollator.com.kit.bean;

import java.util.ArrayList;

public class SearchReusltData {

    ArrayList<MatchData> matches;
    ArrayList<MatchDataWithDate> matchesWithDate;
    ArrayList<SearchUserData> users;
    ArrayList<LiveItemOneData> rooms;

    public ArrayList<MatchData> getMatches() {
        return matches;
    }

    public void setMatches(ArrayList<MatchData> matches) {
        this.matches = matches;
    }

    public ArrayList<SearchUserData> getUsers() {
        return users;
    }

    public void setUsers(ArrayList<SearchUserData> users) {
        this.users = users;
    }

    public ArrayList<LiveItemOneData> getRooms() {
        return rooms;
    }

    public void setRooms(ArrayList<LiveItemOneData> rooms) {
        this.rooms = rooms;
    }

    public ArrayList<MatchDataWithDate> getMatchesWithDate() {
        return matchesWithDate;
    }

    public void setMatchesWithDate(ArrayList<MatchDataWithDate> matchesWithDate) {
        this.matchesWithDate = matchesWithDate;
    }
}
