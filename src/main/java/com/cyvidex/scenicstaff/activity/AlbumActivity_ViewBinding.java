/*
 * Connects AlbumActivity to its layout. It looks up the photo grid into rvPhotos and sends clicks
 * on the close icon and on the confirm text to onViewClicked through debouncing listeners. unbind
 * undoes the wiring, and a second call throws.
 */
package com.cyvidex.scenicstaff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvidex.scenicstaff.R;

public class AlbumActivity_ViewBinding implements Unbinder {
  private AlbumActivity target;

  private View view2131230969;

  private View view2131231434;

  @UiThread
  public AlbumActivity_ViewBinding(AlbumActivity target) {
    // Searches from the window's decor view, so the layout must already be set; otherwise the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumActivity_ViewBinding(final AlbumActivity target, View source) {
    this.target = target;

    View view;
    target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rvPhotos'", RecyclerView.class);
    // The view is kept in a field only so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131230969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131231434 = view;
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
    AlbumActivity target = this.target;
    // A null target marks the bindings as already cleared. Otherwise the field and listeners are
    // dropped so the views stop pointing back into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPhotos = null;

    view2131230969.setOnClickListener(null);
    view2131230969 = null;
    view2131231434.setOnClickListener(null);
    view2131231434 = null;
  }
}
