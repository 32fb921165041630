/*
 * Handles the per-line action on the line list. It records the chosen line and then opens the
 * delete dialog.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.fswl.ui.adapter.OnLineClickListener;
import com.nordaro.protobuf.LineListProbuf;

class LineManageLineSelectListener implements OnLineClickListener {
    final LineManageActivity activity;
    LineManageLineSelectListener (LineManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLineClick(LineListProbuf.LineList.Line line) {
        // currentLine is set before the dialog is shown, so whatever the dialog triggers acts on
        // this line.
        this.activity.currentLine = line;
        this.activity.showDeleteDialog();
    }
}
