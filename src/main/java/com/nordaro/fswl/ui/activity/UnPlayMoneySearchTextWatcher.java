package com.nordaro.fswl.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear icon of the search box only while the box holds text. The search itself starts
 * from the search icon.
 */
class UnPlayMoneySearchTextWatcher implements TextWatcher {
    final UnPlayMoneyActivity activity;

    UnPlayMoneySearchTextWatcher(UnPlayMoneyActivity activity) {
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
        activity.mQueryDeleteImageView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
