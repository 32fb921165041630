/*
 * Reports a tap on an EditableStringAdapter row's image view to the adapter's listener. It passes
 * the bound position and the EditText text read at click time, so typed edits are included, and it
 * is ignored while the listener is null.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

class EditableItemClickListener implements View.OnClickListener {
    final EditableStringAdapter adapter;
    final int position;
    final EditableViewHolder holder;

    EditableItemClickListener(EditableStringAdapter adapter, int position, EditableViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null){
            adapter.listener.onItemTextClick(position, holder.editText.getText().toString());
        }
    }
}
