/*
 * Click handler with an empty body: the view it is set on becomes clickable, but taps have no
 * effect.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

class OrderDetailNoOpClickListenerTwo implements View.OnClickListener {

    final OrderDetailAdapter adapter;

    OrderDetailNoOpClickListenerTwo(OrderDetailAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        return;
    }
}
