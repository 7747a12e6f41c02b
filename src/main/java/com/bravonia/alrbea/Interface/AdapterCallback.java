package com.bravonia.alrbea.Interface;

/**
 * Click on a list item: its position and the tag (label or action) of the item.
 */
public interface AdapterCallback {
    void onItemClick(int position, String tag);
}
