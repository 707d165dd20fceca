/*
 * Wraps a single list of MatchDataWithDate entries under matches, which is null until set.
 */
package cn.sollator.com.kit.bean;

import java.util.ArrayList;

public class SearchReusltData2 {
    ArrayList<MatchDataWithDate> matches;

    public ArrayList<MatchDataWithDate> getMatches() {
        return matches;
    }

    public void setMatches(ArrayList<MatchDataWithDate> matches) {
        this.matches = matches;
    }
}
