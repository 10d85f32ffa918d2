/*
 * Lists event types by name on a white background. The row at position check gets main_blue text
 * and the others get six_three text; setCheck moves the mark and redraws all rows.
 */
package com.cyvidex.scenicstaff.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseAdapter;
import com.cyvidex.scenicstaff.base.BaseViewHolder;
import com.cyvidex.scenicstaff.model.EventTypeModel;

import java.util.List;

public class EventTypeRightAdapter extends BaseAdapter<EventTypeModel> {
    /**
     * Defaults to 0, so the first row is marked until setCheck is called.
     */
    private int check =0;

    public void setCheck(int check) {
        this.check = check;
        notifyDataSetChanged();
    }



    public EventTypeRightAdapter(Context context, List<EventTypeModel> data) {
        super(context, data, false);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_textview;
    }

    @Override
    protected void convert(BaseViewHolder holder, EventTypeModel eventTypeModel) {
        TextView textView=holder.getView(R.id.tv_name);
        holder.setText(R.id.tv_name,eventTypeModel.getName());
        // The background is set on every bind, so a recycled view never keeps another color.
        textView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        if (check==holder.getAdapterPosition()){
            textView.setTextColor(mContext.getResources().getColor(R.color.main_blue));
        }else{
            textView.setTextColor(mContext.getResources().getColor(R.color.six_three));
        }
    }
}
