/*
 * Six-digit numeric entry field that hides its real text and cursor and instead draws six boxes,
 * filling one box with a dot per entered character. The length filter caps input at six; every
 * text change redraws, and once the length reaches six the text is handed to the listener.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 6 位支付密码输入框：画出 6 个格子和圆点，输满后回调 onInputCompleted
 */
public class PasswordInputView extends AppCompatEditText {
    private static final int LENGTH = 6;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private InputListener inputListener;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        setTextColor(Color.TRANSPARENT);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0xFFDDDDDD);
        borderPaint.setStrokeWidth(2);
        dotPaint.setColor(0xFF333333);
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 每个格子为正方形
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth() / LENGTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With a width of 600 each cell is 100 wide, the height set in onMeasure is also 100, and
        // each dot has radius 12.5.
        float cell = getWidth() / (float) LENGTH;
        float h = getHeight();
        int count = getText() == null ? 0 : getText().length();
        for (int i = 0; i < LENGTH; i++) {
            // Boxes are inset 1px on each side so the 2px strokes of neighboring boxes do not
            // overlap or clip at the edges.
            canvas.drawRect(i * cell + 1, 1, (i + 1) * cell - 1, h - 1, borderPaint);
            if (i < count) canvas.drawCircle(i * cell + cell / 2, h / 2, cell / 8, dotPaint);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        // Fires each time the text becomes six characters long, including when set from code;
        // deleting a digit and retyping it fires again.
        if (text != null && text.length() == LENGTH && inputListener != null) {
            inputListener.onInputCompleted(text.toString());
        }
    }

    public interface InputListener {
        void onInputCompleted(String password);
    }
}
