/*
 * Lists AMap search results (PoiItem) in item_search_nearby rows. The title is always shown, and
 * the detail line appears only when the result carries a snippet.
 */
package com.cyvidex.scenicstaff.adapter;

import android.content.Context;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseAdapter;
import com.cyvidex.scenicstaff.base.BaseViewHolder;

import java.util.List;

public class SearchNearbyAdapter extends BaseAdapter<PoiItem> {
    public SearchNearbyAdapter(Context context, List<PoiItem> datas) {
        super(context, datas, true);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, final PoiItem item) {
        viewHolder.setText(R.id.tv_name, item.getTitle());
        // A null snippet hides the detail view rather than leaving it blank. Visibility is set in
        // both branches so a row that previously showed a snippet is hidden again.
        if (item.getSnippet() != null) {
            viewHolder.setText(R.id.tv_detail, item.getSnippet());
            viewHolder.getView(R.id.tv_detail).setVisibility(View.VISIBLE);
        } else {
            viewHolder.getView(R.id.tv_detail).setVisibility(View.GONE);
        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_search_nearby;
    }
}
