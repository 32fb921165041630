package com.nordaro.fswl.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.nordaro.fswl.R;
import com.nordaro.fswl.view.widget.LabelView;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem;

import java.util.List;

/**
 * Unloading records: one row per statistics item, with its name (the car) and its order count.
 * The list is kept by reference, not copied; row taps go to the item click callback.
 */
public class XieCheRecordAdapter extends HeaderFooterRecyclerAdapter {
    private Context context;
    private LayoutInflater inflater;
    HeaderFooterItemClickCallback listener;
    private List<StatisticsItem> records;

    public XieCheRecordAdapter(Context context, List<StatisticsItem> records) {
        this.context = context;
        this.records = records;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void setOnItemClickListener(HeaderFooterItemClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every row uses the same layout.
        return new XieCheRecordViewHolder(inflater.inflate(R.layout.item_fa_dan_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StatisticsItem item = records.get(position);
        XieCheRecordViewHolder recordHolder = (XieCheRecordViewHolder) holder;
        recordHolder.mCarNumberLabelView.setText(item.getName());
        recordHolder.mDanshuLabelView.setText("" + item.getCount());
        recordHolder.mRelativeLayout.setOnClickListener(new XieCheRecordItemClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return records == null ? 0 : records.size();
    }

    /**
     * The views of one record row, looked up once when the row is created.
     */
    static class XieCheRecordViewHolder extends RecyclerView.ViewHolder {
        final RelativeLayout mRelativeLayout;
        final LabelView mCarNumberLabelView;
        final LabelView mDanshuLabelView;

        XieCheRecordViewHolder(View itemView) {
            super(itemView);
            mRelativeLayout = (RelativeLayout) itemView.findViewById(R.id.xieche_record_item_layout);
            mCarNumberLabelView = (LabelView) itemView.findViewById(R.id.xieche_record_item_car_number);
            mDanshuLabelView = (LabelView) itemView.findViewById(R.id.xieche_record_item_danshu);
        }
    }
}
