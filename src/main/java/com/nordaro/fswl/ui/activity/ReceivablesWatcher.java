package com.nordaro.fswl.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps receivables in step with what the user types as the amount received. It is added after
 * the prefill, so only the user's edits reach it.
 */
class ReceivablesWatcher implements TextWatcher {
    final ReturnOfGoodsActivity activity;

    ReceivablesWatcher(ReturnOfGoodsActivity activity) {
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
        activity.receivables = s.toString();
    }
}
