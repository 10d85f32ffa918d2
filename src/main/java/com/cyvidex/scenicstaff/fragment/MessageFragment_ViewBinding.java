/*
 * Binds the time and content text views and routes clicks on the system-message row to sysMsgs.
 * The routing goes through a DebouncingOnClickListener, which drops repeated clicks that come too
 * close together. The row view is kept in llSysMsgsView so that unbind can detach its listener.
 * unbind nulls target first, so a second call throws.
 */
package com.cyvidex.scenicstaff.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvidex.scenicstaff.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  private View llSysMsgsView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_sys_msgs, "method 'sysMsgs'");
    llSysMsgsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sysMsgs();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_content = null;

    // Removing the listener means the row no longer holds the anonymous listener, which captures
    // the fragment.
    llSysMsgsView.setOnClickListener(null);
    llSysMsgsView = null;
  }
}
