package com.solnevik.health.widgets.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar with round ends filled from the left to the current progress (0 to 100). Subclasses place
 * the bar through layoutBounds, offsetRect and offsetPath, and draw their decorations over it.
 */
public class RoundProgressBar extends View {
    private static final int MAX = 100;
    private final RectF bgRectF = new RectF();
    private final RectF progressRectF = new RectF();
    private final Path bgPath = new Path();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int trackColor = 0xffe6e6e6;
    private int progressColor = 0xff6ebd6c;
    private float curProgress;
    private int targetProgress;
    private ValueAnimator animator;

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutBounds(w, h);
    }

    /** Sets the bar to width x height at the top left, then lets subclasses move it. */
    protected void layoutBounds(int width, int height) {
        bgRectF.set(getPaddingLeft(), 0, width - getPaddingRight(), height);
        bgPath.reset();
        bgPath.addRoundRect(bgRectF, height / 2f, height / 2f, Path.Direction.CW);
        offsetRect(bgRectF);
        offsetPath(bgPath);
    }

    /** Hook to move the bar's bounds; the path gets the same move in offsetPath. */
    protected void offsetRect(RectF rectF) {
    }

    protected void offsetPath(Path path) {
    }

    protected RectF getBgRectF() {
        return bgRectF;
    }

    public int getCurProgress() {
        return targetProgress;
    }

    /** Moves the fill to progress (clamped to 0..100) in a short animation. */
    public void setCurProgress(int progress) {
        targetProgress = Math.max(0, Math.min(progress, MAX));
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(curProgress, targetProgress);
        animator.setDuration(1000);
        animator.addUpdateListener(a -> {
            curProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) animator.cancel();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        barPaint.setColor(trackColor);
        canvas.drawPath(bgPath, barPaint);
        if (curProgress <= 0) return;
        canvas.save();
        canvas.clipPath(bgPath);
        progressRectF.set(bgRectF.left, bgRectF.top, bgRectF.left + bgRectF.width() * curProgress / MAX, bgRectF.bottom);
        barPaint.setColor(progressColor);
        canvas.drawRect(progressRectF, barPaint);
        canvas.restore();
    }
}
