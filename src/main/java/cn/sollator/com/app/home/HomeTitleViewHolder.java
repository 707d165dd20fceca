/*
 * Shows a section heading in the home list by copying the HomeTitleData name into the bound title
 * view.
 */
package cn.sollator.com.app.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import cn.kanqiulive.com.R;

import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;

public class HomeTitleViewHolder extends CommDataViewHolder {

    @BindView(R.id.title)
    TextView title;

    public HomeTitleViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View parent) {
        super(context, adapter, parent);
    }

    @Override
    protected void onBind(CommData commData) {
        // The adapter creates this holder for view type 2, so items of that type must be
        // HomeTitleData or this cast throws.
        HomeTitleData homeTitleData = (HomeTitleData) commData;
        title.setText(homeTitleData.getName());
    }
}
