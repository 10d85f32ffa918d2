package com.cyvidex.scenicstaff.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * 提示对话框：一段提示文字，确定、取消两个按钮。
 */
public class DialogUtil {

    /**
     * A message with a confirm button (confirmText) and a cancel button (cancelText), each running
     * its listener; a null listener just closes the dialog. A null or empty title shows no title;
     * dismissListener, if given, hears the dialog close.
     */
    public static AlertDialog showMentionDialog(Context context, String title, String msg,
                                                String confirmText,
                                                DialogInterface.OnClickListener confirmListener,
                                                String cancelText,
                                                DialogInterface.OnClickListener cancelListener,
                                                DialogInterface.OnDismissListener dismissListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(msg)
                .setPositiveButton(confirmText, confirmListener)
                .setNegativeButton(cancelText, cancelListener)
                .setOnDismissListener(dismissListener);
        return builder.show();
    }
}
