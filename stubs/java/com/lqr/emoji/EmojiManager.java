// Stand-in for LQREmoji, Wildfire fork (com.lqr.emoji), not served: the emoji set of the picker (the Unicode
// emoticons block); there is no emoji art, so the text keeps the system glyphs.
package com.lqr.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class EmojiManager {
    static final int FIRST = 0x1F600;
    static final int LAST = 0x1F64F;

    public static boolean contains(int codePoint) {
        return codePoint >= FIRST && codePoint <= LAST;
    }

    /** No image for any emoji: callers fall back to the text. */
    public static Drawable getDrawable(Context context, int codePoint) {
        return null;
    }
}
