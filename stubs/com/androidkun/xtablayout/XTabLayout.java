/* Small working replacement of XTabLayout: the design library's TabLayout, which builds its tabs
 * from a ViewPager adapter's page titles and keeps tab and page selection in step
 * (setupWithViewPager). Layout attributes of the original are not read. */
package com.androidkun.xtablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

public class XTabLayout extends TabLayout {

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
