/*
 * Shows each string as the text of one row in the item_work_record_group layout, with the base
 * adapter's openLoadMore flag set to false.
 */
package com.cyvidex.scenicstaff.adapter;

import android.content.Context;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseAdapter;
import com.cyvidex.scenicstaff.base.BaseViewHolder;

import java.util.List;

public class DateAdapter extends BaseAdapter<String> {
    public DateAdapter(Context context, List<String> datas) {
        super(context, datas, false);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.tv_group_name, s);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_work_record_group;
    }
}
