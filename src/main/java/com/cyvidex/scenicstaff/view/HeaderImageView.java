/*
 * Draws a lettered avatar. When a HeaderInfo is set, onDraw fills a circle and centres up to two
 * characters of the name on it; otherwise ImageView draws as usual. Each setter stores its value
 * and calls invalidate() so the next draw uses it, and returns this so calls can be chained.
 */
package com.cyvidex.scenicstaff.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import com.cyvidex.scenicstaff.R;

/**
 * 文字头像：蓝色圆底上画姓名的字。姓名不超过两个字时全画，否则画最后两个字（"袁大头" 画 "大头"）。
 * 只有一个字时用 setTextSize1 的字号，其余用 setTextSizeOther 的字号（单位 sp）。
 * 没设置 HeaderInfo 时按普通 ImageView 显示。
 */
public class HeaderImageView extends ImageView {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both sizes are in sp and are converted to pixels on every draw, so they follow the user's
     * font scale. Both start at 14.
     */
    private float textSize1 = 14;
    private float textSizeOther = 14;
    private HeaderInfo headerInfo;

    public HeaderImageView(Context context) {
        this(context, null);
    }

    public HeaderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(getResources().getColor(R.color.main_blue));
        textPaint.setColor(getResources().getColor(R.color.white));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Text size in sp when the shown text is one character.
     */
    public HeaderImageView setTextSize1(float sp) {
        this.textSize1 = sp;
        invalidate();
        return this;
    }

    /**
     * Text size in sp when the shown text is two characters.
     */
    public HeaderImageView setTextSizeOther(float sp) {
        this.textSizeOther = sp;
        invalidate();
        return this;
    }

    public HeaderImageView setHeaderInfo(HeaderInfo headerInfo) {
        this.headerInfo = headerInfo;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Once headerInfo is set, the image source is not drawn at all, and the circle and text
        // replace it.
        if (headerInfo == null) {
            super.onDraw(canvas);
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is the smaller half-dimension, e.g. a 100×80 view gives a circle of radius 40
        // centred at (50, 40).
        canvas.drawCircle(cx, cy, Math.min(cx, cy), circlePaint);

        String name = headerInfo.getName();
        // A null or empty name still leaves the circle drawn, only without text.
        if (name == null || name.isEmpty()) {
            return;
        }
        // last two characters (code points, so a character outside the BMP stays whole)
        int count = name.codePointCount(0, name.length());
        String text = count <= 2 ? name : name.substring(name.offsetByCodePoints(0, count - 2));
        float sp = text.codePointCount(0, text.length()) == 1 ? textSize1 : textSizeOther;
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics()));
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Puts the middle of the glyphs on cy. Ascent is negative, so ascent -30 and descent 8
        // give a baseline of cy + 11.
        float baseline = cy - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, cx, baseline, textPaint);
    }
}
