/*
 * Assigns tvTip and hangs a click listener on the take-photo button; the button itself is never
 * stored on the activity. The constructor searches the window's decor view unless it is given a
 * root. Unbind must run once: it clears tvTip, detaches the listener and drops the button
 * reference.
 */
package com.cyvidex.scenicstaff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvidex.scenicstaff.R;

/**
 * Binds the tip text and routes taps on the photo button to takePhoto.
 */
public class FacePunchActivity_ViewBinding implements Unbinder {
    private FacePunchActivity target;

    /**
     * Kept only so unbind can reach the button and remove its listener, because the activity has
     * no field for it.
     */
    private View btnTakePhotoView;

    @UiThread
    public FacePunchActivity_ViewBinding(FacePunchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FacePunchActivity_ViewBinding(final FacePunchActivity target, View source) {
        this.target = target;

        View view;
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        // The description names the method because a missing button breaks only the click wiring,
        // not a field.
        view = Utils.findRequiredView(source, R.id.btn_take_photo, "method 'takePhoto'");
        btnTakePhotoView = view;
        // A quick double tap opens the camera once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captures the final target parameter, so it calls the activity
                // directly until unbind removes it.
                target.takePhoto();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FacePunchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTip = null;

        // Removing the listener drops the anonymous class, and with it the captured activity, from
        // the button.
        btnTakePhotoView.setOnClickListener(null);
        btnTakePhotoView = null;
    }
}
