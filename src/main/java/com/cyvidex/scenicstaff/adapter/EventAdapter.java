/*
 * Binds each EventModel to a row of the item_event layout, showing its title, time, description
 * and address, with openLoadMore set to true.
 */
package com.cyvidex.scenicstaff.adapter;

import android.content.Context;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseAdapter;
import com.cyvidex.scenicstaff.base.BaseViewHolder;
import com.cyvidex.scenicstaff.model.EventModel;

import java.util.List;

public class EventAdapter extends BaseAdapter<EventModel> {
    public EventAdapter(Context context, List<EventModel> datas) {
        super(context, datas, true);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_event;
    }

    @Override
    protected void convert(BaseViewHolder holder, EventModel eventModel) {
        // setText returns the holder, which lets the four fields be set in one chain.
        holder.setText(R.id.tv_event_title, eventModel.getTitle()).
                setText(R.id.tv_event_time, eventModel.getTime()).
                setText(R.id.tv_event_description, eventModel.getDescribe()).
                setText(R.id.tv_event_location, eventModel.getAddress());
    }
}
