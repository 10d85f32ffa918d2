/*
 * An ImageView whose height follows its width by the aspect ratio given through setInitSize. Until
 * both sizes are positive it measures like a normal ImageView.
 */
package com.cyvidex.scenicstaff.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 保持宽高比的ImageView
 */
public class ScaleImageView extends ImageView {
	private int initWidth;
	private int initHeight;


	public ScaleImageView(Context context) {
		this(context, null);
	}

	public ScaleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/*设置原图的大小*/
	public void setInitSize(int initWidth, int initHeight) {
		this.initWidth = initWidth;
		this.initHeight = initHeight;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (initWidth <= 0 || initHeight <= 0) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		float ratio = (float) initHeight / initWidth;
		// For example, with an original size of 400x300 and a width of 1080, the ratio is 0.75 and
		// the height becomes 810. A width of 0 falls back to the height from the spec. The measure
		// modes are ignored.
		setMeasuredDimension(widthSize, widthSize > 0 ? (int) (widthSize * ratio) : heightSize);
	}
}
