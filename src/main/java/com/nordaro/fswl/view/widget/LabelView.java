package com.nordaro.fswl.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text with a label in front of it, such as "收货人: 张三". The text that the layout gives
 * (android:text) becomes the label; each later setText shows the label, a separator and the new
 * value, the label in a muted colour and the value in the view's text colour. Until a value is set
 * the label is shown alone.
 */
public class LabelView extends TextView {

    /** Put between the label and the value by setText. */
    private static final String SEPARATOR = ": ";
    /** Colour of the label part. */
    private static final int LABEL_COLOR = Color.parseColor("#757575");

    /** The label from the layout; null while the TextView constructor is still running. */
    private CharSequence label;

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = getText().toString();
    }

    /**
     * Shows the value after the layout's label. An empty value shows the label alone.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        if (label == null) {
            // Called by the TextView constructor with the layout's text.
            super.setText(text, type);
            return;
        }
        super.setText(compose(label, SEPARATOR, text), type);
    }

    /**
     * Shows the value after the given label and separator in place of the layout's label, for this
     * call only: the next setText uses the layout's label again.
     *
     * @param labelText the label to show, e.g. "退货: "
     * @param separator what goes between the label and the value (may be empty)
     * @param text the value
     */
    public void setLabelText(String labelText, String separator, String text) {
        super.setText(compose(labelText, separator, text), BufferType.SPANNABLE);
    }

    private static CharSequence compose(CharSequence labelText, String separator, CharSequence value) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(labelText)) {
            builder.append(labelText);
            if (!TextUtils.isEmpty(value) && separator != null) {
                builder.append(separator);
            }
            builder.setSpan(new ForegroundColorSpan(LABEL_COLOR), 0, builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (value != null) {
            builder.append(value);
        }
        return builder;
    }
}
