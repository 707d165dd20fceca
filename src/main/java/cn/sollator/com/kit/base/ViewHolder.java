/*
 * Generic row holder that wraps one inflated item view and caches child views by id. RecyclerView
 * adapters create it through createViewHolder. ListView adapters obtain it through get(), which
 * reuses the holder stored in the convert view's tag. Its chainable setters each look up a child
 * through getView and then set text, visibility, size, background, click listeners or an image
 * loaded by GlideUtil.
 */
package cn.sollator.com.kit.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.sollator.com.kit.utils.glide.GlideUtil;

/**
 * 通用 ViewHolder，RecyclerView 与 ListView 适配器共用
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Caches the results of findViewById per id, so repeated binds skip the tree search.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    public Context mContext;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // Passing the parent with attachToRoot false applies the parent's layout params without
        // attaching the view. The RecyclerView or ListView attaches it later.
        return new ViewHolder(context, LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    public static ViewHolder createViewHolder(ViewGroup parent, int layoutId) {
        return createViewHolder(parent.getContext(), parent, layoutId);
    }

    /**
     * ListView 复用：convertView 为空时创建并以 tag 保存
     */
    public static ViewHolder get(View convertView, ViewGroup parent, int layoutId) {
        // A recycled view without a ViewHolder tag is discarded and a fresh row is inflated.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            ViewHolder holder = createViewHolder(parent, layoutId);
            // The holder is saved in the new view's tag, so the next call for this view takes the
            // reuse branch.
            holder.mConvertView.setTag(holder);
            return holder;
        }
        return (ViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // A missing id returns null and stores null. Each later call for that id therefore
        // searches the tree again.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked. A view of a different type throws ClassCastException where the
        // result is assigned, for example when setText is used on an ImageView id.
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int color) {
        TextView tv = getView(viewId);
        tv.setTextColor(color);
        return this;
    }

    public ViewHolder setTextViewHighlightColorRes(int viewId, int colorRes) {
        TextView tv = getView(viewId);
        // colorRes is a color resource id, resolved through mContext, not a color value.
        tv.setHighlightColor(ContextCompat.getColor(mContext, colorRes));
        return this;
    }

    public ViewHolder setMaxWidth(int viewId, int maxWidth) {
        TextView tv = getView(viewId);
        tv.setMaxWidth(maxWidth);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        // false means GONE, so the view takes no space. Use the int overload for INVISIBLE.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setVisible(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public ViewHolder setViewSize(int viewId, int width, int height) {
        View view = getView(viewId);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // If the view has no layout params yet, the call changes nothing and still returns this.
        if (params != null) {
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
        return this;
    }

    public ViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    /** 加载网络图片 */
    public ViewHolder setImageView(int viewId, String url) {
        // The image is loaded by GlideUtil into the view, which must be an ImageView or the cast
        // throws.
        GlideUtil.loadImage(url, (ImageView) getView(viewId));
        return this;
    }

    /** 加载圆形网络图片 */
    public ViewHolder setCircleImageView(int viewId, String url) {
        GlideUtil.loadCircleImage(url, (ImageView) getView(viewId));
        return this;
    }

    /** 加载 IM 头像 */
    public ViewHolder loadImHeadImage(int viewId, String url) {
        GlideUtil.loadImHeadImage(url, (ImageView) getView(viewId));
        return this;
    }

    /**
     * 给 viewId 以及 moreIds 设置同一个点击监听
     */
    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener, int... moreIds) {
        // viewId always gets the listener. Each entry of moreIds gets the same one.
        getView(viewId).setOnClickListener(listener);
        setOnClickListeners(listener, moreIds);
        return this;
    }

    public ViewHolder setOnClickListeners(View.OnClickListener listener, int... viewIds) {
        // Empty varargs make this a no-op.
        for (int id : viewIds) {
            getView(id).setOnClickListener(listener);
        }
        return this;
    }
}
