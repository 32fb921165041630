/*
 * Fills the nine view fields of a KeRuCheOrderViewHolder from an order row and clears them again.
 * ButterKnife.bind in the holder constructor reaches bind, which looks up each view by numeric id
 * through the Finder and casts it to the field's type. This covers the check box, the Button and
 * the layout that takes row clicks. unbind sets all nine fields back to null.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.nordaro.fswl.view.widget.LabelView;

public class KeRuCheOrdersAdapter$KeRuCheOrderViewHolder$$ViewBinder<T extends KeRuCheOrdersAdapter.KeRuCheOrderViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A missing id, or a view of a different type, stops binding with an error that names the
        // quoted field. The layout and these field types must change together.
        target.mLinearLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131624526, "field 'mLinearLayout'"), 2131624526, "field 'mLinearLayout'");
        target.mReceiverLabelView = (LabelView) finder.castView((View) finder.findRequiredView(source, 2131624528, "field 'mReceiverLabelView'"), 2131624528, "field 'mReceiverLabelView'");
        target.mAddressLabelView = (LabelView) finder.castView((View) finder.findRequiredView(source, 2131624529, "field 'mAddressLabelView'"), 2131624529, "field 'mAddressLabelView'");
        target.mGoodsNameLabelView = (LabelView) finder.castView((View) finder.findRequiredView(source, 2131624530, "field 'mGoodsNameLabelView'"), 2131624530, "field 'mGoodsNameLabelView'");
        target.mGoodsJianshuLabelView = (LabelView) finder.castView((View) finder.findRequiredView(source, 2131624531, "field 'mGoodsJianshuLabelView'"), 2131624531, "field 'mGoodsJianshuLabelView'");
        target.mDischargeNameLabelView = (LabelView) finder.castView((View) finder.findRequiredView(source, 2131624532, "field 'mDischargeNameLabelView'"), 2131624532, "field 'mDischargeNameLabelView'");
        target.mCheckBox = (CheckBox) finder.castView((View) finder.findRequiredView(source, 2131624525, "field 'mCheckBox'"), 2131624525, "field 'mCheckBox'");
        target.mRucheButton = (Button) finder.castView((View) finder.findRequiredView(source, 2131624533, "field 'mRucheButton'"), 2131624533, "field 'mRucheButton'");
        target.mUpdateTimeLabelView = (LabelView) finder.castView((View) finder.findRequiredView(source, 2131624527, "field 'mUpdateTimeLabelView'"), 2131624527, "field 'mUpdateTimeLabelView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field means the holder keeps no reference to the row's views after
        // unbinding.
        target.mLinearLayout = null;
        target.mReceiverLabelView = null;
        target.mAddressLabelView = null;
        target.mGoodsNameLabelView = null;
        target.mGoodsJianshuLabelView = null;
        target.mDischargeNameLabelView = null;
        target.mCheckBox = null;
        target.mRucheButton = null;
        target.mUpdateTimeLabelView = null;
    }
}
