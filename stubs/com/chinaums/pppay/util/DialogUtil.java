/*
 * Stand-in for the payment SDK's dialog helper: one loading dialog at a time (a ProgressDialog)
 * and a confirm dialog (a plain AlertDialog) whose left and right buttons call their listeners.
 */
package com.chinaums.pppay.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

public final class DialogUtil {

    private static ProgressDialog loading;

    private DialogUtil() {
    }

    public static void showLoading(Context context, String message, boolean cancelable) {
        cancelLoading();
        loading = new ProgressDialog(context);
        loading.setMessage(message);
        loading.setCancelable(cancelable);
        loading.show();
    }

    public static void cancelLoading() {
        if (loading != null) {
            if (loading.isShowing()) {
                loading.dismiss();
            }
            loading = null;
        }
    }

    /**
     * @param gravity  gravity of the message text
     * @param left     called with the left button ({@code leftText}) when it is tapped
     * @param right    called with the right button ({@code rightText}) when it is tapped
     */
    public static void showConfirmDialog(Context context, String title, String message, int gravity,
                                         String leftText, String rightText,
                                         final View.OnClickListener left, final View.OnClickListener right) {
        final AlertDialog[] dialog = new AlertDialog[1];
        dialog[0] = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(leftText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        left.onClick(dialog[0].getButton(which));
                    }
                })
                .setPositiveButton(rightText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        right.onClick(dialog[0].getButton(which));
                    }
                })
                .create();
        dialog[0].show();
        TextView messageView = (TextView) dialog[0].findViewById(android.R.id.message);
        if (messageView != null) {
            messageView.setGravity(gravity);
        }
    }
}
