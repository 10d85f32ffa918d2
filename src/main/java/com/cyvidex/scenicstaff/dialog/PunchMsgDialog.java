/*
 * Confirmation dialog shown before the punch method is changed. The type passed to newInstance
 * picks a message warning that the method already set will be cleared. Confirm goes to the
 * BaseDialogClickListener, which has to be set first.
 */
package com.cyvidex.scenicstaff.dialog;

import android.os.Bundle;
import android.view.View;

import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseDialogClickListener;

public class PunchMsgDialog extends BaseNiceDialog {

    BaseDialogClickListener clickListener;
private int type;
    public void setClickListener(BaseDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public static PunchMsgDialog newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        PunchMsgDialog fragment = new PunchMsgDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_set_punch;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        // A touch outside closes the dialog without calling the listener.
        setOutCancel(true);
        Bundle bundle = getArguments();
        type= bundle.getInt("type");
        // The method already set, as AddPunchActivity numbers it: 2 WiFi, 1 GPS. Any other value
        // keeps the layout's own text.
        if (type==2){
            holder.setText(R.id.tv_text,"您已设置WiFi打卡,如果设置GPS定位方式，会清除WiFi打卡方式");
        }else if (type==1){
            holder.setText(R.id.tv_text,"您已设置GPS打卡,如果设置WiFi定位方式，会清除GPS打卡方式");
        }
        holder.setOnClickListener(R.id.tv_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is passed along so the listener can dismiss it; this code does not
                // dismiss it.
                clickListener.onItemClick(view,dialog);
            }
        });
    }
}
