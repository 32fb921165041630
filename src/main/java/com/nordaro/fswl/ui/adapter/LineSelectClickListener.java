/*
 * Forwards a click to the adapter's lineListener with the line captured at construction, or does
 * nothing when no lineListener is set.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

import com.nordaro.protobuf.LineListProbuf.LineList.Line;

class LineSelectClickListener implements View.OnClickListener {
    final LineAdapter adapter;
    final Line line;

    LineSelectClickListener(LineAdapter adapter, Line line) {
        this.adapter = adapter;
        this.line = line;
    }

    @Override
    public void onClick(View v) {
        if (adapter.lineListener != null) {
            adapter.lineListener.onLineClick(line);
        }
    }
}
