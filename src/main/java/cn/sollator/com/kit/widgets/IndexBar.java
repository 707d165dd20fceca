/*
 * Draws a vertical column of index labels and lets the user tap or drag along it to pick one.
 * onMeasure splits the height into totalSize equal cells, setIndexName stores the labels and a
 * centring offset startY, and onDraw paints label i in cell startY+i, swapping the two special
 * keys from SelectMatchIndexUtils for icons. Touches and matchingLetter both move touchIndex and
 * currentKey, but only touch changes call the OnLetterUpdateListener.
 */
package cn.sollator.com.kit.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.SelectMatchIndexUtils;

import com.google.zxing.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 右侧字母索引栏
 */

public class IndexBar extends View {
	//存储所有的字母
	private List<String> INDEX_NAME = new ArrayList<>();
	//当前触摸的字母下标
	private int touchIndex = -1;
	//索引名集合总大小
	private int totalSize = 29;
	//画笔
	private Paint mPaint;
	//字母更新接口
	private OnLetterUpdateListener listener;
	/**
	 * Fill colour of the circle behind the selected label; the selected text is white and all
	 * other labels use unSelectedColor.
	 */
	private int selectedBgColor;
	private int unSelectedColor;
	/**
	 * Width that labels and icons are centred on, refreshed in onMeasure and setIndexName.
	 */
	private float viewWidth;
	/**
	 * Empty cells above the first label so a short list sits vertically centred; 27 labels give
	 * (29 - 27) / 2 = 1.
	 */
	private int startY;
	/**
	 * Pixel height of one label cell, set in onMeasure and zero before the first measure.
	 */
	private float cellHeight;
	/**
	 * Label last selected by drawing, touch or matchingLetter; matchingLetter compares against it
	 * to skip repeats.
	 */
	private String currentKey;
	/**
	 * Icons shown instead of text for the two special keys, in selected and unselected forms,
	 * decoded once in the constructor.
	 */
	private Bitmap ofCheck;
	private Bitmap ofUnCheck;
	private Bitmap htCheck;
	private Bitmap htUnCheck;
	/**
	 * Positions where the often and hot icons may appear, or -1 when that key is absent; set by
	 * getOfAndHtIndex.
	 */
	private int ofIndex;
	private int htIndex;

	public IndexBar(Context context) {
		this(context, null);
	}

	public IndexBar(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public IndexBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// One paint serves circles, text and bitmaps, so onDraw sets its colour before each use;
		// text size is 10dp in pixels.
		mPaint = new Paint();
		mPaint.setTextSize(UIUtils.dip2px(context, 10));
		mPaint.setAntiAlias(true);
		selectedBgColor = context.getResources().getColor(R.color.colorPrimary);
		unSelectedColor = context.getResources().getColor(cn.kanqiulive.com.R.color.black_333);
		ofCheck=BitmapFactory.decodeResource(context.getResources(),cn.kanqiulive.com.R.drawable.icon_select_ofter_check);
		ofUnCheck=BitmapFactory.decodeResource(context.getResources(),cn.kanqiulive.com.R.drawable.icon_select_ofter_uncheck);
		htCheck=BitmapFactory.decodeResource(context.getResources(),cn.kanqiulive.com.R.drawable.icon_select_hot_check);
		htUnCheck=BitmapFactory.decodeResource(context.getResources(),cn.kanqiulive.com.R.drawable.icon_select_hot_uncheck);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int height = MeasureSpec.getSize(heightMeasureSpec);
		int with = MeasureSpec.getSize(widthMeasureSpec);
		// Integer division: a 580px height gives 580 / 29 = 20px cells, dropping the remainder;
		// the cell is then capped at the view width, so a 16px-wide bar uses 16px cells.
		cellHeight = height / totalSize;
		cellHeight = cellHeight > with ? with : cellHeight;
		viewWidth = getMeasuredWidth();
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		if (INDEX_NAME.size() > 0){
			//循环绘制字母索引名
			for(int i = 0; i < INDEX_NAME.size(); i ++){
				String letter = INDEX_NAME.get(i);

				//测量每个字母的宽度
				float measureText = mPaint.measureText(letter);
				//x坐标
				int wordStartX = (int) (viewWidth / 2 - measureText / 2);
				//y坐标
				//让画笔文字居中
				Rect bounds = new Rect() ;
				mPaint.getTextBounds(letter, 0, letter.length(), bounds);
				// 文字的高度
				int hei = bounds.height();
				//每一个字母的格子的中心点 + 文字高度一半 = 每个字母的baseline
				int wordStartY = (int) (cellHeight / 2 + hei / 2f + (startY+i) * cellHeight);

				if (touchIndex == i) {
					//绘制选中背景圆形
					//圆形圆心的X坐标
					float cX = viewWidth / 2;
					//圆心的Y坐标
					float cY = cellHeight * (startY+i) + cellHeight / 2;
					// 设置背景色(填充背景)
					mPaint.setColor(selectedBgColor);
					//绘制圆形
					canvas.drawCircle(cX, cY, cellHeight / 2.5f, mPaint);
					// Drawing keeps currentKey in step with touchIndex, including after
					// setIndexName resets the selection to 0.
					currentKey = letter ;
				}
				//字母可点状态
				mPaint.setColor(touchIndex == i ? Color.WHITE : unSelectedColor);
				// An icon replaces the text only when both position and label match, so a label at
				// another position falls back to plain text.
				if (i == ofIndex&&SelectMatchIndexUtils.getInstance().oftenKey.equals(letter)) {//我的关注
					drawHotOrOfterBitmap(canvas, touchIndex == i ? ofCheck : ofUnCheck,i);
				} else if (i == htIndex&&SelectMatchIndexUtils.getInstance().hotKey.equals(letter)) {//热门
					drawHotOrOfterBitmap(canvas, touchIndex == i ? htCheck : htUnCheck,i);
				} else {
					canvas.drawText(letter,wordStartX,wordStartY,mPaint);
				}
			}
		}
	}
	/**
	 * Centres the bitmap in cell startY+i, using the top-left corner that drawBitmap takes rather
	 * than a text baseline.
	 */
	private void drawHotOrOfterBitmap(Canvas canvas,Bitmap bitmap,int i){
		//居中显示
		float wordStartX =viewWidth / 2 - bitmap.getWidth() / 2f;
		float wordStartY =cellHeight / 2 - bitmap.getHeight() / 2f+(i+startY)*cellHeight;
		canvas.drawBitmap(bitmap,wordStartX,wordStartY,mPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				//计算当前Y坐标相当于cellH的倍数
				float y = event.getY();
				// Turns y into a cell number minus the startY offset; with cellHeight 20 and
				// startY 1, y = 45 gives 2 - 1 = 1.
				int touchIndex = (int) (y / cellHeight)-startY;
				if(touchIndex < 0) touchIndex = 0;
				// Clamps to the last label; an empty list yields -1, which the size check below
				// keeps from being used.
				if(touchIndex >= INDEX_NAME.size() - 1) touchIndex = INDEX_NAME.size() - 1;

				// The listener fires only when the finger enters a different label, not on every
				// MOVE event.
				if(INDEX_NAME.size() > 0 && touchIndex != this.touchIndex) {  //如果这个位置和之前点击的位置不一样，更新并通知
					this.touchIndex = touchIndex;
					if (listener != null) {
						//设置当前点击的字母索引名
						this.currentKey = INDEX_NAME.get(touchIndex) ;
						listener.onLetterUpdate(this.currentKey);
					}
				}
				break;
		}
		//重新绘制
		invalidate();
		// Returning true for every event keeps the following MOVE and UP events coming to this
		// view.
		return  true;
	}

    public void setListener(OnLetterUpdateListener l) {
        this.listener = l;
    }


	/**
	 * 手动匹配某个字母
	 * @param key
	 */
	public void matchingLetter(String key,boolean isForce){
		// Selects a label in code without calling the listener; returns early on an empty list or
		// when CommonUtils.StringNotNull rejects the key.
		if(INDEX_NAME.size() <= 0 || !CommonUtils.StringNotNull(key))
			return ;
		// Unless forced, a key equal to currentKey is skipped; the first matching label wins, and
		// an unknown key leaves the selection as it was.
		if(isForce || !key.equals(this.currentKey)){

			for (int i = 0; i < INDEX_NAME.size(); i++) {
				//如果有重复的字符，进行设置，并退出循环
				if(key.equals(INDEX_NAME.get(i))) {
					// 设置当前点击的字母
					this.touchIndex = i ;
					this.currentKey = key ;
					// 重新绘制
					invalidate() ;
					break ;
				}
			}
		}

	}

public void setIndexName(List<String> names){
	// Equal lists skip the reset; otherwise the caller's list itself is kept, not copied, and
	// selection returns to the first label.
	if (!INDEX_NAME.equals(names)){
		this.INDEX_NAME = names;
		this.touchIndex = 0 ;	//表示选择第一个
		viewWidth = getMeasuredWidth();
		startY = (totalSize - INDEX_NAME.size()) / 2;
		startY = startY > 0 ? startY : 0 ;
		getOfAndHtIndex();
		invalidate();
	}
}

	private void getOfAndHtIndex() {
		if (CommonUtils.ListNotNull(INDEX_NAME)){
			// Assumes the often key is first and the hot key second when both exist, or either
			// alone is first; when CommonUtils.ListNotNull rejects the list, the previous indices
			// stay.
			if (INDEX_NAME.contains(SelectMatchIndexUtils.getInstance().oftenKey) && INDEX_NAME.contains(SelectMatchIndexUtils.getInstance().hotKey)){
				ofIndex=0;
				htIndex=1;
			}else if (INDEX_NAME.contains(SelectMatchIndexUtils.getInstance().oftenKey)) {
				ofIndex = 0;
				htIndex = -1;
			}else if (INDEX_NAME.contains(SelectMatchIndexUtils.getInstance().hotKey)) {
				ofIndex = -1;
				htIndex = 0;
			}else {
				ofIndex = -1;
				htIndex = -1;
			}
		}
	}

	public String getNextName(String key){
		if (INDEX_NAME.size() > 0) {
			try {
				// The last label makes get(i+1) throw so "" is returned, an absent key gives
				// indexOf -1 and thus the first label, and an empty list returns key unchanged.
				int i = INDEX_NAME.indexOf(key);
				key=INDEX_NAME.get(i+1);
			}catch (Exception e){
				e.printStackTrace();
				key="";
			}
		}
		return key;
	}

	/**
	 * 声明点击字母索引名的接口
	 */
	public interface OnLetterUpdateListener {
		void onLetterUpdate(String letter);
	}
}
