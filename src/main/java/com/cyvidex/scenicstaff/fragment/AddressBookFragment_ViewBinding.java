/*
 * Binds the fragment's list view and empty-state text from the inflated layout, and clears them
 * again on unbind. findRequiredViewAsType throws when an id is missing or has the wrong type, and
 * unbind nulls target before anything else, so a second unbind call throws.
 */
package com.cyvidex.scenicstaff.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.view.NestedExpandableListView;

public class AddressBookFragment_ViewBinding implements Unbinder {
  private AddressBookFragment target;

  @UiThread
  public AddressBookFragment_ViewBinding(AddressBookFragment target, View source) {
    this.target = target;

    target.nelv = Utils.findRequiredViewAsType(source, R.id.nelv, "field 'nelv'", NestedExpandableListView.class);
    target.tv_no_address_book = Utils.findRequiredViewAsType(source, R.id.tv_no_address_book, "field 'tv_no_address_book'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nelv = null;
    target.tv_no_address_book = null;
  }
}
