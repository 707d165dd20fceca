/*
 * A settings row made from one inflated layout, holding a name, a text or image value, an arrow
 * and a bottom line. It is configured once from XML attributes and updated afterwards through
 * setters. init reads the styled attributes into the fields below, then setViews inflates the row
 * and applies them. The setters after that write straight to the child views.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;

public class SettingItemView extends LinearLayout {

    private String name =  "";
    private String value =  "";
    private boolean isViewLine = true;
    private boolean arrow = true;
    private boolean image = false;
    /**
     * Colour 0 means the value text keeps the colour given by the layout.
     */
    private int color = 0;
    /**
     * Horizontal padding of the row content in pixels, 15dp converted; left and right can be
     * overridden by attributes.
     */
    private int left = UIUtils.dip2px( 15);
    private int right = UIUtils.dip2px(15);

    private View llRootContent;
    private  TextView tvName;
    private ImageView ivValue;
    private TextView tvValue;
    private  ImageView ivArrow;
    private View viewLine;
    public SettingItemView(Context context) {
        super(context);
        init(null, 0);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs, defStyle);
    }

    /**
     * Without an AttributeSet, as from the one-argument constructor, no values come from XML and
     * the field defaults stand unless the theme supplies them.
     */
    private void init(AttributeSet attrs, int defStyle) {

        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.SettingItemView, defStyle, 0);

        // Attributes are read by their position in the SettingItemView styleable: 5 fills name, 7
        // value, 0 arrow, 2 image, 1 color, 4 isViewLine, 3 left and 6 right.
        if(a.hasValue(5)){
            name = a.getString(5);
        }
        if(a.hasValue(7)){
            value = a.getString(7);
        }
        if(a.hasValue(0)){
            arrow = a.getBoolean(0,arrow);
        }
        if(a.hasValue(2)){
            image = a.getBoolean(2,image);
        }



        if(a.hasValue(1)){
            color = a.getColor(1, 0xff333333);
        }
        if(a.hasValue(4)){
            isViewLine = a.getBoolean(4,isViewLine);
        }
        if(a.hasValue(3)){
            // getDimension returns pixels as a float, and the cast truncates, so 15.7 becomes 15.
            left = (int)a.getDimension(3,UIUtils.dip2px(15));
        }
        if(a.hasValue(6)){
            right = (int)a.getDimension(6,UIUtils.dip2px(15));
        }
        // Recycling before setViews is fine, because every value has already been copied into
        // fields.
        a.recycle();
        setViews();
    }

    private void setViews(){
        setOrientation(VERTICAL);
        // Inflated with a null root, so the layout's own root params are dropped and addView gives
        // it the default params of this vertical LinearLayout.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_setting_item,null);
        addView(inflate);
        llRootContent = inflate.findViewById(R.id.ll_root_content);
        tvName = inflate.findViewById(R.id.tv_name);
        ivValue = inflate.findViewById(R.id.iv_value);
        tvValue = inflate.findViewById(R.id.tv_value);
        ivArrow = inflate.findViewById(R.id.iv_arrow);
        viewLine = inflate.findViewById(R.id.view_line);
        // Only horizontal padding is set; top and bottom become 0.
        llRootContent.setPadding(left,0,right,0);
        tvName.setText(CommonUtils.StringNotNull(name) ? name : "");
        tvValue.setText(CommonUtils.StringNotNull(value) ? value : "");
        setArrow(arrow);
        ivValue.setVisibility(image ? VISIBLE : GONE);
        // Colour 0 is treated as unset and leaves the layout's text colour.
        if(color!=0){
            tvValue.setTextColor(color);
        }
        viewLine.setVisibility(isViewLine ? VISIBLE : GONE);
    }

    public void setName(String name){
        if(tvName!=null){
            // Null, or any value CommonUtils.StringNotNull rejects, is shown as empty text.
            tvName.setText(!CommonUtils.StringNotNull(name) ? "" : name);
        }
    }

    public void setValue(String value){
        if(tvValue!=null){
            tvValue.setText(!CommonUtils.StringNotNull(value) ? "" : value);
        }
    }

    public void setImageValue(String value){
        if(ivValue!=null){
            // Loading is left to GlideUtil; the image view stays hidden unless the image attribute
            // made it visible.
            GlideUtil.loadImage(value,ivValue);
        }
    }

    public void setGroupHeadImageValue(String url){
        if(ivValue!=null){
            GlideUtil.loadImGroupHeadImage(url,ivValue);
        }
    }

    public String getValue(){
        // Returns the displayed text trimmed, or an empty string if the view is missing.
        return tvValue!=null ? tvValue.getText().toString().trim() : "";
    }

    public TextView getTvValue(){
        return this.tvValue;
    }



    /**
     * ivArrow is not null-checked here, so setViews must already have run; every constructor runs
     * it.
     */
    public void setArrow(boolean arrow) {
        this.arrow = arrow;
        ivArrow.setVisibility(this.arrow ? VISIBLE : GONE);
    }
}
