/* Small working replacement of NiceDialog's BaseNiceDialog: a support DialogFragment that inflates
 * intLayoutId(), hands its views to convertView(), and shows either centred or at the bottom at
 * full width. */
package com.shehuan.nicedialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public abstract class BaseNiceDialog extends DialogFragment {

    /**
     * Whether a touch outside the dialog closes it.
     */
    private boolean outCancel = true;
    private boolean showBottom;

    /**
     * The dialog's layout.
     */
    public abstract int intLayoutId();

    /**
     * Fills the inflated layout; runs each time the dialog's view is created.
     */
    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(intLayoutId(), container, false);
        convertView(new ViewHolder(view), this);
        return view;
    }

    /**
     * The window is set up here, after convertView, so settings made there take effect.
     */
    @Override
    public void onStart() {
        Window window = getDialog().getWindow();
        // The layout draws its own background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        if (showBottom) {
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            params.gravity = Gravity.CENTER;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        getDialog().setCanceledOnTouchOutside(outCancel);
        super.onStart();
    }

    /**
     * false keeps the dialog open on a touch outside it (the back key still closes it).
     */
    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    /**
     * true shows the dialog at the bottom of the screen at full width.
     */
    public BaseNiceDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    /**
     * Adds the dialog to the manager, which shows it once the host is started.
     */
    public BaseNiceDialog show(FragmentManager manager) {
        super.show(manager, getClass().getName());
        return this;
    }
}
