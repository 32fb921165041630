package com.nordaro.fswl.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * A round check box that fills with colour and draws its tick in a short animation when checked,
 * and fades back to an empty ring when unchecked. A click toggles it while it is clickable; the
 * checked state itself changes at once, only the drawing follows in time.
 */
public class SmoothCheckBox extends View implements Checkable {

    private static final int CHECKED_COLOR = Color.parseColor("#2E7D32");
    private static final int UNCHECKED_COLOR = Color.parseColor("#DFDFDF");
    private static final long ANIMATION_MILLIS = 250;
    /** Size used when the layout leaves it to the view, in dp. */
    private static final int DEFAULT_SIZE_DP = 24;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tickPath = new Path();
    private final RectF bounds = new RectF();

    private boolean checked;
    /** How far the drawing is towards the checked look: 0 empty ring, 1 filled with the tick. */
    private float progress;
    private ValueAnimator animator;

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(CHECKED_COLOR);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
        ringPaint.setColor(UNCHECKED_COLOR);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeJoin(Paint.Join.ROUND);
        tickPaint.setStrokeWidth(2 * density);
        tickPaint.setColor(Color.WHITE);
        setClickable(true);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    /**
     * Sets the state; the drawing moves to it in a short animation.
     */
    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        animateTo(checked ? 1f : 0f);
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /** Toggles the box, unless it was made unclickable (then its parent handles the taps). */
    @Override
    public boolean performClick() {
        if (isClickable()) {
            toggle();
        }
        return super.performClick();
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(ANIMATION_MILLIS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
        // Whatever was running, the drawing shows the current state from now on.
        progress = checked ? 1f : 0f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ringPaint.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        float radius = Math.min(bounds.width(), bounds.height()) / 2;
        float cx = bounds.centerX();
        float cy = bounds.centerY();

        canvas.drawCircle(cx, cy, radius, ringPaint);
        if (progress <= 0f) {
            return;
        }
        // The fill grows from the centre, then the tick is drawn stroke by stroke.
        canvas.drawCircle(cx, cy, radius * Math.min(1f, progress * 1.5f), fillPaint);
        float tickProgress = Math.max(0f, (progress - 0.4f) / 0.6f);
        if (tickProgress <= 0f) {
            return;
        }
        float startX = cx - radius * 0.45f;
        float startY = cy;
        float midX = cx - radius * 0.1f;
        float midY = cy + radius * 0.35f;
        float endX = cx + radius * 0.5f;
        float endY = cy - radius * 0.3f;
        tickPath.reset();
        tickPath.moveTo(startX, startY);
        if (tickProgress < 0.4f) {
            float f = tickProgress / 0.4f;
            tickPath.lineTo(startX + (midX - startX) * f, startY + (midY - startY) * f);
        } else {
            float f = (tickProgress - 0.4f) / 0.6f;
            tickPath.lineTo(midX, midY);
            tickPath.lineTo(midX + (endX - midX) * f, midY + (endY - midY) * f);
        }
        canvas.drawPath(tickPath, tickPaint);
    }
}
