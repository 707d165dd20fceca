/*
 * Image view that dims itself while pressed: init installs a touch listener that applies a
 * darkening color filter on ACTION_DOWN and clears it on ACTION_UP or ACTION_CANCEL. The listener
 * returns false in every case, so each event still reaches the view's own touch handling and any
 * click listener.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class ClickImageView extends ImageView {

    public ClickImageView(Context context) {
        super(context);
        init();
    }

    public ClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClickImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Field initializers run before the rest of the constructor body, so onTouchListener is
        // already non-null when init is called.
        setOnTouchListener(onTouchListener);
    }

    //点击的监听，变暗和恢复原样
    private View.OnTouchListener onTouchListener =new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent motionEvent) {
            boolean ret=false;
            switch (motionEvent.getAction()){
                case MotionEvent.ACTION_DOWN:
                    changeLight();
                    return ret;
                case MotionEvent.ACTION_UP:
                    setColorFilter(null);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    setColorFilter(null);
                    break;
            }
            return ret;
        }
    };

    //点击变暗
    private void changeLight(){
        ColorMatrix matrix =new ColorMatrix();
        // Each color row keeps its channel and adds -40, so a red value of 200 becomes 160 and
        // anything below 40 clamps to 0; alpha is unchanged.
        matrix.set(new float[]{1,0,0,0,-40,
                0,1,0,0,-40,
                0,0,1,0,-40,
                0,0,0,1,0});
        setColorFilter(new ColorMatrixColorFilter(matrix));
    }
}
