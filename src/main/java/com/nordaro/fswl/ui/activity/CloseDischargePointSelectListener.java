package com.nordaro.fswl.ui.activity;

import com.nordaro.fswl.ui.adapter.OnChargeSelectedListener;
import com.nordaro.protobuf.ChargeListProbuf.ChargeList.Charge;

class CloseDischargePointSelectListener implements OnChargeSelectedListener {
  final CloseDischargePointManageActivity activity;

  CloseDischargePointSelectListener(CloseDischargePointManageActivity activity) {
    this.activity = activity;
  }

  /**
   * Stores the selection before reloadCharges runs, so the reload starts with the new value
   * already set.
   */
  @Override public void onChargeSelected(ChargeListProbuf.ChargeList.Charge charge) {
    activity.selectedCharge = charge;
    activity.reloadCharges();
  }
}
