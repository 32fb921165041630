package com.nordaro.fswl.ui.activity;

import com.nordaro.fswl.ui.adapter.OnChargeSelectedListener;
import com.nordaro.protobuf.ChargeListProbuf;
import com.nordaro.protobuf.ChargeListProbuf.ChargeList.Charge;

class CloseDischargePointSelectListener implements OnChargeSelectedListener {
  final CloseDischargePointManageActivity activity;

  CloseDischargePointSelectListener(CloseDischargePointManageActivity activity) {
    this.activity = activity;
  }

  /**
   * Stores the selection before the delete dialog opens, so its confirm button deletes the point
   * just tapped.
   */
  @Override public void onChargeSelected(ChargeListProbuf.ChargeList.Charge charge) {
    activity.selectedCharge = charge;
    activity.showDeleteDialog();
  }
}
