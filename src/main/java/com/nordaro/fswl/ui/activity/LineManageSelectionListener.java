/*
 * Keeps the activity's selectedIds in step with the check boxes on the line list.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.fswl.ui.adapter.OnLineCheckListener;
import com.nordaro.protobuf.LineListProbuf;

class LineManageSelectionListener implements OnLineCheckListener {
    final LineManageActivity activity;
    LineManageSelectionListener(LineManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLineChecked(LineListProbuf.LineList.Line line) {
        // The id is stored as its decimal string.
        String strId = line.getId() + "";
        activity.selectedIds.add(strId);
    }

    @Override
    public void onLineUnchecked(LineListProbuf.LineList.Line line) {
        // The id is converted the same way as in onLineChecked, so the string removed equals the
        // one that was added.
        String strId = line.getId() + "";
        activity.selectedIds.remove(strId);
    }
}
