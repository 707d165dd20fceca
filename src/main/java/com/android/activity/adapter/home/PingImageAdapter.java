/*
 * Displays up to six remote images. setList hands in path strings, and each row from
 * item_showimage loads the fixed site prefix plus its path into a SimpleDraweeView and hides the
 * delete icon. showImage redraws the current paths without changing them.
 */
package com.android.activity.adapter.home;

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
import java.util.List;

public class PingImageAdapter extends RecyclerView.Adapter<PingImageAdapter.ViewHolder> {
    /**
     * Starts empty, so no rows show before setList. A null list would make getItemCount fail.
     */
    private List<String> list = new ArrayList<>();
    private Context context;

    public PingImageAdapter(Context context) {
        this.context = context;
    }
    public void showImage(List<Bitmap> li) {
        notifyDataSetChanged();
    }

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PingImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the item root's XML layout params are not applied and
        // the layout manager supplies its defaults.
        View view= LayoutInflater.from(context).inflate(R.layout.item_showimage,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PingImageAdapter.ViewHolder holder, final int position) {
        // The delete icon is hidden on every bind, so rows here only display images.
        holder.del.setVisibility(View.GONE);
        // No slash is inserted after the prefix, so each path in the list must start with one.
        holder.imageView.setImageURI("http://www.shopmall.example"+list.get(position));

    }

    @Override
    public int getItemCount() {
        // at most six images are shown
        if (list.size()<=6){
            return list.size();
        }else {
            return 6;
        }

    }



    /**
     * Caches the image view and the delete icon for each inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView imageView;
        public ImageView del;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            del = itemView.findViewById(R.id.del);
        }
    }


    public interface OnClick {
        void item(int position);
    }

    private OnClick onClick;

    public void setdeleteClick(OnClick intentClick) {
        this.onClick = intentClick;
    }

    public interface OnIntentClick {
        void item();
    }

    private OnIntentClick onIntentClick;

    /**
     * Stores the OnIntentClick listener passed in. The matching setter above stores an OnClick.
     */
    public void setaddClick(OnIntentClick intentClick) {
        this.onIntentClick = intentClick;
    }
}
