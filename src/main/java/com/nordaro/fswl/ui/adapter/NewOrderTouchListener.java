/*
 * Touch listener that only writes a debug log line. Returning false leaves the event unconsumed,
 * so the view's normal touch and click handling still runs.
 */
package com.nordaro.fswl.ui.adapter;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class NewOrderTouchListener implements View.OnTouchListener {

    final NewOrderAdapter adapter;

    NewOrderTouchListener(NewOrderAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        Log.d("TEST", "OnTouched");

        return false;
    }
}
