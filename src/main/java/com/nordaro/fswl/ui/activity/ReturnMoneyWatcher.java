package com.nordaro.fswl.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps returnMoney in step with what the user types as the return amount. It is added after the
 * prefill, so only the user's edits reach it.
 */
class ReturnMoneyWatcher implements TextWatcher {
    final ReturnOfGoodsActivity activity;

    ReturnMoneyWatcher(ReturnOfGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.returnMoney = s.toString();
    }
}
