package com.nordaro.fswl.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * One tab of a bottom bar: an icon above a short text, both drawn in grey and cross-faded to the
 * highlight colour by the icon alpha (0 unselected, 1 selected), so a pager can move the colour
 * smoothly from one tab to the next while it scrolls.
 *
 * <p>The text comes from android:text, or else from android:contentDescription; the icon from
 * android:src, tinted with the two colours. Without android:src a round dot stands for the icon.
 */
public class ChangeColorIconWithTextView extends View {

    private static final int NORMAL_COLOR = Color.parseColor("#8A8A8A");
    private static final int HIGHLIGHT_COLOR = Color.parseColor("#2E7D32");

    /** Attributes read from the layout; in ascending id order, as obtainStyledAttributes needs. */
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text};

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable icon;
    private final String text;
    private final int iconSize;
    private final int gap;

    private float iconAlpha;

    public ChangeColorIconWithTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        Drawable src = a.getDrawable(0);
        CharSequence label = a.getText(1);
        a.recycle();
        icon = src == null ? null : src.mutate();
        if (label == null) {
            label = getContentDescription();
        }
        text = label == null ? "" : label.toString();

        float density = getResources().getDisplayMetrics().density;
        iconSize = Math.round(24 * density);
        gap = Math.round(2 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        iconPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Sets how far the tab is highlighted.
     *
     * @param alpha 0 for the grey look, 1 for the highlight colour; values between blend the two,
     *              values outside are clamped
     */
    public void setIconAlpha(float alpha) {
        iconAlpha = Math.max(0f, Math.min(1f, alpha));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int textHeight = (int) Math.ceil(fm.descent - fm.ascent);
        int width = Math.max(iconSize, (int) Math.ceil(textPaint.measureText(text)))
                + getPaddingLeft() + getPaddingRight();
        int height = iconSize + gap + textHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float contentHeight = iconSize + gap + textHeight;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float top = getPaddingTop()
                + (getHeight() - getPaddingTop() - getPaddingBottom() - contentHeight) / 2f;
        int iconLeft = Math.round(cx - iconSize / 2f);
        int iconTop = Math.round(top);
        float baseline = top + iconSize + gap - fm.ascent;

        // The grey layer fades out as the highlight layer fades in.
        int normalAlpha = Math.round(255 * (1 - iconAlpha));
        int highlightAlpha = Math.round(255 * iconAlpha);
        drawLayer(canvas, NORMAL_COLOR, normalAlpha, iconLeft, iconTop, cx, baseline);
        drawLayer(canvas, HIGHLIGHT_COLOR, highlightAlpha, iconLeft, iconTop, cx, baseline);
    }

    private void drawLayer(Canvas canvas, int color, int alpha, int iconLeft, int iconTop,
            float cx, float baseline) {
        if (alpha <= 0) {
            return;
        }
        if (icon != null) {
            icon.setBounds(iconLeft, iconTop, iconLeft + iconSize, iconTop + iconSize);
            icon.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            icon.setAlpha(alpha);
            icon.draw(canvas);
        } else {
            iconPaint.setColor(color);
            iconPaint.setAlpha(alpha);
            canvas.drawCircle(cx, iconTop + iconSize / 2f, iconSize / 3f, iconPaint);
        }
        textPaint.setColor(color);
        textPaint.setAlpha(alpha);
        canvas.drawText(text, cx, baseline, textPaint);
    }
}
