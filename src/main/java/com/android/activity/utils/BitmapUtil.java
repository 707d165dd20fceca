/*
 * Decodes an image file scaled down by a power-of-two sample size, which is worked out from a
 * first, bounds-only decode.
 */
package com.android.activity.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtil {

    /**
     * 按宽高缩小读取图片，宽或高为0时该边不限
     */
    public static Bitmap getScaleBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int inSampleSize = 1;
        // Example: a 4000 by 3000 image with width 1000 and height 0 gives 2000, then 1000, which
        // both still reach 1000, then 500, which does not, so inSampleSize is 4. When both sizes
        // are 0 or less, the loop is skipped and the full image is decoded.
        while ((width > 0 || height > 0)
                && (width <= 0 || options.outWidth / (inSampleSize * 2) >= width)
                && (height <= 0 || options.outHeight / (inSampleSize * 2) >= height)) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
