/*
 * Carries one integer, item_type, which defaults to 0. It is exposed through its own accessor and
 * also as the view type that a multi-item list adapter reads from getItemType.
 */
package com.cyvidex.scenicstaff.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MessageModel implements MultiItemEntity {
    
    private int item_type = 0;

    public int getItem_type()
    {
        return item_type;
    }

    public void setItem_type(int item_type)
    {
        this.item_type = item_type;
    }

    @Override
    public int getItemType()
    {
        return item_type;
    }
}
