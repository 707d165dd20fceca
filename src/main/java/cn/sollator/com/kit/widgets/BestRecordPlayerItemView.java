/*
 * Shows one stat row comparing two players: names, shirt numbers, circular portraits, values, and
 * two bars whose heights show which value is larger. Construction inflates the row layout and
 * binds its views; setValue then fills them and resizes the bars, hiding the whole view when both
 * values are 0.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.bean.BasketballMaxPlayer;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;

public class BestRecordPlayerItemView extends LinearLayout {
    /**
     * Bar heights in pixels: minHeight for a zero value, maxHeight for the leading or tied value,
     * and halfHeight for the trailing one.
     */
    private int minHeight = UIUtils.dip2px(2.0F);
    private int maxHeight = UIUtils.dip2px(40.0F);
    private int halfHeight = UIUtils.dip2px(23.0F);
    private int gapWidth = UIUtils.dip2px(14.0F);
    @BindView(R.id.type_TV)
    TextView type_TV;
    @BindView(R.id.num1_TV)
    TextView num1_TV;
    @BindView(R.id.num2_TV)
    TextView num2_TV;
    @BindView(R.id.portrait1_IM)
    ImageView portrait1_IM;
    @BindView(R.id.portrait2_IM)
    ImageView portrait2_IM;
    @BindView(R.id.playerName1_TV)
    TextView playerName1_TV;
    @BindView(R.id.playerName2_TV)
    TextView playerName2_TV;
    @BindView(R.id.point1_TV)
    TextView point1_TV;
    @BindView(R.id.point2_TV)
    TextView point2_TV;
    @BindView(R.id.progress1_V)
    View progress1_V;
    @BindView(R.id.progress2_V)
    View progress2_V;

    public BestRecordPlayerItemView(Context context) {
        super(context);
        init();
    }

    public BestRecordPlayerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BestRecordPlayerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        LayoutInflater from = LayoutInflater.from(getContext());
        // Inflated with no parent and then added to this vertical LinearLayout; the fields are
        // bound from the inflated root, so they are usable only after init.
        View view = from.inflate(R.layout.best_record_player_item_view_layout, null);
        addView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Returns false and hides the view when both values are 0, so callers can tell whether the row
     * is shown; otherwise it returns true.
     */
    public boolean setValue(String typeStr, BasketballMaxPlayer player1,
                            int value1, BasketballMaxPlayer player2, int value2) {
        if (value1 == 0 && value2 == 0) {
            setVisibility(GONE);
            return false;
        }
        setVisibility(VISIBLE);
        // A null player leaves that side's name, number and portrait as they were.
        if (player1 != null) {
            if (!TextUtils.isEmpty(player1.getName_zh())) {
                playerName1_TV.setText(player1.getName_zh());
            } else {
                playerName1_TV.setText(UIUtils.getString(R.string.unknown));
            }
            if (!TextUtils.isEmpty(player1.getShirt_number())) {
                num1_TV.setText(player1.getShirt_number());
            } else {
                num1_TV.setText("-");
            }
        }
        if (player2 != null) {
            if (!TextUtils.isEmpty(player2.getName_zh())) {
                playerName2_TV.setText(player2.getName_zh());
            } else {
                playerName2_TV.setText(UIUtils.getString(R.string.unknown));
            }
            if (!TextUtils.isEmpty(player2.getShirt_number())) {
                num2_TV.setText(player2.getShirt_number());
            } else {
                num2_TV.setText("-");
            }
        }
        if (player1 != null) {
            GlideUtil.loadCircleImage(player1.getLogo(), portrait1_IM, R.drawable.default_player_header);
        }
        if (player2 != null) {
            GlideUtil.loadCircleImage(player2.getLogo(), portrait2_IM, R.drawable.default_player_header);
        }
        type_TV.setText(typeStr);
        point1_TV.setText(value1 + "");
        point2_TV.setText(value2 + "");
        // Total is nonzero here because the both-zero case returned early.
        float total = value1 + value2;
        float percent1 = value1 / total;
        float percent2 = value2 / total;
        // Only the order of the values matters, not their ratio. Example: 30 and 10 give 0.75 vs
        // 0.25, so bar 1 gets maxHeight and bar 2 halfHeight; 5 and 0 give maxHeight and
        // minHeight; 7 and 7 both get maxHeight.
        if (percent1 == percent2) {
            progress1_V.getLayoutParams().height = percent1 == 0 ? minHeight : maxHeight;
            progress2_V.getLayoutParams().height = percent2 == 0 ? minHeight : maxHeight;
        } else if (percent1 > percent2) {
            progress1_V.getLayoutParams().height = maxHeight;
            progress2_V.getLayoutParams().height = percent2 ==0 ? minHeight :  halfHeight;
        } else if (percent1 < percent2) {
            progress1_V.getLayoutParams().height = percent1 == 0 ? minHeight : halfHeight ;
            progress2_V.getLayoutParams().height = maxHeight;
        }

        // Changing the height inside the existing LayoutParams doesn't trigger a layout by itself,
        // so each bar asks for one.
        progress1_V.requestLayout();
        progress2_V.requestLayout();
        return true;
    }

    /**
     * Scales maxHeight by percent and rounds, with minHeight as a floor; for example, 0.25 gives a
     * quarter of maxHeight and 0 gives minHeight.
     */
    int getPercentWidth(float percent) {
        int width = Math.round(maxHeight * percent);
        if (width < minHeight) {
            width = minHeight;
        }
        return width;
    }
}
