/*
 * Binds ChooseLocationActivity's map and list fields from the view tree and routes taps on the
 * relocate and complete views to onViewClicked; unbind undoes both. The one-argument constructor
 * uses the activity's window decor view as the source.
 */
package com.cyvidex.scenicstaff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cyvidex.scenicstaff.R;

public class ChooseLocationActivity_ViewBinding implements Unbinder {
  private ChooseLocationActivity target;

  /**
   * Kept only so unbind can remove the relocate view's click listener; the next field does the
   * same for the complete view.
   */
  private View view2131296630;

  private View view2131296815;

  @UiThread
  public ChooseLocationActivity_ViewBinding(ChooseLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseLocationActivity_ViewBinding(final ChooseLocationActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw, naming the field, if the id is missing or the view has the
    // wrong type.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_relocation, "method 'onViewClicked'");
    view2131296630 = view;
    // DebouncingOnClickListener drops taps that follow too closely on an earlier one, so a double
    // tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
    view2131296815 = view;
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
    ChooseLocationActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.rv = null;

    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296815.setOnClickListener(null);
    view2131296815 = null;
  }
}
