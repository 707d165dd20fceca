/*
 * Stores eighteen int counters, arranged as nine home/away pairs that share a suffix, such as
 * home_pf and away_pf. AnalyseGameData holds two instances, home_list and away_list. There is no
 * logic: each getter and setter reads or writes one field, and unset counters stay at 0, so a
 * missing value cannot be told apart from a real zero.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommData;

public class AnalyseGameItemData extends CommData {
    /**
     * Each home_ field has an away_ partner with the same suffix; when adding a pair, add both
     * fields and all four accessors so the two sides stay symmetric.
     */
    int home_pf;
    int away_pf;
    int home_fs;
    int away_fs;
    int home_sp;
    int away_sp;
    int home_ps;
    int away_ps;
    int home_pp;
    int away_pp;
    int home_fp;
    int away_fp;
    int home_ff;
    int away_ff;
    int home_ss;
    int away_ss;
    int home_sf;
    int away_sf;

    /**
     * Accessors follow a different order from the fields (ss, sp, sf, ps, pp, pf, fs, fp, ff), but
     * each one still maps to the field with the same suffix.
     */
    public int getHome_ss() {
        return home_ss;
    }

    public void setHome_ss(int home_ss) {
        this.home_ss = home_ss;
    }

    public int getAway_ss() {
        return away_ss;
    }

    public void setAway_ss(int away_ss) {
        this.away_ss = away_ss;
    }

    public int getHome_sp() {
        return home_sp;
    }

    public void setHome_sp(int home_sp) {
        this.home_sp = home_sp;
    }

    public int getAway_sp() {
        return away_sp;
    }

    public void setAway_sp(int away_sp) {
        this.away_sp = away_sp;
    }

    public int getHome_sf() {
        return home_sf;
    }

    public void setHome_sf(int home_sf) {
        this.home_sf = home_sf;
    }

    public int getAway_sf() {
        return away_sf;
    }

    public void setAway_sf(int away_sf) {
        this.away_sf = away_sf;
    }

    public int getHome_ps() {
        return home_ps;
    }

    public void setHome_ps(int home_ps) {
        this.home_ps = home_ps;
    }

    public int getAway_ps() {
        return away_ps;
    }

    public void setAway_ps(int away_ps) {
        this.away_ps = away_ps;
    }

    public int getHome_pp() {
        return home_pp;
    }

    public void setHome_pp(int home_pp) {
        this.home_pp = home_pp;
    }

    public int getAway_pp() {
        return away_pp;
    }

    public void setAway_pp(int away_pp) {
        this.away_pp = away_pp;
    }

    public int getHome_pf() {
        return home_pf;
    }

    public void setHome_pf(int home_pf) {
        this.home_pf = home_pf;
    }

    public int getAway_pf() {
        return away_pf;
    }

    public void setAway_pf(int away_pf) {
        this.away_pf = away_pf;
    }

    public int getHome_fs() {
        return home_fs;
    }

    public void setHome_fs(int home_fs) {
        this.home_fs = home_fs;
    }

    public int getAway_fs() {
        return away_fs;
    }

    public void setAway_fs(int away_fs) {
        this.away_fs = away_fs;
    }

    public int getHome_fp() {
        return home_fp;
    }

    public void setHome_fp(int home_fp) {
        this.home_fp = home_fp;
    }

    public int getAway_fp() {
        return away_fp;
    }

    public void setAway_fp(int away_fp) {
        this.away_fp = away_fp;
    }

    public int getHome_ff() {
        return home_ff;
    }

    public void setHome_ff(int home_ff) {
        this.home_ff = home_ff;
    }

    public int getAway_ff() {
        return away_ff;
    }

    public void setAway_ff(int away_ff) {
        this.away_ff = away_ff;
    }
}
