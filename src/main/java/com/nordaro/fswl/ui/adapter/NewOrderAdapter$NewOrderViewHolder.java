package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nordaro.fswl.R;

import com.nordaro.fswl.view.widget.LabelView;

/**
 * Views of one new-order card, filled in by the constructor.
 */
public class NewOrderAdapter$NewOrderViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.newOrderCardView)
    CardView mCardView;
    @Bind(R.id.receiverPhone)
    ImageView mReceiverPhoneImageView;
    @Bind(R.id.receiverName)
    LabelView mReceiverLabelView;
    @Bind(R.id.receiverAddress)
    LabelView mAddressLabelView;
    @Bind(R.id.goodsName)
    LabelView mGoodsNameLabelView;
    @Bind(R.id.goodsCount)
    LabelView mGoodsCountLabelView;
    @Bind(R.id.jiedan)
    Button mJieDanButton;

    public NewOrderAdapter$NewOrderViewHolder(View itemView) {
        super(itemView);
        // Populates the annotated fields. Until it runs every field is null.
        ButterKnife.bind(this, itemView);
    }
}
