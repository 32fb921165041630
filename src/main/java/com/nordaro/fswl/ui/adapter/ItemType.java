package com.nordaro.fswl.ui.adapter;

/**
 * Item view type.
 */
public enum ItemType {

    /**
     * Basic item.
     */
    ITEM_TYPE_BASIC,

    /**
     * Operation item.
     */
    ITEM_TYPE_OPERATION
}
