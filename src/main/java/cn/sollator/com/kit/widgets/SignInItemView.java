/*
 * One sign-in day cell whose layout is chosen by the styleType XML attribute and whose views are
 * bound with ButterKnife. Each constructor reads styleType first and only then inflates, because
 * getViewId depends on it. initView2 inflates the chosen layout, adds it, binds the annotated
 * fields and stores the view. setData fills the day name, reward and status icon, and the
 * remaining methods switch the highlight background and the signed icon.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.bean.TaskItemData;

import org.jetbrains.annotations.NotNull;

public class SignInItemView extends ViewBase {


    protected OnBackListener onBackListener;
    public  interface OnBackListener{
        void back();
    }
    @BindView(R.id.day_RL)
    RelativeLayout   day_RL;
    @BindView(R.id.day_TV)
    TextView day_TV;
    @BindView(butterknife.R.id.icon)
    ImageView icon;
    @BindView(R.id.awards_TV)
    TextView awards_TV;
    private View viewLine;
    /**
     * 1 selects the day-7 layout and its highlight background; 0 and any other value use the
     * default layout.
     */
    int styleType = 0  ;
    public SignInItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        initView2();
    }

    public SignInItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        initView2();
    }

    void initAttrs(AttributeSet attrs) {

        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.SignInItemView);

        // Index 0 of the SignInItemView styleable, with 0 when the attribute is absent.
        styleType = a.getInt(0,0);
    }



    /**
     * Returns null without adding anything when getViewId is not positive. ButterKnife.bind finds
     * the annotated fields inside the inflated view, so they stay null until this has run.
     */
    protected View initView2(){
        if(getViewId()>0){
            View inflate = LayoutInflater.from(getContext()).inflate(getViewId(), null);
            addView(inflate);
            ButterKnife.bind(this,inflate);
            afterViews(inflate);
            this.view = inflate;
            return inflate;
        }
        return null;
    }

    @Override
    protected View initView() {
        // Returns null; for this class the layout is inflated in initView2.
        return null;
    }


    @Override
    public int getViewId() {
        if(styleType == 0){
            return R.layout.view_sign_in_item;
        }else if(styleType == 1){
            return R.layout.view_sign_in_item_day7;
        }else {
            return R.layout.view_sign_in_item;
        }
    }

    @Override
    public void afterViews(View view) {
        this.view = view;
    }



    public  void setData(@NotNull TaskItemData taskItemData){
        day_TV.setText(taskItemData.getName());
        // Status 0 shows the coin icon and 1 the completed icon; any other status leaves the
        // current icon.
        if(taskItemData.getStatus() == 0){
            icon.setImageResource(R.drawable.icon_gold_coin);
        }else if(taskItemData.getStatus() == 1){
            icon.setImageResource(R.drawable.sign_in_complete);
        }
        // The gold count is shown with a leading plus, so 20 becomes "+20".
        awards_TV.setText("+"+taskItemData.getGold_num());
    }

    /**
     * A no-argument overload, separate from View.setSelected(boolean); it only changes the day
     * background, and which drawable it uses depends on styleType.
     */
    public  void setSelected(){
        if(styleType == 1){
            day_RL.setBackgroundResource(R.drawable.dialog_sign_in_item2_bg);
        }else {
            day_RL.setBackgroundResource(R.drawable.dialog_sign_in_item1_bg);
        }

    }
    public  void clearnSelected(){
        day_RL.setBackgroundResource(R.color.no_color);
    }
    public  void clearnSigned(){
        icon.setImageResource(R.drawable.icon_gold_coin);
    }
    /**
     * Marks the day as signed and removes any highlight in one step.
     */
    public  void signThis(){
        icon.setImageResource(R.drawable.sign_in_complete);
        day_RL.setBackgroundResource(R.color.no_color);
    }




}
