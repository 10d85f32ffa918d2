/* Small working replacement of XMarqueeView: a ViewAnimator that holds one view per adapter item and
 * scrolls them up one after another every few seconds while it is attached. Layout attributes of
 * the original are not read. */
package com.stx.xmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewAnimator;

public class XMarqueeView extends ViewAnimator {

    private static final int FLIP_INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private XMarqueeViewAdapter<?> adapter;

    /**
     * Shows the next item and comes back after the interval.
     */
    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, FLIP_INTERVAL);
        }
    };

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The next item comes in from below while the current one leaves upwards.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * Shows the adapter's items, starting with the first.
     */
    public void setAdapter(XMarqueeViewAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setMarqueeView(this);
        refresh();
    }

    /**
     * Rebuilds one view per item and starts again from the first.
     */
    void refresh() {
        removeAllViews();
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            View view = adapter.onCreateView(this);
            adapter.onBindView(this, view, i);
            addView(view);
        }
        setDisplayedChild(0);
        startFlipping();
    }

    /**
     * Flipping runs only when there is more than one item.
     */
    private void startFlipping() {
        removeCallbacks(flip);
        if (getChildCount() > 1) {
            postDelayed(flip, FLIP_INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startFlipping();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(flip);
    }
}
