/*
 * Draws a list of items as a vertical wheel and keeps a single int, scrollOffset, as the whole
 * scroll state; drawing, snapping and index lookup all derive from it and getItemHeight().
 * Dragging moves scrollOffset directly. Release starts a Scroller fling whose end is snapped to a
 * whole row, and computeScroll feeds the Scroller's position back into scrollOffset until it
 * stops, when settle() picks the centred item and tells the listener. currentIndex remembers the
 * last item reported or animated to, so the listener hears only real changes. In cyclic mode
 * offsets run unbounded and every index wraps into the list.
 */
package com.solnevik.health.widgets.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items: drag or fling it, it settles on the nearest item and reports it.
 * scrollOffset is the distance in pixels from item 0 to the centre line.
 */
public class BaseWheelPicker<T> extends View {

    private List<T> dataList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private OnWheelChangeListener<T> wheelChangeListener;
    private String itemMaximumWidthText = "";
    /**
     * Rows shown above and below the centre; 2 makes the wheel five rows tall.
     */
    private int halfVisibleItemCount = 2;
    /**
     * Extra pixels added to the measured width and to each row's height.
     */
    private int itemWidthSpace, itemHeightSpace;
    private boolean zoomInSelectedItem, cyclic;
    private final float textSize, selectedTextSize;
    private int textColor = 0xff999999, selectedTextColor = 0xff333333;
    private int scrollOffset, currentIndex;
    private float lastY;

    public BaseWheelPicker(Context context) {
        this(context, null);
    }

    public BaseWheelPicker(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseWheelPicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        selectedTextSize = textSize * 1.25f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList == null ? new ArrayList<T>() : dataList;
        // The selected index survives a new list when it still fits in it.
        currentIndex = Math.max(0, Math.min(currentIndex, this.dataList.size() - 1));
        // Stops any fling, whose end would otherwise overwrite the offset set below; the listener
        // is not called for the new list.
        scroller.forceFinished(true);
        scrollOffset = currentIndex * getItemHeight();
        requestLayout();
        invalidate();
    }

    public List<T> getDataList() {
        return dataList;
    }

    public int getCurrentPosition() {
        return currentIndex;
    }

    public void setItemMaximumWidthText(String text) {
        itemMaximumWidthText = text == null ? "" : text;
        requestLayout();
    }

    public void setHalfVisibleItemCount(int count) {
        halfVisibleItemCount = Math.max(count, 0);
        requestLayout();
    }

    public void setItemWidthSpace(int space) {
        itemWidthSpace = space;
        requestLayout();
    }

    public void setItemHeightSpace(int space) {
        itemHeightSpace = space;
        // Row height depends on this spacing, so the offset is recomputed to keep the same item
        // centred.
        scrollOffset = currentIndex * getItemHeight();
        requestLayout();
    }

    public void setZoomInSelectedItem(boolean zoomIn) {
        zoomInSelectedItem = zoomIn;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> listener) {
        wheelChangeListener = listener;
    }

    /**
     * Moves the wheel to the item at index (clamped to the list, or wrapped when cyclic). Without animation the
     * listener hears of a changed item at once; with it, the caller knows its target, and the listener hears only
     * of an item the wheel stops on instead (a touch or another scroll during the animation).
     */
    public void scrollToIndex(int index, boolean animated) {
        int size = dataList.size();
        if (size == 0) return;
        // Out-of-range indices are clamped (-3 becomes 0), or wrapped when cyclic (-1 in a list of
        // 10 becomes 9).
        index = cyclic ? ((index % size) + size) % size : Math.max(0, Math.min(index, size - 1));
        int itemHeight = getItemHeight();
        int target = index * itemHeight;
        if (cyclic) {
            // The equivalent position on the current lap, so the wheel turns the short way.
            int lap = size * itemHeight;
            // Example: 10 items of 50 px make a 500 px lap. At offset 2400 (item 8), a target of
            // item 1 starts at 50, and (2400-50)/500 rounds to 5, so the target becomes 2550:
            // three rows forward instead of seven back.
            target += Math.round((scrollOffset - target) / (float) lap) * lap;
        }
        scroller.forceFinished(true);
        if (animated) {
            // Set before the animation so settle() at its end finds the same index and stays
            // quiet; only a stop on another item reports.
            currentIndex = index;
            scroller.startScroll(0, scrollOffset, 0, target - scrollOffset, 300);
            invalidate();
        } else {
            scrollOffset = target;
            invalidate();
            // Without animation the wheel is already at the target, so settle() reports a change
            // at once.
            settle();
        }
    }

    protected int dpToPx(float dp) {
        // Adds 0.5 before truncating to round to the nearest pixel, e.g. 10 dp at density 2.75
        // gives 28.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private int getItemHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Reads the paint's current metrics, so callers must leave the paint at the base text
        // size; with zoom on, rows are 1.25 times taller to fit the larger selected text.
        int textHeight = (int) Math.ceil((metrics.descent - metrics.ascent) * (zoomInSelectedItem ? 1.25f : 1f));
        // At least 1 px, so offset divisions never divide by zero.
        return Math.max(textHeight + itemHeightSpace, 1);
    }

    private int indexAt(int offset) {
        int size = dataList.size();
        // Nearest row by rounding: with 50 px rows, offset 74 gives row 1 and 75 gives row 2. The
        // list must not be empty, since the cyclic wrap takes a modulo by its size.
        int index = Math.round(offset / (float) getItemHeight());
        return cyclic ? ((index % size) + size) % size : Math.max(0, Math.min(index, size - 1));
    }

    /** Reports the item under the centre line when it differs from the last one reported or animated to. */
    private void settle() {
        // There is no item to report on an empty list, and indexAt needs a non-empty one.
        if (dataList.isEmpty()) return;
        int index = indexAt(scrollOffset);
        if (index != currentIndex) {
            currentIndex = index;
            if (wheelChangeListener != null) {
                wheelChangeListener.onWheelChanged(dataList.get(index), index);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is measured at the selected size when zoom is on, so the widest text still fits
        // when enlarged; the size is restored before getItemHeight() reads the metrics.
        paint.setTextSize(zoomInSelectedItem ? selectedTextSize : textSize);
        int width = (int) paint.measureText(itemMaximumWidthText) + itemWidthSpace + getPaddingLeft() + getPaddingRight();
        paint.setTextSize(textSize);
        // Room for 2 x halfVisibleItemCount + 1 rows, e.g. 5 rows for the default of 2.
        int height = getItemHeight() * (halfVisibleItemCount * 2 + 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = dataList.size();
        if (size == 0) return;
        int itemHeight = getItemHeight();
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
        // Starts one row above the topmost visible one and draws 2 x half + 3 rows, so rows
        // sliding in at either edge appear; with half 2, 50 px rows and offset 125 it draws rows
        // -1 through 5.
        int first = (int) Math.floor(scrollOffset / (float) itemHeight) - halfVisibleItemCount - 1;
        for (int i = first; i <= first + halfVisibleItemCount * 2 + 2; i++) {
            // Rows outside the list stay blank unless cyclic; cyclic rows wrap into the list by
            // index modulo size.
            if (!cyclic && (i < 0 || i >= size)) continue;
            T item = dataList.get(((i % size) + size) % size);
            float y = centerY + i * itemHeight - scrollOffset;
            float distance = Math.abs(y - centerY);
            // A row within half a row of the centre line counts as selected.
            boolean selected = distance < itemHeight / 2f;
            paint.setTextSize(selected && zoomInSelectedItem ? selectedTextSize : textSize);
            paint.setColor(selected ? selectedTextColor : textColor);
            // Items fade towards the edges of the wheel.
            paint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance / (itemHeight * (halfVisibleItemCount + 1)))));
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Shifting the baseline by half of ascent plus descent centres the glyphs vertically
            // on y.
            canvas.drawText(String.valueOf(item), centerX, y - (metrics.ascent + metrics.descent) / 2f, paint);
        }
        // Restores the base size that getItemHeight() and onMeasure() rely on.
        paint.setTextSize(textSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel takes no touches, so they pass to the views behind it.
        if (dataList.isEmpty()) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // A touch catches a running fling or animation, and the wheel stays where it
                // stopped.
                scroller.forceFinished(true);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up makes lastY - y positive, which raises the offset and
                // brings later items to the centre.
                scrollOffset = clamp(scrollOffset + (int) (lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // Cyclic bounds are half the int range, so the fling can run either way without
                // overflowing.
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : (dataList.size() - 1) * getItemHeight();
                // Velocity is negated because an upward fling is negative on screen but must raise
                // the offset.
                scroller.fling(0, scrollOffset, 0, -velocity, 0, 0, min, max);
                // The fling ends on an item, never between two.
                int itemHeight = getItemHeight();
                // Example: a fling ending at 130 with 50 px rows snaps to 150; clamp keeps the
                // snapped end inside the list when not cyclic.
                scroller.setFinalY(clamp(Math.round(scroller.getFinalY() / (float) itemHeight) * itemHeight));
                invalidate();
                break;
        }
        return true;
    }

    private int clamp(int offset) {
        // Non-cyclic offsets stay between item 0 and the last item; cyclic ones are left
        // unbounded.
        return cyclic ? offset : Math.max(0, Math.min(offset, (dataList.size() - 1) * getItemHeight()));
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Called by the framework while drawing; while the Scroller runs, its position becomes
            // the offset.
            scrollOffset = scroller.getCurrY();
            // Only the end of a fling or animation reports the centred item; nothing is reported
            // during a drag.
            if (scroller.isFinished()) settle();
            // Invalidating asks for another frame, which calls computeScroll again until the
            // Scroller is done.
            invalidate();
        }
    }

    public interface OnWheelChangeListener<T> {
        void onWheelChanged(T item, int position);
    }
}
