/*
 * Lists event types by name and highlights one row. The row at position check gets a white
 * background and six_three text, while every other row gets a three_f5 background and gray text.
 */
package com.cyvidex.scenicstaff.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseAdapter;
import com.cyvidex.scenicstaff.base.BaseViewHolder;
import com.cyvidex.scenicstaff.model.EventTypeModel;

import java.util.List;

public class EventTypeLeftAdapter extends BaseAdapter<EventTypeModel> {

    /**
     * Position of the highlighted row. Starting at 0 highlights the first row before any setCheck
     * call, and a value outside the list highlights none.
     */
    private int check=0;

    /**
     * Redraws every row, so the old highlight is cleared and the new one is applied.
     */
    public void setCheck(int check) {
        this.check = check;
        notifyDataSetChanged();
    }

    public EventTypeLeftAdapter(Context context, List<EventTypeModel> data) {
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
        if (check==holder.getAdapterPosition()){
            textView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            textView.setTextColor(mContext.getResources().getColor(R.color.six_three));
        }else{
            textView.setBackgroundColor(mContext.getResources().getColor(R.color.three_f5));
            textView.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
    }
}
