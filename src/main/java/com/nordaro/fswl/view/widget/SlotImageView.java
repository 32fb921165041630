package com.nordaro.fswl.view.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image slot that takes android:enabled from the layout, which a plain ImageView ignores (only
 * TextView reads it): sign-up's image slots, which start empty and fill in order, start disabled,
 * and the code enables each one when the slot before it gets an image.
 */
public class SlotImageView extends AppCompatImageView {

    public SlotImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnabled(attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "enabled", true));
    }
}
