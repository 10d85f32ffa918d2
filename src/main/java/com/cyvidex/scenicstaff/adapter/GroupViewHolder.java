/*
 * Caches the team-name text view of an address-book group row for view reuse.
 */
package com.cyvidex.scenicstaff.adapter;

import android.widget.TextView;

class GroupViewHolder {
    TextView tv_group_name;
}
