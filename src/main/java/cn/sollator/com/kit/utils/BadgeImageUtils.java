/*
 * Builds level badge images by drawing a level number or label onto a background bitmap chosen by
 * level, then wraps the result in a Drawable with fixed bounds. init must run first. It converts
 * all dp sizes to pixels and measures a four-character reference width, and every later drawing
 * step reads these static values, which stay zero until init runs. getUserBadgeDrawable and
 * getFansBadgeDrawable accept levels 1 to 35, pick the background, and call drawTextToBitmap with
 * type 0 or 1. They may keep the result in a static map, so later calls with the same key return
 * the same Drawable instance.
 */
package cn.sollator.com.kit.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.kit.third.utils.UIUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 勋章（徽章）图片合成工具类
 */
public class BadgeImageUtils {

    /**
     * An UNSPECIFIED spec with size 0 lets a TextView measure to the natural size of its text; it
     * serves as both the width and the height spec in every measure call here.
     */
    static int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    static int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

    static int textSize_px;
    static int textSize_2_px;

    static int userBadge_width;
    static int userBadge_height;
    static int fansBadge_width;
    static int fansBadge_height;

    static int px_marginLeft_user;//背景图第一个数字的距离左边的距离
    static int px_marginLeft_fans;//背景图第一个数字的距离左边的距离

    static int px_marginTop_fans;//背景图数字距离上面的距离
    static int px_marginTop_user;//背景图第一个数字的距离上面的距离

    /**
     * Measured size of "wwww" in the fans font and size; drawTextToBitmap centers fans text
     * against this width.
     */
    static int px_textView_width;
    static int px_textView_height;



    static TextView textView;
    /**
     * Caches keyed by user level, and by level plus "_" plus label for fans badges; entries are
     * added only when the caller asks for caching and are never removed here.
     */
    public static Map<Integer, Drawable> userChatBadgeMap = new HashMap<>();
    public static Map<String, Drawable> fansChatBadgeMap = new HashMap<>();

    public static void init() {
        textSize_px = UIUtils.dip2px(20);
        textSize_2_px = UIUtils.dip2px(12);

        userBadge_width = UIUtils.dip2px(27);
        userBadge_height = UIUtils.dip2px(12);

        fansBadge_width = UIUtils.dip2px(35);
        fansBadge_height = UIUtils.dip2px(16);

        px_marginLeft_user = UIUtils.dip2px(15.5f);
        px_marginLeft_fans = UIUtils.dip2px(33);

        px_marginTop_fans = UIUtils.dip2px(25);
        px_marginTop_user = UIUtils.dip2px(11.5f);

        // 用四个字符的参考宽度来居中粉丝勋章文字
        TextView view = new TextView(MyApp.getContext());
        view.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize_px);
        view.setTypeface(Typeface.createFromAsset(MyApp.getContext().getAssets(), "fonts/Menlo.ttf"));

        String str = "wwww";
        view.setText(str);
        // Measuring a TextView set up like the one in drawTextToBitmap (20 dp, Menlo, centered)
        // makes this reference width comparable with the per-label width measured there.
        view.measure(width, height);
        px_textView_width = view.getMeasuredWidth();
        px_textView_height = view.getMeasuredHeight();
        view.destroyDrawingCache();

    }

    /**
     * 用户等级背景图片
     */
    static int[] userBackgroundList = {R.drawable.level_lv1_5
            ,R.drawable.level_lv6_10
            ,R.drawable.level_lv11_15
            ,R.drawable.level_lv16_20
            ,R.drawable.level_lv21_25
            ,R.drawable.level_lv26_30
            ,R.drawable.level_lv31_35
    };

    /**
     * 聊天等级背景图片
     */
    static int[] fansBackgroundList = {R.drawable.icon_lv1
            ,R.drawable.icon_lv2
            ,R.drawable.icon_lv3
            ,R.drawable.icon_lv4
            ,R.drawable.icon_lv5
            ,R.drawable.icon_lv6
            ,R.drawable.icon_lv7
            ,R.drawable.icon_lv8
            ,R.drawable.icon_lv9
            ,R.drawable.icon_lv10
            ,R.drawable.icon_lv11
            ,R.drawable.icon_lv12
            ,R.drawable.icon_lv13
            ,R.drawable.icon_lv14
            ,R.drawable.icon_lv15
            ,R.drawable.icon_lv16
            ,R.drawable.icon_lv17
            ,R.drawable.icon_lv18
            ,R.drawable.icon_lv19
            ,R.drawable.icon_lv20
            ,R.drawable.icon_lv21
            ,R.drawable.icon_lv22
            ,R.drawable.icon_lv23
            ,R.drawable.icon_lv24
            ,R.drawable.icon_lv25
            ,R.drawable.icon_lv26
            ,R.drawable.icon_lv27
            ,R.drawable.icon_lv28
            ,R.drawable.icon_lv29
            ,R.drawable.icon_lv30
            ,R.drawable.icon_lv31
            ,R.drawable.icon_lv32
            ,R.drawable.icon_lv33
            ,R.drawable.icon_lv34
            ,R.drawable.icon_lv35
    };


    /**
     * 获取用户图片
     *
     * @param context
     * @param isShowCache
     * @param levelMapKey
     * @return
     */
    public static Drawable getUserBadgeDrawable(Context context, boolean isShowCache, int levelMapKey) {
        // Levels outside 1..35 or a null context give null, so callers must handle a missing
        // badge.
        if (levelMapKey <= 0 || levelMapKey >= 36 || context == null) {
            return null;
        }
        // With caching on, a stored Drawable is returned as is; with caching off, a new bitmap is
        // decoded and drawn on every call.
        if (isShowCache){
            if (userChatBadgeMap.get(levelMapKey) != null) {
                return userChatBadgeMap.get(levelMapKey);
            }
        }
        Bitmap backgourndBitmap = getUserBadgeImageBackground(context, levelMapKey);
        // The level becomes text here; drawTextToBitmap pads single digits, so level 7 is drawn as
        // "07".
        Drawable drawable = new BitmapDrawable(drawTextToBitmap(0, backgourndBitmap, levelMapKey + ""));
        // Bounds come from the fixed badge size set in init rather than from the bitmap size, so
        // the drawable is scaled to 27x12 dp wherever it is drawn.
        drawable.setBounds(0, 0, userBadge_width, userBadge_height);
        if (isShowCache) {
            userChatBadgeMap.put(levelMapKey, drawable);
        }
        return drawable;
    }


    /**
     * @param context
     * @param isShowCache  是否缓存
     * @param levelMapKey  徽章对应等级
     * @return
     */
    public static Drawable getFansBadgeDrawable(Context context, boolean isShowCache, int levelMapKey, String levelMapString) {
        if (levelMapKey <= 0 || levelMapKey >= 36||context==null) {
            return null;
        }
        // Including the label in the key keeps badges of the same level with different text apart;
        // level 3 with "ABC" is stored under "3_ABC".
        String key = levelMapKey + "_" + levelMapString;
        if (isShowCache && fansChatBadgeMap.containsKey(key) && fansChatBadgeMap.get(key) != null) {
            return fansChatBadgeMap.get(key);
        }
        // The 1..35 check above keeps mapKey-1 inside the 35-entry fans background array.
        Bitmap backgourndBitmap = getFansBadgeImageBackground(context, levelMapKey);

        Drawable drawable = new BitmapDrawable(drawTextToBitmap(1, backgourndBitmap, levelMapString));
        drawable.setBounds(0, 0, fansBadge_width, fansBadge_height);

        if (isShowCache) {
            fansChatBadgeMap.put(key, drawable);
        }

        return drawable;
    }


    /**
     * 获取用户等级徽章的背景图片
     *
     * @param context
     * @param mapKey
     * @return
     */
    public static Bitmap getUserBadgeImageBackground(Context context, int mapKey) {
        if (mapKey <= 0 || mapKey >= 36||context==null) {
            return null;
        }
        // getLevelClass must return 1 to 7 here, since its value minus one indexes the seven user
        // backgrounds.
        int levelClass = CommonUtils.getLevelClass(mapKey);
        Bitmap myBitmap = BitmapFactory.decodeResource(context.getResources(), userBackgroundList[levelClass - 1], null);
        return myBitmap;
    }

    /**
     * 获取粉丝徽章的背景图片
     *
     * @param context
     * @param mapKey
     * @return
     */
    private static Bitmap getFansBadgeImageBackground(Context context, int mapKey) {
        // There is no range or null check here; both callers check the level first, and mapKey 1
        // maps to index 0.
        Bitmap myBitmap = BitmapFactory.decodeResource(context.getResources(), fansBackgroundList[mapKey-1], null);
        return myBitmap;
    }

    /**
     *
     * @param typeForFansOrUser 类型 0 代表用户等级徽章 1粉丝等级徽章
     * @param backgroundBitmap 背景图
     * @param levelMapKey 要绘制的文字
     * @return
     */
    public static Bitmap drawTextToBitmap(int typeForFansOrUser, Bitmap backgroundBitmap, String levelMapKey) {
        // Only user badges are padded; a one-character fans label is drawn as given.
        if (typeForFansOrUser == 0 && levelMapKey.length() == 1) {
            levelMapKey = "0" + levelMapKey;
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);

        // Drawing into a new ARGB_8888 bitmap of the background's size leaves the decoded
        // background untouched and keeps its transparency.
        Bitmap bitmap = Bitmap.createBitmap(backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // 把原图画上去
        canvas.drawBitmap(backgroundBitmap, 0, 0, paint);
        // 往原图中写文字
        textPaint.setColor(Color.WHITE);

        // Type 0 uses 12 dp Roboto-Medium text and type 1 uses 20 dp Menlo; any other type keeps
        // the default size and typeface and draws no text.
        if (typeForFansOrUser == 0){
            textPaint.setTextSize(textSize_2_px);
        }else if (typeForFansOrUser == 1){
            textPaint.setTextSize(textSize_px);
        }

        Typeface typeFace = null;
        if (typeForFansOrUser == 0) {
            typeFace = Typeface.createFromAsset(MyApp.getContext().getAssets(), "fonts/Roboto-Medium.ttf");
            textPaint.setTypeface(typeFace);
        } else if (typeForFansOrUser == 1) {
            typeFace = Typeface.createFromAsset(MyApp.getContext().getAssets(), "fonts/Menlo.ttf");
            textPaint.setTypeface(typeFace);
        }

        // 文字边界
        Rect textBounds = new Rect();
        textPaint.getTextBounds(levelMapKey, 0, levelMapKey.length(), textBounds);

        if (typeForFansOrUser == 0) {
            // Coordinates are fixed: x is the left edge of the text and y is its baseline, so a
            // longer user level grows to the right from 15.5 dp.
            canvas.drawText(levelMapKey, px_marginLeft_user, px_marginTop_user, textPaint);//合成用户等级徽章
        } else if (typeForFansOrUser == 1) {//合成粉丝勋章
            // A new TextView is built on each call only to measure this label's width, using the
            // same font and size as the reference measured in init.
            textView = new TextView(MyApp.getContext());
            textView.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize_px);
            textView.setTypeface(typeFace);
            textView.setText(levelMapKey);
            textView.measure(width, height);
            int px_textViewForMain_width = textView.getMeasuredWidth();
            // The label shifts right by the width difference divided by 2.6. For example, a
            // reference width of 100 px and a label width of 60 px add 40 / 2.6 ≈ 15.4 px to the
            // 33 dp left margin; a label wider than "wwww" gives a negative shift.
            canvas.drawText(levelMapKey, px_marginLeft_fans + (px_textView_width - px_textViewForMain_width ) / 2.6f
                    , px_marginTop_fans, textPaint);
        }

        canvas.save();
        canvas.restore();
        return bitmap;
    }
}
