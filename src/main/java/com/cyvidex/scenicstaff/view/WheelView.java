package com.cyvidex.scenicstaff.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyvidex.scenicstaff.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向滚轮选择器：一列文字，中间一行（两条线之间）是选中项，上下各露出 offset 行。
 * 滑动停下后对齐到最近的一行并通过 OnWheelViewListener 回调。
 * <p>
 * 下标约定：setSeletion(i) 的 i 是 setItems 列表里的下标；onSelected 回调的下标包含上方 offset 个空行，
 * 即列表下标 + offset（offset 为 1 时，列表第 0 项回调 1）。
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private static final int ITEM_HEIGHT_DP = 40;
    private static final long SCROLL_CHECK_DELAY = 50;

    private final LinearLayout container;
    private final int itemHeight;
    /**
     * The items with offset empty rows added above and below.
     */
    private List<String> items = new ArrayList<>();
    private int offset = 1;
    /**
     * Index into items (so it includes the offset).
     */
    private int selectedIndex = 1;
    private boolean scrollPending;
    private int lastScrollY;
    private OnWheelViewListener onWheelViewListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_HEIGHT_DP,
                getResources().getDisplayMetrics());
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackground(new SelectionLinesDrawable());
    }

    /**
     * Rows shown above and below the selected one. Call before setItems.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Replaces the items; the first item becomes the selection (without a callback).
     */
    public void setItems(List<String> list) {
        items = new ArrayList<>();
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        container.removeAllViews();
        for (String item : items) {
            container.addView(createItemView(item));
        }
        selectedIndex = offset;
        scrollToSelected();
        refreshItemColors();
        requestLayout();
    }

    /**
     * Selects the item at position of the list given to setItems and tells the listener. A
     * position outside the list is clamped to it.
     */
    public void setSeletion(int position) {
        selectedIndex = clampIndex(position + offset);
        scrollToSelected();
        refreshItemColors();
        notifySelected();
    }

    /**
     * The selected item, "" when the list is empty.
     */
    public String getSeletedItem() {
        if (selectedIndex < 0 || selectedIndex >= items.size()) {
            return "";
        }
        return items.get(selectedIndex);
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private int dataCount() {
        return Math.max(0, items.size() - offset * 2);
    }

    private int clampIndex(int index) {
        int last = offset + dataCount() - 1;
        if (index > last) {
            index = last;
        }
        if (index < offset) {
            index = offset;
        }
        return index;
    }

    private TextView createItemView(String text) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        return tv;
    }

    /**
     * Before the first layout the ScrollView cannot scroll yet, so the scroll is applied again in
     * onLayout.
     */
    private void scrollToSelected() {
        scrollPending = true;
        scrollTo(0, (selectedIndex - offset) * itemHeight);
    }

    private void refreshItemColors() {
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView tv = (TextView) container.getChildAt(i);
            tv.setTextColor(getResources().getColor(i == selectedIndex ? R.color.six_three : R.color.six_nine));
        }
    }

    private void notifySelected() {
        if (onWheelViewListener != null && dataCount() > 0) {
            onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // always exactly offset rows above and below the selected one
        int height = itemHeight * (offset * 2 + 1);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (scrollPending) {
            scrollPending = false;
            scrollTo(0, (selectedIndex - offset) * itemHeight);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            startScrollCheck();
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Waits until the scroll (a fling included) has stopped, then snaps to the nearest row.
     */
    private void startScrollCheck() {
        lastScrollY = getScrollY();
        postDelayed(scrollCheck, SCROLL_CHECK_DELAY);
    }

    private final Runnable scrollCheck = new Runnable() {
        @Override
        public void run() {
            int scrollY = getScrollY();
            if (scrollY != lastScrollY) {
                startScrollCheck();
                return;
            }
            if (dataCount() == 0) {
                return;
            }
            int row = Math.round(scrollY / (float) itemHeight);
            selectedIndex = clampIndex(row + offset);
            smoothScrollTo(0, (selectedIndex - offset) * itemHeight);
            refreshItemColors();
            notifySelected();
        }
    };

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // highlight the row currently in the middle while scrolling
        if (dataCount() == 0) {
            return;
        }
        int middle = clampIndex(Math.round(t / (float) itemHeight) + offset);
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView tv = (TextView) container.getChildAt(i);
            tv.setTextColor(getResources().getColor(i == middle ? R.color.six_three : R.color.six_nine));
        }
    }

    /**
     * Draws the two lines around the middle row; a background stays put while the content scrolls.
     */
    private class SelectionLinesDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SelectionLinesDrawable() {
            paint.setColor(getResources().getColor(R.color.main_blue));
            paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                    getResources().getDisplayMetrics()));
        }

        @Override
        public void draw(Canvas canvas) {
            int width = getBounds().width();
            float top = itemHeight * offset;
            float bottom = itemHeight * (offset + 1);
            canvas.drawLine(width / 6f, top, width * 5 / 6f, top, paint);
            canvas.drawLine(width / 6f, bottom, width * 5 / 6f, bottom, paint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
