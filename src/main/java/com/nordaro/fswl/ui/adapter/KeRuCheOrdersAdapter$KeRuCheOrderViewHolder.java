package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nordaro.fswl.view.widget.LabelView;

import com.nordaro.fswl.R;

/**
 * Holds the views of one order row, including the check box and the button whose clicks report the
 * row position.
 */
public class KeRuCheOrdersAdapter$KeRuCheOrderViewHolder extends RecyclerView.ViewHolder {
    final KeRuCheOrdersAdapter mAdapter;
    @Bind({R.id.keruche_order_list_item_address})
    LabelView mAddressLabelView;
    @Bind({R.id.keruche_order_list_item_checkbox})
    CheckBox mCheckBox;
    @Bind({R.id.keruche_order_list_item_discharge})
    LabelView mDischargeNameLabelView;
    @Bind({R.id.keruche_order_list_item_goods_count})
    LabelView mGoodsJianshuLabelView;
    @Bind({R.id.keruche_order_list_item_goods})
    LabelView mGoodsNameLabelView;
    @Bind({R.id.keruche_order_list_item_linearlayout})
    LinearLayout mLinearLayout;
    @Bind({R.id.keruche_order_list_item_receiver})
    LabelView mReceiverLabelView;
    @Bind({R.id.keruche_order_list_item_ruche})
    Button mRucheButton;
    @Bind({R.id.keruche_order_list_item_update_time})
    LabelView mUpdateTimeLabelView;

    public KeRuCheOrdersAdapter$KeRuCheOrderViewHolder(KeRuCheOrdersAdapter adapter, View itemView) {
        super(itemView);
        this.mAdapter = adapter;
        // Fills the @Bind fields in the constructor so all nine views are set before
        // onBindViewHolder reads them. A missing id fails here, when the holder is created.
        ButterKnife.bind(this, itemView);
    }
}
