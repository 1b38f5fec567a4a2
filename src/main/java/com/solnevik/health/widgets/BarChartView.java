/*
 * setData and setColumnColors copy the given lists and redraw. onDraw splits the inner width into
 * equal slots, one per value, and draws each column half a slot wide, centred in its slot. Heights
 * scale against the largest value, so that value reaches the top of the chart area. One text line
 * plus a small gap is reserved above for the value labels and one below for the names. Without a
 * given height the view asks for 200dp.
 */
package com.solnevik.health.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A column chart: one column a value, its height in proportion to the largest value, the value above it and
 * its name below, each column in the colour given at the same index.
 */
public class BarChartView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF column = new RectF();
    private List<Integer> columnColors = new ArrayList<>();
    private List<Double> values = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private final float density;

    public BarChartView(Context context) {
        this(context, null);
    }

    public BarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setColumnColors(List<Integer> colors) {
        columnColors = new ArrayList<>(colors);
        invalidate();
    }

    public void setData(List<Double> values, List<String> names) {
        this.values = new ArrayList<>(values);
        this.names = new ArrayList<>(names);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (200 * density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = values.size();
        if (count == 0) return;
        double max = 0;
        for (Double v : values) max = Math.max(max, v);
        // When every value is zero or negative, max becomes 1 so the division stays finite.
        // Negative values draw as empty columns at the baseline.
        if (max <= 0) max = 1;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float left = getPaddingLeft();
        float slot = (getWidth() - left - getPaddingRight()) / (float) count;
        // Example: height 400px, no padding, text height 40px, density 2. Then bottom = 400 - 40 -
        // 8 = 352 and chartHeight = 352 - 40 - 8 = 304, so the largest column's top sits at y 48,
        // leaving room for its label above.
        float bottom = getHeight() - getPaddingBottom() - textHeight - 4 * density;
        float chartHeight = bottom - getPaddingTop() - textHeight - 4 * density;
        for (int i = 0; i < count; i++) {
            double value = values.get(i);
            float centerX = left + slot * (i + 0.5f);
            float top = bottom - (float) (Math.max(value, 0) / max * chartHeight);
            column.set(centerX - slot / 4, top, centerX + slot / 4, bottom);
            // Columns past the end of the colour list fall back to light grey.
            paint.setColor(i < columnColors.size() ? columnColors.get(i) : 0xffe6e6e6);
            canvas.drawRect(column, paint);
            paint.setColor(0xff666666);
            // Whole numbers print without decimals (12.0 gives "12"); others print with one
            // decimal (3.46 gives "3.5").
            String label = value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.1f", value);
            canvas.drawText(label, centerX, top - 2 * density - metrics.descent, paint);
            if (i < names.size() && names.get(i) != null) {
                canvas.drawText(names.get(i), centerX, bottom + 2 * density - metrics.ascent, paint);
            }
        }
    }
}
