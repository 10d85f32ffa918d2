/*
 * Draws a punch-clock timeline of attendance records. Each row's label alternates between clock-in
 * and clock-out by position. The record type picks the source tag and whether the location line
 * shows, and the connector lines depend on whether the row is first, last or in between. A record
 * whose id is 0 or less is drawn as still waiting; that block overrides the label and lower line
 * set earlier, so it must stay after the position checks.
 */
package com.cyvidex.scenicstaff.adapter;

import android.content.Context;
import android.view.View;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseAdapter;
import com.cyvidex.scenicstaff.base.BaseViewHolder;
import com.cyvidex.scenicstaff.model.PunchActModel;

import java.util.List;

public class PunchAdapter extends BaseAdapter<PunchActModel.DataBean.ResBean> {


    public PunchAdapter(Context context, List<PunchActModel.DataBean.ResBean> datas) {
        super(context, datas, false);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_punch;
    }

    @Override
    protected void convert(BaseViewHolder holder, PunchActModel.DataBean.ResBean resBean) {
        // even positions are clock-in, odd positions clock-out
        if (holder.getAdapterPosition()%2==0){
            holder.setText(R.id.tv_type, "上班打卡");
        }else{
            holder.setText(R.id.tv_type, "下班打卡");
        }
        // Types map -1 to attendance machine, 0 to field work, 1 to GPS and 2 to WiFi, and only
        // GPS and WiFi show the location. Any other value leaves the source text and location
        // visibility as the recycled view had them.
        switch (resBean.getType()) {
            case -1:
                holder.setText(R.id.tv_source, "(考勤机)");
                holder.getView(R.id.tv_location).setVisibility(View.GONE);
                break;
            case 0:
                holder.setText(R.id.tv_source, "(外勤)");
                holder.getView(R.id.tv_location).setVisibility(View.GONE);
                break;
            case 1:
                holder.setText(R.id.tv_source, "(GPS)");
                holder.getView(R.id.tv_location).setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.setText(R.id.tv_source, "(WiFi)");
                holder.getView(R.id.tv_location).setVisibility(View.VISIBLE);
                break;
        }
        // The point name is set even when the location line is hidden.
        holder.setText(R.id.tv_location, resBean.getPoint_name());
        // The first row hides the line above and the last row hides the line below. With a single
        // record, position 0 takes the first branch, so its lower line stays visible unless the
        // waiting block hides it.
        if (holder.getAdapterPosition() == 0) {
            holder.getView(R.id.line_up).setVisibility(View.INVISIBLE);
            holder.getView(R.id.line_down).setVisibility(View.VISIBLE);
        } else if (holder.getAdapterPosition() == getAllDatas().size() - 1) {
            holder.getView(R.id.line_up).setVisibility(View.VISIBLE);
            holder.getView(R.id.line_down).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.line_up).setVisibility(View.VISIBLE);
            holder.getView(R.id.line_down).setVisibility(View.VISIBLE);
        }
        // a record without id has not been punched yet
        if (resBean.getId() <= 0) {
            // Replaces the clock-in/out label and hides the lower line at any position, so a
            // waiting record's connector never continues downward.
            holder.setText(R.id.tv_type, "等待打卡");
            holder.getView(R.id.view_yellow).setVisibility(View.VISIBLE);
            holder.getView(R.id.view_gray).setVisibility(View.GONE);
            holder.getView(R.id.ll_more).setVisibility(View.GONE);
            holder.getView(R.id.line_up).setVisibility(View.VISIBLE);
            holder.getView(R.id.line_down).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.view_yellow).setVisibility(View.GONE);
            holder.getView(R.id.view_gray).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_more).setVisibility(View.VISIBLE);
        }
        // The time label is always written with the "打卡时间:" prefix, even for a waiting record.
        holder.setText(R.id.tv_time, "打卡时间:" + resBean.getPunch_time());
    }
}
