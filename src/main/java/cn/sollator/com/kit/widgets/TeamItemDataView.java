/*
 * Shows one comparison row: a title, two values, and a progress bar for each side. The layout
 * variant comes from the type attribute, is inflated into this vertical LinearLayout, and then has
 * its views bound to the fields. setValue fills the bars in proportion to the two values' sum.
 * setValue2 rounds the values, colours them and fills only the winning side. A positive maxWidth
 * attribute rescales both bar widths after they have been measured.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.NumberUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class TeamItemDataView extends LinearLayout {

    private int minHeight = UIUtils.dip2px(2f);
    private int maxHeight = UIUtils.dip2px(40f);
    private int gapWidth = UIUtils.dip2px(14f);
    /**
     * Values of zero or below mean the bar widths are left as laid out.
     */
    private int maxWidth = -1;
    /**
     * 1 or 2 picks the inflated layout; any other value picks none.
     */
    private int type = 1;
    @BindView(R.id.type_TV)
    TextView type_TV;
    @BindView(R.id.point1_TV)
    TextView point1_TV;
    @BindView(R.id.point2_TV)
    TextView point2_TV;
    @BindView(R.id.progressBar_1)
    ProgressBar progressBar_1;
    @BindView(R.id.progressBar_2)
    ProgressBar progressBar_2;

    /**
     * Its rounding is set to HALF_UP in init, so halves round away from zero.
     */
    DecimalFormat decimalFormat = NumberUtils.getDecimalFormat(NumberUtils.DF_1);

    /**
     * Without attributes, the defaults stay: layout type 1 and no width scaling.
     */
    public TeamItemDataView(Context context) {
        super(context);
        init();
    }

    public TeamItemDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read by index within the TeamItemDataView styleable: 0 gives type and 1 gives maxWidth,
        // with the same defaults as the fields.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TeamItemDataView);
        maxWidth = a.getInt(1, -1);
        type = a.getInt(0, 1);
        init();
    }

    public TeamItemDataView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TeamItemDataView);
        maxWidth = a.getInt(1, -1);
        type = a.getInt(0, 1);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        setOrientation(VERTICAL);
        View rootView = null;
        if (type == 1) {
            // Inflating with a null root discards the layout root's own params, so the
            // MATCH_PARENT params below apply instead.
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.team_item_data_view_layout_1, null);
        } else if (type == 2) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.team_item_data_view_layout_2, null);
        }

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(rootView, layoutParams);
        requestLayout();
        // Binding has to come before setMaxWidth, because that method posts to the bound progress
        // bars.
        ButterKnife.bind(this, rootView);
        setMaxWidth(maxWidth);
    }

    /**
     * 设置总宽度
     */
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        // Posting defers the resize to a later UI-thread message, after layout can have measured
        // the bars.
        if (maxWidth > 0) {
            progressBar_1.post(setMaxWidthRunnable1);
            progressBar_2.post(setMaxWidthRunnable2);
        }
    }

    Runnable setMaxWidthRunnable1 = new Runnable() {
        @Override
        public void run() {
            int width = progressBar_1.getMeasuredWidth();
            // The bar is scaled by maxWidth / 75; for example, a measured width of 300 with
            // maxWidth 50 becomes round(300 × 0.667) = 200.
            float per = maxWidth / 75f;
            if (maxWidth > 0) {
                progressBar_1.getLayoutParams().width = Math.round(width * per);
                progressBar_1.requestLayout();
                progressBar_1.setVisibility(VISIBLE);
            }
        }
    };


    Runnable setMaxWidthRunnable2 = new Runnable() {
        @Override
        public void run() {
            int width = progressBar_2.getMeasuredWidth();
            float per = maxWidth / 75f;
            if (maxWidth > 0) {
                progressBar_2.getLayoutParams().width = Math.round(width * per);
                progressBar_2.requestLayout();
                progressBar_2.setVisibility(VISIBLE);
            }
        }
    };

    /**
     * Set only by setValue; both runnables below compare them.
     */
    int value1;
    int value2;

    /**
     * 设置已经控件数据
     *
     * @param str 标题文本
     * @param v1  第1个数值
     * @param v2  第2个数值
     */
    public void setValue(String str, int v1, int v2) {
        type_TV.setText(str);
        this.value1 = v1;
        this.value2 = v2;
        point1_TV.setText("" + v1);
        point2_TV.setText("" + v2);
        // Each bar shows its side's share of the sum, e.g. 3 and 1 give max 4, so 75% and 25%. Two
        // zeros use max 1 so both bars stay empty.
        int max = v1 + v2;
        if (v1 == 0 && v2 == 0) {
            max = 1;
        }


        progressBar_1.setMax(max);
        progressBar_2.setMax(max);
        progressBar_1.setProgress(v1);
        progressBar_2.setProgress(v2);

        progressBar_1.setVisibility(VISIBLE);
        progressBar_2.setVisibility(VISIBLE);
    }

    public void setValue2(String str, float v1, float v2) {
        type_TV.setTextColor(0xff999999);
        type_TV.setText(str);
        String s1 = decimalFormat.format(v1);
        String s2 = decimalFormat.format(v2);
        // Parsing the formatted text means the comparisons below use the displayed, rounded
        // values, so inputs that round alike count as equal.
        float f1 = Float.valueOf(s1);
        float f2 = Float.valueOf(s2);
        point1_TV.setText("" + s1);
        point2_TV.setText("" + s2);

        // The larger side gets its accent colour and the other goes gray; a nonzero tie colours
        // both sides, and a zero tie greys both.
        if (f1 > f2) {
            point1_TV.setTextColor(getResources().getColor(R.color.yellow14));
            point2_TV.setTextColor(getResources().getColor(R.color.gray15));
        } else if (f1 < f2) {
            point2_TV.setTextColor(getResources().getColor(R.color.orange5));
            point1_TV.setTextColor(getResources().getColor(R.color.gray15));
        } else if (f1 == f2) {
            if (Float.compare(f1, 0) == 0) {
                point1_TV.setTextColor(getResources().getColor(R.color.gray15));
                point2_TV.setTextColor(getResources().getColor(R.color.gray15));
            } else {
                point1_TV.setTextColor(getResources().getColor(R.color.yellow14));
                point2_TV.setTextColor(getResources().getColor(R.color.orange5));
            }
        }

        // These bars are not proportional: the larger side fills completely, the smaller stays
        // empty, a nonzero tie fills both and a zero tie fills neither.
        progressBar_1.setMax(100);
        progressBar_2.setMax(100);

        if (f1 > f2) {
            progressBar_1.setProgress(100);
            progressBar_2.setProgress(0);
        } else if (f1 < f2) {
            progressBar_1.setProgress(0);
            progressBar_2.setProgress(100);
        } else if (f1 == f2) {
            if (f1 == 0) {
                progressBar_1.setProgress(0);
                progressBar_2.setProgress(0);
            } else {
                progressBar_1.setProgress(100);
                progressBar_2.setProgress(100);
            }
        }
    }

    /**
     * Retries every 500 ms on the app's main handler until bar 1 has been measured, then fills the
     * bars from value1 and value2. ProgressBar clamps 100 to the max that setValue set, so the
     * winning bar shows full.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (progressBar_1.getMeasuredWidth() == 0) {
                MyApp.getMainHandler().postDelayed(this, 500);
                return;
            }

            if (value1 > value2) {
                progressBar_1.setProgress(100);
                progressBar_2.setProgress(0);
            } else if (value2 > value1) {
                progressBar_1.setProgress(0);
                progressBar_2.setProgress(100);
            } else if (value1 == value2) {
                if (value1 != 0) {
                    progressBar_1.setProgress(100);
                    progressBar_2.setProgress(100);
                } else {
                    progressBar_1.setProgress(0);
                    progressBar_2.setProgress(0);
                }
            }

        }
    };

    /**
     * Follows the same logic as runnable, with a separate instance.
     */
    Runnable runnable2 = new Runnable() {
        @Override
        public void run() {
            if (progressBar_1.getMeasuredWidth() == 0) {
                MyApp.getMainHandler().postDelayed(this, 500);
                return;
            }

            if (value1 > value2) {
                progressBar_1.setProgress(100);
                progressBar_2.setProgress(0);
            } else if (value2 > value1) {
                progressBar_1.setProgress(0);
                progressBar_2.setProgress(100);
            } else if (value1 == value2) {
                if (value1 != 0) {
                    progressBar_1.setProgress(100);
                    progressBar_2.setProgress(100);
                } else {
                    progressBar_1.setProgress(0);
                    progressBar_2.setProgress(0);
                }
            }

        }
    };

}
