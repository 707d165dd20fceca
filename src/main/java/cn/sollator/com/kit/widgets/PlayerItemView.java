/*
 * Renders one lineup player as a vertical stack of portrait, shirt-number badge, name and shadow,
 * all inflated from a layout. Each constructor calls init, which inflates the layout and binds the
 * annotated fields, so setValue can use them right after construction. setValue chooses the badge
 * and shadow drawables by style code and fills the text and portrait from a FormationLineup.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.bean.FormationLineup;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;

/**
 * <p/>
 * 文件描述：球员背带号  球员名字等视图
 */
public class PlayerItemView extends LinearLayout {
    //球员头像
    @BindView(R.id.portrait_IM)
    ImageView portrait_IM;
    //球员号码背景
    @BindView(R.id.playerNum_IM)
    ImageView playerNum_IM;
    //球员号码
    @BindView(R.id.num_TV)
    TextView num_TV;
    //球员名字
    @BindView(R.id.name_TV)
    TextView name_TV;
    //球员阴影背景
    @BindView(R.id.playerShadow_IM)
    ImageView playerShadow_IM;

    //最小宽度
    private int minWidth = UIUtils.dip2px(22);
    //最大宽度
    private int maxWidth = UIUtils.dip2px(100);
    //差值宽度
    private int gapWidth = UIUtils.dip2px(14);

    public PlayerItemView(Context context) {
        super(context);
        init();
    }

    public PlayerItemView(Context context,@Nullable AttributeSet attrs) {
        super(context,attrs);
        init();
    }

    public PlayerItemView(Context context,@Nullable AttributeSet attrs,@AttrRes int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        // Inflated without a parent, so the layout root's own params are dropped and the
        // wrap-content params given to addView apply instead.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.player_item_view_layout,null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        addView(view,lp);
        requestLayout();
        // The bound ids are searched for inside the inflated child view, not in this container
        // directly.
        ButterKnife.bind(this, view);
    }


    /**
     * lineupBean must be non-null. Style codes other than 1 or 2 leave the badge or shadow as it
     * was, so a reused view keeps its earlier look. Code 1 gives white digits on player_num_1, and
     * code 2 gives dark grey digits on player_num_2.
     */
    public void setValue(FormationLineup lineupBean, int numberStyle, int shadowStyle) {
        if (numberStyle == 1) {
            num_TV.setTextColor(Color.WHITE);
            playerNum_IM.setImageDrawable(getContext().getResources().getDrawable(R.drawable.player_num_1));
        }else if (numberStyle == 2) {
            num_TV.setTextColor(0xFF333333);
            playerNum_IM.setImageDrawable(getContext().getResources().getDrawable(R.drawable.player_num_2));
        }
        if (shadowStyle == 1) {
            playerShadow_IM.setImageDrawable(getContext().getResources().getDrawable(R.drawable.player_shadow_1));
        }else if (shadowStyle == 2) {
            playerShadow_IM.setImageDrawable(getContext().getResources().getDrawable(R.drawable.player_shadow_2));
        }

        GlideUtil.loadCircleImage(lineupBean.getPlayer_logo(),portrait_IM,R.drawable.default_player_header);
        // A null or empty shirt number shows "-", and a null or empty name shows the unknown
        // string. This way text left over from an earlier player is always replaced.
        if (!TextUtils.isEmpty(lineupBean.getShirt_number())) {
            num_TV.setText(lineupBean.getShirt_number());
        }else {
            num_TV.setText("-");
        }
        if (!TextUtils.isEmpty(lineupBean.getPlayer_name())) {
            name_TV.setText(lineupBean.getPlayer_name());
        }else {
            name_TV.setText(UIUtils.getString(R.string.unknown));
        }

    }
}
