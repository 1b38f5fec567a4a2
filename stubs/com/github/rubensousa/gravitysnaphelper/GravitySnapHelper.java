// Stand-in for GravitySnapHelper (rubensousa): snaps the first or last visible item to the start/top or end/bottom edge.
package com.github.rubensousa.gravitysnaphelper;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

public class GravitySnapHelper extends LinearSnapHelper {
    private final int gravity;
    private final boolean snapLastItem;
    private boolean rtl;

    public GravitySnapHelper(int gravity, boolean snapLastItem) {
        this.gravity = gravity;
        this.snapLastItem = snapLastItem;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null) rtl = ViewCompat.getLayoutDirection(recyclerView) == ViewCompat.LAYOUT_DIRECTION_RTL;
        super.attachToRecyclerView(recyclerView);
    }

    private boolean snapsToStart() {
        return gravity == Gravity.TOP || (gravity == Gravity.START && !rtl) || (gravity == Gravity.END && rtl)
                || (gravity == Gravity.LEFT && !rtl) || (gravity == Gravity.RIGHT && rtl);
    }

    private OrientationHelper helper(RecyclerView.LayoutManager lm) {
        return lm.canScrollHorizontally() ? OrientationHelper.createHorizontalHelper(lm) : OrientationHelper.createVerticalHelper(lm);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager lm, View target) {
        int[] out = new int[2];
        OrientationHelper h = helper(lm);
        int distance = snapsToStart() ? h.getDecoratedStart(target) - h.getStartAfterPadding()
                : h.getDecoratedEnd(target) - h.getEndAfterPadding();
        out[lm.canScrollHorizontally() ? 0 : 1] = distance;
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager lm) {
        if (!(lm instanceof LinearLayoutManager)) return super.findSnapView(lm);
        LinearLayoutManager llm = (LinearLayoutManager) lm;
        OrientationHelper h = helper(lm);
        boolean start = snapsToStart() != llm.getReverseLayout();
        int position = start ? llm.findFirstVisibleItemPosition() : llm.findLastVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) return null;
        int edge = start ? llm.findLastCompletelyVisibleItemPosition() : llm.findFirstCompletelyVisibleItemPosition();
        // At the far end of the list the last (or first) item is fully shown: leave it unless snapLastItem.
        if (!snapLastItem && edge == (start ? lm.getItemCount() - 1 : 0)) return null;
        View child = lm.findViewByPosition(position);
        if (child == null) return null;
        int visible = start ? h.getDecoratedEnd(child) - h.getStartAfterPadding() : h.getEndAfterPadding() - h.getDecoratedStart(child);
        // Snap to this item when at least half of it shows, else to the next one.
        if (visible >= h.getDecoratedMeasurement(child) / 2 && visible > 0) return child;
        return lm.findViewByPosition(start ? position + 1 : position - 1);
    }
}
