/*
 * Expense-claim screen that keeps a list of claim entries in expenseClaimModels and shows it in a
 * RecyclerView through ExpenseClaimAdapter. initView builds the list with one entry. The add
 * button appends an entry, and each row's delete icon removes that row; both then refresh the
 * adapter. The list and adapter are shared by these handlers, so initRvExpense must run before
 * either click path.
 */
package com.cyvidex.scenicstaff.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.adapter.ExpenseClaimAdapter;
import com.cyvidex.scenicstaff.base.BaseAdapter;
import com.cyvidex.scenicstaff.base.BaseTitleActivity;
import com.cyvidex.scenicstaff.model.ExpenseClaimModel;

import java.util.ArrayList;
import java.util.List;

public class ExpenseClaimActivity extends BaseTitleActivity{
    @BindView(R.id.rv_expense)
    RecyclerView rvExpense;
    @BindView(R.id.rv_photos)
    RecyclerView rvPhotos;
    @BindView(R.id.rv_approver)
    RecyclerView rvApprover;
    @BindView(R.id.rv_copier)
    RecyclerView rvCopier;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    ExpenseClaimAdapter expenseClaimAdapter;
    /**
     * Backing list for the expense rows; every handler changes it and then calls
     * notifyDataSetChanged, which any new change must also do.
     */
    List<ExpenseClaimModel> expenseClaimModels = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_expense_claim;
    }

    @Override
    public String setTitleText() {
        return "报销";
    }

    @Override
    public void initView() {
        initRvExpense();
    }

    private void initRvExpense() {
        // Starts with one blank entry so the form shows a row before the user taps add.
        expenseClaimModels.add(new ExpenseClaimModel());
        expenseClaimAdapter = new ExpenseClaimAdapter(this, expenseClaimModels);

        rvExpense.setLayoutManager(new LinearLayoutManager(this));
        rvExpense.setAdapter(expenseClaimAdapter);
        expenseClaimAdapter.setOnChildClickListener(new BaseAdapter.OnItemChildClickListener<ExpenseClaimModel>() {
            @Override
            public void onItemClick(View view, int position, ExpenseClaimModel expenseClaimModel) {
                switch (view.getId()){
                    case R.id.iv_delete:
                        // position is the clicked row's index; later entries shift down, e.g.
                        // deleting index 0 of three makes old index 1 the new 0, and deleting the
                        // last leaves an empty list.
                        expenseClaimModels.remove(position);
                        expenseClaimAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * Branches on the clicked view's id; the view binding routes both buttons here.
     */
    @OnClick({R.id.tv_add_apply, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_apply:
                expenseClaimModels.add(new ExpenseClaimModel());
                expenseClaimAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_submit:
                break;
        }
    }
}
