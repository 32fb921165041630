/*
 * Binds WelcomeActivity's image view and root LinearLayout by id in bind and sets both fields back
 * to null in unbind. findRequiredView and castView fail with an error naming the quoted field if
 * an id is missing or the view has the wrong type.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.nordaro.fswl.R;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        target.mWelcomeImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.welcome_image_view, "field 'mWelcomeImageView'"), R.id.welcome_image_view, "field 'mWelcomeImageView'");
        target.mLinearLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_layout, "field 'mLinearLayout'"), R.id.linear_layout, "field 'mLinearLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mWelcomeImageView = null;
        target.mLinearLayout = null;
    }
}
