/*
 * Lays out a centered horizontal row of square item views, one per string, each inflated from
 * item_assessment_layout with the string in its app_title text. Item size and spacing depend on
 * the row width, so nothing real is built until onMeasure first sees a usable width. It then
 * stores that width in maxWidth and replays setList, which sizes the shared layout params through
 * initImageLayoutParams and rebuilds the children through fillData.
 */
package com.solnevik.health.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.solnevik.health.R
import kotlin.math.min

class MultiLayoutView : LinearLayout {
    /**
     * 各属性初始化
     */
    private val mLayoutInflater: LayoutInflater
    /**
     * Gap in pixels between neighbouring items, applied as half margins on each side;
     * initImageLayoutParams may overwrite it, and nothing resets it, so later setList calls start
     * from the changed value.
     */
    private var pxPadding = 0
    private var pxMoreWandH = 0
    /**
     * Stays 0 until the first usable measure, and only that first width is kept; while it is 0,
     * fillData shows just an empty placeholder view.
     */
    private var maxWidth = 0
    private var morePara: FrameLayout.LayoutParams? = null
    private var strs: Array<String> = arrayOf("1","2","3","3")

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        mLayoutInflater = LayoutInflater.from(this.context)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
        pxPadding = dip2px(context, 31f)
    }

    private fun dip2px(context: Context?, dipValue: Float): Int {
        // Falls back to density 3 without a context; the added 0.5 rounds to the nearest pixel.
        val scale = context?.resources?.displayMetrics?.density?:3f
        return (dipValue * scale + 0.5f).toInt()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (maxWidth == 0) {
            val width = measureWidth(widthMeasureSpec)
            if (width > 0) {
                maxWidth = width
                setList(strs)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun measureWidth(measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        // UNSPECIFIED yields 0, which leaves maxWidth unset and the placeholder in place until a
        // later pass.
        return when {
            specMode == MeasureSpec.EXACTLY -> specSize
            // wrap_content: the items share the width the parent allows.
            specMode == MeasureSpec.AT_MOST -> specSize
            else -> 0
        }
    }

    fun setList(strs: Array<String>?) {
        if (strs != null) {
            this.strs = strs
            // An empty array is sized as LIMIT_COUNT items, though fillData then adds no children.
            val itemNum = if (strs.isEmpty()) LIMIT_COUNT else strs.size
            if (maxWidth > 0) {
                initImageLayoutParams(itemNum)
            }
            fillData()
        }
    }


    private fun initImageLayoutParams(count: Int) {

        val itemSize = dip2px(context,56f)
        // Example at density 3 with 4 items in 1080px: 168*4 + 3*93 = 951, below 1080, so the else
        // branch runs.
        val attemperationX = itemSize * count + (count - 1) * pxPadding >= maxWidth
        if(attemperationX){
            pxMoreWandH = (maxWidth - pxPadding * (count - 1)) / count
            morePara = FrameLayout.LayoutParams(pxMoreWandH, pxMoreWandH)
            if (count > LIMIT_COUNT) {
                pxPadding = dip2px(context, 15f)
            }
        } else {
            morePara = FrameLayout.LayoutParams(itemSize, itemSize)
            //条目数超过上限时,间距采用平均计算的方式
            if (count > LIMIT_COUNT) {
                // Continuing the example: (1080 - 672) / 7 = 58px, which gives 29px margins on
                // each side.
                pxPadding = (maxWidth - (itemSize * (count))) / (count + 3)
            }
        }
        morePara?.setMargins(pxPadding / 2, 0, pxPadding / 2, 0)
    }

    private fun fillData() {
        removeAllViews()
        if (maxWidth == 0) {
            val testImage = View(context)
            addView(testImage)
            return
        }
        if (strs.isEmpty()) return
        if (strs.size == 1) {
            val item: View = createItemView(strs[0])
            addView(item)
            return
        }
        for (item:String in strs) {
            val itemRootView: View = createItemView(item)
            addView(itemRootView)
        }
    }

    private fun createItemView(content: String): FrameLayout {
        // With a null parent the layout params from the XML are not applied, so morePara, one
        // instance shared by every item, sets the size.
        val rootView: FrameLayout = mLayoutInflater.inflate(R.layout.item_assessment_layout, null) as FrameLayout
        rootView.layoutParams = morePara
        rootView.findViewById<TextView>(R.id.app_title).text = content
        return rootView
    }

    companion object {
        const val LIMIT_COUNT = 3
    }
}
