/*
 * Binds a list of image paths to rows, each loading one image through GlideUtil into the row's
 * ImageView with a slash prefixed to the stored path.
 */
package com.android.activity.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.activity.R;
import com.android.activity.framework.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情图片
 */
public class ImageDetailAdapter extends RecyclerView.Adapter<ImageDetailAdapter.ViewHolder> {
    /**
     * Starts as an empty list, so getItemCount returns 0 until entries are present.
     */
    private List<String> list = new ArrayList<>();
    private Context context;

    public ImageDetailAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_imagedetail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ImageDetailAdapter.ViewHolder holder, final int position) {
        // The stored path is prefixed with a slash before loading, so a stored value "img/a.jpg"
        // reaches GlideUtil as "/img/a.jpg".
        GlideUtil.loadImage(context, "/" + list.get(position), holder.image);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
