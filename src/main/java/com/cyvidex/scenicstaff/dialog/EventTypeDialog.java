/*
 * Two-column picker dialog: each column is a RecyclerView with its own adapter, and a tap in
 * either column marks that row checked and remembers its model. initData fills both columns with
 * fixed names built locally, six on the left and four on the right, before the adapters are made.
 * Confirm hands the click to the BaseDialogClickListener, which can then read the right-hand
 * choice through getTypeText. Cancel only dismisses.
 */
package com.cyvidex.scenicstaff.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.adapter.EventTypeLeftAdapter;
import com.cyvidex.scenicstaff.adapter.EventTypeRightAdapter;
import com.cyvidex.scenicstaff.base.BaseAdapter;
import com.cyvidex.scenicstaff.base.BaseDialogClickListener;
import com.cyvidex.scenicstaff.base.BaseViewHolder;
import com.cyvidex.scenicstaff.model.EventTypeModel;

import java.util.ArrayList;
import java.util.List;

public class EventTypeDialog extends BaseNiceDialog {

    EventTypeLeftAdapter leftAdapter;
    EventTypeRightAdapter rightAdapter;
    List<EventTypeModel> leftDatas = new ArrayList<>();
    List<EventTypeModel> rightDatas = new ArrayList<>();
    EventTypeModel leftModel, rightModel;
    BaseDialogClickListener dialogClickListener;
    public static EventTypeDialog newInstance() {
        return new EventTypeDialog();
    }

    public void setDialogClickListener(BaseDialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_event_type;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        // The lists are filled before the adapters are created over them.
        initData();
        RecyclerView rv_left = holder.getView(R.id.rv_left);
        RecyclerView rv_right = holder.getView(R.id.rv_right);
        leftAdapter = new EventTypeLeftAdapter(getActivity(), leftDatas);
        rightAdapter = new EventTypeRightAdapter(getActivity(), rightDatas);
        rv_left.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_right.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_left.setAdapter(leftAdapter);
        rv_right.setAdapter(rightAdapter);
        leftAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListeners<EventTypeModel>() {
            @Override
            public void onItemClick(BaseViewHolder holder, EventTypeModel data, int position) {
                // The two columns keep separate selections, so a left tap changes only the left
                // adapter's check and leftModel.
                leftAdapter.setCheck(position);
                leftModel = data;
            }
        });
        rightAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListeners<EventTypeModel>() {
            @Override
            public void onItemClick(BaseViewHolder holder, EventTypeModel data, int position) {
                rightAdapter.setCheck(position);
                rightModel=data;
            }
        });
        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        holder.setOnClickListener(R.id.tv_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dialogClickListener has to be set before confirm is tapped, and the dialog stays
                // open unless the listener dismisses it.
                dialogClickListener.onItemClick(view,dialog);
            }
        });
    }

    private void initData() {
        EventTypeModel model;
        // Each name is the fixed text plus the index, so the left column ends at index 5 and the
        // right at index 3.
        for (int i = 0; i < 6; i++) {
            model = new EventTypeModel();
            model.setName("测试佐" + i);
            leftDatas.add(model);
        }
        for (int i = 0; i < 4; i++) {
            model = new EventTypeModel();
            model.setName("鼬" + i);
            rightDatas.add(model);
        }
    }

    /**
     * rightModel is set only by a right-hand tap, so this needs such a tap to have happened.
     */
    public  String getTypeText(){
        return rightModel.getName();

    }
}
