/*
 * Backs an AdapterView of editable text rows with a String list that typing writes straight into.
 * getView inflates a row only when no recycled view is given, and attaches one TextWatcher that
 * stores each change into items at the index held in the EditText's tag. On every bind it re-tags
 * and refills the field. addItem, removeItem and setItems change the list and call
 * notifyDataSetChanged so the rows rebind.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import com.nordaro.fswl.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditableStringAdapter extends BaseAdapter {
    private Context context;
    private List<String> items;
    /**
     * Holds a copy of the constructor's entries keyed by index; edits, adds and removes made
     * afterwards change only items.
     */
    private Map<Integer, String> itemMap;
    private LayoutInflater inflater;
    OnEditableItemListener listener;

    public void setListener(OnEditableItemListener listener) {
        this.listener = listener;
    }

    public EditableStringAdapter(Context context, int flag, List<String> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.itemMap = new HashMap<>();
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                if (itemMap.get(i) != null) itemMap.remove(i);
                itemMap.put(i, items.get(i));
            }
        }
    }

    @Override
    public int getCount() {
        return items.isEmpty() ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EditableViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.editable_string, parent, false);
            holder = new EditableViewHolder();
            holder.editText = (EditText) convertView.findViewById(R.id.string_content);
            holder.imageView = (ImageView) convertView.findViewById(R.id.string_delete);
            convertView.setTag(holder);
            final EditText editText = holder.editText;
            // The watcher is added only at inflation, so each row view has exactly one. Because it
            // reads the tag at edit time, a recycled row writes to the position it is bound to
            // now.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    Object tag = editText.getTag();
                    if (tag instanceof Integer) {
                        items.set((Integer) tag, s.toString());
                    }
                }
            });
        } else {
            holder = (EditableViewHolder) convertView.getTag();
        }

        if (!items.isEmpty()){
            // The tag must be set before the text. setText fires afterTextChanged, which then
            // writes items.get(position) back into its own slot; in the other order, a row moving
            // from position 0 to 3 would copy item 3's text into slot 0.
            holder.editText.setTag(position);
            holder.editText.setText(items.get(position));
        }
        holder.imageView.setOnClickListener(new EditableItemClickListener(this, position, holder));
        holder.editText.requestFocus();

        return convertView;
    }

    public void removeItem(int position){
        // Removes by index: [a, b, c] with removeItem(1) becomes [a, c], and the rebind re-tags
        // rows to the shifted indexes.
        items.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(String item){
        items.add(item);
        notifyDataSetChanged();
    }

    public void setItems(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
