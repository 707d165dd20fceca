/*
 * Static helpers for an Android app, grouped by task: input checks (phone, money, e-mail), number
 * and money formatting, dp/px conversion, clipboard and URL text handling, view animations,
 * binding list, follow and sport states to views, and deciding when a notice dialog is queued.
 * Most money formatters follow one path: they reject NaN and infinity, round with BigDecimal to
 * two places, then pass the value to a NumberUtils format, so their outputs agree. Shared mutable
 * state is small: the two click-throttle timestamps, which the fast-click checks read and
 * overwrite, and MyApp.language, which picks locale-specific branches. The methods do not call
 * each other in any required order; the handleText family and the StringNotNull/ListNotNull guards
 * are the shared building blocks.
 */
package cn.sollator.com.kit.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityOptions;
import android.app.Application;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;
import android.service.autofill.UserData;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.bean.ListItemBackground;
import cn.sollator.com.app.BaseApp;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.app.main.StartActivity;
import cn.sollator.com.app.present.SocketPresent;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.DomainData;
import cn.sollator.com.kit.bean.LoginSuccessEvent;
import cn.sollator.com.kit.bean.NoticeData;
import cn.sollator.com.kit.bean.NoticeShowData;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;

import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static members, so the click timestamps below are shared by every caller in the
 * process.
 */
public class CommonUtils {
    /**
     * Matches exactly one character from the given range; handleText runs it on one-character
     * strings to weight each character, and getChineseLength replaces each match with two letters.
     */
    public static Pattern pattern_chinese = Pattern.compile("[\u4E00-\u9FA5]");
    public static Pattern pattern_chinese_letter_num = Pattern.compile("[^a-z|A-Z|0-9|\u4E00-\u9FFF]");
    public static Pattern pattern_vietnamese_letter_num = Pattern.compile("(?i)([0-9A-Z\u1eae\u1eb0\u1eb2\u1eb4\u1eb6\u0102\u1ea4\u1ea6\u1ea8\u1eaa\u1eac\u00c2\u00c1\u00c0\u00c3\u1ea2\u1ea0\u0110\u1ebe\u1ec0\u1ec2\u1ec4\u1ec6\u00ca\u00c9\u00c8\u1eba\u1ebc\u1eb8\u00cd\u00cc\u1ec8\u0128\u1eca\u1ed0\u1ed2\u1ed4\u1ed6\u1ed8\u00d4\u1eda\u1edc\u1ede\u1ee0\u1ee2\u01a0\u00d3\u00d2\u00d5\u1ece\u1ecc\u1ee8\u1eea\u1eec\u1eee\u1ef0\u01af\u00da\u00d9\u1ee6\u0168\u1ee4\u00dd\u1ef2\u1ef6\u1ef8\u1ef4']+\\\\s?\\\\b){2,}");
    /**
     * Matches a run of two or more whitespace characters, or a single tab.
     */
    public static Pattern pattern_multiple_space = Pattern.compile("\\s{2,}|\t");

    /**
     * Charset name used by getURLDecoderString and getURLEncoderString, unlike stringToURLEncode
     * and stringToURLDecoderToString, which use utf-8.
     */
    private static final String ENCODE = "GBK";
    /**
     * Window in milliseconds for isFastClickLong; lastClickTimeLong holds that method's previous
     * call time.
     */
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTimeLong = 0;
    public static final float raid = 0.1f;
    /**
     * Window in milliseconds for isFastClick, which stores its previous call time in
     * lastClickTime, separate from the long-press timestamp.
     */
    public static final long INTERVAL = 500;
    private static long lastClickTime = 0;

    public static int[] textColorList = {-1, -11613576, -12146945, -14630977, -49386, -39169, -1262074, -39270};
    public static String[] textColorList_2 = {"#FFFFFF", "#4ECA78", "#46A6FF", "#20BFBF", "#FF3F16", "#FF66FF",
            "#ECBE06", "#FF669A"};
    public static int[] countDownTimes = {15, 30, 60, 90};

    /**
     * 验证手机号码
     */
    public static boolean isMobile(String mobiles) {
        boolean flag = false;
        // Null or empty input returns false before the pattern is compiled; the pattern is
        // compiled again on every call.
        if (StringNotNull(mobiles)) {
            // Requires exactly 11 digits: a leading 1, a second digit whose allowed third digit
            // depends on it, then 8 more digits. For example "13812345678" matches as 1, 3, 8 and
            // then "12345678".
            Pattern p = Pattern.compile("^[1](" +
                    "([3|5|8][\\d])|" +
                    "([4][4,5,6,7,8,9])|" +
                    "([6][2,5,6,7])|" +
                    "([7][^9])|" +
                    "([9][1,8,9])" +
                    ")" +
                    "[\\d]{8}$");
            Matcher m = p.matcher(mobiles);
            flag = m.matches();
        }
        return flag;
    }

    public static boolean simpleMobile(String mobiles) {
        // Checks only the first character and the length taken from a resource integer; it does
        // not check that the other characters are digits. The language 0 branch wants a leading
        // "1", every other language a leading "0".
        if(MyApp.language == 0) {
            if(StringNotNull(mobiles)) {
                if (mobiles.startsWith("1")) {
                    if(mobiles.length() == UIUtils.getInteger(R.integer.phone_num_length)) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            if(StringNotNull(mobiles)) {
                if (mobiles.startsWith("0")) {
                    if(mobiles.length() == UIUtils.getInteger(R.integer.phone_num_length)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * 验证金额
     */
    public static boolean isMoneyNO(String moneys) {
        boolean bl = false;
        if (TextUtils.isEmpty(moneys)) {
            return bl;
        } else {
            // Accepts an integer with no leading zero, or digits followed by a point and one or
            // two decimals. "10" and "0.5" pass; "0", "05" and "12.345" fail.
            bl = moneys.matches("^(([0-9]+\\.[0-9]{1,2})|([0-9]*[0-9][0-9]*\\.[0-9]{1,2})|([1-9]*[1-9][0-9]*))$");
        }
        return bl;
    }

    // dp---> px
    public static int dp2px(int dpValue, Context context) {
        // applyDimension multiplies by the display density and the cast truncates, so 3dp at
        // density 2.75 gives 8.25 and then 8; dip2px rounds instead.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }

    public static String rahToStr(double rah) {
        // new BigDecimal(double) throws NumberFormatException for NaN and infinity, so these are
        // mapped to an empty string first.
        if (Double.isNaN(rah) || Double.NEGATIVE_INFINITY == rah || Double.POSITIVE_INFINITY == rah) {
            return "";
        }
        // The BigDecimal holds the exact binary value of the double, so 2.675, stored as
        // 2.67499..., rounds half-up to 2.67 and not 2.68.
        BigDecimal bigDecimal = new BigDecimal(rah);
        rah = bigDecimal.setScale(2, bigDecimal.ROUND_HALF_UP).doubleValue();
        return NumberUtils.getDecimalFormat(NumberUtils.DF_2).format(rah);
    }

    public static void setInitFragmentData(List<PageBaseFragment> listFragment, int selectedPager) {
        if (CommonUtils.ListNotNull(listFragment)) {
            PageBaseFragment fragment = null;
            // An out-of-range selectedPager throws here; the exception is caught and the fragment
            // stays null, so nothing is initialised.
            try {
                fragment = listFragment.get(selectedPager);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (fragment != null) {
                fragment.setInitData();
            }
        }
    }

    public static void setFragmentLogin(List<PageBaseFragment> listFragment, LoginSuccessEvent eventMsg, int selectedPager) {
        if (CommonUtils.ListNotNull(listFragment)) {
            try {
                // For each fragment: a null event sends tokenTimeOut; a fragment reporting isShow,
                // or the one at selectedPager, gets loginSuccessEvent at once; every other
                // fragment gets the event through setLoginSuccessEvent. An exception from any
                // fragment ends the loop, so later fragments are skipped.
                for (int i = 0; i < listFragment.size(); i++) {
                    PageBaseFragment fragment = listFragment.get(i);
                    if (fragment != null) {
                        if (eventMsg != null) {
                            if (fragment.isShow()) {
                                fragment.loginSuccessEvent(eventMsg);
                            } else {
                                if (i == selectedPager) {
                                    fragment.loginSuccessEvent(eventMsg);
                                } else {
                                    fragment.setLoginSuccessEvent(eventMsg);
                                }
                            }
                        } else {
                            fragment.tokenTimeOut();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 保留两位小数，roundDown 为 true 时直接舍去多余位数
     */
    public static String rahToStr(double rah, boolean roundDown) {
        if (Double.isNaN(rah) || Double.NEGATIVE_INFINITY == rah || Double.POSITIVE_INFINITY == rah) {
            return "";
        }
        BigDecimal bigDecimal = new BigDecimal(rah);
        // ROUND_DOWN drops the extra digits toward zero: 1.239 becomes 1.23 and -1.239 becomes
        // -1.23, where half-up rounding would give 1.24.
        if (roundDown) {
            rah = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
        } else {
            rah = bigDecimal.setScale(2, bigDecimal.ROUND_HALF_UP).doubleValue();
        }
        return NumberUtils.getDecimalFormat(NumberUtils.DF_2).format(rah);
    }

    /**
     * 保留两位小数 并加千位符
     *
     * @param rah
     * @return
     */
    public static String radixToStr(double rah) {
        if (Double.isNaN(rah) || Double.NEGATIVE_INFINITY == rah || Double.POSITIVE_INFINITY == rah) {
            return "";
        }
        BigDecimal bigDecimal = new BigDecimal(rah);
        rah = bigDecimal.setScale(2, bigDecimal.ROUND_HALF_UP).doubleValue();
        // Rounds to two places like rahToStr, but formats with DF_9 and then passes the text to
        // MoneyUtils.getIntMoneyText for the final form.
        String rahStr = NumberUtils.getDecimalFormat(NumberUtils.DF_9).format(rah);
        return MoneyUtils.getIntMoneyText(rahStr);
    }

    /**
     * 保留两位小数 并加千位符 不去除小数
     *
     * @param rah
     * @return
     */
    public static String radixToStr2(double rah) {
        if (Double.isNaN(rah) || Double.NEGATIVE_INFINITY == rah || Double.POSITIVE_INFINITY == rah) {
            return "";
        }
        // Same rounding and DF_2 format as rahToStr(double), so both give identical results.
        BigDecimal bigDecimal = new BigDecimal(rah);
        rah = bigDecimal.setScale(2, bigDecimal.ROUND_HALF_UP).doubleValue();
        String rahStr = NumberUtils.getDecimalFormat(NumberUtils.DF_2).format(rah);
        return rahStr;
    }

    /**
     * 除去map里面value为空的数据
     */
    public static Map<String, String> moveNullValue(Map<String, String> map) {
        // Edits the map passed in and returns that same map; null and empty maps come back
        // unchanged.
        if (MapNotNull(map)) {
            Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> entry = it.next();
                if (entry == null) {
                    continue;
                }
                // Removes an entry when either its key or its value is null or empty; it.remove()
                // is used because removing through the map while iterating would throw
                // ConcurrentModificationException.
                if (!StringNotNull(entry.getKey(), entry.getValue())) {
                    it.remove();
                }
            }
        }
        return map;
    }

    public static String radixStr(double rah) {
        // Math.round rounds half toward positive infinity, so 2.5 becomes 3 and -2.5 becomes -2;
        // the later setScale(2) leaves that whole number as it is.
        rah = Math.round(rah);// 四舍五入取整
        if (Double.isNaN(rah) || Double.NEGATIVE_INFINITY == rah || Double.POSITIVE_INFINITY == rah) {
            return "";
        }
        BigDecimal bigDecimal = new BigDecimal(rah);
        rah = bigDecimal.setScale(2, bigDecimal.ROUND_HALF_UP).doubleValue();
        String rahStr = NumberUtils.getDecimalFormat(NumberUtils.DF_4).format(rah);
        return rahStr;
    }

    /**
     * 回list转为String
     *
     * @param list
     * @return
     */
    public static String listToString(List<?> list, String split) {
        // Puts the separator only between elements, never after the last one; elements are turned
        // into text by string concatenation, so a null element appears as "null". A null or empty
        // list gives "".
        StringBuilder sb = new StringBuilder();
        if (CommonUtils.ListNotNull(list)) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    sb.append(list.get(i) + split);
                } else {
                    sb.append(list.get(i));
                }
            }
        }
        return sb.toString();
    }

    /**
     * 回list转为String
     *
     * @param list
     * @return
     */
    public static String listToString(List<?> list) {
        return listToString(list, ",");
    }

    /**
     * 回set转为String
     *
     * @param set
     * @return
     */
    public static String setToString(Set<?> set, String split) {
        StringBuilder sb = new StringBuilder();
        if (set != null && set.size() > 0) {
            // A set has no index, so the counter i finds the last element; the order is the set's
            // iteration order.
            int i = 0;
            for (Object s : set) {
                if (i < set.size() - 1) {
                    sb.append(s + split);
                } else {
                    sb.append(s);
                }
                i++;
            }
        }
        return sb.toString();
    }

    /**
     * 回set转为String
     *
     * @param set
     * @return
     */
    public static String setToString(Set<?> set) {
        return setToString(set, ",");
    }

    /**
     * 回map转为String
     *
     * @param map
     * @return
     */
    public static String mapToString(Map<Long, Long> map) {
        // Writes each entry as "key_value" followed by a comma, then removes the last comma. For
        // example {1=2, 3=4} gives "1_2,3_4" in the map's iteration order; null or empty gives "".
        if (MapNotNull(map)) {
            StringBuilder sb = new StringBuilder();
            Iterator<Map.Entry<Long, Long>> it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Long, Long> entry = it.next();
                Long key = entry.getKey();
                Long value = entry.getValue();
                sb.append(key + "_" + value + ",");
            }
            String s = sb.toString();
            if (StringNotNull(s)) {
                try {
                    s = s.substring(0, s.length() - 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return s;
            }
        }
        return "";
    }

    /**
     * 加千位符
     *
     * @param rah
     * @return
     */
    public static String addComma(double rah) {
        return MoneyUtils.rahToStr(rah);
    }

    /**
     * 隐藏软键盘
     */
    public static void hidInputKeyBord(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard whether it was opened explicitly or implicitly; the view only
        // supplies the window token.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
    }


    /**
     * 把人数处理成展示的数据
     *
     * @param number
     * @return
     */
    public static final String numberToShowString(int number) {
        // Splits the count into units of ten thousand and a remainder, then shows one truncated
        // decimal: 12345 gives 1, then 2345/1000 = 2, so "1.2" plus the unit string; 10500 gives
        // remainder 500, so just "1" plus the unit; 19999 gives "1.9", not "2". Values under 10000
        // are returned as plain digits.
        int ten_thousand = number / 10000;
        int thousand = number % 10000;
        if (ten_thousand <= 0) {
            return String.valueOf(thousand);
        } else {
            thousand = thousand / 1000;
            if (thousand > 0) {
                return ten_thousand + "." + thousand
                        + UIUtils.getString(R.string.ten_thousand);
            } else {
                return ten_thousand
                        + UIUtils.getString(R.string.ten_thousand);
            }
        }

    }

    /**
     * 判断是不是长按
     */
    public static boolean isFastClickLong() {
        // Returns true when this call comes within 1000 ms of the previous one. The timestamp is
        // updated on both paths, so taps every 800 ms stay "fast": with a last call at t=0, calls
        // at 800 and 1600 both return true.
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTimeLong) > MIN_CLICK_DELAY_TIME) {
            lastClickTimeLong = curClickTime;
            return false;
        }
        lastClickTimeLong = curClickTime;
        return true;
    }

    /**
     * 判断是不是快速点击
     */
    public static boolean isFastClick() {
        // Same throttle as isFastClickLong with a 500 ms window and its own timestamp, so the two
        // checks do not affect each other.
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) > INTERVAL) {
            lastClickTime = curClickTime;
            return false;
        }
        lastClickTime = curClickTime;
        return true;
    }

    /**
     * 格式化double
     *
     * @return
     */
    public static double handleDouble(double data) {
        // Has no NaN or infinity guard; new BigDecimal(double) throws NumberFormatException for
        // those, so callers must pass finite values.
        BigDecimal bigDecimal = new BigDecimal(data);
        data = bigDecimal.setScale(2, bigDecimal.ROUND_HALF_UP).doubleValue();
        return data;
    }

    //去除所有空格
    public static String trimAllblank(String content) {
        // Removes only the ordinary space U+0020; tabs and line breaks stay, unlike removeSpace.
        // Null input throws NullPointerException.
        String s = content.replaceAll(" ", "");
        return s;
    }

    /**
     * 判断空（清除所有空格）
     */
    public static boolean isEmpty(String str) {
        if (str == null) {
            return false;
        }
        // True for text made only of ordinary spaces, such as "   ", but not for "\t".
        String result = trimAllblank(str);
        return TextUtils.isEmpty(result);
    }

    /**
     * 身份证验证
     */
    public static boolean isIdcard(String userIDCard) {
        // IDCard.isEnble returns text; the number counts as valid exactly when that text is null
        // or empty.
        return !StringNotNull(IDCard.isEnble(userIDCard));
    }

    /**
     * 拼接语音参数
     *
     * @return
     */
    public static String transformArrayToString(List<String> idList) {
        // Builds the same comma-joined text as listToString(list) does for strings, with no
        // separator after the last item.
        String path = "";
        if (idList != null && !idList.isEmpty()) {
            for (int i = 0; i < idList.size(); i++) {
                if (i != idList.size() - 1) {
                    path += idList.get(i) + ",";
                } else {
                    path += idList.get(i);
                }
            }
        }
        return path;
    }

    /**
     * 判断app是否在后台
     */
    public static boolean isAppRunBackground(final Context context) {
        final ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Looks only at the top task. The app counts as in the background when that task's top
        // activity is in another package and MyActivityManager is null or tracks no activities.
        List<ActivityManager.RunningTaskInfo> appProcesses = activityManager.getRunningTasks(1);
        if (appProcesses != null && !appProcesses.isEmpty()) {
            ComponentName topActivity = appProcesses.get(0).topActivity;
            boolean canFinishAcivty = true;
            if (MyActivityManager.getActivityManager() != null) {
                if (MyActivityManager.getActivityManager().getActivityStackSize() > 0) {
                    canFinishAcivty = false;
                }
            }
            if (!topActivity.getPackageName().equals(context.getPackageName()) && canFinishAcivty) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断应用是否在运行
     *
     * @param context
     * @return
     */
    public static boolean isRunningBackground(final Context context) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> appProcesses = activityManager.getRunningTasks(1);
        if (appProcesses != null && !appProcesses.isEmpty()) {
            ComponentName topActivity = appProcesses.get(0).topActivity;
            //缓存的actity任务栈数量
            boolean canStartActivity = false;
            if (MyActivityManager.getActivityManager() != null) {
                if (MyActivityManager.getActivityManager().getActivityStackSize() > 0) {
                    canStartActivity = true;
                }
            }
            if (!topActivity.getPackageName().equals(context.getPackageName()) && canStartActivity) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断展示
     *
     * @param context
     * @return
     */
    public static boolean isAppShow(Context context) {
        if (context == null) {
            return false;
        }
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // True only when isRunningBackground is false and the screen is on; a null context returns
        // false before any system service is used.
        if (!isRunningBackground(context)) {
            /*亮屏状态*/
            if (pm.isScreenOn()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 计算字符串长度
     */
    public static int calculateStringLength(String str) {
        int length = 0;
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // Every char from 0x80 upward counts 2, which already covers the two ranges listed
            // before it; ASCII counts 1. For example "ab中" gives 1+1+2 = 4. Null input throws.
            if (chars[i] >= 0x2E80 && chars[i] <= 0xFE4F || chars[i] >= 0xA13F && chars[i] <= 0xAA40 || chars[i] >= 0x80) { // 中文字符范围
                length += 2;
            } else {
                length += 1;
            }
        }
        return length;
    }

    /**
     * dp转化成px
     *
     * @return int
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 is 27.5, then 28.0, then 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px转化成dp
     *
     * @param pxValue
     * @param context
     * @return int
     */
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Reverse of dip2px with the same rounding: 28px at density 2.75 is 10.18, plus 0.5 is
        // 10.68, then 10.
        return (int) (pxValue / scale + 0.5f);
    }


    /**
     * @param value
     * @return 替换为""
     */
    public static String replaceNull(String value) {
        // Also treats the literal text "null" as empty, which is what a null value gives once it
        // has been joined into a string.
        if (TextUtils.isEmpty(value) || "null".equals(value)) {
            return "";
        }
        return value;
    }

    /**
     * String非空验证
     *
     * @param value ""， null
     * @return
     */
    public static boolean StringNotNull(String value) {
        return !TextUtils.isEmpty(value);
    }

    /**
     * String非空验证
     *
     * @param strings ""， null
     * @return
     */
    public static boolean StringNotNull(String... strings) {
        // True only when at least one argument is given and every one is non-null and non-empty;
        // the && stops calling TextUtils after the first empty value. A call with one String
        // argument picks the single-argument overload above.
        if (strings == null || strings.length <= 0) {
            return false;
        } else {
            boolean result = true;
            for (String s : strings) {
                result = result && !TextUtils.isEmpty(s);
            }
            return result;
        }
    }

    /**
     * list非空验证
     *
     * @param list null
     * @return
     */
    public static boolean ListNotNull(List<?> list) {
        return list != null && list.size() > 0;
    }

    /**
     * Map非空验证
     *
     * @param map null
     * @return
     */
    public static boolean MapNotNull(Map<?, ?> map) {
        return map != null && map.size() > 0;
    }

    /**
     * 邮箱格式判断
     *
     * @param email
     * @return
     */
    public static boolean isEmail(String email) {
        if (email == null || TextUtils.isEmpty(email)) {
            return false;
        } else {
            Pattern pattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}");
            Matcher matcher = pattern.matcher(email);
            return matcher.matches();
        }
    }

    /**
     * 不限制大小测量View
     */
    public static View measureViwe(View view) {
        if (view != null) {
            // UNSPECIFIED in both directions lets the view report the size it wants in
            // getMeasuredWidth and getMeasuredHeight; the same view is returned so calls can be
            // chained, and null is returned unchanged.
            view.measure(View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                    .makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));
        }
        return view;
    }

    /**
     * 隐藏手机号中间几位数
     */
    public static String hideMobileNum(String mobile) {
        if (TextUtils.isEmpty(mobile)) return "";
        // Unanchored replaceAll, so every run of 3+6+1-2 digits in the text is masked; six digits
        // become five stars. For example "13812345678" becomes "138*****78".
        return mobile.replaceAll("(\\d{3})\\d{6}(\\d{1,2})", "$1*****$2");
    }

    /**
     * 判断是否安装Weixin
     *
     * @param context
     * @return true 表示已安装
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Lists installed packages with no extra detail flags and returns true at the first exact
        // package-name match.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 字符串转换unicode
     */
    public static String stringToUnicode(String string) {
        StringBuffer unicode = new StringBuffer();
        char[] chars = string.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            unicode.append("\\u" + Integer.toHexString(chars[i]));
        }
        return unicode.toString();
    }

    /**
     * 字符串编码
     */
    public static String stringToURLEncode(String string) {
        StringBuffer unicode = new StringBuffer();
        try {
            if (StringNotNull(string)) {
                // URLEncoder uses form encoding, so a space becomes '+'; null or empty input
                // returns "", and an encoding failure also leaves "".
                unicode.append(URLEncoder.encode(string, "utf-8"));
            } else {
                return "";
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return unicode.toString();
    }

    /**
     * 字符串解码
     */
    public static String stringToURLDecoderToString(String unicode) {
        StringBuffer string = new StringBuffer();
        try {
            // Input must not be null; '+' decodes to a space, and a malformed %-sequence throws
            // IllegalArgumentException, which this catch does not handle.
            string.append(URLDecoder.decode(unicode, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return string.toString();
    }

    /**
     * unicode转换字符串
     */
    public static String unicodeToString(String unicode) {
        StringBuffer string = new StringBuffer();
        String[] hex = unicode.split("\\\\u");
        for (int i = 1; i < hex.length; i++) {
            int data = Integer.parseInt(hex[i], 16);
            string.append((char) data);
        }
        return string.toString();
    }

    /**
     * 防止乱码的URLDecode
     */
    public static String getURLDecoderString(String str) {
        String result = "";
        // Null returns "" at once; an unsupported charset also leaves result as "".
        if (str == null) {
            return "";
        }
        try {
            result = URLDecoder.decode(str, ENCODE);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 防止乱码的URLEncode
     */
    public static String getURLEncoderString(String str) {
        String result = "";
        if (str == null) {
            return "";
        }
        try {
            result = URLEncoder.encode(str, ENCODE);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 判断是否安装QQ
     *
     * @param context
     * @return true 表示已安装
     */
    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 去除字符串里面的所有空格,中间,区间,换行,制表符
     */
    public static String removeSpace(String str) {
        if (!TextUtils.isEmpty(str)) {
            // \s removes spaces, tabs, line breaks and other whitespace anywhere in the text; null
            // and "" are returned as they are.
            return str.replaceAll("\\s*", "");
        }
        return str;
    }

    /**
     * 通过反射把Activity从透明转为不透明
     */
    public static void convertActivityFromTranslucent(Activity activity) {
        // Calls a non-public Activity method through reflection; any Throwable is ignored, so
        // where the method is missing or blocked the call does nothing.
        try {
            Method method = Activity.class.getDeclaredMethod("convertFromTranslucent");
            method.setAccessible(true);
            method.invoke(activity);
        } catch (Throwable t) {
        }

    }

    /**
     * 通过反射把Activity转为透明
     */
    public static void convertActivityToTranslucent(Activity activity) {
        // From Lollipop on, the hidden method also takes an ActivityOptions argument, so the two
        // helpers look up different signatures.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            convertActivityToTranslucentAfterL(activity);
        } else {
            convertActivityToTranslucentBeforeL(activity);
        }
    }

    public static void convertActivityToTranslucentBeforeL(Activity activity) {
        try {
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            // Chooses the nested Activity class whose simple name contains the listener name. If
            // none is found the parameter type stays null, the lookup fails, and the catch ignores
            // it.
            for (Class clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            Method method = Activity.class.getDeclaredMethod("convertToTranslucent",
                    translucentConversionListenerClazz);
            method.setAccessible(true);
            // Passes one null listener, wrapped in an array so reflection reads it as an argument
            // and not as a null argument list.
            method.invoke(activity, new Object[]{
                    null
            });
        } catch (Throwable t) {
        }
    }

    private static void convertActivityToTranslucentAfterL(Activity activity) {
        try {
            // Reads the activity's current options through a hidden getter and passes them back
            // with a null listener to the two-argument form.
            Method getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
            getActivityOptions.setAccessible(true);
            Object options = getActivityOptions.invoke(activity);

            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            for (Class clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            Method method = Activity.class.getDeclaredMethod("convertToTranslucent",
                    translucentConversionListenerClazz, ActivityOptions.class);
            method.setAccessible(true);
            method.invoke(activity, null, options);
        } catch (Throwable t) {
        }
    }

    /**
     * 根据粉丝 赠送数量格式化，如999以内就是999，如999-999999格式为xxK，如35000则显示35K，以此类推
     *
     * @param num
     * @return
     */
    public static String getThousandNumber(int num) {
        String rData = "";
        // Zero and negative counts give "". The thresholds are 1,000 for "K" and 1,000,000 for
        // "M"; the quotient is formatted with one decimal and then passed to deleteZero, so a
        // formatted "35.0" for 35000 ends as "35K".
        if (num > 0) {
            if (num >= 1000 * 1000) {
                rData = MoneyUtils.mDecimalFormat(num / (1000 * 1000F), "0.0");
                rData = deleteZero(rData);
                rData += "M";
            } else if (num >= 1000) {
                rData = MoneyUtils.mDecimalFormat(num / 1000F, "0.0");
                rData = deleteZero(rData);
                rData += "K";
            } else {
                rData = String.valueOf(num);
            }
        }
        return rData;
    }

    /**
     * 删除小数点后的 0
     *
     * @param num
     * @return
     */
    private static String deleteZero(String num) {
        // Runs only when a '.' appears after the first character; without this check "100" would
        // lose its zeros. "0+?$" is anchored at the end, so it still removes every trailing zero:
        // "2.50" becomes "2.5", and "35.0" becomes "35." and then "35".
        if (num.indexOf(".") > 0) {
            //正则表达
            num = num.replaceAll("0+?$", "");
            //如最后一位是.则去掉
            num = num.replaceAll("[.]$", "");
        }
        return num;
    }

    /**
     * 替换为标准代码
     *
     * @param source
     * @return
     */
    public static String fixThree(String source) {
        if (CommonUtils.StringNotNull(source)) {
            // A 7-character value keeps only its last three characters ("ABCD123" becomes "123");
            // after that, 1 or 2 characters are left-padded with zeros ("7" becomes "007", "42"
            // becomes "042"). Other lengths stay unchanged.
            if (source.length() == 7) {
                source = source.substring(4, source.length());
            }
            //不足3位时前面补0
            if (source.length() == 1) {
                source = "00" + source;
            } else if (source.length() == 2) {
                source = "0" + source;
            }
        }
        return source;
    }

    /**
     * 添加图片标签
     *
     * @return
     */
    public static String fixImageUrl(String image_url) {
        if (CommonUtils.StringNotNull(image_url)) {
            // Wraps a non-empty URL in [IMG] tags; null or empty input is returned as given.
            return "[IMG]" + image_url + "[/IMG]";
        }
        return image_url;
    }

    /**
     * 获取最上层的Activity
     *
     * @param context
     * @return
     */
    public static String getRunningActivityName(Context context) {
        if (context == null) {
            return "";
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Assumes the running-task list has at least one entry; an empty list throws
        // IndexOutOfBoundsException from get(0).
        return activityManager.getRunningTasks(1).get(0).topActivity.getClassName();
    }

    /**
     * 旋转
     *
     * @param isClose
     * @return
     */
    public static Animation setRotateAnimation(final boolean isClose) {
        // Closing turns from 45 to 0 degrees and opening from 0 to 45, each over 300 ms.
        return setRotateAnimation(isClose ? 45 : 0, isClose ? 0 : 45, 300);
    }

    public static Animation setRotateAnimation(float from, float to, long time) {
        Animation animation = null;
        // Both pivots are 0.5 relative to the view, so it turns around its centre; setFillAfter
        // keeps the final angle, or the view would jump back when the animation ends.
        animation = new RotateAnimation(from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(time);
        animation.setFillAfter(true);
        return animation;
    }


    public static ValueAnimator getValueShow(final View view, final int viewHeight) {
        return getValueShow(view, viewHeight, 1000);
    }

    public static ValueAnimator getValueShow(final View view, final int viewHeight, long time) {
        // Runs 0 to 100 and maps each value to a fraction: for viewHeight 200, the value 25 gives
        // alpha 0.25 and height 50. The view must already have LayoutParams, since their height is
        // written directly. The animator is returned without being started.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 100);
        valueAnimator.setDuration(time);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (int) animation.getAnimatedValue();
                view.setAlpha(currentValue / (float) 100);
                view.getLayoutParams().height = (int) (viewHeight * (currentValue / (float) 100));
                view.requestLayout();
            }
        });
        return valueAnimator;
    }

    public static ValueAnimator getValueHidden(final View view, final int viewHeight) {
        return getValueHidden(view, viewHeight, 1000);
    }

    public static ValueAnimator getValueHiddenOrShow(final boolean isHiden, final View view, final int viewHeight, long time) {
        // Hiding uses getValueHidden, which changes only the height; showing also fades alpha from
        // 0 to 1.
        return isHiden ? getValueHidden(view, viewHeight, time) : getValueShow(view, viewHeight, time);
    }

    public static ValueAnimator getValueHidden(final View view, final int viewHeight, long time) {
        // Runs 100 to 0 and shrinks only the height; alpha is left untouched, unlike getValueShow.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(100, 0);
        valueAnimator.setDuration(time);
        valueAnimator.addUpdateListener((ValueAnimator animation) -> {
            int currentValue = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = (int) (viewHeight * (currentValue / (float) 100));
            view.requestLayout();
        });
        return valueAnimator;
    }

    /**
     * bitmap转base64
     *
     * @param bitmap
     * @return
     */
    public static String toBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect; NO_WRAP gives one line of
        // Base64 with no line breaks.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.NO_WRAP);
    }

    /**
     * 把drawable转换成bitmap
     *
     * @param drawable
     * @return
     */
    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable returns the bitmap it already holds, so changes to the result also
            // show in the drawable.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size report -1, and Bitmap.createBitmap rejects sizes of
        // zero or less, so each side is raised to at least 1 pixel.
        int w = drawable.getIntrinsicWidth();
        if (w <= 0) {
            w = 1;
        }
        int h = drawable.getIntrinsicHeight();
        if (h <= 0) {
            h = 1;
        }

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set to the canvas size before draw, because a drawable draws into its bounds,
        // which may start empty.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap decodeResource(Context context, int id) {
        return BitmapFactory.decodeResource(context.getResources(), id);
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static void setLoginSuccessData(Context context, UserData userData) {
    }

    /**
     * 获取图片swiper
     *
     * @param image_url
     * @return
     */
    public static ArrayList<String> getGalleryUrls(String image_url) {
        ArrayList<String> gallery = new ArrayList<>();
        // Returns a list with zero or one URL; only non-empty text starting with http in any
        // letter case is added.
        if (StringNotNull(image_url) && CommonUtils.isContainsHttp(image_url)) {
            gallery.add(image_url);
        }
        return gallery;
    }

    public static boolean isContainsHttp(String url) {
        if (StringNotNull(url)) {
            url = url.toLowerCase();
            return (url.startsWith("http") || url.startsWith("https"));
        }
        return false;
    }

    public static String handleCommText(String string, int length) {
        if (TextUtils.isEmpty(string)) {
            return string;
        }
        // The limit counts chars, and "..." is added after the cut, so the result can be length+3
        // long: ("abcdef", 4) gives "abcd...".
        if (string.length() <= length) {
            return string;
        } else {
            return string.substring(0, length) + "...";
        }
    }

    /**
     * 最多需要输入的字节，
     */
    public static String handleText(String string, int length) {
        if (TextUtils.isEmpty(string)) {
            return string;
        }
        int count = 0;
        int index = 0;
        char c;
        String value;
        Matcher matcher;
        // Characters matching pattern_chinese weigh 2 and all others 1; index marks where the
        // running total first equals length, or where a char of 128 or above brings it to
        // length+1. For example length 4 and "abcdef": the totals are 1,2,3,4, so index is 3 and
        // the result is "abc...". For "ab中文c" the totals are 1,2,4,6,7, so index is 2 and the
        // result is "ab...".
        for (int i = 0; i < string.length(); i++) {
            c = string.charAt(i);
            value = c + "";
            matcher = pattern_chinese.matcher(value);
            if (!matcher.matches()) {
                count = count + 1;
            } else {
                count = count + 2;
            }
            if (length == count) {
                index = i;
            } else if ((int) c >= 128 && (length + 1) == count) {
                index = i;
            }
        }
        // substring(0, index) leaves out the char at index, so the kept text weighs less than
        // length; text already ending in "..." is returned whole even when it is too long.
        if (count > length) {
            if (string.endsWith("...")) {
            } else {
                return string.substring(0, index) + "...";
            }
        }
        return string;
    }

    public static int getStringLength(String string) {
        int count = 0;
        if (StringNotNull(string)) {
            for (int i = 0; i < string.length(); i++) {
                char c = string.charAt(i);
                // Same count as calculateStringLength (ASCII 1, everything else 2), except that
                // null or empty input gives 0 here instead of throwing.
                if ((int) c < 128) {
                    count = count + 1;
                } else {
                    count = count + 2;
                }
            }
        }
        return count;
    }

    /**
     * 判断是否存在SD卡
     *
     * @return
     */
    public static boolean isExistExternalStore() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts; a read-only mount or missing media gives false.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断EditText内容是否可以上下滑动
     *
     * @param editText
     * @return
     */
    public static boolean canVerticalScroll(EditText editText) {
        try {
            // getLayout() is null before the first layout pass; the catch turns that
            // NullPointerException into false.
            return canVerticalScroll2(editText);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean canVerticalScroll2(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;
        // A difference of exactly 0 means the content fits the visible area. If the content is
        // shorter, the difference is negative and, at scrollY 0, the final test is also false.
        if (scrollDifference == 0) {
            return false;
        }
        // True when already scrolled down, or not yet at the bottom: for 500px of content and
        // 300px visible the difference is 200, so scrollY 0 gives 0 < 199, which is true.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);

    }

    /**
     * 复制到剪贴板
     * success 成功提示
     */
    public static void copyText(Context context, String value) {
        copyText(context, value, UIUtils.getString(R.string.copy_already_success));
    }

    /**
     * 复制到剪贴板
     * success 成功提示
     */
    public static void copyText(Context context, String value, String success) {
        if (context == null) {
            // A null context falls back to the app context from UIUtils; empty text copies
            // nothing, and the toast appears only when the message is non-empty.
            context = UIUtils.getContext();
        }
        if (StringNotNull(value) && context != null) {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("text", value);
            try {
                // Failures from setPrimaryClip are caught and logged, so the toast shows only
                // after a successful copy.
                cmb.setPrimaryClip(clipData);
                if (StringNotNull(success)) {
                    ToastUtils.show(success);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 清空剪贴板内容
     *
     * @param context
     */
    public static void cleanClipboardText(Context context) {
        if (context != null) {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Clears by setting an empty plain-text clip, not by removing the clip; a null context
            // does nothing.
            ClipData clipData = ClipData.newPlainText("text", "");
            cmb.setPrimaryClip(clipData);
        }
    }

    /**
     * 获取剪切板的内容
     */
    public static String getClipContent(Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            if (cmb.hasPrimaryClip()) {
                ClipData cd = cmb.getPrimaryClip();
                if (cd != null) {
                    // Only the first clip item is read; the method returns "" when there is no
                    // clip, no item or empty text.
                    if (cd.getItemCount() > 0) {
                        ClipData.Item item = cd.getItemAt(0);
                        if (item != null) {
                            String text = String.valueOf(item.getText());
                            if (StringNotNull(text)) {
                                return text;
                            }
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * 清除剪贴板内容
     *
     * @param context
     */
    public static void clearClipboard(Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            try {
                ClipData clip = cmb.getPrimaryClip();
                cmb.setPrimaryClip(clip);
                cmb.setText(null);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * int类型数组取最大值
     *
     * @param nums
     * @return
     */
    public static int findMax(int[] nums) {
        // Requires at least one element: an empty array throws ArrayIndexOutOfBoundsException at
        // nums[0], and null throws NullPointerException.
        int betterResult = nums[0];
        for (int i : nums) {
            if (i > betterResult)
                betterResult = i;
        }
        return betterResult;
    }

    public static List<String> getStringList(String jsonStr) {
        List<String> groups = new ArrayList<>();
        // Empty input or a parse error returns the empty list created above, never a partly filled
        // one.
        if (StringNotNull(jsonStr)) {
            try {
                groups = JSONUtils.fromJson(jsonStr, new TypeToken<ArrayList<String>>() {
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return groups;
    }

    public static HashMap<String, String> getStringMap(String jsonStr) {
        HashMap<String, String> groups = new HashMap<>();
        // Same rule as getStringList: empty input or a failed parse gives an empty HashMap.
        if (StringNotNull(jsonStr)) {
            try {
                groups = JSONUtils.fromJson(jsonStr, new TypeToken<HashMap<String, String>>() {
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return groups;
    }

    public static String numberConvert(int num) {
        return Num2CN.cvt(num);
    }

    public static String handlerContent(String string) {
        String result = string;
        if (StringNotNull(result)) {
            // Keeps at most the first 50 chars, then trims, so leading or trailing spaces can make
            // the result shorter than 50; null comes back as null.
            if (result.length() >= 50) {
                result = result.substring(0, 50);
            }
        }
        return result == null ? null : result.trim();
    }

    /**
     * 获取剪切板的分享码
     */
    public static String getClipShareCode() {
        String clipContent = CommonUtils.getClipContent(MyApp.getContext());
        if (StringNotNull(clipContent) && clipContent.contains("@")) {
            try {
                clipContent = clipContent.replace("\n", "").trim();
                // Takes the text between the first and the last '@' after removing line breaks:
                // "x@ AB12 @y" gives "AB12". With only one '@', as in "@abc", subSequence(1, 0)
                // throws and the catch returns "".
                String brCode = String.valueOf(clipContent.subSequence(clipContent.indexOf("@") + 1, clipContent.lastIndexOf("@")));
                if (StringNotNull(brCode)) {
                    return brCode.trim();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * APP重启开APP
     *
     * @param context
     */
    public static void restartApp(Context context) {
        Intent intent = new Intent(context, StartActivity.class);
        // NEW_TASK with CLEAR_TASK removes the app's existing task so the start screen opens in a
        // fresh one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);

        //结束当前进程
        int pid = android.os.Process.myPid();
        android.os.Process.killProcess(pid);
    }

    /**
     * 处理url
     *
     * @param url
     * @return
     */
    public static String getHandleUrl(String url) {
        if (StringNotNull(url)) {
            if (url.contains("网址:")) {
                url = url.replace("网址:", "");
            }
            if (url.startsWith("www") || url.startsWith("WWW")) {
                url = "http://" + url + "/";
            }
        }
        return url;
    }

    /**
     * 在curr参数下开始  整除之内有余数 优先 头
     *
     * @param supers
     * @param curr
     * @param <T>
     * @return
     */
    public static <T> List<List<T>> averageAssign(List<T> supers, int curr) {
        List<List<T>> arrayList = new ArrayList<>();
        // Always produces exactly curr sublists, and the first (size % curr) of them get one extra
        // item. curr must not be 0, or the modulo throws ArithmeticException.
        int remainder = supers.size() % curr;
        int average = supers.size() / curr;
        int offset = 0;
        for (int i = 0; i < curr; i++) {
            List<T> value = null;
            if (remainder > 0) {
                //把余数放到头部  先执行 remainder
                value = supers.subList(i * average + offset, (i + 1) * average + offset + 1);
                remainder--;
                offset++;
            } else {
                value = supers.subList(i * average + offset, (i + 1) * average + offset);
            }
            // subList returns views backed by supers, so adding to or removing from supers later
            // makes these lists unusable.
            arrayList.add(value);
        }
        return arrayList;
    }

    /**
     * 将一个list按每份n个拆分成多个list,最后一份可能不足n个
     *
     * @param source
     * @return
     */
    public static <T> List<List<T>> averageList(List<T> source, int n) {
        List<List<T>> result = new ArrayList<List<T>>();
        int size = source.size();
        // Ceiling division: size 7 and n 3 give count 3 and the ranges [0,3), [3,6), [6,7). n must
        // be positive, or the division throws.
        int count = (size + n - 1) / n;  //份数,向上取整
        int index = 0;
        while (index < count) {
            int from = index * n;
            index++;
            int to = index * n;
            if (to >= size) {
                to = size;
            }
            try {
                result.add(source.subList(from, to));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 根据长度截取
     *
     * @return
     */
    public static List<String> getStrList(String inputString, int length) {
        List<String> result = new ArrayList<>();
        // Ceiling split by character count: "abcdefg" with length 3 gives "abc", "def", "g"; empty
        // input gives an empty list.
        int size = inputString.length() / length;
        if (inputString.length() % length != 0) {
            size += 1;
        }
        for (int index = 0; index < size; index++) {
            String childStr = substring(inputString, index * length, (index + 1) * length);
            result.add(childStr);
        }
        return result;
    }

    public static String substring(String str, int f, int t) {
        // A start past the end returns null; a start equal to the length returns ""; an end past
        // the length is cut to the length.
        if (f > str.length()) return null;
        if (t > str.length()) {
            return str.substring(f, str.length());
        } else {
            return str.substring(f, t);
        }
    }

    public static String getDomain(String url) {
        String domain = "";
        if (url.contains("//")) {
            String[] splitValue = url.split("//");
            if (splitValue.length > 1) {
                domain = getDomain(splitValue[1]);
            }
        } else if (url.contains("/")) {
            String[] splitValue = url.split("/");
            if (splitValue.length > 0) {
                domain = getDomain(splitValue[0]);
            }
        } else {
            domain = url;
        }
        return domain;
    }

    public static String getStringRandom(int length, boolean isOpAB) {
        String val;
        Random random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        if (length <= 0) {
            return "";
        }
        for (int i = 0; i < length; i++) {
            // With isOpAB true every character is a digit; otherwise each position is a digit or a
            // letter with equal chance, and a letter is upper case ('A'+0..25) or lower case
            // ('a'+0..25) with equal chance. A length of zero or less returns "".
            boolean isChar = (!isOpAB && random.nextInt(2) % 2 == 0);// 输出字母还是数字
            if (isChar) {
                int choice = random.nextInt(2) % 2 == 0 ? 65 : 97; // 取得大写字母还是小写字母
                val = (char) (choice + random.nextInt(26)) + "";
            } else {
                val = String.valueOf(random.nextInt(10));
            }
            sb.append(val);
        }
        return sb.toString();
    }

    public static String getNonceParams() {
        // After lower-casing, each of the 20 chars is a digit with chance 1/2 and a letter a-z
        // with chance 1/2, so any single letter is less likely than any single digit.
        return getStringRandom(20, false).toLowerCase();
    }

    public static void setCommClickable(TextView view, boolean canClick) {
        setCommClickable(view, canClick, com.google.zxing.R.color.colorPrimary, R.color.grey_bcb);
    }

    public static void setCommClickable(TextView view, boolean canClick, int yesRid, int noRid) {
        if (view == null) {
            return;
        }
        // The background must be a GradientDrawable such as a shape drawable; any other type
        // throws ClassCastException, and a missing background throws at setColor.
        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
        Resources resources = view.getContext().getResources();
        if (resources == null) {
            return;
        }
        gradientDrawable.setColor(canClick ? resources.getColor(yesRid) : resources.getColor(noRid));
        // Clickable and enabled are set together with the colour, so the look always matches
        // whether the view takes touches.
        view.setClickable(canClick);
        view.setEnabled(canClick);
    }

    public static Runnable setScaleAnimator(boolean show, View view, long time) {
        // time is the delay before the 300 ms scale animation starts, not its length. The view is
        // made VISIBLE even when hiding and stays VISIBLE at scale 0 afterwards.
        Runnable runnable = () -> {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(view, "scaleX", show ? 0 : 1, show ? 1 : 0);
                ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(view, "scaleY", show ? 0 : 1, show ? 1 : 0);
                animatorSet.setDuration(300);
                animatorSet.setInterpolator(new DecelerateInterpolator());
                animatorSet.play(objectAnimatorX).with(objectAnimatorY);
                animatorSet.start();
            }
        };
        MyApp.getMainHandler().postDelayed(runnable, time);
        // The posted runnable is returned so the caller can pass it to removeCallbacks on the main
        // handler and cancel a pending run.
        return runnable;
    }

    public static void openUrl(Context context, String url) {
        LogUtils.e("openUrl", "url = " + url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The context must implement ActivityIntentInterface, or the cast throws
        // ClassCastException; empty URLs are only logged.
        IntentUtils.gotoDefaultWeb((ActivityIntentInterface) context, url);
    }

    /**
     * 将分转换成元
     *
     * @param cent
     */
    public static String toshowCent(double cent) {
        //除于100
        double result = cent / 100;
        // Converts cents to units: 12345 gives 123.45. Half-up rounding uses the exact binary
        // value of the quotient.
        BigDecimal bigDecimal = new BigDecimal(result);
        double showRahNum = bigDecimal.setScale(2, bigDecimal.ROUND_HALF_UP).doubleValue();
        return NumberUtils.getDecimalFormat(NumberUtils.DF_2).format(showRahNum);
    }

    public static void showView(View view) {
        // Alpha is set to 0 before the view becomes VISIBLE so it does not flash at full opacity
        // for one frame.
        view.setAlpha(0);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f)
                .setDuration(200)
                .setListener(null);
    }

    public static void hideView(View view) {
        // The view is made VISIBLE first so the fade can be seen even if it was GONE; it becomes
        // GONE only in onAnimationEnd.
        view.setVisibility(View.VISIBLE);
        view.animate()
                .alpha(0f)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.GONE);
                    }
                });
    }

    public static void showView(View view, long time) {
        view.setAlpha(0);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f)
                .setDuration(time)
                .setListener(null);
    }

    public static void hideView(View view, long time) {
        // Same as hideView(View) with a duration chosen by the caller.
        view.setVisibility(View.VISIBLE);
        view.animate()
                .alpha(0f)
                .setDuration(time)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 复制到系统剪贴板
     *
     * @param context
     * @param text
     */
    public static void copyToClipboard(Context context, String text) {
        // Unlike copyText, there is no null or empty check, and the success toast always shows.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", text);
        clipboard.setPrimaryClip(clip);
        ToastUtils.show(UIUtils.getString(R.string.copy_success));
    }

    /**
     * Decimal steps 1e3, 1e6 and 1e9, used only by the non-zero language branch of convertNumber.
     */
    static double K = 1000;
    static double M = 1000 * K;
    static double G = 1000 * M;

    public static String convertNumber(long number) {
        String result = "";
        DecimalFormat decimalFormat = NumberUtils.getDecimalFormat(NumberUtils.DF_9);
        // RoundingMode.DOWN truncates, so a value is never shown larger than it is.
        decimalFormat.setRoundingMode(RoundingMode.DOWN);// 保留两位一直往小值取

        if (MyApp.language == 0) {
            // The language 0 branch uses the thresholds 100,000,000 and 10,000 with their unit
            // strings: 12345 becomes 1.2345 formatted by DF_9, then a space and the ten-thousand
            // string. Values under 10,000 are printed as plain digits.
            if (number >= 100000000) {
                result += decimalFormat.format(number / (100000000D)) + UIUtils.getSpace() + UIUtils.getString(R.string.hundred_million);
            } else if (number >= 10000) {
                result += decimalFormat.format(number / (10000D)) + UIUtils.getSpace() + UIUtils.getString(R.string.ten_thousand);
            } else {
                result += number;
            }
            return result;
        } else {
            // Other languages use K, M and G: 1,560,000 is at least M, so 1.56 is formatted by
            // DF_9, then a space and "M"; 999 stays "999".
            if (number >= G) { // G 级别
                result += decimalFormat.format(number / (G)) + UIUtils.getSpace() + "G";
            } else if (number >= M) { // M级别
                result += decimalFormat.format(number / (M)) + UIUtils.getSpace() + "M";
            } else if (number >= K) { // K 级别
                result += decimalFormat.format(number / (K)) + UIUtils.getSpace() + "K";
            } else {
                result += number;
            }
            return result;
        }
    }

    // 判断wifi状态是否连接
    public static boolean isWifiConnected(Context ctx) {
        ConnectivityManager connManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // False when no Wi-Fi network info exists as well as when it exists but is not connected.
        return mWifi != null && mWifi.isConnected();
    }

    //判断服务是否运行
    public static boolean isServiceRunning(Context context, String serviceName) {
        if (TextUtils.isEmpty(serviceName))
            return false;

        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ArrayList<ActivityManager.RunningServiceInfo> runningService = (ArrayList<ActivityManager.RunningServiceInfo>) myManager.getRunningServices(1000);
        // Compares the fully qualified class name of each of up to 1000 running services with
        // serviceName and logs every name it checks.
        for (int i = 0; i < runningService.size(); i++) {
            LogUtils.i("服务运行1：", runningService.get(i).service.getClassName().toString());
            if (runningService.get(i).service.getClassName().toString().equals(serviceName)) {
                return true;
            }
        }
        return false;
    }

    public static RecyclerView.ViewHolder getHolder(RecyclerView recyclerView, long id) {
        if (recyclerView == null) return null;
        // findViewHolderForItemId finds a holder only when the adapter has stable ids; it returns
        // null when the item is not laid out.
        return recyclerView.findViewHolderForItemId(id);
    }

    /**
     * 获取虚拟按键的高度
     * 1 存在按键时，屏幕高度为 super.onWindowFocusChanged 方法执行后才能获取到
     *
     * @param context
     * @return
     */
    public static int getVirtualBarHeight(Context context) {
        int vh = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            vh = dm.heightPixels - display.getHeight();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return vh;
    }

    /**
     * check permissions
     */
    public static boolean checkPermission(Context context, String[] permissions) {

        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();

        for (String permission : permissions) {
            // Stops at the first denied permission; an empty array returns true.
            if (PackageManager.PERMISSION_DENIED == packageManager.checkPermission(permission, packageName)) {
                // 只要有一个权限没有被授予, 则直接返回 false
                LogUtils.w("PERMISSION", "required permission not granted . permission = " + permission);
                return false;
            }
        }
        return true;
    }

    /**
     * 判断通知是否开启
     */
    public static boolean isOpenNotice() {
        String nGiveNotice = SPUtil.getStringValue("umeng_open_notice");
        // Any non-empty stored value counts as enabled, whatever the text is.
        return CommonUtils.StringNotNull(nGiveNotice);
    }

    /**
     * 公告的判断提示和弹窗
     */
    public static void setNoticeData(Context context, NoticeData noticeData) {
        if (context == null || noticeData == null) {
            return;
        }
        // A notice needs both a title and content, or nothing is queued.
        if (!StringNotNull(noticeData.getTitle(), noticeData.getContent())) {
            return;
        }
        int show_mode = noticeData.getShow_mode();
        String id = noticeData.getId();

        //SP里存储的数据
        boolean isShow = true;
        NoticeShowData showData = null;
        List<NoticeShowData> spList = SPUtil.getNoticeShow();
        // When stored records exist, their ids are collected so the current notice's earlier
        // record can be found by position with ids.indexOf(id).
        if (ListNotNull(spList)) {
            List<String> ids = new ArrayList<>();
            for (NoticeShowData data : spList) {
                if (data != null) {
                    ids.add(data.id);
                }
            }
            //show_mode 为 3 时不记录展示数据
            if (show_mode == 3) {
                // In mode 3 no record is kept and isShow stays true, so the notice is queued on
                // every call.
                showData = null;
            } else if (show_mode == 2) {//每天弹一次
                if (!ids.contains(id)) {//没有本条id的数据，需更新展示数据
                    showData = new NoticeShowData(id, System.currentTimeMillis());
                    isShow = true;
                } else {//当前可能存在本条展示数据
                    showData = spList.get(ids.indexOf(id));
                    String showTime = DateUtils.covertDateToString(showData.time);
                    String nowTime = DateUtils.covertDateToString(System.currentTimeMillis());
                    // "Once a day" compares the last show time and the current time after both are
                    // formatted by covertDateToString; equal strings mean it was already shown in
                    // that period.
                    if (showTime.equals(nowTime)) {//今天已经展示过，无需展示
                        isShow = false;
                    } else {//需更新展示时间
                        showData.time = System.currentTimeMillis();
                        isShow = true;
                    }
                }
            } else {//只弹一次
                // Any other mode shows the notice only if no record for this id exists.
                if (!ids.contains(id)) {//没有本条id的数据，需更新展示数据
                    showData = new NoticeShowData(id, System.currentTimeMillis());
                    isShow = true;
                } else {//当前可能存在本条展示数据，无需展示
                    showData = spList.get(ids.indexOf(id));
                    isShow = false;
                }
            }
            // The list is cut down to the current notice's record alone, so records for other ids
            // are dropped; in mode 3 the only entry is null.
            spList.clear();
            spList.add(showData);
            // The method does not write SPUtil itself; the list reaches the dialog through
            // setNoticeShow, and nothing is passed on when isShow is false.
            if (isShow) {
                MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.ONE.value, MyDialogManager.NoticeDialog, noticeData.setNoticeShow(spList));
            }
        } else {
            // With no stored records the notice is always queued, with a new record stamped with
            // the current time, whatever the show mode.
            spList = new ArrayList<>();
            spList.add(new NoticeShowData(id, System.currentTimeMillis()));
            MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.ONE.value, MyDialogManager.NoticeDialog, noticeData.setNoticeShow(spList));
        }
    }


    /**
     * 判断是否有悬浮窗权限
     *
     * @return 显示已获取，true：有权限；false：无权限
     */
    public static boolean canDrawOverlays() {
        boolean open = true;
        // Before Android M the overlay permission is granted at install, so true is returned; a
        // null app context also leaves true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && MyApp.getContext() != null) {
            open = Settings.canDrawOverlays(MyApp.getContext());
            LogUtils.e("PermissionRequest", "open = " + open);
        }
        return open;
    }

    /**
     * 根据渐变进度计算颜色
     *
     * @param default_color
     * @param target_color
     * @param fraction
     * @return
     */

    public static int culculateColor(int default_color, int target_color, float fraction) {
        //获取默认颜色的r、g、b值
        int rFrom = (default_color & 0x00ff0000) >> 16;
        int gFrom = (default_color & 0x0000ff00) >> 8;
        int bFrom = ((default_color & 0x000000ff));

        //获取目标颜色的r、g、b值
        int rDst = (target_color & 0x00ff0000) >> 16;
        int gDst = (target_color & 0x0000ff00) >> 8;
        int bDst = ((target_color & 0x000000ff));

        //计算r、g、b的值
        int rCurr = (int) (rFrom + ((rDst - rFrom) * fraction));
        // Each channel moves linearly from the start value toward the target and is truncated:
        // black to white at 0.5 gives 255*0.5 = 127.5, then 127, for 0xFF7F7F7F.
        int gCurr = (int) (gFrom + ((gDst - gFrom) * fraction));
        int bCurr = (int) (bFrom + ((bDst - bFrom) * fraction));

        // The alpha of both inputs is ignored; Color.rgb always returns an opaque colour.
        int resultColor = Color.rgb(rCurr, gCurr, bCurr);

        return resultColor;
    }

    /**
     * 功能说明：从Context解析出Activity
     *
     * @param context
     * @return
     */
    @Nullable
    public static Activity getActivityFromContext(@Nullable Context context) {
        Activity result = null;
        if (null == context) {
            return null;
        }
        // An Application or Service cannot wrap an Activity, so these give null without
        // unwrapping.
        if (context instanceof Activity) {
            result = (Activity) context;
        } else if (context instanceof Application || context instanceof Service) {
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            // Follows getBaseContext through the wrapper chain until it finds an Activity or a
            // context that is not a ContextWrapper; a theme wrapper around an Activity thus
            // returns that Activity.
            do {
                Context baseContext = contextWrapper.getBaseContext();
                if (baseContext instanceof Activity) {
                    return (Activity) baseContext;
                }
                contextWrapper = baseContext instanceof ContextWrapper ? (ContextWrapper) baseContext : null;
            } while (contextWrapper != null);
        }
        return result;
    }

    public static int getChineseLength(String content) {
        // Each matched char is replaced by two letters so it counts double: "ab中" becomes "abab",
        // length 4. Null throws NullPointerException.
        return pattern_chinese.matcher(content).replaceAll("ab").length();
    }

    public static String CommHandleNikeName(String name) {
        // Limits nicknames to 20 weight units by handleText's weighting, so 10 matched characters,
        // or 20 others, before "..." is added.
        return CommonUtils.handleText(name, 20);
    }

    public static void setAddGroupStatus(TextView tv_foot_title, int is_add) {
        if (is_add == 1) {//已加入
            tv_foot_title.setVisibility(View.VISIBLE);
            tv_foot_title.setText(UIUtils.getString(R.string.joined_group));
            tv_foot_title.setTextColor(0xFF999999);
            tv_foot_title.setBackgroundResource(R.drawable.shape_unconcern);
        } else if (is_add == 0) {
            tv_foot_title.setVisibility(View.VISIBLE);
            tv_foot_title.setText(UIUtils.getString(R.string.join_group_1));
            tv_foot_title.setTextColor(0xFFFFFFFF);
            tv_foot_title.setBackgroundResource(R.drawable.shape_concern);
        } else if (is_add == -1) {//-1自己
            tv_foot_title.setVisibility(View.VISIBLE);
            tv_foot_title.setTextColor(0);
        }
    }

    public static <T> void handleItemBackground(List<T> list) {
        handleItemBackground(list, 0);
    }

    public static <T> void handleItemBackground(List<T> list, int fix) {
        if (CommonUtils.ListNotNull(list)) {
            // A single item gets the rounded-all-round shape whatever fix is; if that item is not
            // a ListItemBackground the method stops.
            if (list.size() == 1) {
                ListItemBackground listItemBackground = getIListItemBackground(list, 0);
                if (listItemBackground == null) {
                    return;
                }
                listItemBackground.setItemBgResource(R.drawable.shape_comm_card_all);
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (i < fix) {
                        continue;
                    }
                    ListItemBackground listItemBackground = getIListItemBackground(list, i);
                    if (listItemBackground != null) {
                        // fix is checked before the last index, so when fix is the last item it
                        // gets the top shape. For size 4 and fix 1: item 0 is untouched, item 1
                        // top, item 2 middle, item 3 bottom.
                        if (i == fix) {
                            listItemBackground.setItemBgResource(R.drawable.shape_comm_card_top);
                        } else if (i == (list.size() - 1)) {
                            listItemBackground.setItemBgResource(R.drawable.shape_comm_card_bottom);
                        } else {
                            listItemBackground.setItemBgResource(R.drawable.shape_comm_card_midd);
                        }
                    }
                }
            }
        }
    }

    private static <T> ListItemBackground getIListItemBackground(List<T> list, int i) {
        if (CommonUtils.ListNotNull(list)) {
            // Returns null for an index out of range and for any element, including null, that
            // does not implement ListItemBackground.
            if (i >= list.size()) {
                return null;
            }
            T t = list.get(i);
            if (t != null && t instanceof ListItemBackground) {
                ListItemBackground listItemBackground = (ListItemBackground) t;
                return listItemBackground;
            }
        }
        return null;
    }

    //-1 自己  1关注的人  0 = 未关注  2回关  3互关
    public static void setLookStatus(TextView tv_foot_title, int is_look) {
        {
            // Colour is set first: grey for 1, white for every other value, including unknown
            // ones; the -1 branch below then overrides it with a transparent colour.
            if (is_look == 1) {
                tv_foot_title.setTextColor(0xFF999999);
            } else {
                tv_foot_title.setTextColor(0xFFFFFFFF);
            }
        }
        if (is_look == 1) {
            tv_foot_title.setVisibility(View.VISIBLE);
            tv_foot_title.setText(BaseApp.getMyString(R.string.concerned));//已关注
            tv_foot_title.setBackgroundResource(R.drawable.shape_unconcern);
        } else if (is_look == 2) {
            tv_foot_title.setVisibility(View.VISIBLE);
            tv_foot_title.setText(BaseApp.getMyString(R.string.concern_back));//回关
            tv_foot_title.setBackgroundResource(R.drawable.shape_concern);
        } else if (is_look == 0) {
            tv_foot_title.setVisibility(View.VISIBLE);
            tv_foot_title.setText(BaseApp.getMyString(R.string.concern));//关注
            tv_foot_title.setBackgroundResource(R.drawable.shape_concern);
        } else if (is_look == 3) {
            tv_foot_title.setVisibility(View.VISIBLE);
            tv_foot_title.setText(BaseApp.getMyString(R.string.concern_each_other));//互关
            tv_foot_title.setBackgroundResource(R.drawable.shape_concern);
        } else if (is_look == -1) {// -1 自己
            tv_foot_title.setVisibility(View.VISIBLE);
            tv_foot_title.setTextColor(0);
        }
    }

    /*
     * 关注状态提示
     * */
    public static void setConcernTextView(TextView textView, int state) {
        // Text changes only for states 0 to 3, but the colour is set for any state: grey for 1,
        // orange otherwise.
        if (state == 0) {//关注
            textView.setText(BaseApp.getMyString(R.string.concern));
        } else if (state == 1) {//已关注
            textView.setText(BaseApp.getMyString(R.string.concerned));
        } else if (state == 2) {
            textView.setText(BaseApp.getMyString(R.string.concern_back));
        } else if (state == 3) { //互关
            textView.setText(BaseApp.getMyString(R.string.concern_each_other));
        }
        //关注状态文本颜色
        if (state == 1) {
            //已关注灰色
            textView.setTextColor(0xFF999999);
        } else {
            //关注橙色的
            textView.setTextColor(0xFFFB725B);
        }
    }

    /*
     * 关注状态icon
     * */
    public static void setConcernDrawable(ImageView imageView, int state) {
        // States outside 0 to 3 leave the current image as it is.
        if (state == 0) {//关注
            imageView.setImageResource(R.drawable.concern_0);
        } else if (state == 1) {//已关注
            imageView.setImageResource(R.drawable.concern_1);
        } else if (state == 2) {
            imageView.setImageResource(R.drawable.concern_2);
        } else if (state == 3) { //互关
            imageView.setImageResource(R.drawable.concern_3);
        }
    }

    /**
     * 根据粉丝 赠送数量格式化，如999以内就是999，如999-999999格式为xxk，如35000则显示35k，以此类推
     *
     * @param num
     * @return
     */
    public static String[] getThousandNumber2(int num) {
        String rData[] = new String[2];
        // Returns [number text, unit] with lower-case "k" and "m"; zero or negative counts leave
        // both entries null.
        if (num > 0) {
            if (num >= 1000 * 1000) {
                rData[0] = MoneyUtils.mDecimalFormat(num / (1000 * 1000F), "0.0");
                rData[0] = deleteZero(rData[0]);
                rData[1] = "m";
            } else if (num >= 1000) {
                rData[0] = MoneyUtils.mDecimalFormat(num / 1000F, "0.0");
                rData[0] = deleteZero(rData[0]);
                rData[1] = "k";
            } else {
                rData[0] = String.valueOf(num);
                rData[1] = "";
            }
        }
        return rData;
    }

    public static String CommHandleText(String name) {
        return CommonUtils.handleText(name, 22);
    }

    public static <T> void handleTopItemBackground(List<T> list) {
        if (CommonUtils.ListNotNull(list)) {
            // Stops at once if the first item is not a ListItemBackground. No top shape is used
            // here: the last item gets the bottom shape and all others the middle one, so one item
            // alone gets the bottom shape.
            if (getIListItemBackground(list, 0) == null) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                ListItemBackground listItemBackground = getIListItemBackground(list, i);
                if (listItemBackground != null) {
                    if (i == (list.size() - 1)) {
                        listItemBackground.setItemBgResource(R.drawable.shape_comm_card_bottom);
                    } else {
                        listItemBackground.setItemBgResource(R.drawable.shape_comm_card_midd);
                    }
                }
            }
        }
    }

    public static char getLetterByIndex(int index) {
        // Maps 0 to 'A' and 25 to 'Z'; other indexes throw StringIndexOutOfBoundsException.
        return letterString.charAt(index);
    }

    public static String letterString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * 将map拼接为url参数
     *
     * @param params
     * @return
     */
    public static String getUrlParamsByMap(Map<String, Object> params) {
        if (params == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        // Writes key=value& for every entry, keeping the final '&': {a=1, b=2} gives "a=1&b=2&" in
        // map order. Values are not URL-encoded, and a null value throws at toString().
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            sb.append(entry.getKey() + "=" + entry.getValue().toString());
            sb.append("&");
        }
        return sb.toString();
    }

    /**
     * 获取环境
     *
     * @return
     */
    public static int getEnvMode() {
        // Release builds always use mode 3; only debug builds read MyApp.envMode.
        // getDefDomainByEnvMode uses this number as a list index.
        if (MyApp.isDebug) {
            return MyApp.envMode;
        } else {
            return 3;
        }
    }

    /**
     * 根据环境获取默认域名
     *
     * @return
     */
    public static DomainData getDefDomainByEnvMode() {
        // The asset text is decompressed by DeflaterUtils and parsed into a list of domains; the
        // entry at the environment index is returned, or null when the list is too short, so
        // release mode needs at least 4 entries.
        String noEncString = JSONUtils.getStringByAss("json/b.json", MyApp.getContext());
        String unzipString = DeflaterUtils.unzipString(noEncString);
        List<DomainData> data = (List<DomainData>) HandlerJsonUtils.handlerJson(unzipString, DomainData.class);
        int envModel = CommonUtils.getEnvMode();
        if (data.size() > envModel) {
            return data.get(envModel);
        }
        return null;
    }

    /**
     * 用户直播数据处理
     *
     * @param is_live 直播状态
     * @param symd_r  显示的日期天数
     * @param stime_r 显示的时间
     * @param sp_id   运动类型
     */
    public static String spliceUserLiveInfo(int is_live, int symd_r, long stime_r, int sp_id, String sleague_name) {
        StringBuilder sb = new StringBuilder();
        // Live (is_live 2) shows the on-air text, the sport and, if present, the league after a
        // colon; the league is never added when not live.
        if (is_live == 2) {
            sb.append(UIUtils.getString(R.string.live_on_the_air));
        } else {
            // stime_r is in seconds and is multiplied by 1000 for milliseconds. symd_r 1 or 2 adds
            // the today or yesterday word with the short time format; any other value uses the
            // full date-time format. A time of 0 or less adds no date.
            if (stime_r > 0) {
                String symd_f = null;
                if (symd_r == 1) {
                    symd_f = UIUtils.getString(R.string.today);
                } else if (symd_r == 2) {
                    symd_f = UIUtils.getString(R.string.yesterday);
                }
                if (!TextUtils.isEmpty(symd_f)) {
                    sb.append(symd_f + " " + DateUtils.covertDateToString(stime_r * 1000, DateUtils.SHORT_TIME_FORMAT) + " ");
                } else {
                    sb.append(DateUtils.covertDateToString(stime_r * 1000, DateUtils.TIME_FORMAT_NORMAL_NOSS) + " ");
                }
            }
            sb.append(UIUtils.getString(R.string.lived));
        }
        sb.append(getSportName(sp_id + ""));
        if (is_live == 2) {
            if (!TextUtils.isEmpty(sleague_name)) {
                sb.append("：" + sleague_name);
            }
        }
        return sb.toString();
    }

    //1足球 2篮球 3网球 11乒乓球 24羽毛球 19桌球  其它
    static String getSportName(String sp_id) {
        // Unknown ids fall back to the football text; 10000 and 10001 replace the formatted match
        // text with a space and their own string.
        String name = String.format(UIUtils.getString(R.string.live_a_match), UIUtils.getString(R.string.football));
        switch (sp_id) {
            case "1":
                name = String.format(UIUtils.getString(R.string.live_a_match), UIUtils.getString(R.string.football));
                break;
            case "2":
                name = String.format(UIUtils.getString(R.string.live_a_match), UIUtils.getString(R.string.basketball));
                break;
            case "3":
                name = String.format(UIUtils.getString(R.string.live_a_match), UIUtils.getString(R.string.tennis));
                break;
            case "11":
                name = String.format(UIUtils.getString(R.string.live_a_match), UIUtils.getString(R.string.ping_pang));
                break;
            case "24":
                name = String.format(UIUtils.getString(R.string.live_a_match), UIUtils.getString(R.string.badminton));
                break;
            case "19":
                name = String.format(UIUtils.getString(R.string.live_a_match), UIUtils.getString(R.string.billiards));
                break;
            case "10000": {
                name = UIUtils.getSpace() + UIUtils.getString(R.string.other_event_1);
                break;
            }
            case "10001":
                name = UIUtils.getSpace() + UIUtils.getString(R.string.recreation_live);
                break;
        }
        return name;
    }

    /**
     * 设置体育类型标签图
     *
     * @param sp_id
     * @param typeIv
     */
    public static void setSportTag(String sp_id, ImageView typeIv, int visible) {
        if (typeIv == null) {
            return;
        }
        // With no sport id only the given visibility is applied and the image is left as it was.
        if (!StringNotNull(sp_id))//默认的图片
        {
            typeIv.setVisibility(visible);
            return;
        }
        typeIv.setVisibility(View.VISIBLE);
        int type = -1;
        // Maps the id to a slot, then the slot to a drawable; an unknown id keeps slot -1, so the
        // view becomes VISIBLE with its old image.
        switch (sp_id) {
            case "1":
                type = 0;
                break;
            case "2":
                type = 1;
                break;
            case "3":
                type = 2;
                break;
            case "11":
                type = 3;
                break;
            case "24":
                type = 4;
                break;
            case "19":
                type = 5;
                break;
            case "10000":
                type = 6;
                break;
            case "10001":
                type = 7;
                break;
        }
        switch (type) {
            case 0:
                typeIv.setImageResource(R.drawable.icon_tag_football);
                break;
            case 1:
                typeIv.setImageResource(R.drawable.icon_tag_basketball);
                break;
            case 2:
                typeIv.setImageResource(R.drawable.icon_tag_tennis);
                break;
            case 3:
                typeIv.setImageResource(R.drawable.icon_tag_ping_pong);
                break;
            case 4:
                typeIv.setImageResource(R.drawable.icon_tag_badminton);
                break;
            case 5:
                typeIv.setImageResource(R.drawable.icon_tag_billiards);
                break;
            case 6:
                typeIv.setImageResource(R.drawable.icon_tag_other);
                break;
            case 7:
                typeIv.setImageResource(R.drawable.icon_tag_recreation);
                break;
        }
    }

    //1足球 2篮球 3网球 ...其他
    public static int getSportBackground(String sp_id) {
        int img = R.drawable.videoplayer_background;
        // A switch on a null String throws NullPointerException, so sp_id must be non-null;
        // unlisted ids, including 10000 and 10001, get the football background.
        switch (sp_id) {
            case "1":
                img = R.drawable.videoplayer_background;
                break;
            case "2":
                img = R.drawable.match_info_basketball_bg;
                break;
            case "3":
                img = R.drawable.match_info_bg_tennis;
                break;
            case "24":
                img = R.drawable.match_info_bg_badminton;
                break;
            case "11":
                img = R.drawable.match_info_bg_pingpang;
                break;
            case "19":
                img = R.drawable.match_info_bg_billiards;
                break;
        }
        return img;
    }

    /*
     * 设置比赛是否显示加时点球
     * 运动类型，比赛状态，当前比赛阶段，加时比分，点球标记，点球比分
     * */
    public static void setMatchOverAndKickString(TextView textView, String sp_id, int status, int now_period, int awayot, int hometot, int match_ok, int homepen, int awaypen) {
        StringBuilder sb = new StringBuilder();
        boolean kState = false;
        if ("1".equals(sp_id) || "2".equals(sp_id)) {//足球，篮球
            sb.append("(");
            // Only football and basketball are handled. Overtime is shown when period 1 or status
            // 5 is reported or either overtime score is above 0; only football adds those scores.
            if (now_period == 1 || status == 5 || awayot > 0 || hometot > 0) {//加时赛
                sb.append(UIUtils.getString(R.string.overtime) + UIUtils.getSpace());
                if ("1".equals(sp_id)) {//足球才需要展示加时赛比分
                    sb.append(awayot + " - " + hometot);
                }
                kState = true;
            }
            if ("1".equals(sp_id)) {//足球才需要展示点球比分
                // Penalties apply to football only, when match_ok is 1, status is 6 or either
                // penalty score is above 0; for example no overtime and penalties 4-3 give "("
                // plus the spot-kick text, a space and "4 - 3)".
                if (match_ok == 1 || status == 6 || homepen > 0 || awaypen > 0) {//点球大战
                    if (kState) {
                        sb.append(" ");
                    }
                    sb.append(UIUtils.getString(R.string.spot_kick) + UIUtils.getSpace() + homepen + " - " + awaypen);
                    kState = true;
                }
            }
            sb.append(")");
        }

        // Shown only when some part was added and MSUtils says the match has started; INVISIBLE
        // keeps the view's space in the layout.
        if (kState && !MSUtils.noStart(status)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(sb.toString());
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
    }


    /*
     * 设置比赛是否显示当前局数及比分
     * 运动类型，比赛状态，当前局数，主队比分，客队比分
     * */
    public static void setMatchSetNum(TextView textView, String sp_id, int status, int match_sets, int home_scs, int away_scs) {
        StringBuilder sb = new StringBuilder();
        boolean kState = false;
        // No sets (0 or less) hides the view. Tennis uses one set text and table tennis, badminton
        // and billiards another; the language 0 branch adds " h - a", language 1 adds a full-width
        // colon and "h-a", and other languages add no score.
        if (match_sets > 0) {
            sb.append("(");
            if ("3".equals(sp_id)) {//网球
                sb.append(String.format(UIUtils.getString(R.string.set_num_1), match_sets + ""));
                if (MyApp.language == 0) {
                    sb.append(" " + home_scs + " - " + away_scs);
                } else if (MyApp.language == 1) {
                    sb.append("：" + home_scs + "-" + away_scs);
                }
                kState = true;
            } else if ("11".equals(sp_id) || "24".equals(sp_id) || "19".equals(sp_id)) {//乒乓球，羽毛球，台球
                sb.append(String.format(UIUtils.getString(R.string.set_num_2), match_sets + ""));
                if (MyApp.language == 0) {
                    sb.append(" " + home_scs + " - " + away_scs);
                } else if (MyApp.language == 1) {
                    sb.append("：" + home_scs + "-" + away_scs);
                }
                kState = true;
            }
            sb.append(")");
        }

        if (kState && MSUtils.isStart(status)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(sb.toString());
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
    }

    //1足球 2篮球 3网球 11乒乓球 24羽毛球 19台球
    public static int getMatchType(String gid) {
        // 1 marks sports shown with a match clock, 2 those shown by set score, 0 all other ids.
        if ("1".equals(gid) || "2".equals(gid)) {
            return 1;//显示比赛时间
        } else if ("3".equals(gid) || "11".equals(gid) || "24".equals(gid) || "19".equals(gid)) {
            return 2;//显示比赛比分
        }
        return 0;
    }

    /**
     * 设置排行榜图,前三名显示图片
     *
     * @param iv1
     * @param tv
     * @param i
     */
    public static void setRankingView(ImageView iv1, TextView tv, int i) {
        // i is a 0-based rank: 0 to 2 show the medal image and hide the text; any other rank shows
        // text i+1, so i = 3 shows "4".
        switch (i) {
            case 0:
                iv1.setVisibility(View.VISIBLE);
                tv.setVisibility(View.GONE);
                GlideUtil.loadImage(R.drawable.icon_ranking_one, iv1);
                break;
            case 1:
                iv1.setVisibility(View.VISIBLE);
                tv.setVisibility(View.GONE);
                GlideUtil.loadImage(R.drawable.icon_ranking_two, iv1);
                break;
            case 2:
                iv1.setVisibility(View.VISIBLE);
                tv.setVisibility(View.GONE);
                GlideUtil.loadImage(R.drawable.icon_ranking_three, iv1);
                break;
            default:
                iv1.setVisibility(View.GONE);
                tv.setVisibility(View.VISIBLE);
                tv.setText(String.valueOf(i + 1));
                break;
        }
    }

    /**
     * 将秒转成分钟
     *
     * @param second
     */
    public static String formartMinuteTime(int second) {
        if (second < 0) {
            return "";
        }
        // Minutes are not capped at 59 or split into hours: 3725 gives "62:05". Negative input
        // gives "".
        String strMin = "" + (second / 60);
        String strSec = "" + (second % 60);
        if (strMin.length() == 1) {
            strMin = "0" + strMin;
        }

        if (strSec.length() == 1) {
            strSec = "0" + strSec;
        }
        return strMin + ":" + strSec;
    }

    /**
     * 将秒转成时分秒
     *
     * @param second
     */
    public static String formartHourTime(long second) {
        if (second < 0) {
            return "";
        }
        //转换小时
        long hours = second / 3600;
        //转换分钟
        long minutes = second % 3600 / 60;
        //转换秒
        long seconds = second % 3600 % 60;
        StringBuilder sb = new StringBuilder();
        if (hours < 10) {
            sb.append("0" + hours + ":");
        } else {
            sb.append(hours + ":");
        }
        if (minutes < 10) {
            sb.append("0" + minutes + ":");
        } else {
            sb.append(minutes + ":");
        }
        if (seconds < 10) {
            sb.append("0" + seconds + "");
        } else {
            sb.append(seconds + "");
        }
        return sb.toString();
    }

    public static SpannableString getCountDownText() {
        SpannableString content = new SpannableString(String.format(UIUtils.getString(R.string.timed_close_left_second), MyApp.countDown));
        if (MyApp.language == 0) {
            // The highlighted range uses fixed offsets tied to the wording of the resource text in
            // each language; if that wording changes the span moves, and an end before the start
            // throws. Other languages get no span.
            content.setSpan(new ForegroundColorSpan(UIUtils.getColor(R.color.orange5)), 8, content.toString().length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置的文字颜色
        } else if (MyApp.language == 1) {
            content.setSpan(new ForegroundColorSpan(UIUtils.getColor(R.color.orange5)), 4, content.toString().length() - 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置的文字颜色
        }
        return content;
    }

    /**
     * 获取上传文件名字
     *
     * @param file
     * @return
     */
    public static String getUploadFileName(File file) {
        if (file == null) {
            // The name is SocketPresent.now plus the extension taken from the last '.':
            // "photo.jpg" gives now + ".jpg" and "a.tar.gz" gives now + ".gz"; a name without a
            // dot is added whole.
            return SocketPresent.now + "";
        }
        String name = file.getName();
        if (StringNotNull(name)) {
            String prefix = SocketPresent.now + "";
            return prefix + (name.contains(".") ? name.substring(name.lastIndexOf(".")) : name);
        } else {
            return SocketPresent.now + "";
        }
    }

    /**
     * 获取域名
     *
     * @param url
     * @return
     */
    public static String getMainDomain(String url) {
        //判断协议
        if (StringNotNull(url)) {
            String lowerUrl = url.toLowerCase();
            if (lowerUrl.contains("//")) {
                String[] split = lowerUrl.split("//");
                if (split.length >= 2) {
                    if (split[1].contains("/")) {
                        //截取到域名后的第一个/
                        split[1] = split[1].substring(0, split[1].indexOf("/"));
                        url = split[0] + "//" + split[1] + "/";
                    }
                }
            }
        }
        return url;
    }


    /**
     * 根据map的value去找key,注：不适用与存在相同value的Map
     *
     * @param map
     * @param value
     * @param <K>
     * @param <V>
     * @return
     */
    public static <K, V> K getKeyByLoop(Map<K, V> map, V value) {
        for (Map.Entry<K, V> entry : map.entrySet()) {
            // Returns the first key in iteration order whose value is equal by Objects.equals, so
            // a null value finds a key mapped to null; null also means no match.
            if (Objects.equals(entry.getValue(), value)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * 获取服务器图片服务地址
     *
     * @param url
     * @return
     */
    public static String getImgURL(String url) {
        return url;
    }

    /**
     * 根据用户等级总分判断属于那一级
     *
     * @param score
     * @return
     */
    public static int getLevelClass(int score) {
        int result;
        // Bands of five points: 1-5 gives 1, up to 31-35, which gives 7; in that range the result
        // equals (score+4)/5, for example 12 gives 3. Zero, negative scores and anything above 35
        // give 0.
        if (1 <= score && score <= 5) {
            result = 1;
        } else if (6 <= score && score <= 10) {
            result = 2;
        } else if (11 <= score && score <= 15) {
            result = 3;
        } else if (16 <= score && score <= 20) {
            result = 4;
        } else if (21 <= score && score <= 25) {
            result = 5;
        } else if (26 <= score && score <= 30) {
            result = 6;
        } else if (31 <= score && score <= 35) {
            result = 7;
        } else {
            result = 0;
        }
        return result;
    }
}
