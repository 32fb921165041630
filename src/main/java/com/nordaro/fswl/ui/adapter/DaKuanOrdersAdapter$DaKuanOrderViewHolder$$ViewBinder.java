/*
 * ButterKnife binder for DaKuanOrdersAdapter.DaKuanOrderViewHolder. bind looks up the card, seller
 * name, total money, update time and seller phone views by id and stores each one, cast to its
 * type, on the holder; unbind clears all five fields.
 */
package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.nordaro.fswl.R;

import com.nordaro.fswl.view.widget.LabelView;

public class DaKuanOrdersAdapter$DaKuanOrderViewHolder$$ViewBinder<T extends DaKuanOrdersAdapter.DaKuanOrderViewHolder> implements ViewBinder<T> {
    /**
     * ButterKnife creates binders reflectively through this public no-argument constructor.
     */
    public DaKuanOrdersAdapter$DaKuanOrderViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(Finder finder, final T target, Object source) {
        // A missing id or a view of the wrong class makes findRequiredView or castView throw with
        // the quoted field text. Binding stops there, and any field after it stays unset.
        target.mCardView = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.cdv_orders_daku, "field 'mCardView'"), R.id.cdv_orders_daku, "field 'mCardView'");
        target.mSellerNameLabelView = (LabelView) finder.castView((View) finder.findRequiredView(source, R.id.lbl_data_seller_name, "field 'mSellerNameLabelView'"), R.id.lbl_data_seller_name, "field 'mSellerNameLabelView'");
        target.mAllMoneyLabelView = (LabelView) finder.castView((View) finder.findRequiredView(source, R.id.lbl_data_daKu_allMoney, "field 'mAllMoneyLabelView'"), R.id.lbl_data_daKu_allMoney, "field 'mAllMoneyLabelView'");
        target.mUpdateTimeLabelView = (LabelView) finder.castView((View) finder.findRequiredView(source, R.id.lbl_data_daKu_pushTime, "field 'mUpdateTimeLabelView'"), R.id.lbl_data_daKu_pushTime, "field 'mUpdateTimeLabelView'");
        target.mSellerPhoneLaImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ima_seller_phone_la, "field 'mSellerPhoneLaImageView'"), R.id.ima_seller_phone_la, "field 'mSellerPhoneLaImageView'");
    }

    /**
     * Sets every field that bind filled back to null, so the holder no longer points at its row
     * views.
     */
    @Override
    public void unbind(T target) {
        target.mCardView = null;
        target.mSellerNameLabelView = null;
        target.mAllMoneyLabelView = null;
        target.mUpdateTimeLabelView = null;
        target.mSellerPhoneLaImageView = null;
    }
}
