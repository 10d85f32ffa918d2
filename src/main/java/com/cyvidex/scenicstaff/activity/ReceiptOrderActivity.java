/*
 * Shows a vertical list of guide orders and opens the order detail screen when an item is tapped.
 * initView creates ReceiptOrderAdapter over guideOrderModelList and attaches it to rv with a
 * LinearLayoutManager. It then adds five GuideOrderModel entries to that list and calls
 * notifyDataSetChanged so the adapter redraws. The title and layout come from the two
 * BaseTitleActivity overrides.
 */
package com.cyvidex.scenicstaff.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.adapter.ReceiptOrderAdapter;
import com.cyvidex.scenicstaff.base.BaseAdapter;
import com.cyvidex.scenicstaff.base.BaseTitleActivity;
import com.cyvidex.scenicstaff.base.BaseViewHolder;
import com.cyvidex.scenicstaff.model.GuideOrderModel;
import com.cyvidex.scenicstaff.view.MySwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ReceiptOrderActivity extends BaseTitleActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    MySwipeRefreshLayout srl;
    ReceiptOrderAdapter receiptOrderAdapter;
    /**
     * Handed to the adapter in initView before any entries are added, which is why the adapter is
     * notified once filling is done.
     */
    List<GuideOrderModel> guideOrderModelList = new ArrayList<>();
    @Override
    public void initView() {

        receiptOrderAdapter = new ReceiptOrderAdapter(this,guideOrderModelList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(receiptOrderAdapter);
        // Builds five orders. The first three get statuses 1, 2 and 3 from i%3+1 (i=0 gives 1, i=1
        // gives 2, i=2 gives 3), and the last two are set to 3, so status 3 appears three times.
        for(int i = 0;i<5;i++){
            GuideOrderModel guideOrderModel = new GuideOrderModel();
            if(i<3){
                guideOrderModel.setStatus(i%3+1);
            }else{
                guideOrderModel.setStatus(3);
            }
            guideOrderModel.setUserName("萝卜"+i);
            guideOrderModel.setTime(i+"分钟前");
            // "100"+i concatenates rather than adds, so i=2 gives the distance "1002m".
            guideOrderModel.setDistance("100"+i+"m");
            guideOrderModel.setDetail("挑一下啊");
            guideOrderModel.setRequirement("一个能打的都没有");
            guideOrderModelList.add(guideOrderModel);
        }
        // Needed because the entries were added after setAdapter; without it the adapter is not
        // told about the five new items.
        receiptOrderAdapter.notifyDataSetChanged();
        receiptOrderAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListeners<GuideOrderModel>() {
            @Override
            public void onItemClick(BaseViewHolder baseViewHolder, GuideOrderModel guideOrderModel, int i) {
                // Starts the detail screen without passing the tapped order or its position.
                startActivity(new Intent(ReceiptOrderActivity.this,OrderDetailActivity.class));
            }
        });
    }

    @Override
    public String setTitleText() {
        return "导游接单";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receipt_order;
    }

    @Override
    public void onRefresh() {

    }
}
