/*
 * Shows a mixed list in which item type 1 inflates a search bar layout and type 0 a message row.
 * Only message rows are bound, filling the avatar header from a fixed name with the row position
 * appended.
 */
package com.cyvidex.scenicstaff.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.model.MessageModel;
import com.cyvidex.scenicstaff.view.HeaderImageView;
import com.cyvidex.scenicstaff.view.HeaderInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends BaseMultiItemQuickAdapter<MessageModel, BaseViewHolder> {

    public MessageAdapter(List<MessageModel> data) {
        super(data);
        // Each MessageModel's item type picks one of these two layouts; both are registered here,
        // before any row is bound.
        addItemType(1, R.layout.layout_search);
        addItemType(0, R.layout.item_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageModel item) {
        if (helper.getItemViewType() == 0) {
            HeaderImageView headerImageView = helper.getView(R.id.hiv);
            List<HeaderInfo> names = new ArrayList<>();
            names.add(new HeaderInfo("袁大头"));
            // Position 2 gives the fixed name followed by "2", so each row's header text differs.
            headerImageView.setTextSize1(14).setTextSizeOther(14).
                    setHeaderInfo(new HeaderInfo(("袁大头" + helper.getAdapterPosition())));


        }
    }
}
