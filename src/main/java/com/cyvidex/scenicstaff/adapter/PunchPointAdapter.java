/*
 * Binds each attendance point to one row of item_punch_point. Each row is labelled by its list
 * position, and shows the check-in method and the point name taken from the model.
 */
package com.cyvidex.scenicstaff.adapter;

import android.content.Context;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseAdapter;
import com.cyvidex.scenicstaff.base.BaseViewHolder;
import com.cyvidex.scenicstaff.model.PunchPointActModel;

import java.util.List;

public class PunchPointAdapter extends BaseAdapter<PunchPointActModel.DataBean.ResBean> {
    public PunchPointAdapter(Context context, List<PunchPointActModel.DataBean.ResBean> datas) {
        super(context, datas, false);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, final PunchPointActModel.DataBean.ResBean item) {
        // The label counts from one, so the row at adapter position 0 reads "考勤点1". A type of
        // exactly 1 gets the "GPS/" prefix, and every other type value gets "WiFi/". Either way
        // the server's type_name follows the prefix.
        viewHolder.setText(R.id.tv_name, "考勤点" + (viewHolder.getAdapterPosition() + 1))
                .setText(R.id.tv_wifi, (item.getType() == 1 ? "GPS/" : "WiFi/") + item.getType_name())
                .setText(R.id.tv_location, item.getPoint_name());
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_punch_point;
    }
}
