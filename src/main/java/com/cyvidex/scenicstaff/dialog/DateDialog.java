/*
 * Dialog that lists the current month and the nine before it as yyyy-MM strings and reports the
 * tapped one. Each tap is forwarded to the DateDialogClickListener with the row view, this dialog
 * and the month string, so the listener has to be set before a row is tapped.
 */
package com.cyvidex.scenicstaff.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.adapter.DateAdapter;
import com.cyvidex.scenicstaff.base.BaseAdapter;
import com.cyvidex.scenicstaff.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateDialog extends BaseNiceDialog {
    DateAdapter dateAdapter;
    List<String> dateList=new ArrayList<>();
    DateDialogClickListener clickListener;
public void setClickListener(DateDialogClickListener clickListener){
    this.clickListener=clickListener;
}
    @Override
    public int intLayoutId() {
        return R.layout.dialog_date;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog baseNiceDialog) {
        RecyclerView rv = holder.getView(R.id.rv);
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        // The view is rebuilt each time the dialog shows, so the months start over.
        dateList.clear();
        dateList.add(sdf.format(calendar.getTime()));
        // Each pass steps the calendar back one month before formatting, and Calendar carries the
        // change into the year when January is passed. The list runs newest to oldest, ten entries
        // in all.
        for (int i = 0; i < 9; i++) {
            calendar.add(Calendar.MONTH, -1);
            dateList.add(sdf.format(calendar.getTime()));
        }
        dateAdapter = new DateAdapter(getActivity(), dateList);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListeners<String>() {
            @Override
            public void onItemClick(BaseViewHolder holder, String data, int position) {
                // Closing the dialog is left to the listener, which receives it as an argument.
                clickListener.onItemClick(holder.getConvertView(),baseNiceDialog,data);
            }
        });

    }

    public interface DateDialogClickListener {
        void onItemClick(View view, BaseNiceDialog dialog, String date);
    }
}
