/*
 * Dialog that cannot be cancelled by an outside touch and shows a punch's time and user name from
 * the AttendanceActModel passed to newInstance. The time is drawn in a font loaded from the app's
 * assets. Its show override reuses the fragment if it is already added and otherwise adds it under
 * a fresh tag.
 */
package com.cyvidex.scenicstaff.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.model.AttendanceActModel;

public class AttendanceDialog extends BaseNiceDialog {


    public synchronized static AttendanceDialog newInstance(AttendanceActModel model) {
        AttendanceDialog dialog = new AttendanceDialog();
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_attendance;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {

        Bundle bundle = getArguments();
        AttendanceActModel model= (AttendanceActModel) bundle.getSerializable("model");
        setOutCancel(false);
        holder.setText(R.id.tv_time, model.getData().getPunch_time());
        holder.setText(R.id.tv_name,model.getData().getUser_name());
        TextView tv_time = holder.getView(R.id.tv_time);
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "DINPro-Medium.ttf");
        tv_time.setTypeface(font);
    }
    @Override
    public BaseNiceDialog show(FragmentManager manager) {
        FragmentTransaction ft = manager.beginTransaction();
        if (isAdded()) {
            ft.show(this);
        } else {
            // The tag is the current millisecond count, so each add gets its own tag.
            ft.add(this, String.valueOf(System.currentTimeMillis()));
        }
        // Allowing state loss lets the commit run after the host has saved its state instead of
        // throwing.
        ft.commitAllowingStateLoss();
        return this;
    }

}
