/*
 * Renders a view into a bitmap, inserts bitmaps or image files into the system gallery through
 * MediaStore, and looks up a cached ad image file. saveQrCodeImageFile decodes the file and passes
 * the bitmap to saveBitmapToFile, which reports the outcome as a boolean instead of throwing.
 */
package cn.sollator.com.kit.third.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

import cn.sollator.com.app.MyApp;
import cn.sollator.com.kit.utils.MyDataManager;

import java.io.File;

/**
 * 图片：控件截图、保存到相册、启动广告图缓存
 */
public class ImageUtils {

    /**
     * @return 已下载的广告图文件，没有返回 null
     */
    public static File getAdGuideFile(Context context, String url) {
        File file = MyDataManager.getAdGuideFile(context, url);
        // A missing file counts as not downloaded, and so does a zero-length file, such as a
        // partial download; both return null.
        return file.exists() && file.length() > 0 ? file : null;
    }

    /** 把控件画成图片 */
    public static Bitmap viewConversionBitmap(View view) {
        // A view that has not been laid out reports 0, so the size falls back to an UNSPECIFIED
        // measure. Math.max then stops createBitmap from failing on a zero size.
        int w = view.getWidth() > 0 ? view.getWidth() : UIUtils.getViewWidth(view);
        int h = view.getHeight() > 0 ? view.getHeight() : UIUtils.getViewHeight(view);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A view that was never laid out is laid out at the measured size before drawing; without
        // that it would draw at zero size.
        if (view.getWidth() <= 0) view.layout(0, 0, w, h);
        view.draw(canvas);
        return bitmap;
    }

    /** 保存到系统相册 */
    public static boolean saveBitmapToFile(Bitmap bitmap) {
        if (bitmap == null) return false;
        try {
            Context context = MyApp.getContext();
            String name = "IMG_" + System.currentTimeMillis();
            // insertImage returns the URI of the new item, or null; null counts as failure.
            return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, name) != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** 把图片文件（如二维码）保存到系统相册 */
    public static boolean saveQrCodeImageFile(Context context, File file) {
        if (context == null || file == null || !file.exists()) return false;
        // decodeFile returns null for a file it cannot decode, and saveBitmapToFile turns that
        // into false.
        return saveBitmapToFile(BitmapFactory.decodeFile(file.getAbsolutePath()));
    }
}
