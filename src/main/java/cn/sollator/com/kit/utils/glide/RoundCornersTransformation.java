/*
 * Glide bitmap transformation that draws the source into a pooled bitmap through a clamped shader,
 * rounding all four corners or only the top two. equals, hashCode and updateDiskCacheKey all
 * depend on both radius and corner type, so Glide's memory and disk caches keep results with
 * different settings apart.
 */
package cn.sollator.com.kit.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 圆角裁剪，可只圆上方两个角
 */
public class RoundCornersTransformation extends BitmapTransformation {
    /**
     * Fixed prefix of the cache key, so this transformation never shares a key with another one.
     */
    private static final String ID = "cn.sollator.com.kit.utils.glide.RoundCornersTransformation";
    private final int radius;
    private final CornerType cornerType;

    public enum CornerType {
        ALL, TOP
    }

    /**
     * @param radius 圆角半径 px
     */
    public RoundCornersTransformation(Context context, int radius, CornerType cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output takes the source's size, not outWidth and outHeight.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // The corners outside the rounded rectangle stay transparent, so the bitmap has to keep an
        // alpha channel.
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The source and output share origin and size, so the shader maps pixels one to one and
        // the rounded rectangle only clips the corners.
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        if (cornerType == CornerType.TOP) {
            // 下半部分画成直角
            canvas.drawRect(new RectF(0, Math.min(radius, height), width, height), paint);
        }
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundCornersTransformation && ((RoundCornersTransformation) o).radius == radius
                && ((RoundCornersTransformation) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // For radius 8 and TOP this is the ID hash + 80 + 1.
        return ID.hashCode() + radius * 10 + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key bytes are the ID followed by, for example, "8" and "TOP".
        messageDigest.update((ID + radius + cornerType).getBytes(Charset.forName("UTF-8")));
    }
}
