/*
 * Fills each receipt-order row from a GuideOrderModel. Its status picks the visible widget: status
 * 1 shows the tv_receipt view, and other statuses show a coloured status label instead. A bottom
 * spacer appears only under the final row.
 */
package com.cyvidex.scenicstaff.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseAdapter;
import com.cyvidex.scenicstaff.base.BaseViewHolder;
import com.cyvidex.scenicstaff.model.GuideOrderModel;

import java.util.List;

public class ReceiptOrderAdapter extends BaseAdapter<GuideOrderModel> {

    public ReceiptOrderAdapter(Context context, List<GuideOrderModel> datas) {
        super(context, datas, true);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, final GuideOrderModel item) {
        // The distance string is appended as given after two spaces and "距您", so any unit must
        // already be part of getDistance().
        viewHolder.setText(R.id.tv_guide_title, item.getUserName())
                .setText(R.id.tv_guide_time, item.getTime() + "  距您" + item.getDistance())
                .setText(R.id.tv_guide_detail, item.getDetail())
                .setText(R.id.tv_guide_require, item.getRequirement());

        TextView tvState = viewHolder.getView(R.id.tv_status);
        // Both branches set the visibility of both views, so a reused row never keeps the layout
        // of a different status.
        if (item.getStatus() == 1) {
            viewHolder.getView(R.id.tv_receipt).setVisibility(View.VISIBLE);
            tvState.setVisibility(View.GONE);
        } else {
            viewHolder.getView(R.id.tv_receipt).setVisibility(View.GONE);
            tvState.setVisibility(View.VISIBLE);
            // Only statuses 2 and 3 set the label's text and colour. Any other non-1 status leaves
            // the label visible without changing either.
            if (item.getStatus() == 2) {
                //进行中
                tvState.setTextColor(mContext.getResources().getColor(R.color.yellow));
                tvState.setText("进行中");
            } else if (item.getStatus() == 3) {
                //已完成
                tvState.setTextColor(mContext.getResources().getColor(R.color.gray));
                tvState.setText("已完成");
            }
        }
        // With five orders the spacer is shown only at position 4 (size minus one), and it is
        // hidden explicitly on every other position.
        if (viewHolder.getAdapterPosition() == getAllDatas().size() - 1) {
            viewHolder.getView(R.id.view_bottom).setVisibility(View.VISIBLE);
        } else {
            viewHolder.getView(R.id.view_bottom).setVisibility(View.GONE);
        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_receipt_order;
    }
}
