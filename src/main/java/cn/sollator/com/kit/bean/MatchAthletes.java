/*
 * Holds the names and portraits of up to two athletes per side of a match, carries them through a
 * Parcel, and fills match views from them. getPlayType picks a play type from which home names are
 * set. setMatchAthletes uses isGlobule to decide between this athlete data and the match's own
 * team names and portraits, then sets text, visibility, images through GlideUtil and backgrounds.
 * The second-portrait ImageViews may be null, while the name views and first portraits are used
 * without a null check.
 */
package cn.sollator.com.kit.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.utils.glide.GlideUtil;

/**
 * =======================================================================================
 * MatchAthletes : 比赛运动员
 * =======================================================================================
 */
public class MatchAthletes implements Parcelable {

    /**
     * Eight strings, a first and second name and portrait for each side; setMatchAthletes shows
     * the second ones only on its PLAY_ALL_DOUBLE path, and getPlayType reads only the home second
     * name.
     */
    private String home_name;
    private String home_second_name;
    private String away_name;
    private String away_second_name;
    private String home_portrait;
    private String home_second_portrait;
    private String away_portrait;
    private String away_second_portrait;

    public String getHome_name() {
        return home_name;
    }

    public void setHome_name(String home_name) {
        this.home_name = home_name;
    }

    public String getHome_second_name() {
        return home_second_name;
    }

    public void setHome_second_name(String home_second_name) {
        this.home_second_name = home_second_name;
    }

    public String getAway_name() {
        return away_name;
    }

    public void setAway_name(String away_name) {
        this.away_name = away_name;
    }

    public String getAway_second_name() {
        return away_second_name;
    }

    public void setAway_second_name(String away_second_name) {
        this.away_second_name = away_second_name;
    }

    public String getHome_portrait() {
        return home_portrait;
    }

    public void setHome_portrait(String home_portrait) {
        this.home_portrait = home_portrait;
    }

    public String getHome_second_portrait() {
        return home_second_portrait;
    }

    public void setHome_second_portrait(String home_second_portrait) {
        this.home_second_portrait = home_second_portrait;
    }

    public String getAway_portrait() {
        return away_portrait;
    }

    public void setAway_portrait(String away_portrait) {
        this.away_portrait = away_portrait;
    }

    public String getAway_second_portrait() {
        return away_second_portrait;
    }

    public void setAway_second_portrait(String away_second_portrait) {
        this.away_second_portrait = away_second_portrait;
    }

    /**
     * Reads the eight strings in exactly the order writeToParcel writes them; adding or moving a
     * field means changing both methods the same way.
     */
    protected MatchAthletes(Parcel in) {
        home_name = in.readString();
        home_second_name = in.readString();
        away_name = in.readString();
        away_second_name = in.readString();
        home_portrait = in.readString();
        home_second_portrait = in.readString();
        away_portrait = in.readString();
        away_second_portrait = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(home_name);
        dest.writeString(home_second_name);
        dest.writeString(away_name);
        dest.writeString(away_second_name);
        dest.writeString(home_portrait);
        dest.writeString(home_second_portrait);
        dest.writeString(away_portrait);
        dest.writeString(away_second_portrait);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances through CREATOR, which calls the Parcel constructor, the only
     * constructor the class declares.
     */
    public static final Creator<MatchAthletes> CREATOR = new Creator<MatchAthletes>() {
        @Override
        public MatchAthletes createFromParcel(Parcel in) {
            return new MatchAthletes(in);
        }

        @Override
        public MatchAthletes[] newArray(int size) {
            return new MatchAthletes[size];
        }
    };

    /**
     * 根据主队选手名称判断比赛方式
     */
    public int getPlayType() {
        // The starting value is PLAY_THREE_ON_THREE, and it is also the result when no branch
        // below matches.
        int playType = PlayType.PLAY_THREE_ON_THREE;
        // TextUtils.isEmpty treats null and zero-length strings alike, so both missing and blank
        // first names on both sides give PLAY_THREE_ON_THREE.
        if (TextUtils.isEmpty(getHome_name()) && TextUtils.isEmpty(getAway_name())) {
            playType = PlayType.PLAY_THREE_ON_THREE;
            return playType;
        }
        // Only the home side is checked: home_name "A" with no home_second_name gives PLAY_GLOBULE
        // even if away_second_name is set.
        if (!TextUtils.isEmpty(getHome_name()) && TextUtils.isEmpty(getHome_second_name())) {
            playType = PlayType.PLAY_GLOBULE;
            return playType;
        }
        // Home names "A" and "B" give PLAY_ALL_DOUBLE; the away second name is never consulted.
        if (!TextUtils.isEmpty(getHome_name()) && !TextUtils.isEmpty(getHome_second_name())) {
            playType = PlayType.PLAY_ALL_DOUBLE;
            return playType;
        }

        // Reached only when home_name is empty but away_name is not, so that case also yields
        // PLAY_THREE_ON_THREE.
        return playType;
    }

    /**
     * Int constants compared against the playType value that isGlobule and setMatchAthletes
     * receive and that getPlayType returns.
     */
    public interface PlayType {
        int PLAY_THREE_ON_THREE = 0;//无选手名称
        int PLAY_GLOBULE = 1;//每队一名选手
        int PLAY_ALL_DOUBLE = 2;//每队两名选手
    }

    /**
     * Fills one match row either from the athlete data or from the team names and portraits passed
     * in; context is handed unchanged to each GlideUtil call.
     */
    public static void setMatchAthletes(Context context, MatchAthletes athletes, int playType, String matchHomeName, String matchHomePortrait,
                                        String matchAwayName, String matchAwayPortrait, TextView home_name, TextView away_name,
                                        ImageView home_portrait, ImageView home_second_portrait, ImageView away_portrait,
                                        ImageView away_second_portrait) {
        // True only for non-null athletes with PLAY_ALL_DOUBLE; every other case, including null
        // athletes, takes the team-data branch further down.
        if (isGlobule(athletes, playType)) {
            String homeName = athletes.getHome_name();
            String homeSecondName = athletes.getHome_second_name();
            String awayName = athletes.getAway_name();
            String awaySecondName = athletes.getAway_second_name();
            String homePortrait = athletes.getHome_portrait();
            String homeSecondPortrait = athletes.getHome_second_portrait();
            String awayPortrait = athletes.getAway_portrait();
            String awaySecondPortrait = athletes.getAway_second_portrait();
            // Both first portraits are loaded before any visibility is decided, so the loads start
            // even when the branch below hides these views.
            GlideUtil.loadCircleImage(context, homePortrait, home_portrait, R.drawable.icon_team_member);
            GlideUtil.loadCircleImage(context, awayPortrait, away_portrait, R.drawable.icon_team_member);
            if (playType == PlayType.PLAY_ALL_DOUBLE) {
                // Names are joined with a slash, e.g. home "A" and "B" shows "A/B", and the away
                // side is joined the same way.
                home_name.setText(homeName + "/" + homeSecondName);
                away_name.setText(awayName + "/" + awaySecondName);
                // All four portraits are shown only when both second views exist; if either second
                // view is missing, the first portraits are hidden instead.
                if (home_second_portrait != null && away_second_portrait != null) {
                    home_portrait.setVisibility(View.VISIBLE);
                    home_second_portrait.setVisibility(View.VISIBLE);
                    away_portrait.setVisibility(View.VISIBLE);
                    away_second_portrait.setVisibility(View.VISIBLE);
                    GlideUtil.loadCircleImage(context, homeSecondPortrait, home_second_portrait, R.drawable.icon_team_member);
                    GlideUtil.loadCircleImage(context, awaySecondPortrait, away_second_portrait, R.drawable.icon_team_member);
                } else {
                    home_portrait.setVisibility(View.GONE);
                    away_portrait.setVisibility(View.GONE);
                }
            } else {
                home_name.setText(matchHomeName);
                away_name.setText(matchAwayName);
                home_portrait.setVisibility(View.VISIBLE);
                away_portrait.setVisibility(View.VISIBLE);
                if (home_second_portrait != null && away_second_portrait != null) {
                    home_second_portrait.setVisibility(View.GONE);
                    away_second_portrait.setVisibility(View.GONE);
                }
            }
            // Grey round backgrounds go on both first portraits and on each second portrait view
            // that exists, whichever sub-branch ran above.
            home_portrait.setBackgroundResource(R.drawable.shape_corner99_grey3);
            away_portrait.setBackgroundResource(R.drawable.shape_corner99_grey3);
            if (home_second_portrait != null) {
                home_second_portrait.setBackgroundResource(R.drawable.shape_corner99_grey3);
            }
            if (away_second_portrait != null) {
                away_second_portrait.setBackgroundResource(R.drawable.shape_corner99_grey3);
            }
        } else {
            // Team-data path: names come from the match arguments and both first portraits are
            // made visible before images are chosen.
            home_name.setText(matchHomeName);
            away_name.setText(matchAwayName);
            home_portrait.setVisibility(View.VISIBLE);
            away_portrait.setVisibility(View.VISIBLE);
            // PLAY_GLOBULE loads circular images with the member placeholder and grey background;
            // any other value, including PLAY_ALL_DOUBLE with null athletes, loads plain images
            // with the team placeholder.
            if (playType == PlayType.PLAY_GLOBULE) {
                GlideUtil.loadCircleImage(context, matchHomePortrait, home_portrait, R.drawable.icon_team_member);
                GlideUtil.loadCircleImage(context, matchAwayPortrait, away_portrait, R.drawable.icon_team_member);
                home_portrait.setBackgroundResource(R.drawable.shape_corner99_grey3);
                away_portrait.setBackgroundResource(R.drawable.shape_corner99_grey3);
            } else {
                GlideUtil.loadImage(context, matchHomePortrait, home_portrait, R.drawable.team_portrait);
                GlideUtil.loadImage(context, matchAwayPortrait, away_portrait, R.drawable.team_portrait);
                // Setting no_color replaces a grey background that the view may already carry.
                home_portrait.setBackgroundResource(R.color.no_color);
                away_portrait.setBackgroundResource(R.color.no_color);
            }
            // Second portraits are hidden only when both views are non-null; a single non-null
            // second view keeps its current visibility.
            if (home_second_portrait != null && away_second_portrait != null) {
                home_second_portrait.setVisibility(View.GONE);
                away_second_portrait.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Same as the Context overload, with null passed as the context to every GlideUtil call.
     */
    public static void setMatchAthletes(MatchAthletes athletes, int playType, String matchHomeName, String matchHomePortrait,
                                        String matchAwayName, String matchAwayPortrait, TextView home_name, TextView away_name,
                                        ImageView home_portrait, ImageView home_second_portrait, ImageView away_portrait,
                                        ImageView away_second_portrait){
        setMatchAthletes(null,athletes, playType, matchHomeName, matchHomePortrait,
                matchAwayName, matchAwayPortrait, home_name, away_name,
                home_portrait, home_second_portrait, away_portrait,
                away_second_portrait);
    }

    /**
     * Serves as the branch test in setMatchAthletes; it checks only the playType argument, not the
     * result of getPlayType on the athletes.
     */
    public static boolean isGlobule(MatchAthletes athletes, int playType) {
        return athletes != null && playType == MatchAthletes.PlayType.PLAY_ALL_DOUBLE;
    }
}
