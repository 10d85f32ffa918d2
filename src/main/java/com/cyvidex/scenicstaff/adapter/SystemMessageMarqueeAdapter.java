/*
 * Supplies the rows of an XMarqueeView ticker with system-message content. Each row opens that
 * message's detail screen when its text is tapped. Rows are inflated once in onCreateView and
 * filled per position in onBindView from the list passed to the constructor.
 */
package com.cyvidex.scenicstaff.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.activity.SystemMessageDetailActivity;
import com.cyvidex.scenicstaff.model.SystemMessageActModel;
import com.cyvidex.scenicstaff.utils.ViewBinder;

import java.util.List;

/**
 * 轮播
 */
public class SystemMessageMarqueeAdapter extends XMarqueeViewAdapter<SystemMessageActModel.SystemMessageData.SystemMessageModel> {


    public SystemMessageMarqueeAdapter(List<SystemMessageActModel.SystemMessageData.SystemMessageModel> datas) {
        super(datas);
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        // Inflating with a null root means the layout's own root layout params are not applied;
        // XMarqueeView sizes the view when it adds it.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_message_marquee, null);
    }

    @Override
    public void onBindView(final View parent, View convertView, int position) {
        final TextView tvMsg = convertView.findViewById(R.id.tv_msg);
        // The model is captured as final so the click listener opens the message bound at this
        // position. Each bind replaces the previous listener, so a reused view never opens a stale
        // message.
        final SystemMessageActModel.SystemMessageData.SystemMessageModel model = mDatas.get(position);
        ViewBinder.text(tvMsg, model.getContent());
        tvMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen is started from the marquee parent's context, so the adapter
                // itself holds no Context.
                SystemMessageDetailActivity.start(parent.getContext(), model);
            }
        });
    }


}
