/*
 * Caches the four views of an address-book member row, so each one is looked up only once per
 * inflated view.
 */
package com.cyvidex.scenicstaff.adapter;

import android.widget.TextView;

import com.cyvidex.scenicstaff.view.HeaderImageView;

class ChildViewHolder {
    TextView tv_name;
    TextView tv__work_state;
    TextView tv_job;
    HeaderImageView hiv;
}
