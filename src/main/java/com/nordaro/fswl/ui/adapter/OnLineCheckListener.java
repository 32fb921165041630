/*
 * Callback told when a line's checkbox becomes checked or unchecked.
 */
package com.nordaro.fswl.ui.adapter;

import com.nordaro.protobuf.LineListProbuf.LineList.Line;

public interface OnLineCheckListener {
    void onLineChecked(Line line);
    void onLineUnchecked(Line line);
}
