/*
 * Drives a RecyclerView list of remittances. Each card shows the seller name, total price and
 * update time. onBindViewHolder gives each card a click listener that receives this adapter, the
 * holder and the position, and gives the phone icon a listener that receives this adapter and that
 * remittance. The item callback set through setOnItemClickListener is kept in adapterListener,
 * where those listeners can reach it.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nordaro.fswl.R;
import com.nordaro.protobuf.RemittanceListProbuf.RemittanceList.Remittance;

import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

public class DaKuanOrdersAdapter extends HeaderFooterRecyclerAdapter {
    HeaderFooterItemClickCallback adapterListener;
    Context context;
    /**
     * Held as given; rows index into it by position, and a null list counts as empty.
     */
    private List<Remittance> remittances;
    private LayoutInflater inflater;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type yields the same remittance card.
        return this.createOrderViewHolder(parent, viewType);
    }

    @Override
    public void setOnItemClickListener(HeaderFooterItemClickCallback listener) {
        this.adapterListener = listener;
    }

    /**
     * The inflater is taken from the given context once, here, and reused for every row.
     */
    public DaKuanOrdersAdapter(Context context, List<Remittance> remittances) {
        this.context = context;
        this.remittances = remittances;
        this.inflater = LayoutInflater.from(this.context);
    }


    public DaKuanOrderViewHolder createOrderViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; attachToRoot false lets RecyclerView attach
        // the row itself.
        View itemView = this.inflater.inflate(R.layout.layout_daku_item, parent, false);
        return new DaKuanOrderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Concatenating with "" turns the total price into its string form before setText, so a
        // total of 1250 shows as the text 1250.
        Remittance remittance = this.remittances.get(position);
        ((DaKuanOrderViewHolder) holder).mSellerNameLabelView.setText(remittance.getSellerName());
        ((DaKuanOrderViewHolder) holder).mAllMoneyLabelView.setText("" + remittance.getTotalprice());
        ((DaKuanOrderViewHolder) holder).mUpdateTimeLabelView.setText(remittance.getUpdatetime());
        ((DaKuanOrderViewHolder) holder).mCardView.setOnClickListener(new DaKuanOrdersItemClickListener(this, holder, position));
        ((DaKuanOrderViewHolder) holder).mSellerPhoneLaImageView.setOnClickListener(new DaKuanOrdersCallSellerClickListener(this, remittance));
    }


    @Override
    public int getItemCount() {
        // Returns zero when no list was given, so the view shows nothing instead of failing.
        return this.remittances == null ? 0 : this.remittances.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Runs each time a card scrolls out of view, not only when its holder is dropped.
        ButterKnife.unbind(((DaKuanOrderViewHolder) holder).itemView);
    }

    public class DaKuanOrderViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.lbl_data_daKu_allMoney)
        LabelView mAllMoneyLabelView;
        @Bind(R.id.cdv_orders_daku)
        CardView mCardView;
        @Bind(R.id.lbl_data_seller_name)
        LabelView mSellerNameLabelView;
        @Bind(R.id.ima_seller_phone_la)
        ImageView mSellerPhoneLaImageView;
        @Bind(R.id.lbl_data_daKu_pushTime)
        LabelView mUpdateTimeLabelView;

        /**
         * Binds the five annotated fields once per holder through the generated
         * DaKuanOrdersAdapter$DaKuanOrderViewHolder$$ViewBinder.
         */
        public DaKuanOrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
