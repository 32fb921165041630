/*
 * Binds the activity's view fields to views looked up by resource id in the source, and gives each
 * of the two tab views its own click listener built from this binder and the target. unbind clears
 * the same fields. Fields must be bound before the activity touches them, and they are null again
 * after unbind. Each required lookup carries a description string, which Butter Knife uses to name
 * the field in the error it raises when the view is missing from the layout.
 */
package com.nordaro.fswl.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordaro.fswl.R;

import com.nordaro.fswl.view.widget.LabelView;

/**
 * The type parameter lets a subclass of the activity reuse this binder, since every field it
 * assigns is declared on UnclaimedReturnOrdersActivity.
 */
public class UnclaimedReturnOrdersActivity$$ViewBinder<T extends UnclaimedReturnOrdersActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView checks the found view against the field's declared type and reuses the same id
        // and description for its error message.
        target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        // The tab view is kept in a local variable, so one lookup both fills the field and
        // receives the click listener. Both tab descriptions mention the onClick method as well as
        // the field.
        View view = (View) finder.findRequiredView(source, R.id.weilingtuihuo_tab_left_text_view, "field 'mWeilingtuihuoTabLeftTextView' and method 'onClick'");
        target.mWeilingtuihuoTabLeftTextView = (TextView) finder.castView(view, R.id.weilingtuihuo_tab_left_text_view, "field 'mWeilingtuihuoTabLeftTextView'");
        view.setOnClickListener(new UnclaimedReturnOrdersClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.weilingtuihuo_tab_right_text_view, "field 'mWeilingtuihuoTabRightTextView' and method 'onClick'");
        target.mWeilingtuihuoTabRightTextView = (TextView) finder.castView(view, R.id.weilingtuihuo_tab_right_text_view, "field 'mWeilingtuihuoTabRightTextView'");
        // The right tab gets a different listener class from the left tab, each holding this
        // binder and the target.
        view.setOnClickListener(new UnclaimedReturnOrdersActionClickListener(this, target));
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        target.mBgaRefreshLayout = (BGARefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.bgaRefreshLayout, "field 'mBgaRefreshLayout'"), R.id.bgaRefreshLayout, "field 'mBgaRefreshLayout'");
        target.mWeilingtuihuoAllDanshuLabelView = (LabelView) finder.castView((View) finder.findRequiredView(source, R.id.weilingtuihuo_all_danshu_label_view, "field 'mWeilingtuihuoAllDanshuLabelView'"), R.id.weilingtuihuo_all_danshu_label_view, "field 'mWeilingtuihuoAllDanshuLabelView'");
        target.mWeilingtuihuoAllJianshuLabelView = (LabelView) finder.castView((View) finder.findRequiredView(source, R.id.weilingtuihuo_all_jianshu_label_view, "field 'mWeilingtuihuoAllJianshuLabelView'"), R.id.weilingtuihuo_all_jianshu_label_view, "field 'mWeilingtuihuoAllJianshuLabelView'");
        target.mWeilingtuihuoTabLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.weilingtuihuo_tab_layout, "field 'mWeilingtuihuoTabLayout'"), R.id.weilingtuihuo_tab_layout, "field 'mWeilingtuihuoTabLayout'");
    }

    @Override
    public void unbind(T target) {
        // Only the eight fields are cleared here. The click listeners set in bind stay attached to
        // the views themselves.
        target.mToolbar = null;
        target.mWeilingtuihuoTabLeftTextView = null;
        target.mWeilingtuihuoTabRightTextView = null;
        target.mRecyclerView = null;
        target.mBgaRefreshLayout = null;
        target.mWeilingtuihuoAllDanshuLabelView = null;
        target.mWeilingtuihuoAllJianshuLabelView = null;
        target.mWeilingtuihuoTabLayout = null;
    }
}
