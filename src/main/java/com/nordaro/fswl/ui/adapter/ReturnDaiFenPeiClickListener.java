/*
 * Sends the action key "returndaifenpei" with the bound position to YiRuCheOrderAdapter's
 * secondaryListener, which lets one OnOrderButtonClickListener tell this button from the others.
 * It does nothing while that listener is null.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

class ReturnDaiFenPeiClickListener implements View.OnClickListener {
    final YiRuCheOrderAdapter adapter;
    final int position;

    ReturnDaiFenPeiClickListener(YiRuCheOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.secondaryListener != null){
            adapter.secondaryListener.onButtonClick("returndaifenpei", position);
        }
    }
}
