// Stand-in for AutoFlowLayout (com.example.library): wraps item views into rows; single or multi checked items.
package com.example.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class AutoFlowLayout<T> extends ViewGroup {
    public interface OnItemClickListener {
        /** position is the item view's Integer tag when it has one, else its index. */
        void onItemClick(int position, View view);
    }

    private final List<View> checkedViews = new ArrayList<>();
    private boolean multiChecked;
    private OnItemClickListener listener;

    public AutoFlowLayout(Context context) {
        this(context, null);
    }

    /**
     * This constructor reads none of the library's own XML attributes, such as item spacing,
     * maximum lines or grid mode, so items sit only as far apart as their margins.
     */
    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMultiChecked(boolean multiChecked) {
        this.multiChecked = multiChecked;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** The live list of selected item views, in the order they were checked. */
    public List<View> getCheckedViews() {
        return checkedViews;
    }

    public void setAdapter(FlowAdapter<T> adapter) {
        removeAllViews();
        checkedViews.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final View view = adapter.getView(i);
            final int index = i;
            view.setOnClickListener(v -> onItemClicked(v, index));
            addView(view);
        }
    }

    private void onItemClicked(View view, int index) {
        if (view.isSelected()) {
            view.setSelected(false);
            checkedViews.remove(view);
        } else {
            if (!multiChecked) {
                for (View checked : checkedViews) checked.setSelected(false);
                checkedViews.clear();
            }
            view.setSelected(true);
            checkedViews.add(view);
        }
        if (listener != null) {
            Object tag = view.getTag();
            listener.onItemClick(tag instanceof Integer ? (Integer) tag : index, view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // There is no cap on the number of rows, unlike the library's maximum-lines setting: every
        // visible child is measured and placed, and a new row starts only when the width runs out.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0, rowHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (bounded && x > 0 && x + w > maxWidth) {
                height += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            x += w;
            rowHeight = Math.max(rowHeight, h);
            width = Math.max(width, x);
        }
        height += rowHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
