/*
 * Draws a three-segment bar for win, draw and loss counts, with each segment sized by its share of
 * the total and given a label, end caps and gap images. Callers pass counts to setValue, which
 * writes them into the shared numList array and posts the runnable on the main handler. The
 * runnable waits until progress_LL has a measured width, then sizes the segments through the two
 * calculateWidth overloads and updates the views.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.kit.third.utils.UIUtils;

public class ThreeProgressView extends LinearLayout {

    RelativeLayout win_RL, tie_RL, loss_RL;

    TextView win_TV, tie_TV, loss_TV;

    ImageView start_IM, end_IM;

    LinearLayout progress_LL;

    ImageView gap_1_IM, gap_2_IM, gap_3_IM;
    /**
     * Pixel width added to each nonzero segment so that a small count stays visible; init raises
     * it from 15 dp to 25 dp only when MyApp.language equals 1.
     */
    private int minWidth = UIUtils.dip2px(15);
    private int maxWidth = UIUtils.dip2px(100);
    private int gapWidth = UIUtils.dip2px(14);

    public ThreeProgressView(Context context) {
        super(context);
        init();
    }

    public ThreeProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ThreeProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so the inflated layout and all view references exist before
     * setValue can post the runnable.
     */
    private void init() {
        if(MyApp.language == 1) {
            minWidth = UIUtils.dip2px(25);
        }
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View rootView = inflater.inflate(R.layout.three_progress_view_layout, null);
        this.addView(rootView);
        win_RL = rootView.findViewById(R.id.win_RL);
        tie_RL = rootView.findViewById(R.id.tie_RL);
        loss_RL = rootView.findViewById(R.id.loss_RL);
        win_TV = rootView.findViewById(R.id.win_TV);
        tie_TV = rootView.findViewById(R.id.tie_TV);
        loss_TV = rootView.findViewById(R.id.loss_TV);
        start_IM = rootView.findViewById(R.id.start_IM);
        end_IM = rootView.findViewById(R.id.end_IM);
        progress_LL = rootView.findViewById(R.id.progress_LL);
        gap_1_IM = rootView.findViewById(R.id.gap_1_IM);
        gap_2_IM = rootView.findViewById(R.id.gap_2_IM);
        gap_3_IM = rootView.findViewById(R.id.gap_3_IM);
    }

    /**
     * Win, draw and loss counts in that order; setValue overwrites this same array, so a pending
     * runnable reads the latest values.
     */
    int[] numList = new int[]{0, 0, 0};

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Until layout has measured progress_LL its width is 0, so the runnable reposts itself
            // every 500 ms rather than sizing segments against zero.
            int width = progress_LL.getMeasuredWidth();
            if (width == 0) {
                MyApp.getMainHandler().postDelayed(this, 500);
                return;
            }
            // With all counts zero the view is hidden, which also keeps the division by total
            // below away from zero.
            if(numList[0] == 0 && numList[1] == 0 && numList[2] == 0) {
                setVisibility(INVISIBLE);
                return;
            }
            int count0 = 0;
            for(int num: numList) {
                if(num == 0) {
                    count0++;
                }
            }
            int barCount = 3 - count0;
            int maxTotalGapWidth = (barCount - 1) * gapWidth;
            int maxTotalBarWidth = barCount * minWidth;
            maxWidth = width - maxTotalGapWidth - maxTotalBarWidth - (barCount - 1) * minWidth;
            int total = numList[0] + numList[1] + numList[2];
            float ratio_1 = numList[0] / (float) total;
            float ratio_2 = numList[1] / (float) total;
            float ratio_3 = numList[2] / (float) total;
            // The space shared by ratio is the width left after one gap between each pair of
            // visible bars and one minWidth per bar. With minWidth 15, gapWidth 14, width 300 and
            // counts 2, 0, 2, barCount is 2 and 300 - 14 - 30 = 256 is shared, so win and loss get
            // 128 + 15 = 143 each and draw gets 0, and 143 + 14 + 143 = 300.
            int[] ret = calculateWidth(ratio_1, ratio_2, ratio_3, width - maxTotalGapWidth - maxTotalBarWidth);
            // A zero count gets an empty label, and its width of 0 collapses the segment.
            win_TV.setText(numList[0] > 0 ? (numList[0] + UIUtils.getString(R.string.win)) : "");
            LinearLayout.LayoutParams params = (LayoutParams) win_RL.getLayoutParams();
            params.width = ret[0];
            win_RL.requestLayout();
            tie_TV.setText(numList[1] > 0 ? (numList[1] + UIUtils.getString(R.string.draw_1)) : "");
            params = (LayoutParams) tie_RL.getLayoutParams();
            params.width = ret[1];
            tie_RL.requestLayout();
            loss_TV.setText(numList[2] > 0 ? (numList[2] + UIUtils.getString(R.string.lose)) : "");
            params = (LayoutParams) loss_RL.getLayoutParams();
            params.width = ret[2];
            loss_RL.requestLayout();

            // Finds the first nonzero count so the start cap uses the drawable of the leftmost
            // visible segment.
            int startIndex = -1;
            for(int i = 0; i  < numList.length; i++) {
                if(numList[i] != 0) {
                    startIndex = i;
                    break;
                }
            }
            // This index counts from the end, so endIndex 0 means the loss count is nonzero; the
            // drawable mapping below is reversed to match, so each bar uses the same drawable at
            // either end.
            int endIndex = -1;
            for(int i = 0; i  < numList.length; i++) {
                if(numList[numList.length - 1 - i] != 0) {
                    endIndex = i;
                    break;
                }
            }
            if(startIndex > -1) {
                if (startIndex == 0) {
                    start_IM.setImageResource(R.drawable.shape_corner99_orange);
                } else if (startIndex == 1) {
                    start_IM.setImageResource(R.drawable.shape_corner99_blue);
                } else if (startIndex == 2) {
                    start_IM.setImageResource(R.drawable.shape_corner99_green);
                }
            }
            if (endIndex > -1) {
                if (endIndex == 0) {
                    end_IM.setImageResource(R.drawable.shape_corner99_green);
                } else if (endIndex == 1) {
                    end_IM.setImageResource(R.drawable.shape_corner99_blue);
                } else if (endIndex == 2) {
                    end_IM.setImageResource(R.drawable.shape_corner99_orange);
                }
            }
            // gap_1 shows only when win and draw are both nonzero, gap_2 only when draw and loss
            // are, and gap_3 only when win and loss are nonzero with draw zero.
            if(numList[0] == 0 || numList[1] == 0) {
                gap_1_IM.setVisibility(GONE);
            }else {
                gap_1_IM.setVisibility(VISIBLE);
            }
            if(numList[1] == 0 || numList[2] == 0) {
                gap_2_IM.setVisibility(GONE);
            }else {
                gap_2_IM.setVisibility(VISIBLE);
            }
            if((numList[0] == 0 || numList[1] != 0 || numList[2] == 0)) {
                gap_3_IM.setVisibility(GONE);
            }else {
                gap_3_IM.setVisibility(VISIBLE);
            }
            setVisibility(VISIBLE);
            start_IM.setVisibility(VISIBLE);
            progress_LL.setVisibility(VISIBLE);
            end_IM.setVisibility(VISIBLE);
        }
    };


    /**
     * Removing any pending runnable before posting means rapid calls produce one update with the
     * last values.
     */
    public void setValue(int num1, int num2, int num3) {
        int[] numList = this.numList;
        numList[0] = num1;
        numList[1] = num2;
        numList[2] = num3;
        MyApp.getMainHandler().removeCallbacks(runnable);
        MyApp.getMainHandler().post(runnable);
    }


    /**
     * 统计长度
     *
     * @param totalWidth 总长度
     */
    int calculateWidth(float ratio, int totalWidth) {
        // A zero ratio rounds to 0 and gets no minWidth, so the segment disappears; any nonzero
        // share gets minWidth added.
        int width = Math.round(ratio * totalWidth);
        if (width != 0) {
            width += minWidth;
        }
        return width;
    }

    int[] calculateWidth(float ratio_1, float ratio_2, float ratio_3, int totalWidth) {
        int width1 = calculateWidth(ratio_1, totalWidth);
        int width2 = calculateWidth(ratio_2, totalWidth);
        int width3 = calculateWidth(ratio_3, totalWidth);
        // Shares are rounded separately, so they may not sum to totalWidth: with ratios of one
        // third each and totalWidth 100 they round to 33, 33, 33, and the loss bar becomes 100 -
        // 33 - 33 = 34 plus minWidth.
        if (width3 != 0) {
            // the last bar takes whatever width the first two leave over
            int barWidth1 = width1 > 0 ? (width1 - minWidth) : 0;
            int barWidth2 = width2 > 0 ? (width2 - minWidth) : 0;
            width3 = totalWidth - barWidth1 - barWidth2;
            width3 += minWidth;
        }
        return new int[]{width1, width2, width3};
    }
}
