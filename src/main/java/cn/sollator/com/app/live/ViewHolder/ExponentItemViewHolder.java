/*
 * Binds one company row of a value table: a name, three opening values (home score, handicap, away
 * score) and the three matching current values. Each current value is colored by comparing it
 * numerically with its opening counterpart, and absent or empty values show noData. Before that,
 * onBind sets the bottom divider's visibility from the next row's view type and the row color. For
 * data whose index is 2, it also hides or shows an extra column depending on the sport id.
 */
package cn.sollator.com.app.live.ViewHolder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.kit.bean.ExponentData;
import cn.sollator.com.kit.bean.ExponentItemData;

public class ExponentItemViewHolder extends CommDataViewHolder {
    Context context;
    public View itemView;
    protected RecyclerView.Adapter adapter;
    @BindView(R.id.name_TV)
    TextView name_TV;
    @BindView(R.id.first1_TV)
    TextView first1_TV;
    @BindView(R.id.first2_TV)
    TextView first2_TV;
    @BindView(R.id.first3_TV)
    TextView first3_TV;
    @BindView(R.id.immediate1_TV)
    TextView immediate1_TV;
    @BindView(R.id.immediate2_TV)
    TextView immediate2_TV;
    @BindView(R.id.immediate3_TV)
    TextView immediate3_TV;
    @BindView(R.id.item_LL)
    LinearLayout item_LL;
    @BindView(R.id.bottom_line)
    View bottom_line;
    /**
     * Placeholder text shown wherever a value is null or empty.
     */
    final String noData = "-";

    public ExponentItemViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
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
    public void onBind(final CommData data, final int position) {
        super.onBind(data, position);
        ExponentData exponentData = (ExponentData) data;

        // The divider is hidden when another row follows and that row's view type is 100; the last
        // row falls through to the color check. Example: with 5 items and type 100 at position 3,
        // position 2 hides it, while position 4 shows it only on an exactly white background.
        if (position != adapter.getItemCount() - 1 && (position + 1 >= adapter.getItemCount() || adapter.getItemViewType(position + 1) == 100)){
            bottom_line.setVisibility(View.GONE);
        }else if (exponentData.getBackgroundColor() == Color.WHITE){
            bottom_line.setVisibility(View.VISIBLE);
        }else {
            bottom_line.setVisibility(View.GONE);
        }
        item_LL.setBackgroundColor(exponentData.getBackgroundColor());

        if (exponentData.getIndex() == 2){
            // column2_LL is looked up on each bind rather than bound, and only for index 2; for
            // other indexes its visibility stays as an earlier bind or the layout left it.
            LinearLayout column2_LL = (LinearLayout)itemView.findViewById(R.id.column2_LL);
            // The sport id is compared as the string "2"; a null id takes the visible branch
            // without throwing.
            if("2".equals(exponentData.getSportId())){
                column2_LL.setVisibility(View.GONE);
            }else {
                column2_LL.setVisibility(View.VISIBLE);
            }
        }
        name_TV.setText(exponentData.getCompany_name());
        ExponentItemData first = exponentData.getFirst_data();
        if (first != null) {
            first1_TV.setText(TextUtils.isEmpty(first.getHome_score()) ? noData : first.getHome_score());
            first2_TV.setText(TextUtils.isEmpty(first.getHandicap()) ? noData : first.getHandicap());
            first3_TV.setText(TextUtils.isEmpty(first.getAway_score()) ? noData : first.getAway_score());
        } else {
            first1_TV.setText(noData);
            first2_TV.setText(noData);
            first3_TV.setText(noData);
        }

        // Colors are reset first, because the paths that skip setTextColor below set text only and
        // would otherwise keep a recycled holder's colors.
        immediate1_TV.setTextColor(0xFF333333);
        immediate2_TV.setTextColor(0xFF333333);
        immediate3_TV.setTextColor(0xFF333333);
        if (exponentData.getImmediate_data() != null) {
            ExponentItemData immediate = exponentData.getImmediate_data();
            if (first != null) {
                setTextColor(immediate1_TV, immediate.getHome_score(), first.getHome_score());
                setTextColor(immediate2_TV, immediate.getHandicap(), first.getHandicap());
                setTextColor(immediate3_TV, immediate.getAway_score(), first.getAway_score());
            } else {
                // Without opening data the current values are shown as they are, with no noData
                // substitution for empty strings.
                immediate1_TV.setText(immediate.getHome_score());
                immediate2_TV.setText(immediate.getHandicap());
                immediate3_TV.setText(immediate.getAway_score());
            }
        } else {
            immediate1_TV.setText(noData);
            immediate2_TV.setText(noData);
            immediate3_TV.setText(noData);
        }
    }

    /**
     * Parses both strings as floats and sets immediateString as text only once both parse. It then
     * colors the text 0xFFFB725B when the value rose, 0xFF30B358 when it fell, and 0xFF333333 when
     * it is unchanged. Example: "0.90" against "0.85" is a rise; "0.85" against "0.85" stays
     * neutral.
     */
    void setTextColor(TextView view, String immediateString, String firstString) {
        float immediate = -1f;
        float first = -1f;
        try {
            immediate = Float.valueOf(immediateString);
            first = Float.valueOf(firstString);
            view.setText(immediateString);
            if (immediate > first) {
                view.setTextColor(0xFFFB725B);
            } else if (immediate < first) {
                view.setTextColor(0xFF30B358);
            } else {
                view.setTextColor(0xFF333333);
            }
        } catch (Exception e) {
            view.setTextColor(0xFF333333);
            if (!TextUtils.isEmpty(immediateString)){
                view.setText(immediateString);
            }else {
                view.setText(noData);
            }
        }
    }
}
