package com.nordaro.fswl.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordaro.fswl.R;
import com.nordaro.fswl.view.widget.LabelView;
import com.nordaro.protobuf.ChargeListProbuf.ChargeList.Charge;

import java.util.List;

/**
 * The charge points (addresses) of a logistics company, read-only: name, manager, address and
 * placard per row. The list is kept by reference, not copied.
 */
public class WuliuDetailAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<Charge> charges;

    public WuliuDetailAddressAdapter(Context context, List<Charge> charges) {
        this.context = context;
        this.charges = charges;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(inflater.inflate(R.layout.layout_charge_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Charge charge = charges.get(position);
        AddressViewHolder addressHolder = (AddressViewHolder) holder;
        addressHolder.mNameLabelView.setText(charge.getName());
        addressHolder.mManagerLabelView.setText(charge.getManagerName());
        addressHolder.mAddressLabelView.setText(charge.getAddress());
        addressHolder.mPlacardLabelView.setText(charge.getPlacard());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return charges == null ? 0 : charges.size();
    }

    /**
     * The views of one row. The row layout is shared with the charge management list, whose edit,
     * drop and arrow icons stay hidden here.
     */
    static class AddressViewHolder extends RecyclerView.ViewHolder {
        final LabelView mNameLabelView;
        final LabelView mManagerLabelView;
        final LabelView mAddressLabelView;
        final LabelView mPlacardLabelView;

        AddressViewHolder(View itemView) {
            super(itemView);
            mNameLabelView = (LabelView) itemView.findViewById(R.id.lbData_charge_name);
            mManagerLabelView = (LabelView) itemView.findViewById(R.id.lbl_view_charge_manager);
            mAddressLabelView = (LabelView) itemView.findViewById(R.id.lbl_view_charge_address);
            mPlacardLabelView = (LabelView) itemView.findViewById(R.id.lbl_view_charge_placrd);
            itemView.findViewById(R.id.ima_charge_edit).setVisibility(View.GONE);
            itemView.findViewById(R.id.ima_charge_drop).setVisibility(View.GONE);
            itemView.findViewById(R.id.ima_role_arrow).setVisibility(View.GONE);
        }
    }
}
