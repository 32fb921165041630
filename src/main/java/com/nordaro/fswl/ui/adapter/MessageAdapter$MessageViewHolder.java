package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nordaro.fswl.R;

public class MessageAdapter$MessageViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.message_title)
    TextView mMessgaeTitle;
    @Bind(R.id.message_content)
    TextView mMessgaeContent;
    @Bind(R.id.message_date)
    TextView mMessgaeDate;

    public MessageAdapter$MessageViewHolder(View itemView) {
        super(itemView);
        // Fills the three TextView fields. Without this call they remain null.
        ButterKnife.bind(this, itemView);
    }
}
