/*
 * Callback type with no methods, so it asks nothing of implementers.
 */
package com.nordaro.fswl.ui.adapter;

public interface OrderAdapterCallback {
}
