/*
 * Renders system messages as BaseQuickAdapter rows of time, title and content. Taps on the
 * message-detail area go to whichever item-child click listener is registered on the adapter.
 */
package com.cyvidex.scenicstaff.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.model.SystemMessageActModel;
import com.cyvidex.scenicstaff.utils.ViewBinder;

import java.util.List;

/**
 * 系统消息
 */
public class SystemMessageAdapter
        extends BaseQuickAdapter<SystemMessageActModel.SystemMessageData.SystemMessageModel, BaseViewHolder> {

    /**
     * The list is handed straight to BaseQuickAdapter, which treats a null list as empty.
     */
    public SystemMessageAdapter(@Nullable List<SystemMessageActModel.SystemMessageData.SystemMessageModel> data) {
        super(R.layout.item_system_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMessageActModel.SystemMessageData.SystemMessageModel item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvContent = helper.getView(R.id.tv_content);
        // Registering ll_msg_detail here is what routes its clicks to the adapter's
        // OnItemChildClickListener; without it that area raises no child-click event.
        helper.addOnClickListener(R.id.ll_msg_detail);

        ViewBinder.text(tvTime, item.getCreate_time());
        ViewBinder.text(tvTitle, item.getTitle());
        ViewBinder.text(tvContent, item.getContent());
    }
}
