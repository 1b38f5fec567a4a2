/*
 * Supplies a LinearLayoutManager whose smoothScrollToPosition runs a LinearSmoothScroller with a
 * slower, density-scaled speed and snaps the target item to the start.
 */
package com.solnevik.health.utils.manager

import android.content.Context
import android.graphics.PointF
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.LinearSmoothScroller
import android.support.v7.widget.RecyclerView
import android.util.DisplayMetrics

/**
 * 平滑滑动
 */
class SpeedLinearLayoutManger : LinearLayoutManager {

    private var MILLISECONDS_PER_INCH_NEW = 0.3f

    constructor(context: Context) : super(context) {
        val resources = context.resources
        // The speed value scales with screen density; for example, a density of 3.0 gives 0.06,
        // replacing the 0.3 initial value.
        MILLISECONDS_PER_INCH_NEW = resources.displayMetrics.density * 0.02f
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val linearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@SpeedLinearLayoutManger.computeScrollVectorForPosition(targetPosition)
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // This returns milliseconds per pixel; when both metrics report the same density,
                // the two factors cancel, giving 0.02 ms per pixel on every screen (0.06 / 3.0 =
                // 0.02).
                return MILLISECONDS_PER_INCH_NEW / displayMetrics.density
            }

            override fun getVerticalSnapPreference(): Int {
                // The scroll ends with the target's top edge aligned to the list's top instead of
                // stopping once the item is merely visible.
                return SNAP_TO_START
            }
        }
        // position 是要滑动到的下标
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
