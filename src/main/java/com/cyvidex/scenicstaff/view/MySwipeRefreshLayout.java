/*
 * A pull-to-refresh layout that can step aside for horizontal swipes in its children. When
 * conflict handling is on, the first move past the touch slop that is more horizontal than
 * vertical marks the gesture as horizontal. After that it stops intercepting until the finger
 * lifts. Every other case is left to SwipeRefreshLayout.
 */
package com.cyvidex.scenicstaff.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.cyvidex.scenicstaff.R;

/**
 * 处理与ViewPager等横向滑动冲突的下拉刷新布局
 */

public class MySwipeRefreshLayout extends SwipeRefreshLayout {
	/**
	 * This is the minimum movement in pixels before a move counts as a drag. It comes from the
	 * device's ViewConfiguration.
	 */
	private final int mTouchSlop;
	private float startX;
	private float startY;
	private  boolean mIsVpDragger;
	/**
	 * Defaults to false, so the layout behaves like a plain SwipeRefreshLayout until
	 * setIsProceeConflict(true) is called.
	 */
	private boolean isProceeConflict;//是否处理冲突

	public MySwipeRefreshLayout(Context context) {
		this(context,null);
	}
	public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setColorSchemeResources(R.color.base_blue);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setIsProceeConflict(boolean isProceeConflict) {
		this.isProceeConflict = isProceeConflict;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (isProceeConflict) {
			switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// 记录手指按下的位置
					startY = ev.getY();
					startX = ev.getX();
					// 初始化标志
					mIsVpDragger = false;
					break;
				case MotionEvent.ACTION_MOVE:
					// 已判定为横向拖动时不拦截
					if (mIsVpDragger) {
						return false;
					}
					// 获取当前手指位置
					float endY = ev.getY();
					float endX = ev.getX();
					float distanceX = Math.abs(endX - startX);
					float distanceY = Math.abs(endY - startY);

					// 手指左右滑动时，让子View处理触摸事件
					if (distanceX > mTouchSlop && distanceX > distanceY) {
						// For example, with a slop of 16px, a move of dx=20 and dy=5 is
						// horizontal. The flag then short-circuits every later MOVE in this
						// gesture.
						mIsVpDragger = true;
						return false;
					}
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					// Clearing the flag here and on DOWN means a new gesture always starts
					// undecided.
					mIsVpDragger = false;
					break;
			}
		}
		// 其他情况操作让父类控制
		return super.onInterceptTouchEvent(ev);
	}
}
