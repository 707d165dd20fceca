/*
 * A clickable text span that forwards taps to a listener and draws with no underline on a
 * transparent background.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ShowAllSpan extends ClickableSpan {

    private Context context;
    private OnAllSpanClickListener clickListener;
    private boolean isPressed = false;


    public ShowAllSpan(Context context,OnAllSpanClickListener listener) {
        this.context = context;
        this.clickListener = listener;
    }


    @Override
    public void onClick(View widget) {
        // With a null listener the tap does nothing.
        if(clickListener!=null){
            clickListener.onClick(widget);
        }
    }





    //透明背景，不显示下划线
    @Override
    public void updateDrawState(TextPaint tp) {
        // super.updateDrawState is not called, so the span text also keeps its normal colour
        // instead of taking the link colour.
        tp.bgColor=context.getResources().getColor(android.R.color.transparent);
        tp.setUnderlineText(false);
    }

    public void setPressed(boolean pressed){
        this.isPressed=pressed;
    }


    public interface OnAllSpanClickListener{
        void onClick(View v);
    }
}
