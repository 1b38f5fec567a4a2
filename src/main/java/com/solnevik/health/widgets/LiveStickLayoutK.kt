/*
 * Makes a vertical LinearLayout act as a nested-scrolling parent for a header, a nav view and a
 * ViewPager, so the header scrolls away and the nav sticks at the top. onFinishInflate finds the
 * three children by id and onSizeChanged records the header height, which scrollTo uses as the
 * upper bound of its own scroll offset. Nested drags from inside the pager are taken in
 * onNestedPreScroll while the header is partly shown, and flings are finished by a ValueAnimator
 * that moves to either 0 or the header height. onInterceptTouchEvent takes a drag itself only when
 * vertical travel is at least as large as horizontal travel and isEnableScroll is set.
 */
package com.solnevik.health.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.support.v4.view.NestedScrollingParent
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.OverScroller
import com.solnevik.health.R
import com.selmerix.log.Logger

class LiveStickLayoutK(context: Context?, attrs: AttributeSet?, defStyle: Int) :
    LinearLayout(context, attrs, defStyle), NestedScrollingParent {


    object StickConstants {

        const val TAG = "LiveStickyLayout"

        /**
         * Adapter position of the first visible RecyclerView item; if a negative-velocity fling
         * starts past it, the fling counts as consumed and the header is not reopened.
         */
        const val TOP_CHILD_FLING_THRESHOLD = 3
    }

    private lateinit var mTop: View

    private lateinit var mNav: View

    private lateinit var mViewPager: ViewPager

    //吸顶部分高度
    private var mTopViewHeight: Int = 0

    private lateinit var mScroller: OverScroller

    /**
     * Created in animateScroll on first use and reused afterwards; ended when the window hides or
     * the view detaches.
     */
    private var mOffsetAnimator: ValueAnimator? = null

    private val mInterpolator: Interpolator? = LinearInterpolator()

    //是否允许拦截纵向滑动
    private var isEnableScroll = false

    //滚动到顶部的回调
    private var scrollTop: (() -> Unit)? = null


    fun setEnableScroll(scroll: Boolean) {
        this.isEnableScroll = scroll
    }

    /**
     * Passing null also stops onNestedPreScroll from clearing isEnableScroll.
     */
    fun scrollOnTop(scrollTop: (() -> Unit)?) {
        this.scrollTop = scrollTop
    }

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        init()
    }

    private fun init() {
        orientation = VERTICAL
        mScroller = OverScroller(context)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mTop = findViewById(R.id.id_stick_view)
        mNav = findViewById(R.id.id_stick_radio_group)
        mViewPager = findViewById<View>(R.id.id_stick_viewPager) as? ViewPager
                ?: throw RuntimeException("viewpager show used by ViewPager !")
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // An unspecified height lets child 0 measure at its full natural height instead of being
        // limited by the parent.
        getChildAt(0).measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val layoutParams = mViewPager.layoutParams
        if (layoutParams != null) {
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            // Once the top is scrolled away the pager fills the screen under the nav, e.g. a
            // 1920 px screen minus 120 px nav gives 1800 px.
            layoutParams.height = screenHeight - mNav.measuredHeight
        }
        // The header, nav and pager heights are added together, so the content is taller than one
        // screen by about the header height, which is the range scrollTo allows.
        setMeasuredDimension(measuredWidth,
                mTop.measuredHeight + mNav.measuredHeight + mViewPager.measuredHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mTopViewHeight = mTop.measuredHeight
    }

    /**
     * Keeps the offset within 0..mTopViewHeight. With a 600 px header, 750 becomes 600 and -20
     * becomes 0; when the clamped value equals the current offset, no scroll is done.
     */
    override fun scrollTo(x: Int, y_: Int) {
        var y = y_
        if (y < 0) {
            y = 0
        }
        if (y > mTopViewHeight) {
            y = mTopViewHeight
        }
        if (y != scrollY) {
            super.scrollTo(x, y)
        }
    }

    override fun computeScroll() {
        super.computeScroll()
        // Each frame moves the offset to the scroller's current position and invalidates so that
        // the next frame is drawn.
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.currY)
            invalidate()
        }
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        Logger.tag(StickConstants.TAG).log("onStartNestedScroll")
        // Accepts nested scrolls on any axis from any descendant; the callbacks that follow only
        // log.
        return true
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        Logger.tag(StickConstants.TAG).log("onNestedScrollAccepted")
    }

    override fun onStopNestedScroll(target: View) {
        Logger.tag(StickConstants.TAG).log("onStopNestedScroll")
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        Logger.tag(StickConstants.TAG).log("onNestedScroll")
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        // A downward drag is taken while the header is still partly visible. With scrollY 500, a
        // header of 600 and dy 150, scrollBy clamps the offset to 600, yet all 150 px are reported
        // as consumed.
        val down = dy > 0 && scrollY < mTopViewHeight
        // An upward drag is taken only when the child can no longer scroll toward its top, so the
        // list reaches its first item before the header shows again.
        val up = dy < 0 && scrollY >= 0 && !target.canScrollVertically(-1)
        Log.e(StickConstants.TAG, "onNestedPreScroll-->$up   ViewCompat.canScrollVertically(target, -1) ${target.canScrollVertically(-1)}   dy   $dy")
        if (down || up) {
            scrollBy(0, dy)
            consumed[1] = dy
        }
        // Interception is turned off before the callback runs, so later drags go to the children.
        if (scrollTop != null && up) {
            isEnableScroll = false
            scrollTop?.invoke()
        }
    }

    /**
     * Returning false lets the child fling first; this layout reacts afterwards in onNestedFling.
     */
    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float) = false

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        var mConsumed: Boolean = consumed
        // For a RecyclerView fling with negative velocity, consumed is recomputed. If the first
        // visible item is at position 2, the result is false and the header animates back open.
        if (target is RecyclerView && velocityY < 0) {
            val firstChild = target.getChildAt(0)
            mConsumed = target.getChildAdapterPosition(firstChild) > StickConstants.TOP_CHILD_FLING_THRESHOLD
        }
        if (!mConsumed) {
            animateScroll(velocityY, computeDuration(0f), mConsumed)
        } else {
            animateScroll(velocityY, computeDuration(velocityY), mConsumed)
        }
        return true
    }

    override fun getNestedScrollAxes(): Int {
        Logger.tag(StickConstants.TAG).log("getNestedScrollAxes")
        return 0
    }

    /**
     * A positive velocity measures the distance to the header height; otherwise cScrollY is 0. For
     * example, 300 px at 3000 px/s gives 3*round(100)=300 ms; with zero velocity and a height of
     * 1500 it gives (0.2+1)*150=180 ms.
     */
    private fun computeDuration(velocityY: Float): Int {
        val distance = if (velocityY > 0) {
            //centerY - scrollY
            Math.abs(mTop.height - scrollY)
        } else {
            val cScrollY = mTop.height - mTop.height
            Math.abs(cScrollY - scrollY)
        }

        val velocity = Math.abs(velocityY)

        return if (velocity > 0) {
            3 * Math.round(1000 * (distance / velocity))
        } else {
            val span = (distance.toFloat() / height + 1) * 150
            span.toInt()
        }
    }

    /**
     * The duration is capped at 600 ms. A velocity of zero or more collapses the header; a
     * negative one reopens it only when the fling was not consumed, and otherwise no animation
     * starts.
     */
    private fun animateScroll(velocityY: Float, duration: Int, consumed: Boolean) {
        val scrollY = scrollY
        val centerY = mTop.height
        var mOffsetAnimator = mOffsetAnimator
        if (mOffsetAnimator == null) {
            mOffsetAnimator = ValueAnimator()
            this.mOffsetAnimator = mOffsetAnimator
            mOffsetAnimator!!.interpolator = mInterpolator
            // Each animated value goes through scrollTo, so it is clamped to the header range.
            mOffsetAnimator.addUpdateListener { animation ->
                val value = animation.animatedValue
                if (value is Int) {
                    scrollTo(0, value.toInt())
                }
            }
        } else {
            mOffsetAnimator.cancel()
        }
        mOffsetAnimator.duration = Math.min(duration, 600).toLong()
        if (velocityY >= 0) {
            mOffsetAnimator.setIntValues(scrollY, centerY)
            mOffsetAnimator.start()
        } else if (!consumed) {
            mOffsetAnimator.setIntValues(scrollY, 0)
            mOffsetAnimator.start()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // end() moves the animator to its final value, so the offset is not left halfway when the
        // window hides.
        if (visibility != View.VISIBLE) {
            if (mOffsetAnimator != null) {
                mOffsetAnimator!!.end()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mOffsetAnimator != null) {
            mOffsetAnimator!!.end()
        }
    }

    /*
        纵向滑动距离不小于横向时，由isEnableScroll决定是否拦截
    */
    private var xDistance: Float = 0f
    private var yDistance: Float = 0f
    private var xLast: Float = 0f
    private var yLast: Float = 0f
    /**
     * Adds up absolute X and Y travel since ACTION_DOWN. Moves of (10,4) and then (6,12) total 16
     * and 16; since X is not greater, the answer is isEnableScroll.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                xDistance = 0f
                yDistance = xDistance
                xLast = ev.x
                yLast = ev.y
                return super.onInterceptTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = ev.x
                val curY = ev.y
                xDistance += Math.abs(curX - xLast)
                yDistance += Math.abs(curY - yLast)
                xLast = curX
                yLast = curY
                Log.e(StickConstants.TAG, "xDistance > yDistance   ${xDistance > yDistance}")
                return if (xDistance > yDistance) {
                    false
                } else isEnableScroll

            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
