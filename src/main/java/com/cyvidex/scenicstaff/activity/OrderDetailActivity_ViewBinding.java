/*
 * Connects OrderDetailActivity's annotated fields to views found under a source view and sends
 * clicks on the relocation button, the handle row, the complete button and the call view to its
 * onViewClicked. The constructor performs all lookups and listener assignments in one pass. unbind
 * reverses both: it nulls the target's fields and removes the listeners from the views it stored
 * for that purpose.
 */
package com.cyvidex.scenicstaff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cyvidex.scenicstaff.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind; a second unbind detects this and throws.
   */
  private OrderDetailActivity target;

  /**
   * These views are held only so unbind can remove their click listeners.
   */
  private View ivRelocationView;
  private View llTouchView;
  private View tvCompleteView;
  private View ivCallView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is absent or has the
    // wrong type. A layout change therefore shows up at bind time rather than later as a null
    // field.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_relocation, "field 'ivRelocation' and method 'onViewClicked'");
    target.ivRelocation = Utils.castView(view, R.id.iv_relocation, "field 'ivRelocation'", ImageView.class);
    ivRelocationView = view;
    // The debouncing listener ignores further clicks that arrive before the next frame, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_touch, "field 'llTouch' and method 'onViewClicked'");
    target.llTouch = Utils.castView(view, R.id.ll_touch, "field 'llTouch'", LinearLayout.class);
    llTouchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGuideHead = Utils.findRequiredViewAsType(source, R.id.iv_guide_head, "field 'ivGuideHead'", CircleImageView.class);
    target.tvGuideTitle = Utils.findRequiredViewAsType(source, R.id.tv_guide_title, "field 'tvGuideTitle'", TextView.class);
    target.tvGuideTime = Utils.findRequiredViewAsType(source, R.id.tv_guide_time, "field 'tvGuideTime'", TextView.class);
    target.tvGuideDetail = Utils.findRequiredViewAsType(source, R.id.tv_guide_detail, "field 'tvGuideDetail'", TextView.class);
    target.tvGuideRequire = Utils.findRequiredViewAsType(source, R.id.tv_guide_require, "field 'tvGuideRequire'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    // The call view has no field in the activity; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'onViewClicked'");
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Binding is one-shot: the target is detached first, so a repeated unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.ivRelocation = null;
    target.llTouch = null;
    target.ivGuideHead = null;
    target.tvGuideTitle = null;
    target.tvGuideTime = null;
    target.tvGuideDetail = null;
    target.tvGuideRequire = null;
    target.tvComplete = null;
    target.llBottom = null;
    target.nestedScrollView = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reference it.
    ivRelocationView.setOnClickListener(null);
    ivRelocationView = null;
    llTouchView.setOnClickListener(null);
    llTouchView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
  }
}
