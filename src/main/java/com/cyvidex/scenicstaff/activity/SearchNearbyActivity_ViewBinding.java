/*
 * Wires up SearchNearbyActivity's views: it looks up the three bound fields and the cancel button
 * in the given root view, hooks the button to onViewClicked, and undoes all of it in unbind.
 */
package com.cyvidex.scenicstaff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvidex.scenicstaff.R;

public class SearchNearbyActivity_ViewBinding implements Unbinder {
    private SearchNearbyActivity target;

    private View view2131231429;

    @UiThread
    public SearchNearbyActivity_ViewBinding(SearchNearbyActivity target) {
        // Uses the window's decor view as the root, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchNearbyActivity_ViewBinding(final SearchNearbyActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type; the string names
        // the field in that error.
        target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
        target.rvInput = Utils.findRequiredViewAsType(source, R.id.rv_input, "field 'rvInput'", RecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view2131231429 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchNearbyActivity target = this.target;
        // A second unbind fails, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etLocation = null;
        target.rvInput = null;
        target.ivEmpty = null;

        // Detaching the listener stops the stored button from calling back into a finished
        // activity.
        view2131231429.setOnClickListener(null);
        view2131231429 = null;
    }
}
