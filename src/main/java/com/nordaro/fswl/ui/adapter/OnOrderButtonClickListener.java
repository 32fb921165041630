package com.nordaro.fswl.ui.adapter;

/**
 * Receives the action key of the clicked order button and the item position.
 */

public interface OnOrderButtonClickListener {
    /**
     * The senders here pass "xieche", "jiaohuo" or "returndaifenpei" as bt.
     */
    void onButtonClick(String bt, int position);
}
