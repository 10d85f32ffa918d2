/*
 * Picks a time on yesterday or today from three wheels: day, hour, and minute in five-minute
 * steps. initData builds full lists (24 hours, minutes 00 to 55) and today's lists, which stop at
 * the current hour and minute. The day and hour listeners swap each wheel between those lists.
 * Confirm hands the click to the BaseDialogClickListener, which reads the choice through getTime.
 */
package com.cyvidex.scenicstaff.dialog;

import android.view.View;

import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseDialogClickListener;
import com.cyvidex.scenicstaff.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimeDialog extends BaseNiceDialog {

    WheelView wheelViewDay;
    WheelView wheelViewHour;
    WheelView wheelViewMin;
    List<String> dayList = new ArrayList<>();
    List<String> hourList = new ArrayList<>();
    List<String> hourTodayList = new ArrayList<>();
    List<String> minList = new ArrayList<>();
    List<String> minTodayList = new ArrayList<>();
    /**
     * These hold the hour and minute at the moment initData ran; the today-lists and the hour
     * listener's check both rest on them.
     */
    int curhour, curmin;
    BaseDialogClickListener dialogClickListener;

    public static TimeDialog newInstance() {
        return new TimeDialog();
    }

    public void setDialogClickListener(BaseDialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_time;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        initData();
        wheelViewDay = holder.getView(R.id.wheelview_day);
        wheelViewHour = holder.getView(R.id.wheelview_hour);
        wheelViewMin = holder.getView(R.id.wheelview_min);
        wheelViewDay.setOffset(1);
        wheelViewDay.setItems(dayList);
        // Each wheel is given the last index of its list, which for today's lists is the current
        // hour or minute.
        wheelViewDay.setSeletion(dayList.size() - 1);
        wheelViewHour.setOffset(1);
        wheelViewHour.setItems(hourTodayList);
        wheelViewHour.setSeletion(hourTodayList.size() - 1);
        wheelViewMin.setOffset(1);
        wheelViewMin.setItems(minTodayList);
        wheelViewMin.setSeletion(minTodayList.size() - 1);
        wheelViewDay.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Index 1 switches both wheels to the full lists, starting at 00. Any other index
                // restores today's lists, positioned at their last entries.
                if (selectedIndex == 1) {
                    wheelViewHour.setItems(hourList);
                    wheelViewHour.setSeletion(0);
                    wheelViewMin.setItems(minList);
                    wheelViewMin.setSeletion(0);
                } else {
                    wheelViewHour.setItems(hourTodayList);
                    wheelViewMin.setItems(minTodayList);
                    wheelViewHour.setSeletion(hourTodayList.size() - 1);
                    wheelViewMin.setSeletion(minTodayList.size() - 1);
                }
            }
        });
        // Only today's current hour keeps the minute list that stops at now. Every other hour, and
        // yesterday's, gets the full list from 00.
        wheelViewHour.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // hour items are zero-padded, so compare against the padded current hour
                if ("今天".equals(wheelViewDay.getSeletedItem()) && item.equals(curhour < 10 ? "0" + curhour : curhour + "")) {
                    wheelViewMin.setItems(minTodayList);
                    wheelViewMin.setSeletion(minTodayList.size() - 1);
                } else {
                    wheelViewMin.setItems(minList);
                    wheelViewMin.setSeletion(0);
                }
            }
        });
        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        holder.setOnClickListener(R.id.tv_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dialogClickListener has to be set before confirm is tapped.
                dialogClickListener.onItemClick(view, dialog);
            }
        });
    }

    private void initData() {
        dayList.add("昨天");
        dayList.add("今天");
        Calendar calendar = Calendar.getInstance();
        curhour = calendar.get(Calendar.HOUR_OF_DAY);
        curmin = calendar.get(Calendar.MINUTE);
        // This covers hours 00 up to and including the current hour; at 9 o'clock that is 00 to
        // 09, ten items.
        for (int i = 0; i <= curhour; i++) {
            hourTodayList.add(i < 10 ? "0" + i : i + "");
        }
        // minutes of the current hour in steps of 5, ending with the current minute
        for (int i = 0; i < curmin; i += 5) {
            minTodayList.add(i < 10 ? "0" + i : i + "");
            // Once i is within 5 of the current minute, the current minute is appended after it.
            // At minute 17 the list is 00, 05, 10, 15, 17; at minute 15 it is 00, 05, 10, 15.
            if (i >= curmin - 5) {
                minTodayList.add(curmin < 10 ? "0" + curmin : curmin + "");
            }
        }
        // at minute 00 the loop adds nothing, and 00 itself is the only minute
        if (curmin == 0) {
            minTodayList.add("00");
        }
        for (int i = 0; i < 24; i++) {
            hourList.add(i < 10 ? "0" + i : i + "");
        }
        // Twelve entries, 00 to 55.
        for (int i = 0; i < 60; i += 5) {
            minList.add(i < 10 ? "0" + i : i + "");

        }
    }

    /**
     * Joins the three selections as day, space, hour, colon, minute, for example 今天 09:15.
     */
    public String getTime() {
        return wheelViewDay.getSeletedItem() + " " + wheelViewHour.getSeletedItem() + ":"
                + wheelViewMin.getSeletedItem();
    }
}
