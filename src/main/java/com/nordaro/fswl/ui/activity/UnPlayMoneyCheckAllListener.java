package com.nordaro.fswl.ui.activity;

import android.widget.CompoundButton;

/**
 * The select-all box of the stay-remit tab: checked selects every loaded order, unchecked clears
 * the selection. The adapter redraws the rows and the labels show the new totals.
 */
class UnPlayMoneyCheckAllListener implements CompoundButton.OnCheckedChangeListener {
    final UnPlayMoneyActivity activity;

    UnPlayMoneyCheckAllListener(UnPlayMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.selectedOrders.clear();
        if (isChecked) {
            activity.selectedOrders.addAll(activity.stayRemitOrders);
        }
        activity.stayRemitAdapter.setSelectAll(isChecked);
        activity.mDaidakuanAllDanshuLabelView.setText(activity.countOrders(activity.selectedOrders));
        activity.mDaidakuanAllMoneyLabelView.setText(activity.sumOrderAmounts(activity.selectedOrders));
    }
}
