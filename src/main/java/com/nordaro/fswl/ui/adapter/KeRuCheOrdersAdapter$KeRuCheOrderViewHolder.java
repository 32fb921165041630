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

/**
 * Holds the views of one order row, including the check box and the button whose clicks report the
 * row position.
 */
public class KeRuCheOrdersAdapter$KeRuCheOrderViewHolder extends RecyclerView.ViewHolder {
    final KeRuCheOrdersAdapter mAdapter;
    @Bind({2131624529})
    LabelView mAddressLabelView;
    @Bind({2131624525})
    CheckBox mCheckBox;
    @Bind({2131624532})
    LabelView mDischargeNameLabelView;
    @Bind({2131624531})
    LabelView mGoodsJianshuLabelView;
    @Bind({2131624530})
    LabelView mGoodsNameLabelView;
    @Bind({2131624526})
    LinearLayout mLinearLayout;
    @Bind({2131624528})
    LabelView mReceiverLabelView;
    @Bind({2131624533})
    Button mRucheButton;
    @Bind({2131624527})
    LabelView mUpdateTimeLabelView;

    public KeRuCheOrdersAdapter$KeRuCheOrderViewHolder(KeRuCheOrdersAdapter adapter, View itemView) {
        super(itemView);
        this.mAdapter = adapter;
        // Fills the @Bind fields in the constructor so all nine views are set before
        // onBindViewHolder reads them. A missing id fails here, when the holder is created.
        ButterKnife.bind(this, itemView);
    }
}
