package com.nordaro.fswl.view.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager that lays out all of its items when the RecyclerView wraps its content, so
 * a list inside a scrolling parent shows every row at its full height. With a fixed height it
 * behaves like the plain LinearLayoutManager.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
        // Auto-measure lets the RecyclerView lay out every item to learn its wrap_content size.
        setAutoMeasureEnabled(true);
    }
}
