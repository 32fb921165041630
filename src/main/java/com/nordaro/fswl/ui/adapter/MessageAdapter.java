/*
 * Shows protobuf Msg records as rows of title, content and update time, with one inflated row
 * layout for any view type. Binding only sets text, and the adapter keeps no listeners or per-row
 * state.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.nordaro.fswl.R;
import com.nordaro.protobuf.MsgListProbuf.MsgList.Msg;

import java.util.List;
import android.widget.TextView;
import butterknife.Bind;

public class MessageAdapter extends HeaderFooterRecyclerAdapter {

    private List<Msg> messages;
    private Context context;
    private LayoutInflater inflater;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMessageViewHolder(parent,viewType);
    }

    /**
     * The list reference is stored as given and read at bind time; the inflater comes from the
     * same context.
     */
    public MessageAdapter(Context context, List<Msg> messages) {
        this.context = context;
        this.messages = messages;
        inflater = LayoutInflater.from(this.context);
    }

    public MessageAdapter.MessageViewHolder createMessageViewHolder(ViewGroup parent, int viewType){
        View itemView = inflater.inflate(R.layout.message_list_item,parent,false);
        return new MessageAdapter.MessageViewHolder(itemView);
    };

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position indexes the message list directly, so it must lie within 0 to
        // getItemCount()-1.
        Msg message = messages.get(position);
        ((MessageAdapter.MessageViewHolder) holder).mMessgaeTitle.setText(message.getTitle());
        ((MessageAdapter.MessageViewHolder) holder).mMessgaeContent.setText(message.getContent());
        ((MessageAdapter.MessageViewHolder) holder).mMessgaeDate.setText(message.getUpdatetime());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ButterKnife.unbind(((MessageAdapter.MessageViewHolder) holder).itemView);
    }

    /**
     * The fields stay package-private because the companion ViewBinder writes them directly;
     * ButterKnife.bind in the constructor fills them from the row view.
     */
    public static class MessageViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.message_title)
        TextView mMessgaeTitle;
        @Bind(R.id.message_content)
        TextView mMessgaeContent;
        @Bind(R.id.message_date)
        TextView mMessgaeDate;

        public MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
