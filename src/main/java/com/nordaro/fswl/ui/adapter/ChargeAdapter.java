/*
 * Drives a RecyclerView list of charges. Each row shows a name, manager, address and placard text
 * plus edit, drop and arrow icons. Two flags, actionsHidden and detailsHidden, are read on every
 * bind to decide which parts show. onBindViewHolder attaches new listener objects that receive
 * this adapter together with the charge or the holder and position. Those listeners can reach the
 * adapter's stored HeaderFooterItemClickCallback and OnChargeSelectedListener, so both are set
 * before the user taps a row.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nordaro.fswl.R;
import com.nordaro.protobuf.ChargeListProbuf.ChargeList.Charge;

import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

public class ChargeAdapter extends HeaderFooterRecyclerAdapter {
    Context context;
    HeaderFooterItemClickCallback adapterListener;
    OnChargeSelectedListener chargeSelectListener;
    private LayoutInflater inflater;
    /**
     * The caller's list is held as passed in. Rows are read from it by position, and a null list
     * shows as empty.
     */
    private List<Charge> charges;
    /**
     * When true, the edit, drop and arrow icons are hidden.
     */
    private boolean actionsHidden = false;
    /**
     * When true, the manager, address and placard labels and the arrow are hidden, leaving only
     * the name and whatever icons the action flag allows.
     */
    private boolean detailsHidden = false;

    public ChargeAdapter(Context context, List<Charge> charges) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.charges = charges;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one row layout exists, so viewType is ignored.
        return createChargeViewHolder(parent, viewType);
    }

    @Override
    public void setOnItemClickListener(HeaderFooterItemClickCallback listener) {
        this.adapterListener = listener;
    }

    public void setChargeSelectListener(OnChargeSelectedListener chargeSelectListener) {
        this.chargeSelectListener = chargeSelectListener;
    }

    public ChargeAdapter.ChargeViewHolder createChargeViewHolder(ViewGroup parent, int viewType) {
        // false lets the parent supply layout params without attaching the row, which RecyclerView
        // adds itself.
        View itemView = this.inflater.inflate(R.layout.layout_charge_item, parent, false);
        return new ChargeAdapter.ChargeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Worked cases: with both flags false, a row shows the name, manager, address, placard,
        // edit icon and arrow. With actionsHidden false and detailsHidden true, it shows only the
        // name and the edit icon. With actionsHidden true and detailsHidden false, it shows the
        // four labels and no icons.
        Charge charge = this.charges.get(position);
        ((ChargeAdapter.ChargeViewHolder) holder).mChargeNameLabelView.setText(charge.getName());
        ((ChargeAdapter.ChargeViewHolder) holder).mChargeManagerLabelView.setText(charge.getManagerName());
        ((ChargeAdapter.ChargeViewHolder) holder).mChargeAddressLabelView.setText(charge.getAddress());
        ((ChargeAdapter.ChargeViewHolder) holder).mChargePlacrdLabelView.setText(charge.getPlacard());

        // Both branches set all three icons because a recycled row keeps its previous visibility.
        if (this.actionsHidden) {
            ((ChargeAdapter.ChargeViewHolder) holder).mEditCarImageView.setVisibility(View.GONE);
            ((ChargeAdapter.ChargeViewHolder) holder).mDropCarImageView.setVisibility(View.GONE);
            ((ChargeAdapter.ChargeViewHolder) holder).mArrowImageView.setVisibility(View.GONE);
        } else {
            ((ChargeAdapter.ChargeViewHolder) holder).mEditCarImageView.setVisibility(View.VISIBLE);
            ((ChargeAdapter.ChargeViewHolder) holder).mDropCarImageView.setVisibility(View.VISIBLE);
            ((ChargeAdapter.ChargeViewHolder) holder).mArrowImageView.setVisibility(View.VISIBLE);
        }

        // This runs after the action block, so with detailsHidden set the arrow ends up hidden
        // even when actions are shown. The else branch shows the labels again on a recycled row.
        if (this.detailsHidden) {
            ((ChargeAdapter.ChargeViewHolder) holder).mChargeManagerLabelView.setVisibility(View.GONE);
            ((ChargeAdapter.ChargeViewHolder) holder).mChargeAddressLabelView.setVisibility(View.GONE);
            ((ChargeAdapter.ChargeViewHolder) holder).mChargePlacrdLabelView.setVisibility(View.GONE);
            ((ChargeAdapter.ChargeViewHolder) holder).mArrowImageView.setVisibility(View.GONE);
        } else {
            ((ChargeAdapter.ChargeViewHolder) holder).mChargeManagerLabelView.setVisibility(View.VISIBLE);
            ((ChargeAdapter.ChargeViewHolder) holder).mChargeAddressLabelView.setVisibility(View.VISIBLE);
            ((ChargeAdapter.ChargeViewHolder) holder).mChargePlacrdLabelView.setVisibility(View.VISIBLE);
        }

        ((ChargeAdapter.ChargeViewHolder) holder).mEditCarImageView.setOnClickListener(new ChargeAddDischargeClickListener(this, charge));

        // The drop action stays hidden whatever actionsHidden says.
        ((ChargeAdapter.ChargeViewHolder) holder).mDropCarImageView.setVisibility(View.GONE);
        ((ChargeAdapter.ChargeViewHolder) holder).mDropCarImageView.setOnClickListener(new ChargeItemSelectListener(this, charge));

        ((ChargeAdapter.ChargeViewHolder) holder).mRelativeLayout.setOnClickListener(new ChargeItemClickListener(this, holder, position));

    }


    @Override
    public int getItemCount() {
        // Treats a null list as zero rows.
        return this.charges == null ? 0 : this.charges.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Called each time a row leaves the window, so it runs far more often than holders are
        // created.
        ButterKnife.unbind(((ChargeAdapter.ChargeViewHolder) holder).itemView);
    }


    public class ChargeViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ima_role_arrow)
        ImageView mArrowImageView;
        @Bind(R.id.lbl_view_charge_address)
        LabelView mChargeAddressLabelView;
        @Bind(R.id.lbl_view_charge_manager)
        LabelView mChargeManagerLabelView;
        @Bind(R.id.lbData_charge_name)
        LabelView mChargeNameLabelView;
        @Bind(R.id.lbl_view_charge_placrd)
        LabelView mChargePlacrdLabelView;
        @Bind(R.id.ima_charge_drop)
        ImageView mDropCarImageView;
        @Bind(R.id.ima_charge_edit)
        ImageView mEditCarImageView;
        @Bind(R.id.rly_charge_item)
        RelativeLayout mRelativeLayout;

        /**
         * Binds the annotated fields once when the holder is created, through the generated
         * ChargeAdapter$ChargeViewHolder$$ViewBinder.
         */
        public ChargeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Read only in onBindViewHolder, so rows already on screen change only after they are bound
     * again.
     */
    public void setActionsHidden(boolean actionsHidden) {
        this.actionsHidden = actionsHidden;
    }

    /**
     * Like setActionsHidden, this applies from the next bind onward; already visible rows need a
     * notify call to update.
     */
    public void setDetailsHidden(boolean detailsHidden) {
        this.detailsHidden = detailsHidden;
    }
}
