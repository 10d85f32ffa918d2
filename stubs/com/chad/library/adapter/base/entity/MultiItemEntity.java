/* Small working replacement of BaseRecyclerViewAdapterHelper's MultiItemEntity: a list item that
 * names its own row type, read by BaseMultiItemQuickAdapter. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    /**
     * The row type, matched against the types given to BaseMultiItemQuickAdapter.addItemType.
     */
    int getItemType();
}
