/*
 * A Glide transformation that first center-crops the bitmap to the output size and then redraws it
 * with rounded corners. The corner radius is given in dp and converted to pixels. radiusType
 * rounds all corners, only the top ones or only the bottom ones. The disk cache key includes the
 * radius and the type, so results with different rounding are cached separately.
 */
package cn.sollator.com.kit.widgets;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * @description: Glide 圆角变换
 */
public class GlideRoundTransform extends BitmapTransformation {
    /**
     * The radius in pixels, equal to system density times dp; with density 3 and the default 4 dp
     * it is 12 px.
     */
    private float radius = 0f;

    public GlideRoundTransform() {
        this(4);
    }

    public GlideRoundTransform(int dp) {
        super();
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    public GlideRoundTransform(int dp, int type) {
        super();
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
        radiusType = type;
    }

    /**
     * Rounding type codes: 0 for all corners, 1 for the top only, 2 for the bottom only.
     */
    private static int radius_all = 0;
    private static int radius_top = 1;
    private static int radius_bottom = 2;
    private int radiusType = radius_all;

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the rounded rect fill exactly the requested output size.
        return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // A pooled bitmap of the same size is reused when one is available, otherwise a new one is
        // created. ARGB_8888 keeps alpha, so the cut-off corners stay transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader paints the source pixels, so filling the rounded rect with this paint
        // copies the image into that shape.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // For the one-sided types, a plain rect is drawn over the image with the same shader to
        // square off the other corners. For top, the rect starts 100 px down and covers the bottom
        // corners. For bottom, it stops 100 px above the bottom edge and covers the top corners.
        if (radiusType != radius_all) {
            if (radiusType == radius_top) {
                canvas.drawRect(new RectF(0f, 100f, source.getWidth(), source.getHeight()), paint);
            }else if (radiusType == radius_bottom) {
                canvas.drawRect(new RectF(0f, 0f, source.getWidth(), source.getHeight() - 100f), paint);
            }
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key is the class name, the radius, "_" and the type, encoded with Glide's CHARSET.
        messageDigest.update((getClass().getName() + radius + "_" + radiusType).getBytes(CHARSET));
    }
}
