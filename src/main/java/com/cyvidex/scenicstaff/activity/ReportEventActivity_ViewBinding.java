/*
 * Connects ReportEventActivity's six view fields and sends clicks on four views to its single
 * onViewClicked handler, which branches on the clicked view's id. Each listener passes p0, the
 * view that was clicked, and this is what lets that switch tell the four views apart. unbind nulls
 * the fields, removes each stored listener and throws IllegalStateException if it is called a
 * second time.
 */
package com.cyvidex.scenicstaff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvidex.scenicstaff.R;

public class ReportEventActivity_ViewBinding implements Unbinder {
  private ReportEventActivity target;

  /**
   * Each clickable view is stored so unbind can detach its listener: ll_event_type, ll_time,
   * ll_location and tv_complete, in that order.
   */
  private View view2131231061;

  private View view2131231080;

  private View view2131231066;

  private View view2131231433;

  @UiThread
  public ReportEventActivity_ViewBinding(ReportEventActivity target) {
    // Uses the window's decor view as the search root for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportEventActivity_ViewBinding(final ReportEventActivity target, View source) {
    this.target = target;

    View view;
    // These six views are only looked up; none of them gets a listener. Each lookup throws if its
    // id is missing or the view has another type.
    target.tvEventType = Utils.findRequiredViewAsType(source, R.id.tv_event_type, "field 'tvEventType'", TextView.class);
    target.etEventDetail = Utils.findRequiredViewAsType(source, R.id.et_event_detail, "field 'etEventDetail'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rvPhotos'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // All four views share one handler, and the clicked view is passed through so the handler can
    // switch on its id.
    view = Utils.findRequiredView(source, R.id.ll_event_type, "method 'onViewClicked'");
    view2131231061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    view2131231080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
    view2131231066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
    view2131231433 = view;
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
    ReportEventActivity target = this.target;
    // A second unbind finds target already null and fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEventType = null;
    target.etEventDetail = null;
    target.tvCount = null;
    target.rvPhotos = null;
    target.tvTime = null;
    target.tvLocation = null;

    // Removing the listeners lets go of the anonymous classes that hold the final target
    // reference.
    view2131231061.setOnClickListener(null);
    view2131231061 = null;
    view2131231080.setOnClickListener(null);
    view2131231080 = null;
    view2131231066.setOnClickListener(null);
    view2131231066 = null;
    view2131231433.setOnClickListener(null);
    view2131231433 = null;
  }
}
