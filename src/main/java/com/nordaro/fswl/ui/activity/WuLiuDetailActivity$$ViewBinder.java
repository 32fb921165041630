/*
 * Binds the eight @Bind fields of WuLiuDetailActivity, from the toolbar to the backup phone label,
 * to views found by id, and nulls all of them in unbind. Each lookup fails with an error naming
 * the quoted field when the id is missing from the layout or the view is of another type, so a
 * mismatch shows up at bind time.
 */
package com.nordaro.fswl.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.nordaro.fswl.R;
import com.yyydjk.library.BannerLayout;

import com.nordaro.fswl.view.widget.LabelView;

public class WuLiuDetailActivity$$ViewBinder<T extends WuLiuDetailActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mWuliuDetailRoutersRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.wuliu_detail_routers_recycler_view, "field 'mWuliuDetailRoutersRecyclerView'"), R.id.wuliu_detail_routers_recycler_view, "field 'mWuliuDetailRoutersRecyclerView'");
        target.mBannerLayout = (BannerLayout) finder.castView((View) finder.findRequiredView(source, R.id.banner_layout, "field 'mBannerLayout'"), R.id.banner_layout, "field 'mBannerLayout'");
        // The field name and the id differ here (intro_read_view), so the layout must hold that
        // id, not one named after the field.
        target.mReadMoreTextView = (ReadMoreTextView) finder.castView((View) finder.findRequiredView(source, R.id.intro_read_view, "field 'mReadMoreTextView'"), R.id.intro_read_view, "field 'mReadMoreTextView'");
        // This LinearLayout is what WuLiuDetailActivity returns from getContentView.
        target.mLinearLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.wuliu_detail_linear_layout, "field 'mLinearLayout'"), R.id.wuliu_detail_linear_layout, "field 'mLinearLayout'");
        target.mWuliuDetailAddress = (LabelView) finder.castView((View) finder.findRequiredView(source, R.id.wuliu_detail_address, "field 'mWuliuDetailAddress'"), R.id.wuliu_detail_address, "field 'mWuliuDetailAddress'");
        target.mWuliuDetailPhone = (LabelView) finder.castView((View) finder.findRequiredView(source, R.id.wuliu_detail_phone, "field 'mWuliuDetailPhone'"), R.id.wuliu_detail_phone, "field 'mWuliuDetailPhone'");
        // The backup phone field is bound to wuliu_detail_phone_backup; initDetails hides it when
        // there is no tel.
        target.mBackUpPhoneLabelView = (LabelView) finder.castView((View) finder.findRequiredView(source, R.id.wuliu_detail_phone_backup, "field 'mBackUpPhoneLabelView'"), R.id.wuliu_detail_phone_backup, "field 'mBackUpPhoneLabelView'");
    }

    @Override
    public void unbind(T target) {
        // Once nulled, the fields stay null until bind runs again, so code that reaches them after
        // unbind gets null.
        target.mToolbar = null;
        target.mWuliuDetailRoutersRecyclerView = null;
        target.mBannerLayout = null;
        target.mReadMoreTextView = null;
        target.mLinearLayout = null;
        target.mWuliuDetailAddress = null;
        target.mWuliuDetailPhone = null;
        target.mBackUpPhoneLabelView = null;
    }
}
