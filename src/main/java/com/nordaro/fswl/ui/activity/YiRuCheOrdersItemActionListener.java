/*
 * Routes the per-row buttons of the order list. Every click first stores the row's order in
 * activity.selectedOrder, which YiRuCheOrdersConfirmDialogListener later reads for its id. The two
 * named actions open a confirm dialog carrying the same action string, and any other action opens
 * the detail screen.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;

import com.nordaro.fswl.ui.adapter.OnOrderButtonClickListener;

class YiRuCheOrdersItemActionListener implements OnOrderButtonClickListener {
    final YiRuCheOrdersActivity activity;

    YiRuCheOrdersItemActionListener(YiRuCheOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(String action, int position) {
        if (action.equals("returndaifenpei")) {
            activity.selectedOrder = activity.orders.get(position);
            activity.showConfirmDialog("提醒", "确认放回待分配?", "returndaifenpei");
        } else if (action.equals("xieche")) {
            activity.selectedOrder = activity.orders.get(position);
            activity.showConfirmDialog("提醒", "确认卸车?", "xieche");
        } else {
            activity.selectedOrder = activity.orders.get(position);
            Bundle bundle = new Bundle();
            // The order goes into the Bundle as a Serializable under the key "order".
            bundle.putSerializable("order", activity.selectedOrder);
            activity.openActivity(YiRuCheOrderDetailActivity.class, bundle);
        }
    }

}
