/*
 * A fixed table from bracketed emotion names to drawable resources. EmojiSpanBuilder looks up
 * matched text here, and the emotion grid lists its entries.
 */
package cn.sollator.com.kit.widgets.emotion;

import android.text.TextUtils;

import cn.kanqiulive.com.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Emotions {

    /**
     * A LinkedHashMap keeps insertion order, so getEmotions yields "[001]" through "[024]" in
     * sequence. The 24 entries are added once, when the class loads.
     */
    public static Map<String, Integer> EMOTIONS = new LinkedHashMap<>();

    static {

        EMOTIONS.put("[001]", R.drawable.expression_001);
        EMOTIONS.put("[002]", R.drawable.expression_002);

        EMOTIONS.put("[003]", R.drawable.expression_003);
        EMOTIONS.put("[004]", R.drawable.expression_004);

        EMOTIONS.put("[005]", R.drawable.expression_005);
        EMOTIONS.put("[006]", R.drawable.expression_006);

        EMOTIONS.put("[007]", R.drawable.expression_007);
        EMOTIONS.put("[008]", R.drawable.expression_008);

        EMOTIONS.put("[009]", R.drawable.expression_009);
        EMOTIONS.put("[010]", R.drawable.expression_010);

        EMOTIONS.put("[011]", R.drawable.expression_011);
        EMOTIONS.put("[012]", R.drawable.expression_012);

        EMOTIONS.put("[013]", R.drawable.expression_013);
        EMOTIONS.put("[014]", R.drawable.expression_014);

        EMOTIONS.put("[015]", R.drawable.expression_015);
        EMOTIONS.put("[016]", R.drawable.expression_016);

        EMOTIONS.put("[017]", R.drawable.expression_017);
        EMOTIONS.put("[018]", R.drawable.expression_018);

        EMOTIONS.put("[019]", R.drawable.expression_019);
        EMOTIONS.put("[020]", R.drawable.expression_020);

        EMOTIONS.put("[021]", R.drawable.expression_021);
        EMOTIONS.put("[022]", R.drawable.expression_022);

        EMOTIONS.put("[023]", R.drawable.expression_023);
        EMOTIONS.put("[024]", R.drawable.expression_024);

    }


    /**
     * Converts a Unicode code point to a String. A code point above 0xFFFF becomes a two-char
     * surrogate pair.
     */
    private static String emotionCode2String(int code) {
        return String.valueOf(Character.toChars(code));
    }

    /**
     * Returns -1 for null, empty or unknown names, the value EmojiSpanBuilder checks before
     * loading a drawable.
     */
    public static int getDrawableResByName(String name){
        if(!TextUtils.isEmpty(name)&& EMOTIONS.containsKey(name))
            return EMOTIONS.get(name);
        return -1;
    }

    /**
     * A new list is built on each call. EmotionView.buildEmotions appends blank cells to the list
     * it receives, and a fresh list keeps those cells from accumulating across calls.
     */
    public static List<Emotion> getEmotions() {
        List<Emotion> emotions = new ArrayList<>();
        Set<Map.Entry<String, Integer>> entrySet = EMOTIONS.entrySet();
        for (Map.Entry<String, Integer> entry : entrySet) {
            emotions.add(new Emotion(entry.getKey(), entry.getValue()));
        }
        return emotions;
    }
}
