package com.cyvidex.scenicstaff.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 *在ScrollView中显示全部ExpandableListView的列表，缺点是失去了ExpandableListView重用
 * 功能，短时间数据较小可以用，大数据却不怎么合适
 */

public class  NestedExpandableListView  extends  ExpandableListView {
    /**
     * Construct a new NestedExpandableListView with the supplied context.
     *
     * @param context the Context the view is running in, through which it can
     * access the current theme, resources, etc.
     */
    public  NestedExpandableListView(Context context, AttributeSet attrs)  {
        super (context, attrs);
    }

    @Override
    protected  void  onMeasure( int  widthMeasureSpec,  int  heightMeasureSpec)  {
        // AT_MOST with a very large size lets every row be measured, so the list is as tall as its
        // content. The value is shifted right by 2 because a MeasureSpec keeps the mode in its top
        // two bits. The parent's height spec is ignored.
        int  expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super .onMeasure(widthMeasureSpec, expandSpec);
    }
}
