/*
 * Connects AddPunchActivity's fields to the views in its layout and sends clicks on five views to
 * onViewClicked. The constructor looks up each required view, assigns it to the matching field,
 * and attaches a debouncing listener to each clickable one. It keeps a reference to each clickable
 * view so unbind() can remove the listeners. unbind() then clears both the fields and the
 * listeners, and works only once.
 */
package com.cyvidex.scenicstaff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvidex.scenicstaff.R;

public class AddPunchActivity_ViewBinding implements Unbinder {
  private AddPunchActivity target;

  /**
   * These references to clickable views exist only so that unbind can detach their listeners
   * later.
   */
  private View viewSetWifi2131231521;

  private View viewSetGps2131231520;

  private View viewDelete2131231443;

  private View viewFinish2131231283;

  private View viewSave2131231518;

  @UiThread
  public AddPunchActivity_ViewBinding(AddPunchActivity target) {
    // Searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPunchActivity_ViewBinding(final AddPunchActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the layout lacks the id. The description string names the field in that
    // error message.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_set_wifi, "field 'tvSetWifi' and method 'onViewClicked'");
    target.tvSetWifi = Utils.castView(view, R.id.tv_set_wifi, "field 'tvSetWifi'", TextView.class);
    viewSetWifi2131231521 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap cannot start two screens or two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_gps, "field 'tvSetGps' and method 'onViewClicked'");
    target.tvSetGps = Utils.castView(view, R.id.tv_set_gps, "field 'tvSetGps'", TextView.class);
    viewSetGps2131231520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWifi = Utils.findRequiredViewAsType(source, R.id.tv_wifi, "field 'tvWifi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewDelete2131231443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGps = Utils.findRequiredViewAsType(source, R.id.tv_gps, "field 'tvGps'", TextView.class);
    // rl_finish and tv_save only need click handling, so they get a listener but no field.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onViewClicked'");
    viewFinish2131231283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewSave2131231518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPunchActivity target = this.target;
    // A second unbind call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping views after unbinding.
    target.etName = null;
    target.tvSetWifi = null;
    target.tvSetGps = null;
    target.tvWifi = null;
    target.tvDelete = null;
    target.tvGps = null;

    // Removing each listener drops the anonymous classes that hold target, so the views no longer
    // point back to the activity.
    viewSetWifi2131231521.setOnClickListener(null);
    viewSetWifi2131231521 = null;
    viewSetGps2131231520.setOnClickListener(null);
    viewSetGps2131231520 = null;
    viewDelete2131231443.setOnClickListener(null);
    viewDelete2131231443 = null;
    viewFinish2131231283.setOnClickListener(null);
    viewFinish2131231283 = null;
    viewSave2131231518.setOnClickListener(null);
    viewSave2131231518 = null;
  }
}
