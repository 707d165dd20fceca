/*
 * Binds a title row in the standings list that either shows a heading or shrinks to spacing only.
 * With a non-empty title, the heading and its line are shown on a gray44 background, and
 * rowTitle_LL gets zero vertical margins. With an empty title, both are hidden and the row gets
 * the no_color background. Separately, the outer item's margins are set from the data's type and
 * the holder's position field. Views are filled by ButterKnife through the matching _ViewBinding
 * class in the constructor.
 */
package cn.sollator.com.app.matchs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.kit.bean.TitleData;
import cn.sollator.com.kit.third.utils.UIUtils;

public class CompetionIntegralTitleViewHolder extends CommDataViewHolder {
    @BindView(R.id.title_TV)
    TextView title_TV;
    @BindView(R.id.line_View)
    View line_View;

    @BindView(R.id.rowTitle_LL)
    LinearLayout rowTitle_LL;

    @NonNull
    public View itemView;
    Context context;

    protected int position;
    protected RecyclerView.Adapter adapter;

    /**
     * This is ten dp converted by UIUtils.dip2px, computed once per holder and reused for the
     * outer side and top margins.
     */
    int px_dp10 = UIUtils.dip2px(10);

    public CompetionIntegralTitleViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
        super(context, adapter, itemView);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }


    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onViewRecycled() {
    }

    @Override
    protected void onBind(CommData data){
        TitleData titleData = (TitleData) data;
        LinearLayout.LayoutParams rowTitle_LL_layoutParams = (LinearLayout.LayoutParams) rowTitle_LL.getLayoutParams();
        // The margin changes edit the existing LayoutParams object in place. The requestLayout
        // call after the branches is what makes them take effect.
        if (!TextUtils.isEmpty(((TitleData) data).getTitle())) {
            title_TV.setVisibility(View.VISIBLE);
            line_View.setVisibility(View.VISIBLE);
            title_TV.setText(((TitleData) data).getTitle());
            rowTitle_LL_layoutParams.topMargin = UIUtils.dip2px(0);
            rowTitle_LL_layoutParams.bottomMargin = UIUtils.dip2px(0);
            rowTitle_LL.setBackgroundColor(context.getResources().getColor(R.color.gray44));
        } else {
            title_TV.setVisibility(View.GONE);
            line_View.setVisibility(View.GONE);
            // Only MyApp.language 0 gets the 9 dp top and 3 dp bottom margins. Any other value
            // keeps whatever margins the params already carry, which may be left over from an
            // earlier bind of this reused holder.
            if(MyApp.language==0){
                rowTitle_LL_layoutParams.topMargin = UIUtils.dip2px(9);
                rowTitle_LL_layoutParams.bottomMargin = UIUtils.dip2px(3);
            }

            rowTitle_LL.setBackgroundColor(context.getResources().getColor(R.color.no_color));
        }
        rowTitle_LL.requestLayout();

        RecyclerView.LayoutParams itemView_layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // Example: type_int 1 with the position field at 0 gives margins (10dp, 0, 10dp, 0); any
        // other case adds a 10 dp top margin. The cast assumes the item's parent is a
        // RecyclerView.
        if(titleData.getType_int()==1&&position==0){
            itemView_layoutParams.setMargins(px_dp10,0,px_dp10,0);
        }else {
            itemView_layoutParams.setMargins(px_dp10,px_dp10,px_dp10,0);
        }
        itemView.requestLayout();
    }

}
