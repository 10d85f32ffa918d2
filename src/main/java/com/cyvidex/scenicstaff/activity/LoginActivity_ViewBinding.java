/*
 * Fills LoginActivity's etAccount and etPwd from the layout and sends taps on the login button to
 * login(). The one-argument constructor searches the window's decor view. Unbind, allowed only
 * once, nulls both text fields, detaches the button listener and forgets the button. A missing or
 * mistyped id throws during construction with the field or method name in the message.
 */
package com.cyvidex.scenicstaff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvidex.scenicstaff.R;

/**
 * Binds the account and password fields and routes taps on the login button to login().
 */
public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * The button has no field on the activity, so this reference is the only way unbind can reach
     * it.
     */
    private View btnLoginView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Both text fields must be EditText; any other type throws here.
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
        btnLoginView = view;
        // A quick double tap sends one login request, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // login() runs from the captured target, so it still fires if the activity field
                // is cleared but the listener remains.
                target.login();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this first makes any later unbind call throw at the check above.
        this.target = null;

        target.etAccount = null;
        target.etPwd = null;

        // Without this, the button would keep the listener and through it the activity.
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
    }
}
