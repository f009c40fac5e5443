// Stand-in for com.chad.library BaseRecyclerViewAdapterHelper (not served here): an item that names its view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
