/*
 * Binds the MeFragment toolbar and eight clickable rows or buttons to the views with matching ids.
 * Each clickable view gets its own listener object, built from this binder and the fragment. Every
 * lookup uses findRequiredView, so a layout missing any of these ids fails at bind time with a
 * message naming the field. unbind clears the view fields but leaves the click listeners set on
 * the views.
 */
package com.nordaro.fswl.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.nordaro.fswl.R;

/**
 * description：MeFragment中注解的ViewBinder
 */


public class MeFragment$$ViewBinder<T extends MeFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The toolbar is the only bound view that gets no click listener.
        view = finder.findRequiredView(source, R.id.mToolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.mToolbar, "field 'mToolbar'");
        // The concatenated string is a single message, shown only if the view is missing or has
        // the wrong type.
        view = finder.findRequiredView(source, R.id.Me_change_name_line_layout, "field 'mMeChangeNickName'" +
                " and method 'onClick'");
        target.mMeChangeNickName = finder.castView(view, R.id.Me_change_name_line_layout, "field 'mMeChangeNickName'");
        // The same view variable is reused for each lookup, so each listener must be set right
        // after its own lookup and before view is reassigned.
        view.setOnClickListener(new MeClickListenerOne(this, target));
        view = finder.findRequiredView(source, R.id.Me_change_pw_line_layout, "field 'mMeChangePw' and method 'onClick'");
        target.mMeChangePw = finder.castView(view, R.id.Me_change_pw_line_layout, "field 'mMeChangePw'");
        view.setOnClickListener(new MeClickListenerTwo(this, target));
        view = finder.findRequiredView(source, R.id.Me_set_logistic_info_line_layout, "field 'mMeSetLogisticInfo'" +
                " and method 'onClick'");
        target.mMeSetLogisticInfo = finder.castView(view, R.id.Me_set_logistic_info_line_layout, "field 'mMeSetLogisticInfo'");
        view.setOnClickListener(new MeClickListenerThree(this, target));
        view = finder.findRequiredView(source, R.id.Me_feedback_line_layout, "field 'mMeFeedBack' and method 'onClick'");
        target.mMeFeedBack = finder.castView(view, R.id.Me_feedback_line_layout, "field 'mMeFeedBack'");
        view.setOnClickListener(new MeClickListenerFour(this, target));
        view = finder.findRequiredView(source, R.id.Me_about_us_line_layout, "field 'mMeAboutUs' and method 'onClick'");
        target.mMeAboutUs = finder.castView(view, R.id.Me_about_us_line_layout, "field 'mMeAboutUs'");
        view.setOnClickListener(new MeClickListenerFive(this, target));
        view = finder.findRequiredView(source, R.id.Me_help_center_line_layout, "field 'mMeHelpCenter' and method 'onClick'");
        target.mMeHelpCenter = finder.castView(view, R.id.Me_help_center_line_layout, "field 'mMeHelpCenter'");
        view.setOnClickListener(new MeClickListenerSix(this, target));
        // The fragment declares Me_log_out as a Button and me_share as an ImageView, so the layout
        // views must have those types or castView fails.
        view = finder.findRequiredView(source, R.id.Me_log_out, "field 'mMeLogOut' and method 'onClick'");
        target.mMeLogOut = finder.castView(view, R.id.Me_log_out, "field 'mMeLogOut'");
        view.setOnClickListener(new MeClickListenerSeven(this, target));
        view = finder.findRequiredView(source, R.id.me_share, "field 'mShareImageView' and method 'onClick'");
        target.mShareImageView = finder.castView(view, R.id.me_share, "field 'mShareImageView'");
        view.setOnClickListener(new MeClickListenerEight(this, target));
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields stops the fragment from holding on to its old views.
        target.mToolbar = null;
        target.mMeChangeNickName = null;
        target.mMeChangePw = null;
        target.mMeSetLogisticInfo = null;
        target.mMeFeedBack = null;
        target.mMeAboutUs = null;
        target.mMeHelpCenter = null;
        target.mMeLogOut = null;
        target.mShareImageView = null;
    }
}
