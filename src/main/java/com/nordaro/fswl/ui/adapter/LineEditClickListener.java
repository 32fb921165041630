/*
 * Opens AddLineActivity to edit one line on click, passing the line as a serializable extra under
 * the key "line" and starting the activity from the adapter's context.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.nordaro.fswl.ui.activity.AddLineActivity;
import com.nordaro.protobuf.LineListProbuf.LineList.Line;

class LineEditClickListener implements View.OnClickListener {

    final LineAdapter adapter;
    final Line line;

    /**
     * The adapter is kept only for its context, which supplies both the Intent and startActivity.
     */
    LineEditClickListener(LineAdapter adapter, Line line) {
        this.adapter = adapter;
        this.line = line;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("line", line);
        Intent intent = new Intent(adapter.context, AddLineActivity.class);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
