package com.solnevik.health.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selmerix.util.DisplayUtil;

/**
 * Even gaps around the items of a grid or list: horizontal and vertical space in dp, split between neighbours.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;

    public SpaceItemDecoration(int horizontalDp, int verticalDp) {
        this.horizontal = DisplayUtil.dpToPx(horizontalDp);
        this.vertical = DisplayUtil.dpToPx(verticalDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(horizontal / 2, vertical / 2, horizontal / 2, vertical / 2);
    }
}
