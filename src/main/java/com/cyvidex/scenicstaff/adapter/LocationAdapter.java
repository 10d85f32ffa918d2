/*
 * Lists map POI results with a title and an optional address, and marks the row at position check
 * with a checked icon. setCheck moves the mark and redraws the rows, and getCheckItem returns the
 * marked POI from the adapter's data.
 */
package com.cyvidex.scenicstaff.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.services.core.PoiItem;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseAdapter;
import com.cyvidex.scenicstaff.base.BaseViewHolder;

import java.util.List;

public class LocationAdapter extends BaseAdapter<PoiItem> {

    /**
     * Starts at 0, so the first result counts as chosen until setCheck is called.
     */
    private int check=0;

    public void setCheck(int check) {
        this.check = check;
        notifyDataSetChanged();
    }

    public LocationAdapter(Context context, List<PoiItem> datas, boolean openLoadMore) {
        super(context, datas, openLoadMore);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_location;
    }

    @Override
    protected void convert(BaseViewHolder holder, PoiItem item) {
        holder.setText(R.id.tv_name, item.getTitle());
        ImageView imageView=holder.getView(R.id.iv_check);
        // A POI with no snippet hides the address line. Setting visibility in both branches keeps
        // a recycled row from showing an old address.
        if (item.getSnippet() != null) {
            holder.setText(R.id.tv_address, item.getSnippet());
            holder.getView(R.id.tv_address).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.tv_address).setVisibility(View.GONE);
        }
        if (check==holder.getAdapterPosition()){
            imageView.setImageResource(R.drawable.ic_location_check);
        }else{
            imageView.setImageResource(R.drawable.ic_location_unchecked);
        }
    }



    /**
     * Requires check to be a valid index into the current data; an empty list has no item at
     * position 0.
     */
    public  PoiItem  getCheckItem(){
        return getAllDatas().get(check);
    }
}
