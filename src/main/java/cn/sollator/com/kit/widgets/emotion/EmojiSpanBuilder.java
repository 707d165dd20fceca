/*
 * Turns plain text into a Spannable with emoji images in two passes. First, regex matches whose
 * text is a key in Emotions become CenterImageSpans, with an optional colour span over the whole
 * text. Second, replaceEmoticons walks the characters and adds ImageSpans for code points that
 * EmojiManager knows.
 */
package cn.sollator.com.kit.widgets.emotion;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.sollator.com.kit.third.utils.UIUtils;

import com.lqr.emoji.EmojiManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import master.flame.danmaku.danmaku.model.AlphaValue;

public class EmojiSpanBuilder {

    /**
     * Matches either a bracketed run of CJK ideographs or word characters, such as "[001]", or a
     * single character from one of three code point ranges. Only matches that are keys in Emotions
     * get an image.
     */
    private static Pattern sPatternEmotion =
            Pattern.compile("\\[([\u4E00-\u9FA5\\w])+\\]|[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]");

    /**
     * A color of -999 means no ForegroundColorSpan is added. Alpha is a 0..1 fraction of
     * AlphaValue.MAX. The image is square, emojiSize dp on each side. Matches with no resource
     * (-1), or whose drawable fails to load, stay as plain text.
     */
    public static Spannable buildEmotionSpannable(Context context, String text, int color , float emojiSize , float alpha) {
        Matcher matcher = sPatternEmotion.matcher(text);
        SpannableString spannableString = new SpannableString(text);
        if(color!=-999){
            spannableString.setSpan(
                    new ForegroundColorSpan(color),0,text.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        while (matcher.find()) {
            String emojiStr = matcher.group();
            int drawableRes = Emotions.getDrawableResByName(emojiStr);
            int begin = matcher.start();
            if(drawableRes!=-1){
                Drawable drawable = ContextCompat.getDrawable(context,drawableRes);
                if (drawable != null) {
                    drawable.setAlpha((int)(AlphaValue.MAX*alpha));
                    drawable.setBounds(0, 0, UIUtils.dip2px(emojiSize), UIUtils.dip2px(emojiSize));
                    spannableString.setSpan(new CenterImageSpan(drawable)
                            , begin, begin + emojiStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannableString;
    }

    /**
     * 识别静态表情
     */
    public static SpannableString identifyFaceExpression(TextView textView, String content, int verticalAlignment , float size) {
        return replaceEmoticons(textView.getContext(), textView, content, size, verticalAlignment);
    }

    /**
     * 识别静态表情
     */
    public static SpannableString identifyFaceExpression(Context context, TextView textView, String content, int verticalAlignment , float size) {
        return replaceEmoticons(context, textView, content, size, verticalAlignment);
    }

    /**
     * 识别静态表情
     */
    public static SpannableString identifyFaceExpression(Context context, TextView textView, String content, int verticalAlignment) {
        return replaceEmoticons(context, textView, content, 0.6f, verticalAlignment);
    }

    /**
     * Null or empty content becomes "". The first pass uses the view's current colour and 1.2
     * times its text size in dp. The cast holds because buildEmotionSpannable returns a
     * SpannableString. Copying into a builder keeps those spans for the second pass.
     */
    private static SpannableString replaceEmoticons(Context context, TextView textView, String content, float size, int verticalAlignment) {
        if (TextUtils.isEmpty(content)) content = "";
        char[] chars = content.toCharArray();
        SpannableString emotions = (SpannableString) buildEmotionSpannable(context,content,textView.getCurrentTextColor() ,UIUtils.px2dip(textView.getTextSize()) * 1.2f, 1.0f);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(emotions);
        int codePoint;
        Drawable drawable;
        boolean isSurrogatePair;
        for (int i = 0; i < chars.length; i++) {
            // A high surrogate is skipped and handled when its low half arrives. A lone low
            // surrogate is skipped. For "a😀" the chars are [a, high, low]; at i=2 the pair is
            // joined and the span covers 1..3.
            if (Character.isHighSurrogate(chars[i])) {
                continue;
            } else if (Character.isLowSurrogate(chars[i])) {
                if (i > 0 && Character.isSurrogatePair(chars[i - 1], chars[i])) {
                    codePoint = Character.toCodePoint(chars[i - 1], chars[i]);
                    isSurrogatePair = true;
                } else {
                    continue;
                }
            } else {
                codePoint = chars[i];
                isSurrogatePair = false;
            }
            if (EmojiManager.contains(codePoint)) {
                drawable = getEmotDrawable(context, codePoint, size);
                if (drawable != null) {
                    spannableString.setSpan(new ImageSpan(drawable, verticalAlignment),
                            isSurrogatePair ? i - 1 : i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return SpannableString.valueOf(spannableString);
    }

    /**
     * Scales the emoji's intrinsic size. For example, a 64px drawable at the default scale 0.6
     * gets 38px bounds.
     */
    private static Drawable getEmotDrawable(Context context, int codePoint, float scale) {
        Drawable drawable = EmojiManager.getDrawable(context, codePoint);
        if (drawable != null) {
            drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * scale),
                    (int) (drawable.getIntrinsicHeight() * scale));
        }
        return drawable;
    }
}
