/*
 * Shows chosen proof pictures followed by one add tile, up to MAX cells in total. Positions below
 * list.size() show a picture. The next position shows the platform add icon and forwards taps to
 * the OnIntentClick listener, so the caller can pick another picture and pass the grown list to
 * showImage. Once MAX pictures are held, the add tile no longer appears.
 */
package com.android.activity.adapter.mine;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.activity.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * 售后凭证图片，末尾一格添加图片
 */
public class ShowImageAdapter extends RecyclerView.Adapter<ShowImageAdapter.ViewHolder> {
    //最多选择的图片数
    private static final int MAX = 5;
    private ArrayList<Bitmap> list;
    private Context context;

    public ShowImageAdapter(ArrayList<Bitmap> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Replaces the held list and rebinds all cells, which also moves the add tile to the new end.
     */
    public void showImage(ArrayList<Bitmap> li) {
        this.list = li;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ShowImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_showimage, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ShowImageAdapter.ViewHolder holder, final int position) {
        // The delete icon stays hidden in every cell, pictures and add tile alike.
        holder.del.setVisibility(View.GONE);
        if (position < list.size()) {
            holder.imageView.setImageBitmap(list.get(position));
            // The click listener is cleared because a recycled holder may have been the add tile,
            // whose handler would otherwise fire on a picture.
            holder.itemView.setOnClickListener(null);
        } else {
            //添加图片
            holder.imageView.setImageResource(android.R.drawable.ic_menu_add);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener takes no position, since the add tile is the only cell that
                    // reports taps; it must be set through setaddClick beforehand.
                    onIntentClick.item();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With MAX 5: two pictures give 3 cells (two images plus the add tile), four give 5, and
        // five give 5 with no add tile, since every position is then below list.size(). A longer
        // list still yields 5 cells, showing only its first five pictures.
        return list.size() < MAX ? list.size() + 1 : MAX;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView imageView;
        public ImageView del;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            del = itemView.findViewById(R.id.del);
        }
    }

    public interface OnIntentClick {
        void item();
    }

    private OnIntentClick onIntentClick;

    public void setaddClick(OnIntentClick intentClick) {
        this.onIntentClick = intentClick;
    }
}
