package com.nordaro.fswl.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps receivablesAmount in step with what the user types as the amount received. It is added
 * after the prefill, so only the user's edits reach it; the submit check reads the field again.
 */
class NormalDeliveryTextWatcher implements TextWatcher {
    final NormalDeliveryActivity activity;

    NormalDeliveryTextWatcher(NormalDeliveryActivity activity) {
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
        activity.receivablesAmount = s.toString();
    }
}
