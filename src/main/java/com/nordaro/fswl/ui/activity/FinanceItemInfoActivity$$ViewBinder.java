/*
 * Wires FinanceItemInfoActivity's view fields to the views found in a given source. bind looks up
 * each required view by its numeric id, casts it to the field's type and stores it on the target.
 * It also gives the start and end date text views a debouncing click listener that calls
 * target.onClick. unbind sets every field that bind filled back to null. bind must run before the
 * activity reads any of these fields, and unbind only after bind.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Generic over T so that the same binder serves any subclass of the activity, with the fields
 * reached directly on the target.
 */
public class FinanceItemInfoActivity$$ViewBinder<T extends FinanceItemInfoActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * The Finder decides how source is searched. findRequiredView fails with the given description
   * when no view has the id, and castView fails when the view is not of the field's type, so a
   * layout that lacks any of these views stops binding at that point.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each field is assigned from it before the next
    // findRequiredView overwrites it.
    View view;
    view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
    // This view is both a field and a click target. The listener is attached to the same local
    // before it is reassigned for the end time view.
    view = finder.findRequiredView(source, 2131624138, "field 'mStartTimeTextView' and method 'onClick'");
    target.mStartTimeTextView = finder.castView(view, 2131624138, "field 'mStartTimeTextView'");
    // ButterKnife's debouncing listener collapses rapid repeated taps into a single doClick, so a
    // double tap does not open two date pickers.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          // Passes the tapped view on so that onClick can choose the start or end picker by the
          // view's id.
          target.onClick(clickedView);
        }
      });
    // Same pattern as the start view: the listener is attached to this view before the local moves
    // on to the next lookup.
    view = finder.findRequiredView(source, 2131624139, "field 'mEndTimeTextView' and method 'onClick'");
    target.mEndTimeTextView = finder.castView(view, 2131624139, "field 'mEndTimeTextView'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, 2131624173, "field 'mFinanceItemInfoAllXiehuoMoney'");
    target.mFinanceItemInfoAllXiehuoMoney = finder.castView(view, 2131624173, "field 'mFinanceItemInfoAllXiehuoMoney'");
    view = finder.findRequiredView(source, 2131624171, "field 'mFinanceItemInfoXiehuoDfyf'");
    target.mFinanceItemInfoXiehuoDfyf = finder.castView(view, 2131624171, "field 'mFinanceItemInfoXiehuoDfyf'");
    view = finder.findRequiredView(source, 2131624170, "field 'mFinanceItemInfoXiehuoSsk'");
    target.mFinanceItemInfoXiehuoSsk = finder.castView(view, 2131624170, "field 'mFinanceItemInfoXiehuoSsk'");
    view = finder.findRequiredView(source, 2131624172, "field 'mFinanceItemInfoXiehuoReturnXfyf'");
    target.mFinanceItemInfoXiehuoReturnXfyf = finder.castView(view, 2131624172, "field 'mFinanceItemInfoXiehuoReturnXfyf'");
    // Container of the xiehuo labels; initViews shows or hides it depending on the record type.
    view = finder.findRequiredView(source, 2131624169, "field 'mFinanceItemInfoXiehuoLayout'");
    target.mFinanceItemInfoXiehuoLayout = finder.castView(view, 2131624169, "field 'mFinanceItemInfoXiehuoLayout'");
    view = finder.findRequiredView(source, 2131624180, "field 'mFinanceItemInfoAllXianjinMoney'");
    target.mFinanceItemInfoAllXianjinMoney = finder.castView(view, 2131624180, "field 'mFinanceItemInfoAllXianjinMoney'");
    view = finder.findRequiredView(source, 2131624177, "field 'mFinanceItemInfoXianjinDfyf'");
    target.mFinanceItemInfoXianjinDfyf = finder.castView(view, 2131624177, "field 'mFinanceItemInfoXianjinDfyf'");
    view = finder.findRequiredView(source, 2131624176, "field 'mFinanceItemInfoXianjinXfyf'");
    target.mFinanceItemInfoXianjinXfyf = finder.castView(view, 2131624176, "field 'mFinanceItemInfoXianjinXfyf'");
    view = finder.findRequiredView(source, 2131624175, "field 'mFinanceItemInfoXianjinSsk'");
    target.mFinanceItemInfoXianjinSsk = finder.castView(view, 2131624175, "field 'mFinanceItemInfoXianjinSsk'");
    view = finder.findRequiredView(source, 2131624178, "field 'mFinanceItemInfoXianjinReturnYfBuyer'");
    target.mFinanceItemInfoXianjinReturnYfBuyer = finder.castView(view, 2131624178, "field 'mFinanceItemInfoXianjinReturnYfBuyer'");
    // Container of the xianjin labels, shown or hidden by initViews in the same way.
    view = finder.findRequiredView(source, 2131624174, "field 'mFinanceItemInfoXianjinLayout'");
    target.mFinanceItemInfoXianjinLayout = finder.castView(view, 2131624174, "field 'mFinanceItemInfoXianjinLayout'");
    view = finder.findRequiredView(source, 2131624188, "field 'mFinanceItemInfoAllYunfeiMoney'");
    target.mFinanceItemInfoAllYunfeiMoney = finder.castView(view, 2131624188, "field 'mFinanceItemInfoAllYunfeiMoney'");
    view = finder.findRequiredView(source, 2131624184, "field 'mFinanceItemInfoYunfeiDfyf'");
    target.mFinanceItemInfoYunfeiDfyf = finder.castView(view, 2131624184, "field 'mFinanceItemInfoYunfeiDfyf'");
    view = finder.findRequiredView(source, 2131624182, "field 'mFinanceItemInfoYunfeiXfyf'");
    target.mFinanceItemInfoYunfeiXfyf = finder.castView(view, 2131624182, "field 'mFinanceItemInfoYunfeiXfyf'");
    view = finder.findRequiredView(source, 2131624183, "field 'mFinanceItemInfoYunfeiKfyf'");
    target.mFinanceItemInfoYunfeiKfyf = finder.castView(view, 2131624183, "field 'mFinanceItemInfoYunfeiKfyf'");
    view = finder.findRequiredView(source, 2131624187, "field 'mFinanceItemInfoYunfeiReturnKfyfSeller'");
    target.mFinanceItemInfoYunfeiReturnKfyfSeller = finder.castView(view, 2131624187, "field 'mFinanceItemInfoYunfeiReturnKfyfSeller'");
    view = finder.findRequiredView(source, 2131624186, "field 'mFinanceItemInfoYunfeiReturnXfyfSeller'");
    target.mFinanceItemInfoYunfeiReturnXfyfSeller = finder.castView(view, 2131624186, "field 'mFinanceItemInfoYunfeiReturnXfyfSeller'");
    // Container of the yunfei labels, shown or hidden by initViews in the same way.
    view = finder.findRequiredView(source, 2131624181, "field 'mFinanceItemInfoYunfeiLayout'");
    target.mFinanceItemInfoYunfeiLayout = finder.castView(view, 2131624181, "field 'mFinanceItemInfoYunfeiLayout'");
    // This outer layout is what the activity's getContentView returns.
    view = finder.findRequiredView(source, 2131624168, "field 'mFinanceItemInfoLl'");
    target.mFinanceItemInfoLl = finder.castView(view, 2131624168, "field 'mFinanceItemInfoLl'");
    // Row holding the two date views. Its only use in the shown code is this assignment.
    view = finder.findRequiredView(source, 2131624167, "field 'mSelectTimeLinearLayout'");
    target.mSelectTimeLinearLayout = finder.castView(view, 2131624167, "field 'mSelectTimeLinearLayout'");
    view = finder.findRequiredView(source, 2131624179, "field 'mFinanceItemInfoXianjinReturnXfyfSeller'");
    target.mFinanceItemInfoXianjinReturnXfyfSeller = finder.castView(view, 2131624179, "field 'mFinanceItemInfoXianjinReturnXfyfSeller'");
    view = finder.findRequiredView(source, 2131624185, "field 'mFinanceItemInfoYunfeiReturnYf'");
    target.mFinanceItemInfoYunfeiReturnYf = finder.castView(view, 2131624185, "field 'mFinanceItemInfoYunfeiReturnYf'");
    view = finder.findRequiredView(source, 2131624190, "field 'mFinanceItemInfoDaiquerenHuokuan'");
    target.mFinanceItemInfoDaiquerenHuokuan = finder.castView(view, 2131624190, "field 'mFinanceItemInfoDaiquerenHuokuan'");
    view = finder.findRequiredView(source, 2131624191, "field 'mFinanceItemInfoDaiquerenDfyf'");
    target.mFinanceItemInfoDaiquerenDfyf = finder.castView(view, 2131624191, "field 'mFinanceItemInfoDaiquerenDfyf'");
    view = finder.findRequiredView(source, 2131624192, "field 'mFinanceItemInfoDaiquerenYf'");
    target.mFinanceItemInfoDaiquerenYf = finder.castView(view, 2131624192, "field 'mFinanceItemInfoDaiquerenYf'");
    view = finder.findRequiredView(source, 2131624193, "field 'mFinanceItemInfoAllDaiquerenMoney'");
    target.mFinanceItemInfoAllDaiquerenMoney = finder.castView(view, 2131624193, "field 'mFinanceItemInfoAllDaiquerenMoney'");
    // Container of the daiqueren labels; only the daiqueren branch of initViews sets its
    // visibility.
    view = finder.findRequiredView(source, 2131624189, "field 'mFinanceItemInfoDaiquerenLayout'");
    target.mFinanceItemInfoDaiquerenLayout = finder.castView(view, 2131624189, "field 'mFinanceItemInfoDaiquerenLayout'");
  }

  /**
   * Nulls each of the thirty fields that bind set, so the activity stops referencing the views.
   * Any show method called after this hits null fields.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mStartTimeTextView = null;
    target.mEndTimeTextView = null;
    target.mFinanceItemInfoAllXiehuoMoney = null;
    target.mFinanceItemInfoXiehuoDfyf = null;
    target.mFinanceItemInfoXiehuoSsk = null;
    target.mFinanceItemInfoXiehuoReturnXfyf = null;
    target.mFinanceItemInfoXiehuoLayout = null;
    target.mFinanceItemInfoAllXianjinMoney = null;
    target.mFinanceItemInfoXianjinDfyf = null;
    target.mFinanceItemInfoXianjinXfyf = null;
    target.mFinanceItemInfoXianjinSsk = null;
    target.mFinanceItemInfoXianjinReturnYfBuyer = null;
    target.mFinanceItemInfoXianjinLayout = null;
    target.mFinanceItemInfoAllYunfeiMoney = null;
    target.mFinanceItemInfoYunfeiDfyf = null;
    target.mFinanceItemInfoYunfeiXfyf = null;
    target.mFinanceItemInfoYunfeiKfyf = null;
    target.mFinanceItemInfoYunfeiReturnKfyfSeller = null;
    target.mFinanceItemInfoYunfeiReturnXfyfSeller = null;
    target.mFinanceItemInfoYunfeiLayout = null;
    target.mFinanceItemInfoLl = null;
    target.mSelectTimeLinearLayout = null;
    target.mFinanceItemInfoXianjinReturnXfyfSeller = null;
    target.mFinanceItemInfoYunfeiReturnYf = null;
    target.mFinanceItemInfoDaiquerenHuokuan = null;
    target.mFinanceItemInfoDaiquerenDfyf = null;
    target.mFinanceItemInfoDaiquerenYf = null;
    target.mFinanceItemInfoAllDaiquerenMoney = null;
    target.mFinanceItemInfoDaiquerenLayout = null;
  }
}
