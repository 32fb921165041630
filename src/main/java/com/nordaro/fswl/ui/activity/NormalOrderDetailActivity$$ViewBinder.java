/*
 * Copies each required view out of the source into the matching field of a
 * NormalOrderDetailActivity, and later clears those fields again. bind looks up every view by
 * numeric id with findRequiredView and casts it to the field's declared type with castView. For
 * the clickable views it also installs a listener object built from this binder and the target.
 * unbind nulls each field that bind assigned, and the two methods cover the same fields in the
 * same order, so a field added to one must be added to the other. The string passed with each id
 * only appears in ButterKnife's error text when a lookup or cast fails.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * The type parameter lets this binder fill any subclass of NormalOrderDetailActivity, because it
 * writes only fields declared on that class; those fields are package-private, which is what
 * allows the direct assignments from this same package.
 */
public class NormalOrderDetailActivity$$ViewBinder<T extends NormalOrderDetailActivity> implements ViewBinder<T> {
    /**
     * Runs once per binding: source is the root the caller hands in to search, and finder decides
     * how an id is resolved against it. Every lookup is required, so a layout missing any one of
     * these ids makes findRequiredView throw and stops binding part way, leaving later fields
     * unset.
     */
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // One local is reused for each lookup; it only carries the found view from
        // findRequiredView to castView and, for clickable views, to setOnClickListener before the
        // next lookup overwrites it.
        View view;
        // The same id must be passed to both findRequiredView and castView; the second call casts
        // the found view to the type of mToolbar and throws with the description if the view in
        // the layout is of another class.
        view = (View) finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
        view = (View) finder.findRequiredView(source, 2131624104, "field 'mItemOrderDetailOrderIdLabelView'");
        target.mItemOrderDetailOrderIdLabelView = finder.castView(view, 2131624104, "field 'mItemOrderDetailOrderIdLabelView'");
        view = (View) finder.findRequiredView(source, 2131624105, "field 'mItemOrderDetailReceiverLabelView'");
        target.mItemOrderDetailReceiverLabelView = finder.castView(view, 2131624105, "field 'mItemOrderDetailReceiverLabelView'");
        // Descriptions that also name method 'onClick' mark the views that get a listener; these
        // are the same ten views whose ids the activity lists in its @OnClick annotation.
        view = (View) finder.findRequiredView(source, 2131624106, "field 'mItemQueryOrderReceiverPhoneIv' and method 'onClick'");
        target.mItemQueryOrderReceiverPhoneIv = finder.castView(view, 2131624106, "field 'mItemQueryOrderReceiverPhoneIv'");
        // The listener is set on the raw view rather than on the cast field, and it is constructed
        // with both this binder and the target being bound now.
        view.setOnClickListener(new NormalOrderDetailClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131624108, "field 'mItemOrderDetailAddressLabelView'");
        target.mItemOrderDetailAddressLabelView = finder.castView(view, 2131624108, "field 'mItemOrderDetailAddressLabelView'");
        view = (View) finder.findRequiredView(source, 2131624109, "field 'mItemOrderDetailStatusTip'");
        target.mItemOrderDetailStatusTip = finder.castView(view, 2131624109, "field 'mItemOrderDetailStatusTip'");
        view = (View) finder.findRequiredView(source, 2131624110, "field 'mItemOrderDetailOrderStatusTextView'");
        target.mItemOrderDetailOrderStatusTextView = finder.castView(view, 2131624110, "field 'mItemOrderDetailOrderStatusTextView'");
        view = (View) finder.findRequiredView(source, 2131624111, "field 'mItemOrderDetailGoodsNameLabelView'");
        target.mItemOrderDetailGoodsNameLabelView = finder.castView(view, 2131624111, "field 'mItemOrderDetailGoodsNameLabelView'");
        view = (View) finder.findRequiredView(source, 2131624116, "field 'mItemOrderDetailGoodsCountLabelView'");
        target.mItemOrderDetailGoodsCountLabelView = finder.castView(view, 2131624116, "field 'mItemOrderDetailGoodsCountLabelView'");
        view = (View) finder.findRequiredView(source, 2131624117, "field 'mItemOrderDetailYskLabelView'");
        target.mItemOrderDetailYskLabelView = finder.castView(view, 2131624117, "field 'mItemOrderDetailYskLabelView'");
        view = (View) finder.findRequiredView(source, 2131624118, "field 'mItemOrderDetailYunfeiLabelView'");
        target.mItemOrderDetailYunfeiLabelView = finder.castView(view, 2131624118, "field 'mItemOrderDetailYunfeiLabelView'");
        view = (View) finder.findRequiredView(source, 2131624119, "field 'mItemOrderDetailYfTypeLabelView'");
        target.mItemOrderDetailYfTypeLabelView = finder.castView(view, 2131624119, "field 'mItemOrderDetailYfTypeLabelView'");
        view = (View) finder.findRequiredView(source, 2131624120, "field 'mItemOrderDetailGoodsRemarkTextView'");
        target.mItemOrderDetailGoodsRemarkTextView = finder.castView(view, 2131624120, "field 'mItemOrderDetailGoodsRemarkTextView'");
        view = (View) finder.findRequiredView(source, 2131624121, "field 'mItemOrderDetailFahuorenLabelView'");
        target.mItemOrderDetailFahuorenLabelView = finder.castView(view, 2131624121, "field 'mItemOrderDetailFahuorenLabelView'");
        view = (View) finder.findRequiredView(source, 2131624122, "field 'mItemQueryOrderFahuorenPhoneIv' and method 'onClick'");
        target.mItemQueryOrderFahuorenPhoneIv = finder.castView(view, 2131624122, "field 'mItemQueryOrderFahuorenPhoneIv'");
        // Each clickable view gets its own listener class instead of one shared instance; the
        // return-goods button, goods images, return images and return freight button below all
        // follow the same find, cast, listen sequence.
        view.setOnClickListener(new NormalOrderDetailSellerPhoneClickListener(this, target));
        // The root layout is the view the activity returns from getContentView.
        view = (View) finder.findRequiredView(source, 2131624103, "field 'mLinearLayout'");
        // mLinearLayout must be assigned here before the activity's getContentView can return
        // anything other than null.
        target.mLinearLayout = finder.castView(view, 2131624103, "field 'mLinearLayout'");
        view = (View) finder.findRequiredView(source, 2131624127, "field 'mItemOrderDetailButton0' and method 'onClick'");
        target.mItemOrderDetailButton0 = finder.castView(view, 2131624127, "field 'mItemOrderDetailButton0'");
        view.setOnClickListener(new NormalOrderDetailReturnGoodsCanGetClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131624113, "field 'mItemOrderImage1' and method 'onClick'");
        target.mItemOrderImage1 = finder.castView(view, 2131624113, "field 'mItemOrderImage1'");
        view.setOnClickListener(new NormalOrderDetailFirstGoodsImageClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131624114, "field 'mItemOrderImage2' and method 'onClick'");
        target.mItemOrderImage2 = finder.castView(view, 2131624114, "field 'mItemOrderImage2'");
        view.setOnClickListener(new NormalOrderDetailSecondGoodsImageClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131624115, "field 'mItemOrderImage3' and method 'onClick'");
        target.mItemOrderImage3 = finder.castView(view, 2131624115, "field 'mItemOrderImage3'");
        view.setOnClickListener(new NormalOrderDetailThirdGoodsImageClickListener(this, target));
        // mImagesLinearLayout is the container the activity hides when an order has no goods
        // images; it is bound after its three child images, which works because each lookup is
        // independent of the others.
        view = (View) finder.findRequiredView(source, 2131624112, "field 'mImagesLinearLayout'");
        target.mImagesLinearLayout = finder.castView(view, 2131624112, "field 'mImagesLinearLayout'");
        view = (View) finder.findRequiredView(source, 2131624260, "field 'mItemOrderDetailReturnGoodsName'");
        target.mItemOrderDetailReturnGoodsName = finder.castView(view, 2131624260, "field 'mItemOrderDetailReturnGoodsName'");
        view = (View) finder.findRequiredView(source, 2131624262, "field 'mItemOrderReturnImage1' and method 'onClick'");
        target.mItemOrderReturnImage1 = finder.castView(view, 2131624262, "field 'mItemOrderReturnImage1'");
        // The return image views and their container mItemOrderReturnImageLl mirror the goods
        // image set, with their own ids and listener classes.
        view.setOnClickListener(new NormalOrderDetailFirstReturnImageClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131624263, "field 'mItemOrderReturnImage2' and method 'onClick'");
        target.mItemOrderReturnImage2 = finder.castView(view, 2131624263, "field 'mItemOrderReturnImage2'");
        view.setOnClickListener(new NormalOrderDetailSecondReturnImageClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131624264, "field 'mItemOrderReturnImage3' and method 'onClick'");
        target.mItemOrderReturnImage3 = finder.castView(view, 2131624264, "field 'mItemOrderReturnImage3'");
        view.setOnClickListener(new NormalOrderDetailThirdReturnImageClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131624261, "field 'mItemOrderReturnImageLl'");
        target.mItemOrderReturnImageLl = finder.castView(view, 2131624261, "field 'mItemOrderReturnImageLl'");
        view = (View) finder.findRequiredView(source, 2131624265, "field 'mItemOrderDetailReturnGoodsCount'");
        target.mItemOrderDetailReturnGoodsCount = finder.castView(view, 2131624265, "field 'mItemOrderDetailReturnGoodsCount'");
        view = (View) finder.findRequiredView(source, 2131624266, "field 'mItemOrderDetailReturnMoney'");
        target.mItemOrderDetailReturnMoney = finder.castView(view, 2131624266, "field 'mItemOrderDetailReturnMoney'");
        view = (View) finder.findRequiredView(source, 2131624267, "field 'mItemOrderDetailReturnYf'");
        target.mItemOrderDetailReturnYf = finder.castView(view, 2131624267, "field 'mItemOrderDetailReturnYf'");
        view = (View) finder.findRequiredView(source, 2131624269, "field 'mItemOrderDetailReturnYfType'");
        target.mItemOrderDetailReturnYfType = finder.castView(view, 2131624269, "field 'mItemOrderDetailReturnYfType'");
        // mItemOrderDetailReturnGoodsLayout, mCardView1 and mCardView2 are the CardView sections
        // whose visibility the activity switches per order state, so castView must produce a
        // CardView for each.
        view = (View) finder.findRequiredView(source, 2131624259, "field 'mItemOrderDetailReturnGoodsLayout'");
        target.mItemOrderDetailReturnGoodsLayout = finder.castView(view, 2131624259, "field 'mItemOrderDetailReturnGoodsLayout'");
        view = (View) finder.findRequiredView(source, 2131624270, "field 'mCardView1'");
        target.mCardView1 = finder.castView(view, 2131624270, "field 'mCardView1'");
        view = (View) finder.findRequiredView(source, 2131624273, "field 'mCardView2'");
        target.mCardView2 = finder.castView(view, 2131624273, "field 'mCardView2'");
        view = (View) finder.findRequiredView(source, 2131624271, "field 'mItemOrderDetailOriginYf'");
        target.mItemOrderDetailOriginYf = finder.castView(view, 2131624271, "field 'mItemOrderDetailOriginYf'");
        view = (View) finder.findRequiredView(source, 2131624272, "field 'mItemOrderDetailOriginYfType'");
        target.mItemOrderDetailOriginYfType = finder.castView(view, 2131624272, "field 'mItemOrderDetailOriginYfType'");
        view = (View) finder.findRequiredView(source, 2131624274, "field 'mItemOrderDetailOriginSxf'");
        target.mItemOrderDetailOriginSxf = finder.castView(view, 2131624274, "field 'mItemOrderDetailOriginSxf'");
        view = (View) finder.findRequiredView(source, 2131624275, "field 'mItemOrderDetailOriginSsk'");
        target.mItemOrderDetailOriginSsk = finder.castView(view, 2131624275, "field 'mItemOrderDetailOriginSsk'");
        view = (View) finder.findRequiredView(source, 2131624277, "field 'mOperationLinearLayout'");
        target.mOperationLinearLayout = finder.castView(view, 2131624277, "field 'mOperationLinearLayout'");
        view = (View) finder.findRequiredView(source, 2131624268, "field 'mItemOrderDetailReturnYfBt' and method 'onClick'");
        target.mItemOrderDetailReturnYfBt = finder.castView(view, 2131624268, "field 'mItemOrderDetailReturnYfBt'");
        // The return freight button is the last view given a listener; the lookups after it fill
        // plain label fields only.
        view.setOnClickListener(new NormalOrderDetailReturnFreightClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131624276, "field 'mItemOrderDetailYdk'");
        target.mItemOrderDetailYdk = finder.castView(view, 2131624276, "field 'mItemOrderDetailYdk'");
        view = (View) finder.findRequiredView(source, 2131624124, "field 'mItemOrderDetailLine'");
        target.mItemOrderDetailLine = finder.castView(view, 2131624124, "field 'mItemOrderDetailLine'");
        view = (View) finder.findRequiredView(source, 2131624126, "field 'mItemOrderDetailCar'");
        target.mItemOrderDetailCar = finder.castView(view, 2131624126, "field 'mItemOrderDetailCar'");
    }

    /**
     * Clears every field that bind set, so the activity stops pointing at its views; the click
     * listeners installed in bind are not removed here and stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mItemOrderDetailOrderIdLabelView = null;
        target.mItemOrderDetailReceiverLabelView = null;
        target.mItemQueryOrderReceiverPhoneIv = null;
        target.mItemOrderDetailAddressLabelView = null;
        target.mItemOrderDetailStatusTip = null;
        target.mItemOrderDetailOrderStatusTextView = null;
        target.mItemOrderDetailGoodsNameLabelView = null;
        target.mItemOrderDetailGoodsCountLabelView = null;
        target.mItemOrderDetailYskLabelView = null;
        target.mItemOrderDetailYunfeiLabelView = null;
        target.mItemOrderDetailYfTypeLabelView = null;
        target.mItemOrderDetailGoodsRemarkTextView = null;
        target.mItemOrderDetailFahuorenLabelView = null;
        target.mItemQueryOrderFahuorenPhoneIv = null;
        target.mLinearLayout = null;
        target.mItemOrderDetailButton0 = null;
        target.mItemOrderImage1 = null;
        target.mItemOrderImage2 = null;
        target.mItemOrderImage3 = null;
        target.mImagesLinearLayout = null;
        target.mItemOrderDetailReturnGoodsName = null;
        target.mItemOrderReturnImage1 = null;
        target.mItemOrderReturnImage2 = null;
        target.mItemOrderReturnImage3 = null;
        target.mItemOrderReturnImageLl = null;
        target.mItemOrderDetailReturnGoodsCount = null;
        target.mItemOrderDetailReturnMoney = null;
        target.mItemOrderDetailReturnYf = null;
        target.mItemOrderDetailReturnYfType = null;
        target.mItemOrderDetailReturnGoodsLayout = null;
        target.mCardView1 = null;
        target.mCardView2 = null;
        target.mItemOrderDetailOriginYf = null;
        target.mItemOrderDetailOriginYfType = null;
        target.mItemOrderDetailOriginSxf = null;
        target.mItemOrderDetailOriginSsk = null;
        target.mOperationLinearLayout = null;
        target.mItemOrderDetailReturnYfBt = null;
        target.mItemOrderDetailYdk = null;
        target.mItemOrderDetailLine = null;
        target.mItemOrderDetailCar = null;
    }
}
