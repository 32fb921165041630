/*
 * On a tap, sends the action key "xieche" and the construction-time position to
 * YiRuCheOrderAdapter's secondaryListener. It does nothing while that listener is null.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

class XieCheButtonClickListener implements View.OnClickListener {
    final YiRuCheOrderAdapter adapter;
    final int position;

    XieCheButtonClickListener(YiRuCheOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.secondaryListener != null){
            adapter.secondaryListener.onButtonClick("xieche", position);
        }
    }

}
