/*
 * Binds an editable list of expense claim entries, each with type, fee and detail fields that
 * write every edit straight back into that row's ExpenseClaimModel. Rows are recycled, so each
 * field keeps its TextWatcher in the EditText tag. The old watcher is removed before the new text
 * is set, then replaced by one bound to the current model. Headings number the rows from 1, and
 * every row except the first shows a delete button whose click goes to mItemChildClickListener.
 */
package com.cyvidex.scenicstaff.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseAdapter;
import com.cyvidex.scenicstaff.base.BaseViewHolder;
import com.cyvidex.scenicstaff.model.ExpenseClaimModel;

import java.util.List;

public class ExpenseClaimAdapter extends BaseAdapter<ExpenseClaimModel> {
    public ExpenseClaimAdapter(Context context, List<ExpenseClaimModel> datas) {
        super(context, datas, false);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_expense_claim;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ExpenseClaimModel expenseClaimModel) {
        // each field keeps its watcher in the tag so a recycled view can drop the old one
        EditText et_type = holder.getView(R.id.et_type);
        // Removing the old watcher first matters: otherwise setText would fire the watcher of the
        // row this view showed before and copy the new text into that row's model.
        if (et_type.getTag() != null && et_type.getTag() instanceof TextWatcher)
            et_type.removeTextChangedListener((TextWatcher) holder.getView(R.id.et_type).getTag());

        // A null type shows as empty text rather than the view's old content.
        if (expenseClaimModel.getType() != null)
            et_type.setText(expenseClaimModel.getType());
        else et_type.setText("");

        // Captures this bind's model, so edits update only the entry now shown.
        TextWatcher typeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                expenseClaimModel.setType(s.toString());
            }
        };
        // The watcher is added after setText, so filling the field does not itself call setType.
        et_type.addTextChangedListener(typeWatcher);
        et_type.setTag(typeWatcher);

        EditText et_fee = holder.getView(R.id.et_fee);
        if (et_fee.getTag() != null && et_fee.getTag() instanceof TextWatcher)
            et_fee.removeTextChangedListener((TextWatcher) holder.getView(R.id.et_fee).getTag());

        // Follows the same remove, fill and re-attach order as the type field, which keeps fee
        // edits on the right model.
        if (expenseClaimModel.getPrice() != null) {
            et_fee.setText(expenseClaimModel.getPrice());
        } else et_fee.setText("");

        TextWatcher feeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                expenseClaimModel.setPrice(s.toString());
            }
        };
        et_fee.addTextChangedListener(feeWatcher);
        et_fee.setTag(feeWatcher);

        EditText et_detail = holder.getView(R.id.et_detail);
        if (et_detail.getTag() != null && et_detail.getTag() instanceof TextWatcher)
            et_detail.removeTextChangedListener((TextWatcher) holder.getView(R.id.et_detail).getTag());

        if (expenseClaimModel.getDetail() != null)
            et_detail.setText(expenseClaimModel.getDetail());
        else et_detail.setText("");

        TextWatcher detailWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                expenseClaimModel.setDetail(s.toString());
            }
        };
        et_detail.addTextChangedListener(detailWatcher);
        et_detail.setTag(detailWatcher);

        // The first entry gets no delete button, so it cannot be deleted from its row.
        if (holder.getAdapterPosition() == 0) {
            holder.getView(R.id.iv_delete).setVisibility(View.GONE);
        } else holder.getView(R.id.iv_delete).setVisibility(View.VISIBLE);

        // Headings are numbered from 1: position 0 shows (1) and position 2 shows (3).
        holder.setText(R.id.tv_claim_no, "报销明细(" + (holder.getAdapterPosition() + 1) + ")");

        // The actual deletion is left to the listener, which gets the clicked view, the current
        // position and the entry's model.
        holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemChildClickListener.onItemClick(v, holder.getAdapterPosition(), expenseClaimModel);
            }
        });


    }
}
