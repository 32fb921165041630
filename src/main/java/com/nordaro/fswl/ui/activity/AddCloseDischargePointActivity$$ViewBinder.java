/*
 * Attaches the activity's views to its fields and click handlers, and detaches them again. bind
 * looks up each view by id in the source through the finder, casts it to the field's type and
 * stores it on the target. Six of the views also get their own listener object, built from this
 * binder and the target. unbind clears the same seventeen fields that bind filled.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class AddCloseDischargePointActivity$$ViewBinder<T extends AddCloseDischargePointActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so each id must exist in the source's layout, and
   * a missing one makes the finder fail rather than leave the field null. The quoted text names
   * the field, and the method when there is one, for the finder's message, and castView repeats
   * the same id and text for its type check.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single holder is reused for every lookup, so each listener line must come right after its
    // own find and cast, before the next findRequiredView overwrites view.
    View view;
    view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624057, "field 'mAddChargeNameEditText'");
    target.mAddChargeNameEditText = finder.castView(view, 2131624057, "field 'mAddChargeNameEditText'");
    view = finder.findRequiredView(source, 2131624059, "field 'mAddChargeManagerEditText'");
    target.mAddChargeManagerEditText = finder.castView(view, 2131624059, "field 'mAddChargeManagerEditText'");
    view = finder.findRequiredView(source, 2131624060, "field 'mAddChargeManagerImageView' and method 'onClick'");
    target.mAddChargeManagerImageView = finder.castView(view, 2131624060, "field 'mAddChargeManagerImageView'");
    // The listener is set on the raw view just found. It receives the target, so a click on this
    // view reaches the activity instance being bound.
    view.setOnClickListener(new AddCloseDischargePointClickListener(this, target));
    view = finder.findRequiredView(source, 2131624061, "field 'mAddChargeBackupTelEditText'");
    target.mAddChargeBackupTelEditText = finder.castView(view, 2131624061, "field 'mAddChargeBackupTelEditText'");
    view = finder.findRequiredView(source, 2131624062, "field 'mAddChargeShouHuoSwitch'");
    target.mAddChargeShouHuoSwitch = finder.castView(view, 2131624062, "field 'mAddChargeShouHuoSwitch'");
    view = finder.findRequiredView(source, 2131624063, "field 'mAddChargeXieHuoSwitch'");
    target.mAddChargeXieHuoSwitch = finder.castView(view, 2131624063, "field 'mAddChargeXieHuoSwitch'");
    view = finder.findRequiredView(source, 2131624064, "field 'mAddChargeAddressEditText'");
    target.mAddChargeAddressEditText = finder.castView(view, 2131624064, "field 'mAddChargeAddressEditText'");
    view = finder.findRequiredView(source, 2131624065, "field 'mAddChargeLocationImageView' and method 'onClick'");
    target.mAddChargeLocationImageView = finder.castView(view, 2131624065, "field 'mAddChargeLocationImageView'");
    view.setOnClickListener(new AddCloseDischargePointSelectAddressClickListener(this, target));
    // Here the way-point text view itself is the clickable one. Its image view, bound next, gets
    // no listener.
    view = finder.findRequiredView(source, 2131624068, "field 'mAddChargeWayPointsEditText' and method 'onClick'");
    target.mAddChargeWayPointsEditText = finder.castView(view, 2131624068, "field 'mAddChargeWayPointsEditText'");
    view.setOnClickListener(new AddCloseDischargePointSelectWayPointsClickListener(this, target));
    view = finder.findRequiredView(source, 2131624069, "field 'mAddChargeWayPointsImageView'");
    target.mAddChargeWayPointsImageView = finder.castView(view, 2131624069, "field 'mAddChargeWayPointsImageView'");
    view = finder.findRequiredView(source, 2131624070, "field 'mAddChargeRunningSwitch'");
    target.mAddChargeRunningSwitch = finder.castView(view, 2131624070, "field 'mAddChargeRunningSwitch'");
    view = finder.findRequiredView(source, 2131624071, "field 'mAddChargePlacardEditText'");
    target.mAddChargePlacardEditText = finder.castView(view, 2131624071, "field 'mAddChargePlacardEditText'");
    view = finder.findRequiredView(source, 2131624072, "field 'mAddChargeSaveButton' and method 'onClick'");
    target.mAddChargeSaveButton = finder.castView(view, 2131624072, "field 'mAddChargeSaveButton'");
    view.setOnClickListener(new AddCloseDischargePointSaveClickListener(this, target));
    // The root container is bound near the end. The activity returns it from getContentView.
    view = finder.findRequiredView(source, 2131624056, "field 'mAddChargeLinearLayout'");
    target.mAddChargeLinearLayout = finder.castView(view, 2131624056, "field 'mAddChargeLinearLayout'");
    view = finder.findRequiredView(source, 2131624058, "field 'mSelectChargerLinearLayout' and method 'onClick'");
    target.mSelectChargerLinearLayout = finder.castView(view, 2131624058, "field 'mSelectChargerLinearLayout'");
    view.setOnClickListener(new AddCloseDischargePointSelectManagerClickListener(this, target));
    view = finder.findRequiredView(source, 2131624067, "field 'mAddChargeLinesTextView' and method 'onClick'");
    target.mAddChargeLinesTextView = finder.castView(view, 2131624067, "field 'mAddChargeLinesTextView'");
    view.setOnClickListener(new AddCloseDischargePointViewClickListener(this, target));
  }

  /**
   * Nulls every field that bind assigned, so the target stops holding the views. The listeners
   * installed on the views are not removed here.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mAddChargeNameEditText = null;
    target.mAddChargeManagerEditText = null;
    target.mAddChargeManagerImageView = null;
    target.mAddChargeBackupTelEditText = null;
    target.mAddChargeShouHuoSwitch = null;
    target.mAddChargeXieHuoSwitch = null;
    target.mAddChargeAddressEditText = null;
    target.mAddChargeLocationImageView = null;
    target.mAddChargeWayPointsEditText = null;
    target.mAddChargeWayPointsImageView = null;
    target.mAddChargeRunningSwitch = null;
    target.mAddChargePlacardEditText = null;
    target.mAddChargeSaveButton = null;
    target.mAddChargeLinearLayout = null;
    target.mSelectChargerLinearLayout = null;
    target.mAddChargeLinesTextView = null;
  }
}
