/*
 * Turns a vertical drag into a pull-down offset, clamped to 0 through the view height, and into
 * the fraction offset / height. That fraction slides the top views up and the bottom views down
 * while fading them out, and fades the background view in. One GestureDetector receives events
 * from both the intercept and touch paths; on release, finishDrag animates to fully open or fully
 * closed. touchDownFraction, recorded when a gesture or setExpand begins, decides both the snap
 * direction and whether the listener is told that the expanded state changed.
 */
package com.solnevik.health.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.compat.view.ViewPropertyHelper;
import com.selmerix.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class PullDownRootView extends FrameLayout {

    private static final String TAG = "PullDownRootView";

    /**
     * Current pull distance in px, kept between 0 and getHeight(); 0 means fully collapsed.
     */
    private int           scrollOffset        = 0;
    /**
     * scrollOffset / getHeight(), from 0 when collapsed to 1 when fully expanded.
     */
    private float         scrollFraction      = 0;
    /**
     * The fraction at the last touch down or setExpand call; finishDrag and notifyScrollEnd
     * compare against it.
     */
    private float         touchDownFraction   = 0;
    private List<View>    topViews            = new ArrayList<>();
    private List<View>    bottomViews         = new ArrayList<>();
    private float         expandedFraction    = 0;
    private GestureDetector   gestureDetector;
    private ScrollStateListener scrollStateListener;
    private ValueAnimator expandAnimator;
    private View contentView;

    /**
     * onScroll refuses every drag while this is null, and the list's own scroll offset decides
     * whether a pull may begin.
     */
    RecyclerView   recyclerView   = null;
    RelativeLayout overlayLayout  = null;
    View           backgroundView = null;

    public PullDownRootView(Context context, AttributeSet attrs) {
        super(context, attrs);

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                touchDownFraction = scrollFraction;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (recyclerView == null) {
                    return false;
                }
                // While the root is collapsed and the list is not at its top, the drag is left to
                // the list; once the root is partly pulled, it keeps the drag.
                if (recyclerView.computeVerticalScrollOffset() != 0 && scrollOffset == 0) {
                    //列表滚动  过滤掉往上滚
                    return false;
                }
                if (expandAnimator != null && expandAnimator.isRunning()) {
                    return false;
                }
                // distanceY is the previous y minus the current y, so dragging down 30 px gives
                // -30 and raises the offset from 0 to 30; mostly horizontal moves are ignored.
                if (Math.abs(distanceY) > Math.abs(distanceX)) {
                    setScrolly(scrollOffset - distanceY);
                }

                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });

    }

    private void setScrolly(float disY) {
        scrollOffset = (int) disY;
        // Example with height 1000: a value of 1200 clamps to 1000 (fraction 1), and -50 clamps to
        // 0.
        scrollOffset = Math.min(Math.max(scrollOffset, 0), getHeight());

        scrollFraction = scrollOffset / (float) getHeight();
        Logger.debug("setScrolly", "  disY   " + scrollOffset + "  disAmountY  " + scrollFraction);

        updateTopViews(scrollFraction);
        updateBottomViews(scrollFraction);

        // The background fades in as the top and bottom views fade out.
        ViewPropertyHelper.setAlpha(backgroundView, scrollFraction);
    }

    public void setExpandedFraction(float fraction) {
        // Repeating the same value is a no-op.
        if(expandedFraction == fraction)
            return;
        expandedFraction = fraction;
        for (View view : topViews) {
            view.setEnabled(fraction == 0);
            // The value is used directly as a pixel translation; the overlay moves the other way
            // by half as much, and both accept input only at 0.
            ViewPropertyHelper.setTranslationY(view, fraction);
        }
        if (overlayLayout != null) {
            overlayLayout.setEnabled(fraction == 0);
            ViewPropertyHelper.setTranslationY(overlayLayout, -fraction / 2);
        }
    }

    private void updateTopViews(float fraction) {
        final float mappedAlpha = 1f - fraction;
        for (View view : topViews) {
            view.setEnabled(fraction == 0);
            // Example: with height 200 and fraction 0.5, translationY is -100 and alpha is 0.5;
            // the views accept input only when fully collapsed.
            ViewPropertyHelper.setTranslationY(view, -view.getHeight() * fraction);
            ViewPropertyHelper.setAlpha(view, mappedAlpha);
        }
    }

    private void updateBottomViews(float fraction) {
        // contentView is added once, on the first update after it is set.
        if (contentView != null && !bottomViews.contains(contentView)) {
            bottomViews.add(contentView);
        }
        final float mappedAlpha = 1f - fraction;
        for (View view : bottomViews) {
            if (view == null) continue;
            view.setEnabled(fraction == 0);
            ViewPropertyHelper.setTranslationY(view, view.getHeight() * fraction);
            ViewPropertyHelper.setAlpha(view, mappedAlpha);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children tagged top and bottom in the inflated layout become the first top and bottom
        // views; findViewWithTag returns null when no child has the tag.
        topViews.add(findViewWithTag("top"));
        bottomViews.add(findViewWithTag("bottom"));
    }

    public void setBackgroundView(View backgroundView) {
        this.backgroundView = backgroundView;
    }

    public void addBottomView(View view) {
        if(view!=null)bottomViews.add(view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // Any Throwable thrown during dispatch is swallowed, and the event is reported as
            // unhandled.
            return super.dispatchTouchEvent(ev);
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return super.onInterceptTouchEvent(ev);
        }
        // Every intercepted event reaches the detector, so onDown records touchDownFraction even
        // when a child ends up handling the gesture.
        gestureDetector.onTouchEvent(ev);
        if (scrollFraction != 0 && scrollFraction < 1) {//当PullDownRootView滑动展开收起的过程中不能点击列表内容，直接拦截
            // While the root is partly open, the gesture is taken from the children and the
            // parents are asked not to intercept.
            requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // The snap decision runs before the detector sees the release event.
            finishDrag();
        }
        return gestureDetector.onTouchEvent(event);
    }

    private void finishDrag() {
        if (scrollFraction == touchDownFraction) {
            //没有变化
        } else if (scrollFraction > touchDownFraction && scrollFraction >= 0.1f) {
            animateTo(getHeight());
        } else {
            animateTo(0);
        }
    }

    public boolean isExpanded() {
        // True for any non-zero offset, including a partial pull.
        return scrollOffset != 0;
    }

    public void setExpand(boolean isExpand) {
        float offset = isExpand ? getHeight() : 0;
        // If the view is already at the target, nothing animates and no listener call is made.
        if (offset == scrollOffset)return;
        // Like a touch down, so the end is reported against where this change starts.
        touchDownFraction = scrollFraction;
        animateTo(offset);
    }

    private void animateTo(final float targetOffset) {
        final float currentOffset = scrollOffset;
        // Nothing to animate, so the end is reported at once.
        if (currentOffset == targetOffset) {
            notifyScrollEnd();
            return;
        }

        // One animator is created on first use and reused; later calls only reset its range from
        // the current offset to the target.
        if (expandAnimator == null) {
            expandAnimator = ValueAnimator.ofFloat(currentOffset, targetOffset);
            expandAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (Float) animation.getAnimatedValue();
                    // Every frame goes through setScrolly, so the views, alpha and fraction follow
                    // the animation.
                    setScrolly(value);
                }
            });
            expandAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    notifyScrollEnd();
                }
            });
        } else {
            expandAnimator.setFloatValues(currentOffset, targetOffset);
        }

        // Open and close animations both last 300 ms.
        expandAnimator.setDuration(300);
        expandAnimator.start();
    }

    private void notifyScrollEnd() {
        // Nothing is reported when the fraction ends where the gesture or setExpand began;
        // otherwise the listener gets true only when fully expanded.
        if (touchDownFraction == scrollFraction) return;
        if (scrollStateListener != null) {
            scrollStateListener.onExpandChanged(scrollFraction == 1);
        } else {
            Logger.debug(TAG, "MainBackground ScrollEnd:" + scrollFraction);
        }
    }

    public void setScrollStateInterface(ScrollStateListener scrollStateInterface) {
        this.scrollStateListener = scrollStateInterface;
    }

    public interface ScrollStateListener {
        void onExpandChanged(boolean isExpand);
    }
}
