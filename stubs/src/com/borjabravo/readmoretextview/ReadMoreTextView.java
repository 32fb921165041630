// Stand-in for com.borjabravo:readmoretextview (not served): a TextView that trims long text behind a "more" toggle.
package com.borjabravo.readmoretextview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Shows a long text cut after {@link #TRIM_LENGTH} characters with "...展开" after it; tapping
 * "展开" shows the whole text followed by "收起", which cuts it again. Text no longer than the limit
 * is shown as it is.
 */
public class ReadMoreTextView extends TextView {

    /** Characters shown while collapsed. */
    private static final int TRIM_LENGTH = 100;
    private static final String ELLIPSIS = "...";
    private static final String MORE = "展开";
    private static final String LESS = "收起";
    private static final int TOGGLE_COLOR = Color.parseColor("#2E7D32");

    /** The whole text; null while the TextView constructor is still running. */
    private CharSequence fullText;
    private boolean collapsed = true;

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fullText = getText();
        setMovementMethod(LinkMovementMethod.getInstance());
        display();
    }

    /**
     * Sets the whole text and shows it collapsed.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        if (fullText == null) {
            // Called by the TextView constructor with the layout's text.
            super.setText(text, type);
            return;
        }
        fullText = text == null ? "" : text;
        collapsed = true;
        display();
    }

    private void display() {
        super.setText(displayedText(), BufferType.SPANNABLE);
    }

    private CharSequence displayedText() {
        if (fullText.length() <= TRIM_LENGTH) {
            return fullText;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String toggle;
        if (collapsed) {
            builder.append(fullText, 0, TRIM_LENGTH).append(ELLIPSIS);
            toggle = MORE;
        } else {
            builder.append(fullText).append(' ');
            toggle = LESS;
        }
        int start = builder.length();
        builder.append(toggle);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                collapsed = !collapsed;
                display();
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(TOGGLE_COLOR);
                paint.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
