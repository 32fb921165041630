/*
 * Callback receiving the line object whose row was clicked.
 */
package com.nordaro.fswl.ui.adapter;

import com.nordaro.protobuf.LineListProbuf.LineList.Line;

public interface OnLineClickListener {
    void onLineClick(Line line);
}
