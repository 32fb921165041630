/*
 * Relays a checkbox toggle for one line to the adapter. It records the new state in the adapter's
 * checkStates under this listener's key, then tells the adapter's checkListener whether the line
 * was checked or unchecked.
 */
package com.nordaro.fswl.ui.adapter;

import android.widget.CompoundButton;

import com.nordaro.fswl.entity.Toggle;
import com.nordaro.protobuf.LineListProbuf.LineList.Line;

class LineCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final LineAdapter adapter;
    final String key;
    final Line line;

    LineCheckedChangeListener(LineAdapter adapter, String key, Line line) {
        this.adapter = adapter;
        this.key = key;
        this.line = line;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // With no checkListener set, the toggle is not recorded in checkStates either, so the
        // stored state can lag behind the checkbox.
        if (adapter.checkListener != null) {
            if (isChecked) {
                adapter.checkStates.put(key, new Toggle(true));
                adapter.checkListener.onLineChecked(line);
            } else {
                adapter.checkStates.put(key, new Toggle(false));
                adapter.checkListener.onLineUnchecked(line);
            }
        }
    }
}
