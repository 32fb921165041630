/*
 * Holds references to a row's icon, title and subtitle views.
 */
package com.nordaro.fswl.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class RowViewHolder {

    ImageView icon;
    TextView titleView;
    TextView subtitleView;
}
