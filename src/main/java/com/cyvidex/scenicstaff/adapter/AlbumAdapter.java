/*
 * Binds an image picker grid in which an empty path is the camera tile and every other path is a
 * thumbnail with a selection mark. A photo shows the checked mark when its path equals any entry
 * of chosenImages, so the selection lives in that list and shows again on each rebind. Taps on a
 * thumbnail go to mItemChildClickListener with the position and path.
 */
package com.cyvidex.scenicstaff.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseAdapter;
import com.cyvidex.scenicstaff.base.BaseViewHolder;
import com.cyvidex.scenicstaff.utils.GlideUtil;
import com.cyvidex.scenicstaff.utils.SDViewUtil;
import com.cyvidex.scenicstaff.view.ScaleImageView;

import java.util.List;

public class AlbumAdapter extends BaseAdapter<String> {

    /**
     * Paths the caller has selected, matched by string equality; this adapter only reads the list.
     */
    private List<String> chosenImages;

    private List<String> imagesPath;

    public AlbumAdapter(Context context, List<String> data, List<String> chosenImages) {
        super(context, data, true);
        this.imagesPath = data;
        this.chosenImages = chosenImages;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_album;
    }

    @Override
    protected void convert(BaseViewHolder holder, final String data) {
        ScaleImageView iv_photo = holder.getView(R.id.iv_photo);
        final ImageView iv_mark = holder.getView(R.id.iv_mark);
        // an empty path is the camera entry
        if (data.equals("")) {
            iv_photo.setVisibility(View.GONE);
            holder.getView(R.id.iv_camera).setVisibility(View.VISIBLE);
            iv_mark.setVisibility(View.GONE);
        } else {
            iv_photo.setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_camera).setVisibility(View.GONE);
            iv_mark.setVisibility(View.VISIBLE);
            // Square cell a quarter of the screen width, e.g. a screen 1080 px wide gives 270 ×
            // 270.
            int width = SDViewUtil.getScreenWidth() / 4;
            iv_photo.setInitSize(width, width);
            GlideUtil.load(data).centerCrop().into(iv_photo);
            iv_mark.setImageResource(R.drawable.ic_pic_unchecked);
        }
        // Compares every chosen path with the path at the holder's position; a match replaces the
        // unchecked mark set above with the checked one.
        for (int i = 0; i < chosenImages.size(); i++) {
            if (chosenImages.get(i).equals(imagesPath.get(holder.getAdapterPosition()))) {
                iv_mark.setImageResource(R.drawable.ic_pic_check);
            }
        }
        iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemChildClickListener.onItemClick(v, holder.getAdapterPosition(), data);
            }
        });

    }
}
