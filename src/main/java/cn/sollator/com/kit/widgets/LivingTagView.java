/*
 * View tied to the view_living_tag layout whose image runs a frame animation. afterViews starts
 * the image drawable as an AnimationDrawable, skipping it when null; a drawable of another type
 * fails the cast.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lqr.emoji.R;

public class LivingTagView extends ViewBase {
	@BindView(R.id.image)
	ImageView image;
	private AnimationDrawable animationDrawable;

	public LivingTagView(Context context) {
		super(context);
	}

	public LivingTagView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LivingTagView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void afterViews(View v) {
		animationDrawable = (AnimationDrawable) image.getDrawable();
		if (animationDrawable!=null){
			animationDrawable.start();
		}
	}

	@Override
	public int getViewId() {
		return cn.kanqiulive.com.R.layout.view_living_tag;
	}
}
