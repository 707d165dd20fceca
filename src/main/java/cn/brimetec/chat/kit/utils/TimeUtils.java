/*
 * Turns message timestamps into short relative labels for chat. A timestamp from today gives "just
 * now" or HH:mm, and one from yesterday gives the yesterday label plus the time. An earlier day in
 * the same week gives a weekday name plus the time, and anything older gives a full date pattern.
 * getMsgFormatTime measures against the server clock (SocketPresent.now) in DateUtils' time zone.
 * getMsgFormatTimeLocal measures against the device clock in the default zone. init chooses the
 * date patterns and must run before formatting for day-first output, and getDayTime renders a
 * duration in seconds.
 */
package cn.brimetec.chat.kit.utils;

import androidx.annotation.NonNull;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.present.SocketPresent;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.DateUtils;

import org.joda.time.DateTime;

public class TimeUtils {
    //10为日期, 11为日期加时间
    public static String TIME_FORMAT_10 = "yyyy/MM/dd";
    /**
     * Both patterns are static and mutable, and init overwrites them for the whole app.
     */
    public static String TIME_FORMAT_11 = "yyyy/MM/dd HH:mm";

    /**
     * Only format 1 switches to day-first patterns; any other value leaves the current patterns as
     * they are.
     */
    public static void init(int format) {
        if (format == 1) {
            TIME_FORMAT_10 = "dd/MM/yyyy";
            TIME_FORMAT_11 = "dd/MM/yyyy HH:mm";
        }
    }

    public static String getMsgFormatTime(int Type, long time) {
        String text = "";
        // A time of 0 is treated as absent and yields an empty string.
        if (time == 0) return text;

        // SocketPresent.now is in seconds and is scaled to milliseconds to match time.
        long now = SocketPresent.now * 1000L;
        DateTime mNow = new DateTime(now, DateUtils.getDateTimeZone()); //服务器今日日期
        DateTime mTime = new DateTime(time, DateUtils.getDateTimeZone());

        // 按天比较
        int over = (int) ((now + mNow.getZone().getOffset(now)) / 86400000L);
        // Each instant is shifted by its zone offset and then divided by a day's milliseconds to
        // get a local day number, so equal numbers mean the same calendar day; for example, with a
        // +8h offset (28,800,000), a time of 1,000,000,000 gives 1,028,800,000 / 86,400,000 = day
        // 11.
        int old = (int) ((time + mTime.getZone().getOffset(time)) / 86400000L);

        if (over == old) {
            // Type 3 never shows "just now"; other types show it within 300,000 ms (5 minutes),
            // and a time ahead of now also falls in that range because the difference is negative.
            if(Type != 3 && (now - time < 300000L)) {
                text = UIUtils.getString(R.string.just_now);
            } else {
                text = getTime(mTime);
            }
        } else if (DateUtils.isYesterday(time)) {
            // Yesterday is decided by DateUtils.isYesterday, not by the day numbers computed
            // above.
            String y_text = UIUtils.getString(R.string.yesterday);
            text = y_text + " " + getTime(mTime);
        } else if (mNow.getYearOfCentury() == mTime.getYearOfCentury() &&
                mNow.getWeekOfWeekyear() == mTime.getWeekOfWeekyear()) {
            // Joda numbers days of the week 1 for Monday through 7 for Sunday, so each case picks
            // the matching localized weekday label.
            String monday_text = UIUtils.getString(R.string.Monday_1);//星期
            switch (mTime.getDayOfWeek()) {
                case 1:
                    text = monday_text + " " + getTime(mTime);
                    break;
                case 2:
                    monday_text = UIUtils.getString(R.string.Tuesday_1);//星期
                    text = monday_text + " " + getTime(mTime);
                    break;
                case 3:
                    monday_text = UIUtils.getString(R.string.Wednesday_1);//星期
                    text = monday_text + " " + getTime(mTime);
                    break;
                case 4:
                    monday_text = UIUtils.getString(R.string.Thursday_1);//星期
                    text = monday_text + " " + getTime(mTime);
                    break;
                case 5:
                    monday_text = UIUtils.getString(R.string.Friday_1);//星期
                    text = monday_text + " " + getTime(mTime);
                    break;
                case 6:
                    monday_text = UIUtils.getString(R.string.Saturday_1);//星期
                    text = monday_text + " " + getTime(mTime);
                    break;
                case 7:
                    monday_text = UIUtils.getString(R.string.Sunday_1);//星期
                    text = monday_text + " " + getTime(mTime);
                    break;
            }
        } else if(Type == 2) {
            // Type 2 shows the date only, and every other type adds the time using the pattern
            // chosen by init.
            text = mTime.toString(TIME_FORMAT_10);
        } else {
            text = mTime.toString(TIME_FORMAT_11);
        }

        return text;
    }

    public static String getMsgFormatTimeLocal(int Type, long time) {
        String text = "";
        if (time == 0) return text;

        // Same rules as getMsgFormatTime, but now comes from the device clock and both DateTimes
        // use the default zone.
        long now = System.currentTimeMillis();
        DateTime mNow = new DateTime(now); //本地今日日期
        DateTime mTime = new DateTime(time);

        // 按天比较
        int over = (int) ((now + mNow.getZone().getOffset(now)) / 86400000L);
        int old = (int) ((time + mTime.getZone().getOffset(time)) / 86400000L);

        if (over == old) {
            if(Type != 3 && (now - time < 300000L)) {
                text = UIUtils.getString(R.string.just_now);
            } else {
                text = getTime(mTime);
            }
        } else if (DateUtils.isYesterdayLocal(time)) {
            String y_text = UIUtils.getString(R.string.yesterday);
            text = y_text + " " + getTime(mTime);
        } else if (mNow.getYearOfCentury() == mTime.getYearOfCentury() &&
                mNow.getWeekOfWeekyear() == mTime.getWeekOfWeekyear()) {
            String monday_text = UIUtils.getString(R.string.Monday_1);//星期
            switch (mTime.getDayOfWeek()) {
                case 1:
                    text = monday_text + " " + getTime(mTime);
                    break;
                case 2:
                    monday_text = UIUtils.getString(R.string.Tuesday_1);//星期
                    text = monday_text + " " + getTime(mTime);
                    break;
                case 3:
                    monday_text = UIUtils.getString(R.string.Wednesday_1);//星期
                    text = monday_text + " " + getTime(mTime);
                    break;
                case 4:
                    monday_text = UIUtils.getString(R.string.Thursday_1);//星期
                    text = monday_text + " " + getTime(mTime);
                    break;
                case 5:
                    monday_text = UIUtils.getString(R.string.Friday_1);//星期
                    text = monday_text + " " + getTime(mTime);
                    break;
                case 6:
                    monday_text = UIUtils.getString(R.string.Saturday_1);//星期
                    text = monday_text + " " + getTime(mTime);
                    break;
                case 7:
                    monday_text = UIUtils.getString(R.string.Sunday_1);//星期
                    text = monday_text + " " + getTime(mTime);
                    break;
            }
        } else if(Type == 2) {
            text = mTime.toString(TIME_FORMAT_10);
        } else {
            text = mTime.toString(TIME_FORMAT_11);
        }

        return text;
    }

    @NonNull
    private static String getTime(DateTime mTime) {
        // 24-hour hours and minutes, used after each day or weekday prefix.
        return mTime.toString("HH:mm");
    }

    /**
     * time is a duration in seconds: under 60 gives seconds, under 3600 gives minutes and the
     * remaining seconds (125 gives 2 minutes 5 seconds), and under 86400 gives whole hours plus
     * one inserted into the within_a_few_hours format (3600 gives 2 and 7199 gives 2). Larger
     * values give whole days, with 90000 giving 1.
     */
    public static String getDayTime(int time) {
        String s_second = UIUtils.getString(R.string.second);
        String s_minute = UIUtils.getString(R.string.minute);
        String s_hour = UIUtils.getString(R.string.within_a_few_hours);
        String s_day = UIUtils.getString(R.string.days);
        if (time < 60) {
            return time + UIUtils.getSpace() + s_second;
        } else if (time < 60 * 60) {
            return (time / 60) + UIUtils.getSpace() + s_minute + UIUtils.getSpace() + (time % 60) + UIUtils.getSpace() + s_second;
        } else if (time < 60 * 60 * 24) {
            return String.format(s_hour, (time / 60 / 60 + 1) + "");
        } else {
            return (time / 60 / 60 / 24) + UIUtils.getSpace() + s_day;
        }
    }
}
