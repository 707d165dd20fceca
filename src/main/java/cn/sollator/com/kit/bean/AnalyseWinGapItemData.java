package cn.sollator.com.kit.bean;

/**
 * Every rate is an int, so fractions cannot be held; e.g. 2 wins in 3 can only be stored as a
 * whole number such as 66 or 67. All twelve default to 0, so an absent rate reads as 0 percent.
 */
public class AnalyseWinGapItemData {
    int home_as;//,	Int32	是	主队让球胜率
    int away_as;//away_as,	Int32	是	客队让球胜率
    int home_bs;//,	Int32	是	主队让球胜率
    int away_bs;//away_bs,	Int32	是	客队让球胜率
    int home_cs;//,	Int32	是	主队让球输率
    int away_cs;//away_cs,	Int32	是	客队让球输率
    int home_ds;//,	Int32	是	主队大球胜率
    int away_ds;//away_ds,	Int32	是	客队大球胜率
    int home_es;//,	Int32	是	主队大球输率
    int away_es;//away_es,	Int32	是	客队大球输率
    int home_fs;//,	Int32	是	主队让球输率
    int away_fs;//away_fs,	Int32	是	客队让球输率

    public int getHome_as() {
        return home_as;
    }

    public void setHome_as(int home_as) {
        this.home_as = home_as;
    }

    public int getAway_as() {
        return away_as;
    }

    public void setAway_as(int away_as) {
        this.away_as = away_as;
    }

    public int getHome_bs() {
        return home_bs;
    }

    public void setHome_bs(int home_bs) {
        this.home_bs = home_bs;
    }

    public int getAway_bs() {
        return away_bs;
    }

    public void setAway_bs(int away_bs) {
        this.away_bs = away_bs;
    }

    public int getHome_cs() {
        return home_cs;
    }

    public void setHome_cs(int home_cs) {
        this.home_cs = home_cs;
    }

    public int getAway_cs() {
        return away_cs;
    }

    public void setAway_cs(int away_cs) {
        this.away_cs = away_cs;
    }

    public int getHome_ds() {
        return home_ds;
    }

    public void setHome_ds(int home_ds) {
        this.home_ds = home_ds;
    }

    public int getAway_ds() {
        return away_ds;
    }

    public void setAway_ds(int away_ds) {
        this.away_ds = away_ds;
    }

    public int getHome_es() {
        return home_es;
    }

    public void setHome_es(int home_es) {
        this.home_es = home_es;
    }

    public int getAway_es() {
        return away_es;
    }

    public void setAway_es(int away_es) {
        this.away_es = away_es;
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
}
