/*
 * Confirms submission. It shows a loading indicator, sends the activity's order fields through its
 * presenter as either a new return or a change to a pending order, and then closes the dialog.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;

class ReturnOfGoodsSubmitDialogListener implements DialogInterface.OnClickListener {
    final ReturnOfGoodsActivity activity;

    ReturnOfGoodsSubmitDialogListener(ReturnOfGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.showLoading("正在提交");
        // An empty filter selects returnGoods with request code 1002, which also sends remark,
        // rebuilt from joinUploadPaths just before the call. Any other filter selects
        // modifyStayOrder with code 1003, which takes no remark.
        if (activity.filter.equals("")) {
            activity.remark = activity.joinUploadPaths();
            activity.presenter.returnGoods(1002, activity.token, activity.orderId,
                    activity.shipment, activity.receivables, activity.payerType, activity.goodsName, activity.returnCount,
                    activity.returnMoney, activity.returnShipment, activity.defaultFlag, activity.serviceFee, activity.remark);
        } else {
            activity.presenter.modifyStayOrder(1003, activity.token, activity.orderId,
                    activity.shipment, activity.receivables, activity.payerType, activity.goodsName, activity.returnCount,
                    activity.returnMoney, activity.returnShipment, activity.defaultFlag, activity.serviceFee);
        }
        dialogInterface.dismiss();
    }
}
