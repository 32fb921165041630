/*
 * Connects UnAllocatedOrdersActivity to its layout. bind looks up six views by resource id, casts
 * each to the type of its field and stores it in the matching activity field. unbind sets the same
 * six fields back to null. bind has to run on an inflated layout before any of the fields are
 * read.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.nordaro.fswl.R;

public class UnAllocatedOrdersActivity$$ViewBinder<T extends com.nordaro.fswl.ui.activity.UnAllocatedOrdersActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent from the
        // layout, so binding stops at that view and does not leave a null field behind.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.rv_orders, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.rv_orders, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.bga_refreshView, "field 'mBgaRefreshLayout'");
        target.mBgaRefreshLayout = finder.castView(view, R.id.bga_refreshView, "field 'mBgaRefreshLayout'");
        view = finder.findRequiredView(source, R.id.et_query_keyword, "field 'mQueryKeywordEditText'");
        target.mQueryKeywordEditText = finder.castView(view, R.id.et_query_keyword, "field 'mQueryKeywordEditText'");
        view = finder.findRequiredView(source, R.id.all_order_label, "field 'mAllOrderCountLabelView'");
        target.mAllOrderCountLabelView = finder.castView(view, R.id.all_order_label, "field 'mAllOrderCountLabelView'");
        view = finder.findRequiredView(source, R.id.all_count_label, "field 'mAllCountLabelView'");
        target.mAllCountLabelView = finder.castView(view, R.id.all_count_label, "field 'mAllCountLabelView'");
    }

    @Override
    public void unbind(T target) {
        // Clearing these references lets the views go with the layout; any read of these fields
        // after this point gets null.
        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mBgaRefreshLayout = null;
        target.mQueryKeywordEditText = null;
        target.mAllOrderCountLabelView = null;
        target.mAllCountLabelView = null;
    }
}
