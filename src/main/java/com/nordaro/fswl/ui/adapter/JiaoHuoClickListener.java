/*
 * On a tap, sends the action key "jiaohuo" and the position captured at construction to
 * YiRuCheOrderAdapter's secondaryListener. Nothing happens while it is null.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

class JiaoHuoClickListener implements View.OnClickListener {
    final YiRuCheOrderAdapter adapter;
    final int position;

    JiaoHuoClickListener(YiRuCheOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.secondaryListener != null){
            adapter.secondaryListener.onButtonClick("jiaohuo", position);
        }
    }

}
