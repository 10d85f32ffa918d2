package com.cyvidex.scenicstaff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cyvidex.scenicstaff.R;

/**
 * Binds PunchGPSActivity's map view and distance input into its fields, and sends clicks from four
 * views (finish, right button, search, relocate) to its onViewClicked. The activity keeps no
 * fields for those four views, so this binding keeps them so unbind can later remove their
 * listeners. unbind clears the two fields and the four listeners, and throws if it is called
 * again.
 */
public class PunchGPSActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second call is detected.
     */
    private PunchGPSActivity target;

    /**
     * These references exist only so unbind can remove the listeners, because the activity holds
     * no fields for these views.
     */
    private View rlFinishView;
    private View tvRightView;
    private View llSearchView;
    private View ivRelocationView;

    @UiThread
    public PunchGPSActivity_ViewBinding(PunchGPSActivity target) {
        // Uses the decor view as the root, so this only works once the content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PunchGPSActivity_ViewBinding(final PunchGPSActivity target, View source) {
        this.target = target;

        // A required view that is missing or of the wrong type throws, with a message that names
        // the failing field.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.etDistance = Utils.findRequiredViewAsType(source, R.id.et_distance, "field 'etDistance'", EditText.class);
        // Found only as a click source, so the lookup is for the method and no field on the
        // activity is set.
        View view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onViewClicked'");
        rlFinishView = view;
        // Debounced so that quick repeat taps, for example on finish, reach onViewClicked only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
        llSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // All four click views share one handler, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.iv_relocation, "method 'onViewClicked'");
        ivRelocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PunchGPSActivity target = this.target;
        // A second unbind throws instead of releasing views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
        target.etDistance = null;

        // Each listener is removed before its reference is dropped, so the views stop holding
        // listeners that capture the activity.
        rlFinishView.setOnClickListener(null);
        rlFinishView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        llSearchView.setOnClickListener(null);
        llSearchView = null;
        ivRelocationView.setOnClickListener(null);
        ivRelocationView = null;
    }
}
