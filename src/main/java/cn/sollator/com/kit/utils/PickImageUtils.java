/*
 * Opens the PictureSelector image gallery from an Activity with shared settings: a camera entry,
 * Glide loading, optional crop and compression. The pick comes back through onActivityResult. The
 * two shortcuts fix a single image with either a 16:9 crop or a round 1:1 crop, while setConfig
 * exposes every option. All three go through open, which returns the selection model so the caller
 * can add the aspect ratio and request code before forResult.
 */
package cn.sollator.com.kit.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

/**
 * 相册选图（PictureSelector），结果在 onActivityResult 的 PictureConfig.CHOOSE_REQUEST 中返回
 */
public class PickImageUtils {

    /** 选一张图，按 16:9 裁剪（直播封面） */
    public static void selectPic(Activity activity) {
        // Passes one image, crop and compression on, no round layer and no gif; the 16:9 ratio is
        // added on top of the shared model.
        open(activity, null, 1, true, true, false, false).withAspectRatio(16, 9).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /** 选一张图，圆形裁剪（头像） */
    public static void selectCirclePic(Activity activity) {
        // circleCrop shows the round dimmed layer and hides the rectangular crop frame; the 1:1
        // ratio keeps the crop square under the circle.
        open(activity, null, 1, true, true, true, false).withAspectRatio(1, 1).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * @param selected    已选的图片
     * @param maxNum      最多选几张
     * @param crop        是否裁剪
     * @param compress    是否压缩
     * @param circleCrop  是否圆形裁剪
     * @param requestCode 小于 0 时用 PictureConfig.CHOOSE_REQUEST
     * @param gif         是否可选 gif
     */
    public static void setConfig(Activity activity, List<LocalMedia> selected, int maxNum, boolean crop, boolean compress,
                                 boolean circleCrop, int requestCode, boolean gif) {
        // Any negative code, such as -1, falls back to CHOOSE_REQUEST.
        int code = requestCode < 0 ? PictureConfig.CHOOSE_REQUEST : requestCode;
        open(activity, selected, maxNum, crop, compress, circleCrop, gif).forResult(code);
    }

    private static PictureSelectionModel open(Activity activity, List<LocalMedia> selected, int maxNum, boolean crop,
                                              boolean compress, boolean circleCrop, boolean gif) {
        // A maxNum above 1 selects multiple mode; otherwise the mode is single and the limit is
        // clamped to 1, so 0 or a negative value picks one image. selected pre-checks items that
        // were already chosen, and the round layer and the crop frame always take opposite states.
        return PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .selectionMode(maxNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(Math.max(1, maxNum))
                .selectionData(selected)
                .isCamera(true)
                .isGif(gif)
                .isEnableCrop(crop)
                .circleDimmedLayer(circleCrop)
                .showCropFrame(!circleCrop)
                .showCropGrid(false)
                .isCompress(compress);
    }

    /** PictureSelector 的图片加载 */
    private static class GlideEngine implements ImageEngine {
        /**
         * Holds no state, so one shared instance serves every picker.
         */
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            // Glide.with(context) ties the load to the lifecycle of that context.
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // The long-image view and the completion callback are ignored; the image loads into
            // the normal ImageView, and this method never invokes the callback.
            loadImage(context, url, imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
            loadImage(context, url, imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            loadImage(context, url, imageView);
        }

        @Override
        public void loadAsGifImage(Context context, String url, ImageView imageView) {
            // asGif decodes the URL as an animated GIF for the GIF preview.
            Glide.with(context).asGif().load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            loadImage(context, url, imageView);
        }
    }
}
