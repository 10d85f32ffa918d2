/*
 * Declares a quick adapter that inflates item_group_chat for each string item.
 */
package com.cyvidex.scenicstaff.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvidex.scenicstaff.R;

import java.util.List;

public class GroupChatAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GroupChatAdapter(@Nullable List<String> data) {
        super(R.layout.item_group_chat, data);
    }


    /**
     * Binds nothing, so every row shows the layout exactly as inflated, whatever the item holds.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }

}
