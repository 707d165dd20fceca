/*
 * Formats and parses epoch-millisecond timestamps using pattern strings held in mutable static
 * fields, and renders each one in the zone from getTimeZone: Asia/Shanghai, or GMT+07:00 when
 * MyApp.language is 1. init(language) rewrites most patterns into day-first order, so it has to
 * run before formatting for the new order to take effect. The day-relative checks (isToday,
 * isTomorrow, isYesterday, getCalendar) take "now" from SocketPresent.now multiplied by 1000,
 * while other helpers read the device clock. The picker helpers build SelectMatchTime lists of
 * days, hours and minutes, and getSelectIndex maps a timestamp back to indexes into those lists.
 */
package cn.sollator.com.kit.utils;

import android.annotation.SuppressLint;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.present.SocketPresent;
import cn.sollator.com.kit.bean.SelectMatchTime;
import cn.sollator.com.kit.third.utils.UIUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * The type Date utils.
 * 主要的日期转换格式，都是北京时间格式
 */
@SuppressLint("SimpleDateFormat")
public class DateUtils {

    /**
     * Patterns are public, non-final statics that every helper reads at call time, so a later init
     * call changes the output of all later formatting.
     */
    public static String DATE_TIME_FORMAT = "yyyy/MM/dd HH:mm:ss";
    public static String DATE_TIME_FORMAT1 = "yyyy/MM/dd HH:mm";
    public static String SHORT_DATE_FORMAT = "yyyy.MM.dd";
    public static String SHORT_DATE_FORMAT1 = "yyyy-MM-dd";
    public static String SHORT_DATE_FORMAT3 = "yyyy/MM/dd";
    /**
     * Built once at class initialization from string resources through UIUtils.getString, so
     * resources must be reachable when the class loads. The month and day words sit inside single
     * quotes so SimpleDateFormat copies them literally instead of reading them as pattern letters,
     * and EEEE gives the full weekday name.
     */
    public static String SHORT_DATE_FORMAT_CHINESE = "MM'" + UIUtils.getString(R.string.month) + "'dd'" + UIUtils.getString(R.string.day) + "' EEEE";
    public static String SHORT_DATE_FORMAT_CHINESE2 = "yyyy'" + UIUtils.getString(R.string.year) + "'MM'" + UIUtils.getString(R.string.month) + "'dd'" + UIUtils.getString(R.string.day) + "' HH:mm";
    public static String SHORT_DATE_FORMAT_CHINESE3 = "MM'" + UIUtils.getString(R.string.month) + "'dd'" + UIUtils.getString(R.string.day) + "' EEEE HH:mm";
    public static String SHORT_TIME_FORMAT = "HH:mm";
    public static String SIMPLE_DATE_FORMAT = "MM'" + UIUtils.getString(R.string.month) + "'dd'" + UIUtils.getString(R.string.day) + "' HH:mm";
    public static String FORMAT_MM_DD_HMS = "MM/dd HH:mm";
    public static String TIME_FORMAT_BIG_SPANCE = "yyyy-MM-dd HH:mm:ss";
    public static String TIME_FORMAT_NORMAL = "yyyy-MM-dd HH:mm:ss";
    public static String TIME_FORMAT_NORMAL_NOSS = "yyyy-MM-dd HH:mm";
    public static String TIME_FORMAT_NORMAL_NOSS2 = "MM-dd HH:mm";
    public static String SHORT_DATE_FORMAT_HOURS_ = "yyyy.MM.dd HH:mm";
    public static String SHORT_DATE_FORMAT_HOURS_MINUTE_SECOND = "yyyy.MM.dd HH:mm:ss";
    public static String SHORT_DATE_FORMAT2 = "MM-dd";
    public static String DATE_FORMAT_HOURS = "HH:mm:ss.SSS";
    public static String DATE_NO_SEPARATOR = "yyyyMMdd";
    public static String DATE_FORMAT_MD = "MM'" + UIUtils.getString(R.string.month) + "'dd'" + UIUtils.getString(R.string.day) + "'";

    /**
     * Final, so init never rewrites it, unlike the identical-looking TIME_FORMAT_NORMAL.
     */
    public static final String DATE_MODE_1 = "yyyy-MM-dd HH:mm:ss";


    /**
     * 语言为1时，把时间格式改为日在前的顺序
     */
    public static void init(int language) {
        // Only language 1 changes anything, and the fields are overwritten in place. No method
        // here restores the defaults after the switch.
        if (language == 1) {
            TIME_FORMAT_BIG_SPANCE = "dd-MM-yyyy HH:mm:ss";
            TIME_FORMAT_NORMAL = "dd-MM-yyyy HH:mm:ss";
            // This pattern, SHORT_TIME_FORMAT and DATE_FORMAT_HOURS are reassigned to their
            // default values, so they stay the same in both languages.
            DATE_TIME_FORMAT = "yyyy/MM/dd HH:mm:ss";
            DATE_TIME_FORMAT1 = "dd/MM/yyyy HH:mm";
            SHORT_DATE_FORMAT = "dd.MM.yyyy";
            SHORT_DATE_FORMAT1 = "dd-MM-yyyy";
            SHORT_DATE_FORMAT3 = "dd/MM/yyyy";
            SHORT_DATE_FORMAT_CHINESE = "dd/MM EEEE";
            SHORT_DATE_FORMAT_CHINESE2 = "dd-MM-yyyy HH:mm";
            SHORT_DATE_FORMAT_CHINESE3 = "dd/MM EEEE HH:mm";
            SHORT_TIME_FORMAT = "HH:mm";
            SIMPLE_DATE_FORMAT = "dd/MM HH:mm";
            // Copies the value SIMPLE_DATE_FORMAT received one line above, so these two
            // assignments must keep this order.
            FORMAT_MM_DD_HMS = SIMPLE_DATE_FORMAT;
            TIME_FORMAT_NORMAL_NOSS = "dd-MM-yyyy HH:mm";
            TIME_FORMAT_NORMAL_NOSS2 = "dd-MM HH:mm";
            SHORT_DATE_FORMAT_HOURS_ = "dd.MM.yyyy HH:mm";
            SHORT_DATE_FORMAT_HOURS_MINUTE_SECOND = "dd.MM.yyyy HH:mm:ss";
            SHORT_DATE_FORMAT2 = "dd-MM";
            DATE_FORMAT_HOURS = "HH:mm:ss.SSS";
            DATE_NO_SEPARATOR = "ddMMyyyy";
            DATE_FORMAT_MD = "dd'" + UIUtils.getString(R.string.day) + "'MM'" + UIUtils.getString(R.string.month) + "'";
        }
    }


    /**
     * Gets identify date.
     *
     * @param time the time
     * @return the identify date
     */
    public static String getIdentifyDate(long time) {
        // The "today" string comes from a formatter with no zone set, so it uses the device
        // default zone, while the compared string is rendered in getTimeZone.
        Date now = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat(SHORT_DATE_FORMAT1);
        String curTimeString = df.format(now);
        String timeString = covertDateToString(time, SHORT_DATE_FORMAT1);
        // For a timestamp on the same day this returns only hours and minutes, such as 14:05. Any
        // other day gets the full TIME_FORMAT_NORMAL_NOSS date and time.
        if (curTimeString.equals(timeString)) {
            return covertDateToString(time, SHORT_TIME_FORMAT);
        } else {
            return covertDateToString(time, TIME_FORMAT_NORMAL_NOSS);
        }
    }


    /**
     * Gets identify date for hh mm.
     *
     * @param time the time
     * @return the identify date for hh mm
     */
    public static String getIdentifyDateForHHMM(long time) {
        Date now = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat(SHORT_DATE_FORMAT1);
        String curTimeString = df.format(now);
        String timeString = covertDateToString(time, SHORT_DATE_FORMAT1);
        // Same test as getIdentifyDate, but other days show only the date, with no time.
        if (curTimeString.equals(timeString)) {
            return covertDateToString(time, SHORT_TIME_FORMAT);
        } else {
            return covertDateToString(time, SHORT_DATE_FORMAT1);
        }
    }


    /**
     * String to date date.
     *
     * @param dateString the date string
     * @param format     the format
     * @return the date
     */
    public static Date StringToDate(String dateString, String format) {
        // Returns null both for a null input and for a parse failure, which is printed rather than
        // thrown. The text is read as wall-clock time in getTimeZone.
        Date date = null;
        if (dateString != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            dateFormat.setTimeZone(DateUtils.getTimeZone());
            try {
                date = dateFormat.parse(dateString);
            } catch (ParseException pe) {
                pe.printStackTrace();
            }
        }

        return date;
    }


    /**
     * Date -> String，格式为 SHORT_DATE_FORMAT
     *
     * @param time the time
     * @return the string
     */
    public static String covertDateToString(long time) {
        return covertDateToString(time, SHORT_DATE_FORMAT);

    }

    public static String covertDateToString1(long time) {
        return covertDateToString(time, SHORT_DATE_FORMAT1);

    }

    public static String covertDateToString2(long time) {
        return covertDateToString(time, SHORT_DATE_FORMAT2);

    }

    public static String covertDateToString3(long timeStamp) {
        return covertDateToString(timeStamp, SHORT_TIME_FORMAT);
    }

    public static String covertDateToString4(long timeStamp) {
        return covertDateToString(timeStamp, FORMAT_MM_DD_HMS);
    }

    /**
     * Every overload ends here. A new SimpleDateFormat is built per call because instances are not
     * thread-safe. The time must be in milliseconds; a seconds value would render as a moment a
     * few weeks after the epoch.
     */
    public static String covertDateToString(long time, String simpleDateFormat) {
        SimpleDateFormat date = new SimpleDateFormat(simpleDateFormat);
        date.setTimeZone(DateUtils.getTimeZone());
        Date getdate = new Date(time);
        String showdate = date.format(getdate);
        return showdate;

    }


    /**
     * Cover date to spance string string.
     *
     * @param time the time
     * @return the string
     */
    public static String covertDateToSpanceString(long time) {
        return covertDateToString(time, TIME_FORMAT_NORMAL);
    }

    public static String covertDateToSpanceString2(long time) {
        return covertDateToString(time, SHORT_DATE_FORMAT_CHINESE2);
    }

    /**
     * Cover date to spance string string.
     *
     * @param time the time
     * @return the string
     */
    public static String covertDateToSpanceStringNoSS(long time) {
        return covertDateToString(time, TIME_FORMAT_NORMAL_NOSS);
    }

    /**
     * Cover date to spance string string.
     *
     * @param time the time
     * @return the string
     */
    public static String covertDateToSpanceStringToDian(long time) {
        return covertDateToString(time, SHORT_DATE_FORMAT_HOURS_);
    }

    /**
     * 格式为 SHORT_DATE_FORMAT_HOURS_MINUTE_SECOND
     *
     * @param time
     * @return
     */
    public static String covertDateToSpanceStringToHMS(long time) {
        return covertDateToString(time, SHORT_DATE_FORMAT_HOURS_MINUTE_SECOND);
    }

    //当前时间的前一天时间
    public static Date getPreDay(Date now) {
        // Subtracts exactly 86,400,000 ms. A null argument yields the current time, not the day
        // before it.
        return now != null ? new Date(now.getTime() - (24 * 60 * 60 * 1000)) : new Date();
    }

    // count 天后的时间
    public static Date getAfterDay(Date now, int count) {
        // Java evaluates left to right, so count*24*60*60 is still int arithmetic and only the
        // final *1000L widens to long. For example, count 2 adds 172,800,000 ms. A null date
        // returns the current time, whatever count is.
        return now != null ? new Date(now.getTime() + (count * 24 * 60 * 60 * 1000L)) : new Date();
    }

    /**
     * Date less today boolean.
     *
     * @return the boolean
     */
    public static boolean dateLessToday(Date selectDateModel) {

        // Compares the current moment with the argument by year, then month, then day of month, in
        // the device default zone. The result is true when the argument's day is today or earlier
        // and false when it is later, so the time of day never matters.
        Calendar calendar = Calendar.getInstance();

        Calendar marketCalendar = Calendar.getInstance();
        marketCalendar.setTime(selectDateModel);

        int calendarYear = calendar.get(Calendar.YEAR);
        int marketCalendarYear = marketCalendar.get(Calendar.YEAR);

        int yearTemp = calendarYear - marketCalendarYear;
        if (yearTemp < 0) {
            return false;
        } else if (yearTemp > 0) {
            return true;
        }

        int calendarMonth = calendar.get(Calendar.MONTH);
        int marketCalendarMonth = marketCalendar.get(Calendar.MONTH);

        int monthTemp = calendarMonth - marketCalendarMonth;
        if (monthTemp < 0) {
            return false;
        } else if (monthTemp > 0) {
            return true;
        }

        int calendarDay = calendar.get(Calendar.DAY_OF_MONTH);
        int marketCalendarDay = marketCalendar.get(Calendar.DAY_OF_MONTH);

        int dayTemp = calendarDay - marketCalendarDay;
        if (dayTemp < 0) { //是否大于当前的日期
            return false;
        } else {
            return true;
        }
    }

    /**
     * Compare date boolean.
     *
     * @param from the from
     * @param end  the end
     * @return the boolean
     */
    public static boolean compareDate(Date from, Date end) {
        // Returns true when from falls on the same calendar day as end or earlier, and false when
        // it is later. Times within the day are ignored, and the device default zone is used.
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c1.setTime(from);
        c2.setTime(end);

        int yearTemp = c1.get(Calendar.YEAR) - c2.get(Calendar.YEAR);
        if (yearTemp > 0) {
            return false;
        } else if (yearTemp < 0) {
            return true;
        }
        int monthTemp = c1.get(Calendar.MONTH) - c2.get(Calendar.MONTH);
        if (monthTemp > 0) {
            return false;
        } else if (monthTemp < 0) {
            return true;
        }
        int dayTemp = c1.get(Calendar.DAY_OF_MONTH) - c2.get(Calendar.DAY_OF_MONTH);
        if (dayTemp > 0) {
            return false;
        }
        return true;
    }


    /**
     * 比较两个时间
     *
     * @param fromDate
     * @param currentDate
     * @return 总是返回 false
     */
    public static boolean compareDateNew(Date fromDate, Date currentDate) {
        //比较相差几年
        int dValueYear = currentDate.getYear() - fromDate.getYear();
        if (dValueYear > 0) {
            return false;
        }

        //比较相差几个月
        int dValueMonth = currentDate.getMonth() - fromDate.getMonth();
        if (dValueMonth > 0) {
            return false;
        }

        //比较相差几天
        int dValueDay = currentDate.getDay() - fromDate.getDay();
        if (dValueDay > 0) {

        }
        return false;
    }

    /**
     * Counts whole days from fromDate to toDate using truncating division, then compares that
     * count plus one with the length of fromDate's month. For example, a start on the 1st of a
     * 30-day month and an end 30 days later gives 31 > 30, which is true. An end 29 days later
     * gives 30, which is false. A reversed range gives a negative count and returns false.
     */
    public static boolean timeStampMoreOneMonth(Date fromDate, Date toDate) {
        Calendar fc = Calendar.getInstance();
        fc.setTime(fromDate);
        Calendar tc = Calendar.getInstance();
        tc.setTime(toDate);
        long f = toDate.getTime();
        long t = fromDate.getTime();

        //间隔时间间隔
        long mDay = (f - t) / 60 / 60 / 24 / 1000;
        //月份的天数
        int maxDay = getMonthLastDay(fc.get(Calendar.YEAR), fc.get(Calendar.MONTH));

        int dValue = (int) mDay;
        //相差的天数>开始那一天所在月份的天数，甚至不允许大于1个月
        if (dValue + 1 > maxDay) {
            return true;
        }
        return false;
    }

    public static boolean timeStampMoreOneYear(Date fromDate, Date toDate) {
        // True only when toDate is strictly later than fromDate shifted forward by one calendar
        // year.
        return compareMyDate(getOneYear(fromDate), toDate) == 1;
    }

    public static int compareMyDate(Date oldDate, Date newDate) {
        // Returns 1 when newDate is strictly later than oldDate.
        if (newDate.getTime() > oldDate.getTime()) {
            return 1;
        } else if (oldDate.getTime() < newDate.getTime()) {
            return -1;
        } else {
            return 0;
        }
    }

    public static Date getOneYear(Date now) {
        Calendar date = Calendar.getInstance();
        date.setTime(now);
        // Calendar.add keeps the month and clamps the day when it does not exist, so a 29 February
        // start moves to 28 February.
        date.add(Calendar.YEAR, 1);
        return date.getTime();
    }


    /**
     * Gets month last day.
     *
     * @param year  the year
     * @param month the month
     * @return the month last day
     */
    public static int getMonthLastDay(int year, int month) {
        // month is the 0-based Calendar.MONTH value. The day is set to 1 before the roll, so the
        // date stays inside the target month. Rolling DATE by -1 then wraps within that month to
        // its last day without touching the month. For example, month 1 (February) in a leap year
        // gives 29.
        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, year);
        a.set(Calendar.MONTH, month);
        a.set(Calendar.DATE, 1);
        a.roll(Calendar.DATE, -1);
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }


    /**
     * Gets milli second time.
     *
     * @param time the time
     * @return the milli second time
     */
    public static long getMilliSecondTime(String time) {
        // Uses a fixed pattern and the device default zone, not getTimeZone. A parse failure is
        // printed and the method returns 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long temp = 0;
        try {
            Date dd = sdf.parse(time);
            temp = dd.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return temp;
    }


    /**
     * String to long long.
     *
     * @param time the time
     * @return the long
     */
    public static long stringToLong(String time, String simpleDateFormat) {
        // If CommonUtils.StringNotNull rejects the inputs, the result is 0, and a parse failure
        // also yields 0. Callers therefore cannot tell the epoch apart from a failure.
        if (CommonUtils.StringNotNull(time, simpleDateFormat)) {
            SimpleDateFormat sdf = new SimpleDateFormat(simpleDateFormat);
            sdf.setTimeZone(DateUtils.getTimeZone());
            long temp = 0;
            try {
                Date dd = sdf.parse(time);
                temp = dd.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return temp;
        } else {
            return 0;
        }
    }

    public static String getCurrentDate(String simpleDateFormat) {
        // No zone is set here, so the result follows the device default zone rather than
        // getTimeZone.
        SimpleDateFormat sdf = new SimpleDateFormat(simpleDateFormat);
        return sdf.format(new Date());
    }


    /**
     * 获取今天是本月的第几天 1~31
     *
     * @return
     */
    public static int getCurrentDay() {
        long time = System.currentTimeMillis();
        // Reads the device clock but formats the "dd" day in getTimeZone, then converts it with
        // NumberUtils.stringToInt.
        String timeString = DateUtils.covertDateToString(time, "dd");
        return NumberUtils.stringToInt(timeString);

    }

    /**
     * 将时间转化为星期
     *
     * @param date
     * @return
     */
    public static String getWeek(Date date) {
        String week = "";

        if (date == null) {
            return week;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(DateUtils.getTimeZone());
        cal.setTime(date);

        // Calendar numbers Sunday as 1 through Saturday as 7. Subtracting 1 and then mapping 0 to
        // 7 gives Monday 1 through Sunday 7, which is the numbering getWeek(int) expects.
        int num = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (num == 0) {
            num = 7;
        }

        week = getWeek(num);
        return week;
    }

    /**
     * Any number outside 1 to 7 yields an empty string.
     */
    private static String getWeek(int num) {
        String week;
        switch (num) {
            case 1:
                week = UIUtils.getString(R.string.Monday);
                break;
            case 2:
                week = UIUtils.getString(R.string.Tuesday);
                break;
            case 3:
                week = UIUtils.getString(R.string.Wednesday);
                break;
            case 4:
                week = UIUtils.getString(R.string.Thursday);
                break;
            case 5:
                week = UIUtils.getString(R.string.Friday);
                break;
            case 6:
                week = UIUtils.getString(R.string.Saturday);
                break;
            case 7:
                week = UIUtils.getString(R.string.Sunday);
                break;
            default:
                week = "";
                break;
        }
        return week;
    }

    /**
     * 获取一年月份的所有月份  以1970年为基础月，相加得出的时间戳，为年份的月份时间戳
     *
     * @return
     */
    public static List<SelectMatchTime> getOneYearMonth() {
        List<SelectMatchTime> monthList = new ArrayList<>();
        // Each month uses a fixed 31-day step from the epoch, so entry i holds 31·i days in ms
        // rather than the real start of a month. For example, i = 2 gives 5,356,800,000. The
        // labels are zero-padded, 01 to 12.
        long startTime = 31 * 24 * 60 * 60 * 1000L;
        for (int i = 1; i < 13; i++) {
            String month = String.valueOf(i);
            if (month.length() == 1) {
                month = "0" + month;
            }
            monthList.add(new SelectMatchTime(startTime * i, month));
        }
        return monthList;
    }

    /**
     * 获取一天的小时时间戳  以1970年为基础小时，相加得出的时间戳，为一天的小时时间戳
     *
     * @return
     */
    public static List<SelectMatchTime> getOneDayHour() {
        List<SelectMatchTime> hourList = new ArrayList<>();
        // Stays within int range: the largest value, 23 × 3,600,000, is 82,800,000. The labels run
        // from 00 to 23, two digits each, which getSelectIndex relies on when it matches hours by
        // text.
        int startTime = 60 * 60 * 1000;
        for (int i = 0; i < 24; i++) {
            String hour = String.valueOf(i);
            if (hour.length() == 1) {
                hour = "0" + hour;
            }
            hourList.add(new SelectMatchTime(startTime * i, hour));
        }
        return hourList;
    }

    /**
     * 获取一天的每分钟时间戳 ,以1970年为基础分钟，相加得出的时间戳，为一天的分钟时间戳
     *
     * @return
     */
    public static List<SelectMatchTime> getOneDayMinute() {
        List<SelectMatchTime> minuteList = new ArrayList<>();
        int startTime = 60 * 1000;
        // Steps by 5 to give 12 entries, 00, 05, … 55. getSelectIndex depends on entry k standing
        // for minute 5k.
        for (int i = 0; i < 60; i = i + 5) {
            String minute = String.valueOf(i);
            if (minute.length() == 1) {
                minute = "0" + minute;
            }
            minuteList.add(new SelectMatchTime(startTime * i, minute));
        }
        return minuteList;
    }

    /**
     * 获取当前时间（时间戳换本地时间）
     *
     * @return
     */
    public static Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        // SocketPresent.now is scaled by 1000, so it is treated as seconds. The calendar keeps the
        // device default zone.
        long timeStamp = SocketPresent.now * 1000L;
        calendar.setTimeInMillis(timeStamp);
        return calendar;
    }

    /**
     * 获取截至到当前时间的所有年份2020年起
     *
     * @return
     */
    public static List<SelectMatchTime> getAllYears() {
        List<SelectMatchTime> yearList = new ArrayList<>();
        Calendar nowCalendar = getCalendar();
        try {
            int nowYear = nowCalendar.get(Calendar.YEAR);
            // Produces one entry per year from 2020 through the year of getCalendar's time. If
            // that year is before 2020, the list comes back empty.
            for (int i = 2020; i <= nowYear; i++) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(i, 1, 1);
                yearList.add(new SelectMatchTime(calendar.getTimeInMillis(), "" + i));
            }
        } catch (Exception e) {
            LogUtils.e("getAllYears e = " + e.toString());
        }
        return yearList;
    }

    public static List<SelectMatchTime> getThreeDay(long time) {
        List<SelectMatchTime> dayList = new ArrayList<>();
        try {
            // Finds the start of the argument's day in getTimeZone. It formats the timestamp,
            // keeps the date part before the space, appends 00:00:00, and parses the result back
            // with the same pattern and zone. This works in both languages because the date comes
            // first in either TIME_FORMAT_BIG_SPANCE pattern.
            long showTimeStamp = DateUtils.stringToLong(
                    DateUtils.covertDateToString(time, DateUtils.TIME_FORMAT_BIG_SPANCE).split(" ")[0] + " 00:00:00",
                    DateUtils.TIME_FORMAT_BIG_SPANCE);
            // 24*60*60*1000 is 86,400,000, which fits in int before it is added to the long.
            // Yesterday, today and tomorrow are added in that order.
            SelectMatchTime yesterday = new SelectMatchTime(showTimeStamp - 24 * 60 * 60 * 1000
                    , DateUtils.covertDateToString(showTimeStamp - 24 * 60 * 60 * 1000, DateUtils.SHORT_DATE_FORMAT_CHINESE));
            dayList.add(yesterday);

            SelectMatchTime today = new SelectMatchTime(showTimeStamp
                    , DateUtils.covertDateToString(showTimeStamp, DateUtils.SHORT_DATE_FORMAT_CHINESE));
            dayList.add(today);

            SelectMatchTime tomorrow = new SelectMatchTime(showTimeStamp + 24 * 60 * 60 * 1000
                    , DateUtils.covertDateToString(showTimeStamp + 24 * 60 * 60 * 1000, DateUtils.SHORT_DATE_FORMAT_CHINESE));
            dayList.add(tomorrow);
        } catch (Exception e) {
            // Any exception leaves the entries added so far in the list, so the list can hold
            // fewer than three items.
            e.printStackTrace();
        }
        return dayList;
    }

    /**
     * 获取日期：今天，明天，后天
     *
     * @param scheduleCreatedAt
     * @return
     */
    public static List<SelectMatchTime> getAfterThreeDay(long scheduleCreatedAt) {
        List<SelectMatchTime> dayList = new ArrayList<>();
        try {
            long showTimeStamp = DateUtils.stringToLong(
                    DateUtils.covertDateToString(scheduleCreatedAt, DateUtils.TIME_FORMAT_BIG_SPANCE).split(" ")[0] + " 00:00:00",
                    DateUtils.TIME_FORMAT_BIG_SPANCE);
            SelectMatchTime today = new SelectMatchTime(showTimeStamp
                    , DateUtils.covertDateToString(showTimeStamp, DateUtils.SHORT_DATE_FORMAT_CHINESE));
            dayList.add(today);

            SelectMatchTime tomorrow = new SelectMatchTime(showTimeStamp + 24 * 60 * 60 * 1000
                    , DateUtils.covertDateToString(showTimeStamp + 24 * 60 * 60 * 1000, DateUtils.SHORT_DATE_FORMAT_CHINESE));
            dayList.add(tomorrow);

            // The two-day offset is 172,800,000, which still fits in int. Entries follow the order
            // today, tomorrow, day after.
            SelectMatchTime nextTomorrow = new SelectMatchTime(showTimeStamp + 24 * 60 * 60 * 1000 * 2
                    , DateUtils.covertDateToString(showTimeStamp + 24 * 60 * 60 * 1000 * 2, DateUtils.SHORT_DATE_FORMAT_CHINESE));
            dayList.add(nextTomorrow);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dayList;
    }

    /**
     * Gives the start of the argument's day and of the next day, both labelled with
     * SHORT_DATE_FORMAT_CHINESE.
     */
    public static List<SelectMatchTime> getEndLiveDay(long scheduleEndAt) {
        List<SelectMatchTime> dayList = new ArrayList<>();
        try {
            long showTimeStamp = DateUtils.stringToLong(
                    DateUtils.covertDateToString(scheduleEndAt, DateUtils.TIME_FORMAT_BIG_SPANCE).split(" ")[0] + " 00:00:00",
                    DateUtils.TIME_FORMAT_BIG_SPANCE);
            SelectMatchTime today = new SelectMatchTime(showTimeStamp
                    , DateUtils.covertDateToString(showTimeStamp, DateUtils.SHORT_DATE_FORMAT_CHINESE));
            dayList.add(today);

            SelectMatchTime tomorrow = new SelectMatchTime(showTimeStamp + 24 * 60 * 60 * 1000
                    , DateUtils.covertDateToString(showTimeStamp + 24 * 60 * 60 * 1000, DateUtils.SHORT_DATE_FORMAT_CHINESE));
            dayList.add(tomorrow);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dayList;
    }

    /**
     * 匹配选择的日期时间
     *
     * @param scheduleCreatedAt
     */
    public static int[] getSelectIndex(long scheduleCreatedAt, List<SelectMatchTime> dayList
            , List<SelectMatchTime> hourList, List<SelectMatchTime> minuteList) {
        // If no day window matches, the day index defaults to 1, the second entry. Hour and minute
        // default to 0.
        int[] selectIndex = new int[]{1, 0, 0};
        try {
            // Scans from the last entry backwards, so when several windows contain the timestamp,
            // the match with the highest index wins.
            for (int i = dayList.size() - 1; i >= 0; i--) {
                SelectMatchTime selectMatchTime = dayList.get(i);
                if (scheduleCreatedAt >= selectMatchTime.time
                        && scheduleCreatedAt <= selectMatchTime.time + 24 * 60 * 60 * 1000L * 1000) {
                    selectIndex[0] = i;
                    break;
                }
            }

            // Hour and minute are read by formatting in getTimeZone as HH:mm and splitting at the
            // colon. The hour is then matched against the labels by text, so hourList needs
            // two-digit labels.
            String showTime = DateUtils.covertDateToString(scheduleCreatedAt, DateUtils.SHORT_TIME_FORMAT);
            String[] showTimeArray = showTime.split(":");
            for (int i = 0; i < hourList.size(); i++) {
                SelectMatchTime selectMatchTime = hourList.get(i);
                if (selectMatchTime.timeString.equals(showTimeArray[0])) {
                    selectIndex[1] = i;
                    break;
                }
            }

            int minute = NumberUtils.stringToInt(showTimeArray[1]);
            // Integer division picks the 5-minute slot. For example, minute 37 gives 7, which is
            // the 35 entry. An index beyond the list falls back to 0.
            int minuteIndex = minute / 5;
            if (minuteIndex >= minuteList.size()) {
                minuteIndex = 0;
            }
            selectIndex[2] = minuteIndex;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return selectIndex;
    }

    public static int[] getSelectIndex2(List<SelectMatchTime> dayList
            , List<SelectMatchTime> hourList, String matchDay, String matchHour) {
        // Matches day and hour by label text only, and leaves 0 for anything not found. The third
        // slot is never written.
        int[] selectIndex = new int[]{0, 0, 0};
        for (int i = dayList.size() - 1; i >= 0; i--) {
            SelectMatchTime selectMatchTime = dayList.get(i);
            if (selectMatchTime.timeString.equals(matchDay)) {
                selectIndex[0] = i;
                break;
            }
        }

        for (int i = 0; i < hourList.size(); i++) {
            SelectMatchTime selectMatchTime = hourList.get(i);
            if (selectMatchTime.timeString.equals(matchHour)) {
                selectIndex[1] = i;
                break;
            }
        }
        return selectIndex;
    }


    public static void main(String[] args) {
        // Prints the three-day lists for a few fixed arguments to standard out.
        System.out.print(getThreeDay(1599238023).toString() + "\n");
        System.out.print(getThreeDay(1577822400).toString() + "\n");
        System.out.print(getThreeDay(1609358400).toString() + "\n");
        System.out.print(getThreeDay(1596139200).toString() + "\n");
    }

    /**
     * Gets time quantum.
     *
     * @return the time quantum
     */
    public static String getTimeQuantum() {
        //时间划分为 0点-6点为凌晨，6点-12点为上午，12点-18点为下午，18点-24点为晚上
        String timeQuantum = "";
        Date date = new Date();
        // Uses the device clock and the device default zone, not getTimeZone or server time.
        int hour = date.getHours();

        if (0 <= hour && hour < 6) {
            timeQuantum = UIUtils.getString(R.string.morning);
        } else if (6 <= hour && hour < 12) {
            timeQuantum = UIUtils.getString(R.string.forenoon);
        } else if (12 <= hour && hour < 18) {
            timeQuantum = UIUtils.getString(R.string.afternoon);

        } else if (18 <= hour && hour < 24) {
            timeQuantum = UIUtils.getString(R.string.night);

        }
        return timeQuantum;
    }

    /**
     * 判断是否是今天，使用服务器时间和 getTimeZone 的时区
     *
     * @param date
     * @return
     */
    public static boolean isToday(Date date) {
        // A null date fails at getTime, before any comparison is made.
        long timeStamp = date.getTime();
        return isToday(timeStamp);
    }

    public static boolean isToday(long timeStamp) {

        // Both moments become yyyyMMdd strings in getTimeZone, so the check is true exactly when
        // they share a calendar day in that zone.
        String timeString = DateUtils.covertDateToString(timeStamp, "yyyyMMdd");
        String currentTimeString = DateUtils.covertDateToString(SocketPresent.now * 1000L, "yyyyMMdd");
        return timeString.equals(currentTimeString);
    }


    /**
     * Is tomorrow boolean.
     *
     * @param date the date
     * @return the boolean
     */
    public static boolean isTomorrow(Date date) {
        return isTomorrow(date.getTime());
    }

    /**
     * Is tomorrow boolean.
     *
     * @param timeStamp the time stamp
     * @return the boolean
     */
    public static boolean isTomorrow(long timeStamp) {
        // Joda DateTime values in the same zone as the formatters. toLocalDate drops the time of
        // day, and plusDays(1) moves by one calendar day.
        DateTime today = new DateTime(SocketPresent.now * 1000L, DateUtils.getDateTimeZone());
        DateTime date = new DateTime(timeStamp, DateUtils.getDateTimeZone());
        return date.toLocalDate().equals(today.toLocalDate().plusDays(1));
    }


    /**
     * Is yesterday boolean.
     *
     * @param date the date
     * @return the boolean
     */
    public static boolean isYesterday(Date date) {
        return isYesterday(date.getTime());
    }

    /**
     * Is yesterday boolean.
     *
     * @param timeStamp the time stamp
     * @return the boolean
     */
    public static boolean isYesterday(long timeStamp) {
        DateTime today = new DateTime(SocketPresent.now * 1000L, DateUtils.getDateTimeZone());
        DateTime date = new DateTime(timeStamp, DateUtils.getDateTimeZone());
        return date.toLocalDate().equals(today.toLocalDate().minusDays(1));
    }

    /**
     * Is yesterday boolean.
     *
     * @param timeStamp the time stamp
     * @return the boolean
     */
    public static boolean isYesterdayLocal(long timeStamp) {
        // Unlike isYesterday, this uses the device clock and the device default zone.
        DateTime today = new DateTime();
        DateTime date = new DateTime(timeStamp);
        return date.toLocalDate().equals(today.toLocalDate().minusDays(1));
    }

    public static TimeZone getTimeZone() {
        // MyApp.language is read on every call, so the zone follows a language change at once. The
        // patterns only change once init runs. Language 1 uses a fixed GMT+07:00 offset, and every
        // other value uses Asia/Shanghai.
        TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");

        if (MyApp.language == 1) {
            timeZone = TimeZone.getTimeZone("GMT+07:00");
        }
        return timeZone;
    }


    public static DateTimeZone getDateTimeZone() {
        // Converts the same zone to Joda, so the Joda-based day checks agree with the
        // SimpleDateFormat-based ones.
        return DateTimeZone.forTimeZone(getTimeZone());
    }
}
