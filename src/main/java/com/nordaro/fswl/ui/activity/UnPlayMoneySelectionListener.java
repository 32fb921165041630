package com.nordaro.fswl.ui.activity;

import com.nordaro.fswl.ui.adapter.DaiFenPeiOrderListener;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;

/**
 * Keeps selectedOrders in step with the row check boxes of the stay-remit list: a checked order is
 * added, an unchecked one removed, and the count and amount labels are recomputed from the
 * selection.
 */
class UnPlayMoneySelectionListener implements DaiFenPeiOrderListener {
    final UnPlayMoneyActivity activity;

    UnPlayMoneySelectionListener(UnPlayMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOrderAction(Order order) {
        // A row bound again while checked reports again, so the order is added only once.
        if (!activity.selectedOrders.contains(order)) {
            activity.selectedOrders.add(order);
        }
        showTotals();
    }

    @Override
    public void onOrderCancel(Order order) {
        activity.selectedOrders.remove(order);
        showTotals();
    }

    private void showTotals() {
        activity.mDaidakuanAllDanshuLabelView.setText(activity.countOrders(activity.selectedOrders));
        activity.mDaidakuanAllMoneyLabelView.setText(activity.sumOrderAmounts(activity.selectedOrders));
    }
}
