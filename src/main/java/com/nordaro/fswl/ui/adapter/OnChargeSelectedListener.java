/*
 * Callback given the Charge that a row reports as selected.
 */
package com.nordaro.fswl.ui.adapter;

import com.nordaro.protobuf.ChargeListProbuf;

public interface OnChargeSelectedListener {
    void onChargeSelected(ChargeListProbuf.ChargeList.Charge charge);
}
