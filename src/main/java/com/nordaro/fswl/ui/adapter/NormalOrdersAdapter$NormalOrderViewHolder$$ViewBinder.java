/*
 * Copies the ten views of one normal-order row into the matching fields of a
 * NormalOrdersAdapter.NormalOrderViewHolder, and later clears them. bind asks the Finder for each
 * view by resource id inside source as a required view, then casts it to the field's declared
 * type. The quoted field description is the text the Finder reports when a view is absent or has
 * the wrong type. unbind writes null to every field that bind set, so the fields are only usable
 * between a bind and the next unbind.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.nordaro.fswl.view.widget.LabelView;

/**
 * The holder's fields are package-private, and this class is in the same package, so bind and
 * unbind can assign them directly.
 */
public class NormalOrdersAdapter$NormalOrderViewHolder$$ViewBinder<T extends NormalOrdersAdapter.NormalOrderViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // Each field takes two calls with the same id: the required lookup fails rather than
        // giving null when the id is missing, and the cast checks the type. A layout change that
        // drops or retypes a view therefore shows up here with the field's name.
        view = (View) finder.findRequiredView(source, 2131624551, "field 'mLinearLayout'");
        target.mLinearLayout = (LinearLayout) finder.castView(view, 2131624551, "field 'mLinearLayout'");
        view = (View) finder.findRequiredView(source, 2131624553, "field 'mReceiverLabelView'");
        target.mReceiverLabelView = (LabelView) finder.castView(view, 2131624553, "field 'mReceiverLabelView'");
        view = (View) finder.findRequiredView(source, 2131624560, "field 'mUpdateTimeLabelView'");
        target.mUpdateTimeLabelView = (LabelView) finder.castView(view, 2131624560, "field 'mUpdateTimeLabelView'");
        view = (View) finder.findRequiredView(source, 2131624554, "field 'mAddressLabelView'");
        target.mAddressLabelView = (LabelView) finder.castView(view, 2131624554, "field 'mAddressLabelView'");
        view = (View) finder.findRequiredView(source, 2131624556, "field 'mGoodsNameLabelView'");
        target.mGoodsNameLabelView = (LabelView) finder.castView(view, 2131624556, "field 'mGoodsNameLabelView'");
        view = (View) finder.findRequiredView(source, 2131624557, "field 'mGoodsCountLabelView'");
        target.mGoodsCountLabelView = (LabelView) finder.castView(view, 2131624557, "field 'mGoodsCountLabelView'");
        view = (View) finder.findRequiredView(source, 2131624555, "field 'mLineNameLabelView'");
        target.mLineNameLabelView = (LabelView) finder.castView(view, 2131624555, "field 'mLineNameLabelView'");
        view = (View) finder.findRequiredView(source, 2131624552, "field 'mPhoneImageView'");
        target.mPhoneImageView = (ImageView) finder.castView(view, 2131624552, "field 'mPhoneImageView'");
        view = (View) finder.findRequiredView(source, 2131624559, "field 'mOrderStatusTextView'");
        target.mOrderStatusTextView = (TextView) finder.castView(view, 2131624559, "field 'mOrderStatusTextView'");
        view = (View) finder.findRequiredView(source, 2131624561, "field 'mButton'");
        target.mButton = (Button) finder.castView(view, 2131624561, "field 'mButton'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the ten fields that bind assigns; a field added to one method needs the
        // same entry in the other.
        target.mLinearLayout = null;
        target.mReceiverLabelView = null;
        target.mUpdateTimeLabelView = null;
        target.mAddressLabelView = null;
        target.mGoodsNameLabelView = null;
        target.mGoodsCountLabelView = null;
        target.mLineNameLabelView = null;
        target.mPhoneImageView = null;
        target.mOrderStatusTextView = null;
        target.mButton = null;
    }
}
