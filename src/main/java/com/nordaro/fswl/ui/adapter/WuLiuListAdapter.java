package com.nordaro.fswl.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nordaro.fswl.R;
import com.nordaro.fswl.view.widget.LabelView;
import com.nordaro.protobuf.ChargeListProbuf.ChargeList.Charge;

import java.util.List;

/**
 * Search results of the logistics search: one row per charge point with its company, manager,
 * address and distance from the user. The phone icon dials the manager and the row opens the
 * company's detail screen. The list is kept by reference, not copied.
 */
public class WuLiuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    private LayoutInflater inflater;
    private List<Charge> charges;
    /**
     * The route the list was searched for, as the screen held it when the adapter was made.
     */
    private String startPoint;
    private String endPoint;
    /**
     * The user's position as decimal strings; empty until setLocation, and then no distance is
     * shown.
     */
    private String longitude = "";
    private String latitude = "";

    public WuLiuListAdapter(Context context, List<Charge> charges, String startPoint, String endPoint) {
        this.context = context;
        this.charges = charges;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Sets the position distances are measured from and redraws the rows.
     */
    public void setLocation(String longitude, String latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WuLiuViewHolder(inflater.inflate(R.layout.layout_charge_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Charge charge = charges.get(position);
        WuLiuViewHolder wuLiuHolder = (WuLiuViewHolder) holder;
        wuLiuHolder.mCompanyLabelView.setText(charge.getCompanyName());
        wuLiuHolder.mManagerLabelView.setText(charge.getManagerName());
        wuLiuHolder.mAddressLabelView.setText(charge.getAddress());
        wuLiuHolder.mDistanceLabelView.setText(formatDistance(charge));
        // The drop icon has no use in a search result.
        wuLiuHolder.mDropImageView.setVisibility(View.GONE);
        wuLiuHolder.mCallImageView.setOnClickListener(new WuLiuCallClickListener(this, charge));
        wuLiuHolder.mRelativeLayout.setOnClickListener(new WuLiuDetailClickListener(this, charge));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return charges == null ? 0 : charges.size();
    }

    /**
     * Great-circle distance from the user's position to the charge (lbsx is the longitude and lbsy
     * the latitude), e.g. "3.2km". Empty when either position is missing or not a number.
     */
    String formatDistance(Charge charge) {
        try {
            double lng1 = Math.toRadians(Double.parseDouble(longitude));
            double lat1 = Math.toRadians(Double.parseDouble(latitude));
            double lng2 = Math.toRadians(Double.parseDouble(charge.getLbsx()));
            double lat2 = Math.toRadians(Double.parseDouble(charge.getLbsy()));
            double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                    + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lng2 - lng1) / 2), 2);
            double km = 2 * 6371.0 * Math.asin(Math.min(1.0, Math.sqrt(a)));
            return String.format(java.util.Locale.US, "%.1fkm", km);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * The views of one row, looked up once when the row is created.
     */
    static class WuLiuViewHolder extends RecyclerView.ViewHolder {
        final RelativeLayout mRelativeLayout;
        final LabelView mCompanyLabelView;
        final LabelView mManagerLabelView;
        final LabelView mAddressLabelView;
        final LabelView mDistanceLabelView;
        final ImageView mCallImageView;
        final ImageView mDropImageView;

        WuLiuViewHolder(View itemView) {
            super(itemView);
            mRelativeLayout = (RelativeLayout) itemView.findViewById(R.id.rly_charge_item);
            mCompanyLabelView = (LabelView) itemView.findViewById(R.id.lbData_charge_name);
            mManagerLabelView = (LabelView) itemView.findViewById(R.id.lbl_view_charge_manager);
            mAddressLabelView = (LabelView) itemView.findViewById(R.id.lbl_view_charge_address);
            mDistanceLabelView = (LabelView) itemView.findViewById(R.id.lbl_view_charge_placrd);
            mCallImageView = (ImageView) itemView.findViewById(R.id.ima_charge_edit);
            mDropImageView = (ImageView) itemView.findViewById(R.id.ima_charge_drop);
        }
    }
}
