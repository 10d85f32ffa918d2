/*
 * Shows photo paths in a grid where an empty string is the add tile; each real path gets a
 * center-cropped thumbnail and a delete button. Deleting edits the list given to the constructor
 * in place and redraws every row.
 */
package com.cyvidex.scenicstaff.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseAdapter;
import com.cyvidex.scenicstaff.base.BaseViewHolder;
import com.cyvidex.scenicstaff.utils.GlideUtil;

import java.util.List;

public class AddPhotoAdapter extends BaseAdapter<String> {
    /**
     * The same list object as the constructor's datas, so each removal here also changes the
     * caller's list.
     */
    List<String> files;

    public AddPhotoAdapter(Context context, List<String> datas, boolean openLoadMore) {
        super(context, datas, openLoadMore);
        files = datas;

    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_add_photo;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final String s) {
        ImageView iv_pic = holder.getView(R.id.iv_photo);
        ImageView iv_add = holder.getView(R.id.iv_add);
        ImageView iv_delete = holder.getView(R.id.iv_delete);
        // an empty path is the "add photo" placeholder
        if ("".equals(s)) {
            iv_add.setVisibility(View.VISIBLE);
            iv_pic.setVisibility(View.GONE);
            iv_delete.setVisibility(View.GONE);
        } else {
            iv_add.setVisibility(View.GONE);
            iv_pic.setVisibility(View.VISIBLE);
            iv_delete.setVisibility(View.VISIBLE);
            GlideUtil.load(s).centerCrop().into(iv_pic);
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by the holder's current position, so rows shifted by earlier
                    // deletions still remove the right entry. Example: [a, b, c] with no add tile;
                    // deleting b leaves [a, c], which has size 2 and a real last item, so "" is
                    // appended and the add tile comes back. The tile is only re-added when exactly
                    // two items remain.
                    files.remove(holder.getAdapterPosition());
                    if (files.size() == 2 && !"".equals(files.get(files.size() - 1)))
                        files.add("");
                    notifyDataSetChanged();
                }
            });
        }
    }
}
