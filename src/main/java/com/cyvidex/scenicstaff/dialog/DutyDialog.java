/*
 * Dialog that shows the message passed to newInstance in a scrollable text view and closes from a
 * close icon.
 */
package com.cyvidex.scenicstaff.dialog;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.cyvidex.scenicstaff.R;

public class DutyDialog extends BaseNiceDialog {


    public synchronized static DutyDialog newInstance(String msg) {
        DutyDialog dialog = new DutyDialog();
        Bundle args = new Bundle();
        args.putString("msg", msg);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_duty;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {

        Bundle bundle = getArguments();
        String msg = bundle.getString("msg");
        TextView textView = holder.getView(R.id.tv_content);
        // The text is set through the holder; textView is the same view, fetched so that its
        // movement method can be changed.
        holder.setText(R.id.tv_content,msg);
        // A scrolling movement method lets text longer than the view be scrolled inside it.
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        holder.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


}
