/*
 * getItemOffsets reserves height pixels under every item except the adapter's last. onDraw paints
 * a rectangle of that same height into the reserved space below each visible child that is not the
 * last. Both methods test for the last position in the same way, so each drawn line sits in a gap
 * that was reserved for it.
 */
package com.solnevik.health.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solnevik.health.R;
import com.selmerix.util.DisplayUtil;

/**
 * A thin line below each item of a vertical list but the last; the height is in dp.
 */
public class ItemDividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;

    public ItemDividerDecoration(Context context, float heightDp) {
        // Clamped to at least 1 px, so a dp value that rounds to 0 px still shows a line.
        height = Math.max(1, DisplayUtil.dpToPx(heightDp));
        paint.setColor(ContextCompat.getColor(context, R.color.color_e6e6e6));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view being removed can report position -1, which matches last only when the adapter is
        // empty.
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter != null && parent.getChildAdapterPosition(child) == adapter.getItemCount() - 1) continue;
            // Drawn from the child's bottom edge down through the offset that getItemOffsets
            // added, spanning the child's width.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
        }
    }
}
