/*
 * Connects KeRuCheOrderSortActivity's six view fields to the views with matching ids, and clears
 * them again. bind looks up each id in source through the Finder and casts the view to the field's
 * type before assigning it. unbind sets every bound field back to null, so bind must run before
 * the activity touches these fields.
 */
package com.nordaro.fswl.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordaro.fswl.R;

import com.nordaro.fswl.view.widget.LabelView;

public class KeRuCheOrderSortActivity$$ViewBinder<T extends KeRuCheOrderSortActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the given field description when the id is
    // missing from source, so the layout must contain every one of these ids.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.ke_ru_che_sort_line_label_view, "field 'mKeRuCheSortLineLabelView'");
    target.mKeRuCheSortLineLabelView = finder.castView(view, R.id.ke_ru_che_sort_line_label_view, "field 'mKeRuCheSortLineLabelView'");
    view = finder.findRequiredView(source, R.id.ke_ru_che_sort_all_danshu_label_view, "field 'mKeRuCheSortAllDanshuLabelView'");
    target.mKeRuCheSortAllDanshuLabelView = finder.castView(view, R.id.ke_ru_che_sort_all_danshu_label_view, "field 'mKeRuCheSortAllDanshuLabelView'");
    view = finder.findRequiredView(source, R.id.ke_ru_che_sort_all_jianshu_label_view, "field 'mKeRuCheSortAllJianshuLabelView'");
    target.mKeRuCheSortAllJianshuLabelView = finder.castView(view, R.id.ke_ru_che_sort_all_jianshu_label_view, "field 'mKeRuCheSortAllJianshuLabelView'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ba_refresh, "field 'mBgaRefreshLayout'");
    target.mBgaRefreshLayout = finder.castView(view, R.id.ba_refresh, "field 'mBgaRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views, and any field read after
    // this point is null.
    target.mToolbar = null;
    target.mKeRuCheSortLineLabelView = null;
    target.mKeRuCheSortAllDanshuLabelView = null;
    target.mKeRuCheSortAllJianshuLabelView = null;
    target.mRecyclerView = null;
    target.mBgaRefreshLayout = null;
  }
}
