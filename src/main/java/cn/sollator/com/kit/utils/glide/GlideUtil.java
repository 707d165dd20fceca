/*
 * Static helpers that start Glide loads into ImageViews, custom targets or blocking results. Each
 * helper sets a fixed mix of disk cache strategy, placeholder and error images, and crop or corner
 * transforms. The overloads that take only a View read the Context from the view and pass it to
 * the Context overloads. Most of those start a load only when getContextNotNull accepts the
 * context, and most send String models through checkUrl. Exceptions thrown while a request is
 * being built are caught and printed. Callback variants report the result, or null or false on
 * failure, through SucceedCallBackListener. A few helpers read or clear Glide's caches directly.
 */
package cn.sollator.com.kit.utils.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;

import com.bumptech.glide.disklrucache.DiskLruCache;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.EmptySignature;

import java.io.File;

public class GlideUtil {

    /**
     * Used as both placeholder and error image by the overloads that take no image argument.
     */
    public static final int PLACEHOLDER_DEFAULT = R.drawable.default_image_bg;

    /***
     * 淡入转换
     */
    static DrawableCrossFadeFactory drawableCrossFadeFactory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();


    /**
     * 默认加载
     */
    public static void loadImage(final Object url, final ImageView view) {
        // Returns without doing anything when the view or url is null. This guard is needed
        // because view.getContext() below would throw on a null view. Every View-only wrapper in
        // this class starts with the same guard.
        if (null == view || null == url) {
            return;
        }
        Context context = view.getContext();
        // Passes on to the Context overload, which cleans the url with checkUrl and uses
        // PLACEHOLDER_DEFAULT.
        loadImage(context, url, view);
    }

    /**
     * @param GIF        是否是GifImage
     * @param errorImage 错误图
     */
    public static void loadImage(final Object url, final ImageView view, int errorImage, boolean GIF) {
        if (null == view || null == url) {
            return;
        }
        Context context = view.getContext();
        loadImage(context, url, view, errorImage, GIF);
    }

    /**
     * @param errorImage     错误图
     * @param succeedBackImp 回调状态感知
     */
    public static void loadImage(final Object url, final ImageView view, int imgW, int imgH, int errorImage, SucceedCallBackListener<Boolean> succeedBackImp) {
        if (null == view || null == url) {
            return;
        }
        Context context = view.getContext();
        // The Context overload clamps the size with checkWidth and checkHeight. For example,
        // 1200x2400 becomes 1080x1920.
        loadImage(context, url, view, imgW, imgH, errorImage, succeedBackImp);
    }

    /**
     * @param errorImage 错误图
     */
    public static void loadImage(final Object url, final ImageView view, int errorImage) {
        if (null == view || null == url) {
            return;
        }
        Context context = view.getContext();
        loadImage(context, url, view, errorImage);
    }

    /**
     * 默认加载圆形图片/默认默认头像
     */
    public static void loadCircleImage(final Object url, final ImageView view) {
        if (null == view || null == url) {
            return;
        }
        Context context = view.getContext();
        // Uses the login head-portrait drawable as both placeholder and error image.
        loadCircleImage(context, url, view, R.drawable.login_img_headportrait);
    }

    /***
     *  im默认头像
     */
    public static void loadImHeadImage(final Object url, final ImageView view) {
        if (null == view || null == url) {
            return;
        }
        Context context = view.getContext();
        // The radius is converted from 3 dp to pixels here. By contrast, loadRoundedImage(Object,
        // ImageView, int) passes its radius on without any conversion.
        loadRoundedImage(context, url, view, UIUtils.dip2px(3f), R.drawable.default_header);
    }

    public static void loadImHeadImage(final Object url, final ImageView view, int borderRadius) {
        if (null == view || null == url) {
            return;
        }
        Context context = view.getContext();
        // The caller's radius is taken as dp and converted to pixels before use.
        loadRoundedImage(context, url, view, UIUtils.dip2px(borderRadius), R.drawable.default_header);
    }

    /***
     * 群头像
     */
    public static void loadImGroupHeadImage(final Object url, final ImageView view) {
        if (null == view || null == url) {
            return;
        }
        Context context = view.getContext();
        // Same rounded load as the IM head image, but with the group drawable as fallback.
        loadRoundedImage(context, url, view, UIUtils.dip2px(3f), R.mipmap.ic_group_cheat);
    }

    /**
     * 默认加载圆形图片
     */
    public static void loadCircleImage(final Object url, final ImageView view, int errorImage) {
        if (null == view || null == url) {
            return;
        }
        Context context = view.getContext();
        loadCircleImage(context, url, view, errorImage);
    }


    /**
     * 默认圆角图片
     */
    public static void loadRoundedImage(final Object url, final ImageView view, int borderRadius) {
        if (null == view || null == url) {
            return;
        }
        Context context = view.getContext();
        // borderRadius goes to RoundedCorners as raw pixels, with no dp conversion.
        loadRoundedImage(context, url, view, borderRadius);
    }


    /**
     * 加载圆角图片
     */
    public static void loadCornerImage(final Object url, final ImageView view, int borderRadius) {
        if (null == view || null == url) {
            return;
        }
        Context context = view.getContext();
        // This method differs from loadRoundedImage(Object, ImageView, int) only in converting the
        // radius from dp to pixels.
        loadRoundedImage(context, url, view, UIUtils.dip2px(borderRadius));
    }


    /**
     * 加载圆角图片
     */
    public static void loadCornerImage(final Object url, final ImageView view, int borderRadius, int errorImage) {
        if (null == view || null == url) {
            return;
        }
        Context context = view.getContext();
        // Converts the radius from dp and uses the caller's errorImage instead of
        // PLACEHOLDER_DEFAULT.
        loadRoundedImage(context, url, view, UIUtils.dip2px(borderRadius), errorImage);
    }

    public static void loadLocalImage(Object url, ImageView view) {
        if (null == view || null == url) {
            return;
        }
        Context context = view.getContext();
        if (getContextNotNull(context)) {
            try {
                // Loads the model as given, without checkUrl, so a string without http (such as a
                // local path) is not blanked.
                GlideApp.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(PLACEHOLDER_DEFAULT).error(PLACEHOLDER_DEFAULT).into(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加载8圆角图
     */
    public static void loadLocalRoundedImage(final Object url, final ImageView view) {
        if (null == view || null == url) {
            return;
        }
        Context context = view.getContext();
        if (getContextNotNull(context)) {
            try {
                // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped
                // image. The radius is a fixed 8 pixels, not converted from dp.
                GlideApp
                        .with(context)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(new RequestOptions().
                                transforms(new CenterCrop(),
                                        new RoundedCorners(8)))
                        .placeholder(PLACEHOLDER_DEFAULT)
                        .error(PLACEHOLDER_DEFAULT)
                        .into(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加载圆形图片
     */
    public static void loadRoundedImage(final Context context, final Object url, final ImageView view) {
        // Applies CircleCrop, so the result is a circle, not rounded corners. It uses
        // PLACEHOLDER_DEFAULT for both placeholder and error.
        if (getContextNotNull(context)) {
            try {
                GlideApp.with(context).load(checkUrl(url))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .placeholder(PLACEHOLDER_DEFAULT)
                        .error(PLACEHOLDER_DEFAULT)
                        .into(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加载图片回调状态
     */
    public static void loadImage(final Context context, final Object url, final ImageView view, int imgW, int imgH, final int errorImage, final SucceedCallBackListener<Boolean> succeedBackImp) {
        if (getContextNotNull(context)) {
            try {
                // override caps the decoded size at 1080 wide and 1920 high. Smaller values pass
                // through unchanged.
                GlideApp.with(context).load(checkUrl(url))
                        .override(checkWidth(imgW), checkHeight(imgH))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(errorImage)
                        .error(errorImage)
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Reports false on failure. Returning false lets Glide still put
                                // the error drawable into the view.
                                if (succeedBackImp != null) {
                                    succeedBackImp.succeedCallBack(false);
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Reports true on success. Returning false lets Glide still set
                                // the drawable into the view as usual.
                                if (succeedBackImp != null) {
                                    succeedBackImp.succeedCallBack(true);
                                }
                                return false;
                            }
                        })
                        .into(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 加载图片
     */
    @SuppressLint("CheckResult")
    public static void loadImage(final Context context, final Object url, final ImageView view, final int errorImage, boolean GIF) {
        if (getContextNotNull(context)) {
            try {
                GlideRequests glideRequests = GlideApp.with(context);
                if (GIF) {
                    glideRequests.asGif();
                }
                glideRequests
                        .load(checkUrl(url))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(errorImage)
                        .error(errorImage)
                        .into(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * BitmapImageViewTarget
     */
    public static void loadImagePic(final Context context, final Object url, final ImageView view, final int errorImage) {
        if (getContextNotNull(context)) {
            try {
                // asBitmap decodes a single Bitmap, so an animated source shows only one frame.
                // BitmapImageViewTarget then sets that bitmap on the view.
                GlideApp.with(context).asBitmap()
                        .load(checkUrl(url))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(errorImage)
                        .error(errorImage)
                        .into(new BitmapImageViewTarget(view));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void loadImage(final Context context, final Object url, final ImageView view) {
        if (getContextNotNull(context)) {
            try {
                // The plain default load: full disk caching, with PLACEHOLDER_DEFAULT for both
                // placeholder and error.
                GlideApp.with(context).load(checkUrl(url)).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(PLACEHOLDER_DEFAULT).error(PLACEHOLDER_DEFAULT).into(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void loadImage(final Context context, final Object url, final ImageView view, final Drawable placeholder) {
        if (getContextNotNull(context)) {
            try {
                // Takes a Drawable instead of a resource id, and uses it for both placeholder and
                // error.
                GlideApp.with(context).load(checkUrl(url)).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(placeholder).error(placeholder).into(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加载圆形图片
     */
    public static void loadCircleImage(Context context, final Object url, final ImageView view, final int errorImage) {
        // Unlike most Context overloads, this one falls back to the view's context when context is
        // null. In that case view must not be null.
        if (context == null) {
            context = view.getContext();
        }
        if (getContextNotNull(context)) {
            try {
                GlideApp
                        .with(context)
                        .load(checkUrl(url))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .placeholder(errorImage)
                        .error(errorImage)
                        .into(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加载圆角图片
     */
    public static void loadRoundedImage(final Context context, final Object url, final ImageView view, final int borderRadius) {
        if (getContextNotNull(context)) {
            try {
                // CenterCrop and then RoundedCorners, with the radius in pixels as given, falling
                // back to PLACEHOLDER_DEFAULT.
                GlideApp
                        .with(context)
                        .load(checkUrl(url))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(new RequestOptions().
                                transforms(new CenterCrop(),
                                        new RoundedCorners(borderRadius)))
                        .placeholder(PLACEHOLDER_DEFAULT)
                        .error(PLACEHOLDER_DEFAULT)
                        .into(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void loadRoundedImage(final Context context, final Object url, final ImageView view, final int borderRadius, final int errorImage) {
        if (getContextNotNull(context)) {
            try {
                // Same crop and rounding as above, with the caller's errorImage as placeholder and
                // error.
                GlideApp
                        .with(context)
                        .load(checkUrl(url))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(new RequestOptions().
                                transforms(new CenterCrop(),
                                        new RoundedCorners(borderRadius)))
                        .placeholder(errorImage)
                        .error(errorImage)
                        .into(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加载圆角图片
     */
    public static void loadRoundedImage(final Context context, final Object url, final ImageView view, RoundCornersTransformation cornersTransformation, final int errorImage) {
        if (getContextNotNull(context)) {
            try {
                // The caller's transformation replaces CenterCrop plus RoundedCorners. This is the
                // only helper that adds the 300 ms cross-fade from drawableCrossFadeFactory.
                GlideApp
                        .with(context)
                        .load(checkUrl(url))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(new RequestOptions().transforms(cornersTransformation))
                        .placeholder(errorImage)
                        .error(errorImage)
                        .transition(DrawableTransitionOptions.with(drawableCrossFadeFactory))
                        .into(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加载圆角图片
     */
    public static void loadRoundedImage(final Context context, final Object url, final ImageView view, RoundCornersTransformation cornersTransformation, Drawable placeholder) {
        if (getContextNotNull(context)) {
            try {
                // Same transformation without the cross-fade, with the given Drawable as
                // placeholder and error.
                GlideApp
                        .with(context)
                        .load(checkUrl(url))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(new RequestOptions().transforms(cornersTransformation))
                        .placeholder(placeholder)
                        .error(placeholder)
                        .into(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加载圆角图片 带回调
     */
    public static void loadRoundedImage(final Context context, final Object url, final ImageView view, RoundCornersTransformation cornersTransformation, final int errorImage, final SucceedCallBackListener<Drawable> succeedBackImp) {
        if (getContextNotNull(context)) {
            try {
                // listener() replaces any listener already on the request, while addListener would
                // add to them. On failure the callback receives null; on success it receives the
                // drawable. Both callbacks return false, so Glide still updates the view.
                GlideApp
                        .with(context)
                        .load(checkUrl(url))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(new RequestOptions().transforms(cornersTransformation))
                        .placeholder(errorImage)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                if (succeedBackImp != null)
                                    succeedBackImp.succeedCallBack(null);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                if (succeedBackImp != null)
                                    succeedBackImp.succeedCallBack(resource);
                                return false;
                            }
                        })
                        .error(errorImage)
                        .into(view);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 加载图片 带回调
     */
    public static void loadImage(final Context context, final Object url, final ImageView view, final int errorImage, final SucceedCallBackListener<Drawable> succeedBackImp) {
        if (getContextNotNull(context)) {
            try {
                // Same callback contract as the rounded variant above, with no transform. null
                // means the load failed.
                GlideApp
                        .with(context)
                        .load(checkUrl(url)).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(errorImage)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                if (succeedBackImp != null)
                                    succeedBackImp.succeedCallBack(null);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                if (succeedBackImp != null)
                                    succeedBackImp.succeedCallBack(resource);
                                return false;
                            }
                        })
                        .error(errorImage)
                        .into(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加载图片
     */
    public static void loadImage(Context context, final Object url, final ImageView view, final int errorImage) {
        // A null context falls back to the view's context, so the view must not be null.
        if (context == null) {
            context = view.getContext();
        }
        if (getContextNotNull(context)) {
            try {
                GlideApp
                        .with(context)
                        .load(checkUrl(url)).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(errorImage)
                        .error(errorImage)
                        .into(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void loadImageNoCaChe(final Context context, final Object url, final ImageView view, final int errorImage) {
        if (getContextNotNull(context)) {
            try {
                // DiskCacheStrategy.NONE keeps both source and transformed data off the disk
                // cache. Each load fetches again unless the memory cache still holds the image.
                GlideApp
                        .with(context)
                        .load(checkUrl(url))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(errorImage)
                        .error(errorImage)
                        .into(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public static void loadImageNoError(final Context context, final Object url, final ImageView view) {
        if (getContextNotNull(context)) {
            try {
                // No placeholder or error drawable is set, so nothing is put in to fill the view
                // while loading or after a failure.
                GlideApp.with(context).load(checkUrl(url))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加载图片
     */
    public static void loadImage(final Context context, final Object url, final ImageView view, RequestListener<Drawable> listener) {
        if (getContextNotNull(context)) {
            try {
                // The caller's listener decides, through its return value, whether Glide still
                // sets the image or error drawable on the view.
                GlideApp
                        .with(context)
                        .load(checkUrl(url)).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(PLACEHOLDER_DEFAULT)
                        .error(PLACEHOLDER_DEFAULT)
                        .listener(listener)
                        .into(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加载图片
     */
    public static void loadImage(Context context, final Object url, SimpleTarget<Drawable> target) {
        if (getContextNotNull(context)) {
            try {
                // thumbnail(0.1f) first shows a copy at one tenth of the size until the full image
                // arrives. No disk strategy is set here, so Glide's default applies.
                GlideApp.with(context).load(checkUrl(url))
                        .thumbnail(0.1f)
                        .placeholder(PLACEHOLDER_DEFAULT).error(PLACEHOLDER_DEFAULT).into(target);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加载图片
     */
    public static void loadImage(Context context, String imagePath, final SucceedCallBackListener<Drawable> succeedBackListener) {
        if (getContextNotNull(context)) {
            try {
                // Skips checkUrl and any placeholder. Failure is not reported: CustomTarget's own
                // onLoadFailed does nothing, so the listener only hears null when the load is
                // cleared.
                GlideApp.with(context)
                        .asDrawable()
                        .load(imagePath)
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                if (succeedBackListener != null && resource != null) {
                                    succeedBackListener.succeedCallBack(resource);
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                if (succeedBackListener != null) {
                                    succeedBackListener.succeedCallBack(null);
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null url returns null. Models that are not strings (Uri, File, resource ids, GlideUrl) are
     * passed on unchanged. A string that is blank or fails CommonUtils.isContainsHttp becomes "",
     * so a local path string ends up as an empty model.
     */
    private static Object checkUrl(final Object url) {
        // 字符串链接须非空且包含http，否则替换为空字符串
        if (url != null && url instanceof String) {
            String imageUrl = (String) url;
            if (!CommonUtils.StringNotNull(imageUrl) || !CommonUtils.isContainsHttp(imageUrl)) {
                return "";
            } else {
                return imageUrl;
            }
        }
        return url;
    }

    /**
     * Returns true for any non-null context that is not an Activity, such as an application or
     * service context. For an Activity it returns false once the Activity is finishing or
     * destroyed; Glide.with throws for a destroyed Activity.
     */
    static public boolean getContextNotNull(Context context) {
        if (null != context) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (null != activity && !activity.isDestroyed() && !activity.isFinishing()) {
                    return true;
                } else {
                    return false;
                }
            } else if (null != context) {
                return true;
            }
        }
        return false;
    }


    /**
     * 同步获取网络图片Bitmap（原始尺寸）
     */
    public static Bitmap load(Context context, String url) {
        if (getContextNotNull(context)) {
            try {
                // submit().get() blocks until the bitmap is ready, and Glide rejects get() on the
                // main thread. That error, interruption and load failures are all caught, and the
                // method returns null.
                return GlideApp.with(context).asBitmap().load(checkUrl(url)).diskCacheStrategy(DiskCacheStrategy.ALL).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 获取Drawable
     */
    public static Drawable loadDrawable(Context context, String url) {
        if (getContextNotNull(context)) {
            try {
                // Same blocking rules as load: call it off the main thread, and null means any
                // failure.
                return GlideApp.with(context).asDrawable().load(checkUrl(url))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 加载图片缓存路径
     */
    public static File loadFile(Context context, String url) {
        try {
            // Does not check the context first. asFile returns the file for the source data,
            // blocking until it is ready, or null on any exception.
            return GlideApp.with(context).asFile().load(checkUrl(url)).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * 加载图片
     */
    public static void loadImageBitmap(Context context, final String imageUrl, final SucceedCallBackListener<Bitmap> succeedCallBackListener) {
        if (getContextNotNull(context)) {
            try {
                // Skips checkUrl. SimpleTarget loads at the original size and hands the bitmap to
                // the callback instead of a view.
                GlideApp.with(context).asBitmap()
                        .load(imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                if (succeedCallBackListener != null && resource != null) {
                                    succeedCallBackListener.succeedCallBack(resource);
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // The callback is called after the superclass handles the failure,
                                // and receives null to signal it.
                                if (succeedCallBackListener != null) {
                                    succeedCallBackListener.succeedCallBack(null);
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 网络图片异步下载,  获取图片缓存文件
     */
    public static void loadFileImage(Context context, final String url, final SucceedCallBackListener<File> succeedCallBackListener) {
        // downloadOnly fetches the source into the disk cache. The File is delivered only through
        // the listener below, because FileTarget ignores results.
        if (getContextNotNull(context))
            GlideApp.with(context)
                    .downloadOnly()
                    .load(url)
                    .addListener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            if (succeedCallBackListener != null) {
                                succeedCallBackListener.succeedCallBack(null);
                            }
                            // Returning true marks the event as handled, so the target's own
                            // onLoadFailed is not called. Nothing is lost, since FileTarget's is
                            // empty.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            if (succeedCallBackListener != null && resource != null) {
                                succeedCallBackListener.succeedCallBack(resource);
                            }
                            // Returning true stops Glide from calling the target's
                            // onResourceReady. The file reaches callers only through
                            // succeedCallBackListener.
                            return true;
                        }
                    })
                    .into(new FileTarget() {
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                        }
                    });
    }

    /***
     * 获取Glide缓存文件
     */
    public static File getGlideCacheFile(Context context, String url) {
        File file = null;
        try {
            // Rebuilds the key under which Glide stores the original source data, from a GlideUrl
            // and an empty signature. The key generator then digests it into the on-disk entry
            // name. Only entries written with this same key shape and signature can be found.
            DataCacheKey key = new DataCacheKey(new GlideUrl(url), EmptySignature.obtain());
            SafeKeyGenerator safeKeyGenerator = new SafeKeyGenerator();
            String safeKey = safeKeyGenerator.getSafeKey(key);
            // Opens the cache folder named by R.string.RRImageCache under the app cache dir, with
            // version 1 and one value per entry. The size limit is 250*1024*1024 = 262,144,000
            // bytes.
            DiskLruCache diskLruCache = DiskLruCache.open(new File(context.getCacheDir(), context.getString(R.string.RRImageCache)), 1, 1, 250 * 1024 * 1024);
            DiskLruCache.Value value = diskLruCache.get(safeKey);
            if (value != null) {
                // There is one value per entry, so the file sits at index 0. A cache miss leaves
                // file null.
                file = value.getFile(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 清除内存缓存
     */
    public static void clearMemory(Activity activity) {
        // Glide's clearMemory must run on the main thread. The application context is used to
        // reach the Glide instance.
        GlideApp.get(activity.getApplicationContext()).clearMemory();
    }

    /**
     * 清除磁盘缓存
     */
    public static void cleanDiskCache(Context context) {
        // Glide's clearDiskCache must run on a background thread, so it runs on a new thread. The
        // call returns before clearing finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                GlideApp.get(context.getApplicationContext()).clearDiskCache();
            }
        }).start();
    }


    /**
     * 计算显示图片高度
     */
    private static int checkHeight(int imgH) {
        int maxH = 1920;
        // Caps height at 1920. For example, 2400 gives 1920, while 1000 stays 1000.
        if (imgH > maxH) {
            return maxH;
        }
        return imgH;
    }

    /**
     * 计算显示的宽度
     */
    private static int checkWidth(int imgW) {
        int maxW = 1080;
        // Caps width at 1080. For example, 1440 gives 1080, while 720 stays 720.
        if (imgW > maxW) {
            return maxW;
        }
        return imgW;
    }

}
