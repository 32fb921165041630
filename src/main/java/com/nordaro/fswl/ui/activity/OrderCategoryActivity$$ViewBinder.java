/*
 * Wires an OrderCategoryActivity to its layout. bind looks up the toolbar and nine buttons in
 * source by resource id, stores each in the matching target field, and gives each button its own
 * click-listener instance built from this binder and the target. unbind clears the same ten
 * fields. The activity's fields have no access modifier, so this binder must stay in the same
 * package to assign them directly.
 */
package com.nordaro.fswl.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.nordaro.fswl.R;
import com.nordaro.fswl.ui.activity.OrderCategoryFirstViewClickListener;
import com.nordaro.fswl.ui.activity.OrderCategorySecondViewClickListener;
import com.nordaro.fswl.ui.activity.OrderCategoryThirdViewClickListener;
import com.nordaro.fswl.ui.activity.OrderCategoryFourthViewClickListener;
import com.nordaro.fswl.ui.activity.OrderCategoryFifthViewClickListener;
import com.nordaro.fswl.ui.activity.OrderCategorySixthViewClickListener;
import com.nordaro.fswl.ui.activity.OrderCategorySeventhViewClickListener;
import com.nordaro.fswl.ui.activity.OrderCategoryEighthViewClickListener;
import com.nordaro.fswl.ui.activity.OrderCategoryNinthViewClickListener;

/**
 * T is bounded by OrderCategoryActivity so the binder can write its fields directly; a subclass of
 * the activity is accepted as well.
 */
public class OrderCategoryActivity$$ViewBinder<T extends com.nordaro.fswl.ui.activity.OrderCategoryActivity> implements ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // The toolbar is found and cast in one step because it needs no listener. findRequiredView
    // throws when the id is absent from source, and the last string only fills the error message,
    // so a layout lacking any of these ids fails here instead of leaving a null field.
    View view;    target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    // Each button takes the same three steps: find the view, cast it into the field, then attach a
    // listener. The shared local view lets the listener go on the found view without reading the
    // field back.
    view = (View) finder.findRequiredView(source, R.id.order_category_weilingtuihuo, "field 'mOrderCategoryWeilingtuihuo' and method 'onClick'");
    target.mOrderCategoryWeilingtuihuo = finder.castView(view, R.id.order_category_weilingtuihuo, "field 'mOrderCategoryWeilingtuihuo'");
    // The listener gets both this binder and the target, tying clicks on this view to the activity
    // instance being bound.
    view.setOnClickListener(new OrderCategoryFirstViewClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.order_category_weijiaohuo, "field 'mOrderCategoryWeijiaohuo' and method 'onClick'");
    target.mOrderCategoryWeijiaohuo = finder.castView(view, R.id.order_category_weijiaohuo, "field 'mOrderCategoryWeijiaohuo'");
    view.setOnClickListener(new OrderCategorySecondViewClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.order_category_yijiaohuo, "field 'mOrderCategoryYijiaohuo' and method 'onClick'");
    target.mOrderCategoryYijiaohuo = finder.castView(view, R.id.order_category_yijiaohuo, "field 'mOrderCategoryYijiaohuo'");
    view.setOnClickListener(new OrderCategoryThirdViewClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.order_category_yitiweijie, "field 'mOrderCategoryYitiweijie' and method 'onClick'");
    target.mOrderCategoryYitiweijie = finder.castView(view, R.id.order_category_yitiweijie, "field 'mOrderCategoryYitiweijie'");
    view.setOnClickListener(new OrderCategoryFourthViewClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.order_category_yiwancheng, "field 'mOrderCategoryYiwancheng' and method 'onClick'");
    target.mOrderCategoryYiwancheng = finder.castView(view, R.id.order_category_yiwancheng, "field 'mOrderCategoryYiwancheng'");
    view.setOnClickListener(new OrderCategoryFifthViewClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.order_category_fadanjulu, "field 'mOrderCategoryFadanjulu' and method 'onClick'");
    target.mOrderCategoryFadanjulu = finder.castView(view, R.id.order_category_fadanjulu, "field 'mOrderCategoryFadanjulu'");
    view.setOnClickListener(new OrderCategorySixthViewClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.order_category_xiegeiwode, "field 'mOrderCategoryXiegeiwode' and method 'onClick'");
    target.mOrderCategoryXiegeiwode = finder.castView(view, R.id.order_category_xiegeiwode, "field 'mOrderCategoryXiegeiwode'");
    view.setOnClickListener(new OrderCategorySeventhViewClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.order_category_yiruche, "field 'mOrderCategoryYiruche' and method 'onClick'");
    target.mOrderCategoryYiruche = finder.castView(view, R.id.order_category_yiruche, "field 'mOrderCategoryYiruche'");
    view.setOnClickListener(new OrderCategoryEighthViewClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.order_category_yixieche, "field 'mOrderCategoryYixieche' and method 'onClick'");
    target.mOrderCategoryYixieche = finder.castView(view, R.id.order_category_yixieche, "field 'mOrderCategoryYixieche'");
    // Last of the nine buttons; the ids bound here are the same nine listed in the @OnClick
    // annotation on OrderCategoryActivity.onClick.
    view.setOnClickListener(new OrderCategoryNinthViewClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // unbind only nulls the ten view fields; the listeners set in bind stay attached to the views.
    target.mToolbar = null;
    target.mOrderCategoryWeilingtuihuo = null;
    target.mOrderCategoryWeijiaohuo = null;
    target.mOrderCategoryYijiaohuo = null;
    target.mOrderCategoryYitiweijie = null;
    target.mOrderCategoryYiwancheng = null;
    target.mOrderCategoryFadanjulu = null;
    target.mOrderCategoryXiegeiwode = null;
    target.mOrderCategoryYiruche = null;
    target.mOrderCategoryYixieche = null;
  }
}
