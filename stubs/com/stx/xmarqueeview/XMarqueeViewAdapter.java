/* Small working replacement of XMarqueeView's adapter: holds the marquee's items, makes and binds
 * one view per item for XMarqueeView, and refreshes the marquee when given new items. */
package com.stx.xmarqueeview;

import android.view.View;

import java.util.List;

public abstract class XMarqueeViewAdapter<T> {

    protected List<T> mDatas;

    /**
     * The marquee showing this adapter; set by XMarqueeView.setAdapter.
     */
    private XMarqueeView mMarqueeView;

    public XMarqueeViewAdapter(List<T> datas) {
        this.mDatas = datas;
    }

    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Makes the view of one item.
     */
    public abstract View onCreateView(XMarqueeView parent);

    /**
     * Fills the view of the item at position; parent is the marquee.
     */
    public abstract void onBindView(View parent, View view, int position);

    /**
     * Replaces the items; the marquee showing this adapter rebuilds its views.
     */
    public void setData(List<T> datas) {
        this.mDatas = datas;
        if (mMarqueeView != null) {
            mMarqueeView.refresh();
        }
    }

    void setMarqueeView(XMarqueeView marqueeView) {
        this.mMarqueeView = marqueeView;
    }
}
