// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), not served by any registry here: only the members this app calls.
package com.chad.library.adapter.base.entity;

/**
 * An item that tells BaseMultiItemQuickAdapter which layout it uses.
 */
public interface MultiItemEntity {
    int getItemType();
}
