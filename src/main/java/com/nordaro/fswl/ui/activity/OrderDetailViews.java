package com.nordaro.fswl.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.nordaro.fswl.R;
import com.nordaro.protobuf.OrderListProbuf;

/**
 * What the new, waiting-for-allocation and loaded order screens show alike: the order number
 * and the goods thumbnails.
 */
final class OrderDetailViews {

    private OrderDetailViews() {
    }

    /**
     * The order number with its first six characters (the date part) highlighted.
     */
    static SpannableString orderNumber(String orderNum) {
        SpannableString sp = new SpannableString(orderNum);
        if (orderNum.length() >= 6) {
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#28B6F6")), 0, 6,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sp;
    }

    /**
     * Up to one goods image a slot; unused slots are hidden, and the row when there is none.
     */
    static void showImages(Context context, OrderListProbuf.OrderList.Order order, View row,
                           ImageView... slots) {
        if (order.getGoodsimgsCount() == 0) {
            row.setVisibility(View.GONE);
        }
        for (int i = 0; i < slots.length; i++) {
            if (i < order.getGoodsimgsCount()) {
                Glide.with(context).load(Uri.parse(order.getGoodsimgs(i)))
                        .placeholder(R.drawable.loading).into(slots[i]);
            } else {
                slots[i].setVisibility(View.GONE);
            }
        }
    }
}
