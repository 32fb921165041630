/*
 * Caches a row's EditText and ImageView, kept as the row view's tag for reuse.
 */
package com.nordaro.fswl.ui.adapter;

import android.widget.EditText;
import android.widget.ImageView;

public class EditableViewHolder {
    EditText editText;
    ImageView imageView;
}
