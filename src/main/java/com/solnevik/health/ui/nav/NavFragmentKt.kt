/*
 * A bottom tab bar fragment shows four buttons. On each selection it hides the previous tab's
 * fragment and adds or shows the new one in a host container. The host calls setup() once the
 * binding exists: it stores the FragmentManager and container id, removes the other fragments
 * already in that manager, then selects the home button. Every tap goes through doSelect, which
 * sends a repeated tap to the reselect listener and otherwise updates selected state, swaps
 * fragments and sends analytics. ScrollEvent posts on the EventBus slide the bar out or back in,
 * but only while the Goods tab is current.
 */
package com.solnevik.health.ui.nav

import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.view.View

import com.solnevik.health.R
import com.solnevik.health.databinding.FragmentHomeNavBinding
import com.solnevik.health.callback.ConditionCheck
import com.solnevik.health.models.event.ScrollEvent
import com.solnevik.health.ui.finds.FindsFragment
import com.solnevik.health.ui.goods.GoodsFragment
import com.solnevik.health.ui.home.HomeFragment
import com.solnevik.health.ui.mine.MineFragment
import com.solnevik.talkingdata.AnalyticsTools
import com.selmerix.core.arch.BaseBindingFragment
import com.selmerix.util.shape.BorderShape

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NavFragmentKt : BaseBindingFragment<FragmentHomeNavBinding>(), View.OnClickListener {

    /**
     * Id of the host view that tab fragments are added into; it stays 0 until setup() sets it.
     */
    private var mContainerId: Int = 0
    private var mFragmentManager: FragmentManager? = null
    private var mContext: Context? = null
    /**
     * Null until the first doSelect; it is used both to detect a reselect and to find the visible
     * tab's fragment.
     */
    var mCurrentNavButton: NavigationButtonKt? = null

    override fun requestLayoutId(): Int = R.layout.fragment_home_nav

    private var mOnNavigationReselectListener: OnNavigationReselectListener? = null
    private var mOnNavigationSelectListener: OnNavigationSelectListener? = null

    override fun initWidgets(rootView: View?) {
        super.initWidgets(rootView)
        // 白色背景，顶部带一条分割线
        val lineDrawable = ShapeDrawable(BorderShape(RectF(0f, 1f, 0f, 0f)))
        val background: LayerDrawable
        // getColor(int, Theme) exists only from API 23 (M), so older versions use the
        // single-argument form. Both branches put the white fill first and the line drawable on
        // top of it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            lineDrawable.paint.color = resources.getColor(R.color.color_f2f2f2, null)
            background = LayerDrawable(arrayOf<Drawable>(
                ColorDrawable(resources.getColor(R.color.white, null)),
                lineDrawable
            ))
        } else {
            lineDrawable.paint.color = resources.getColor(R.color.color_f2f2f2)
            background = LayerDrawable(arrayOf<Drawable>(
                ColorDrawable(resources.getColor(R.color.white)),
                lineDrawable
            ))
        }
        rootView?.background = background
        mBinding.navHome.setOnClickListener(this)
        mBinding.navMe.setOnClickListener(this)
        mBinding.navGoods.setOnClickListener(this)
        mBinding.navFinds.setOnClickListener(this)
        // Registration here pairs with the unregister in onDestroy, so onEvent receives
        // ScrollEvent posts for the whole time in between.
        EventBus.getDefault().register(this)
    }

    /**
     * Each button only records its icon, label and fragment class; its fragment is not created
     * until the tab is first selected in doTabChanged.
     */
    override fun setViewData(savedInstanceState: Bundle?) {
        mBinding.navHome.init(R.drawable.tab_icon_home, R.string.main_tab_name_home, HomeFragment::class.java)
        mBinding.navFinds.init(R.drawable.tab_icon_finds, R.string.main_tab_name_finds, FindsFragment::class.java)
        mBinding.navGoods.init(R.drawable.tab_icon_goods, R.string.main_tab_name_goods, GoodsFragment::class.java)
        mBinding.navMe.init(R.drawable.tab_icon_me, R.string.main_tab_name_my, MineFragment::class.java)
    }

    override fun onClick(v: View?) {
        if (v is NavigationButtonKt) {
            doSelect(v)
        }
    }

    /**
     * This uses mBinding, so call it only after the views are bound; until then no fragment
     * transaction can run.
     */
    fun setup(
        context: Context,
        fragmentManager: FragmentManager, contentId: Int,
        listener: OnNavigationReselectListener,
        selectListener: OnNavigationSelectListener? = null
    ) {
        this.mContext = context
        this.mFragmentManager = fragmentManager
        this.mContainerId = contentId
        this.mOnNavigationReselectListener = listener
        this.mOnNavigationSelectListener = selectListener
        // Fragments already in the manager, other than this bar itself, are removed before the
        // home tab adds its own, so they do not stay stacked in the container.
        clearOldFragment()
        mBinding.navHome.also { doSelect(it) }
    }

    private fun clearOldFragment() {
        val fm = mFragmentManager?.beginTransaction()
        val list = mFragmentManager?.fragments
        var hasRemovals = false
        // A null or empty fragment list commits nothing; commitNow finishes the removals before
        // the home tab's own transaction.
        if (fm != null && (list?.isNotEmpty() == true)) {
            list.forEach {
                if (it != this) {
                    fm.remove(it)
                    hasRemovals = true
                }
            }
            if (hasRemovals) {
                fm.commitNow()
            }
        }
    }

    /**
     * 执行点击 Tab 选择
     *
     * @param newNavButton 新的 Tab 。
     */
    private fun doSelect(newNavButton: NavigationButtonKt) {
        // Example: with Home current, tapping Home only calls onReselect, with no transaction and
        // no select callback; tapping Goods deselects Home, selects Goods, swaps fragments and
        // reports navGoods's id.
        mCurrentNavButton?.also {
            if (it === newNavButton) {
                //     重复选择相同的 Tab 。
                onReselect(it)
                return
            }

            //  取消之前的状态。
            it.isSelected = false
        }

        //  设置当前选择项。
        newNavButton.isSelected = true

        // The old button must be passed before mCurrentNavButton is overwritten; otherwise the new
        // tab would be treated as the old one and its fragment hidden.
        doTabChanged(mCurrentNavButton, newNavButton)
        mCurrentNavButton = newNavButton
        // The value passed is the button's view id.
        mOnNavigationSelectListener?.onSelectPosition(newNavButton.id)
    }

    /**
     * 再次选中.
     */
    private fun onReselect(navigationButton: NavigationButtonKt) {
        mOnNavigationReselectListener?.onReselect(navigationButton)
    }

    /**
     * 返回键 事件拦截
     */
    fun backPress(): Boolean {
        // Returns true only when the current tab's fragment implements ConditionCheck and
        // isReady() returns true. If the Goods tab does not handle the press, the bar is first
        // brought back into view.
        return mCurrentNavButton?.let {
            val fragment = it.getFragment()
            if (fragment is ConditionCheck) {
                val handled = fragment.isReady()
                if (!handled) {
                    if (mCurrentNavButton?.getFragment() is GoodsFragment) {
                        scrollIn()
                    }
                }
                return@let handled
            }
            return false
        } ?: return false
    }

    /**
     * MAIN is needed because both handlers animate views and commit fragment transactions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ScrollEvent) {
        //当nav不可见时，隐藏Fragment
        if (event.isScrollIn) {
            scrollIn()
        } else {
            scrollOut()
        }
    }

    /**
     * 滚出时隐藏导航栏
     */
    private fun scrollOut() {
        // Example: with a bar 56 px tall, a translationY of 56 means it is already fully out, so
        // the method returns without animating or committing.
        val translationY = mBinding.rootLayout.translationY
        val outTranslateY = mBinding.rootLayout.height.toFloat()

        if (translationY == outTranslateY) {
            return
        }
        //隐藏NAV
        if (mCurrentNavButton?.getFragment() is GoodsFragment) {
            // The bar slides down by its own height, and commitNow applies the hidden state right
            // away.
            mBinding.rootLayout.animate().translationY(mBinding.rootLayout.height.toFloat()).start()
            //隐藏导航 Fragment
            mFragmentManager?.beginTransaction()?.apply {
                hide(this@NavFragmentKt)
                commitNow()
            }
        }
    }

    private fun scrollIn() {
        val translationY = mBinding.rootLayout.translationY
        // A translationY of 0 means the bar is fully shown, so no animation or show transaction is
        // repeated.
        if (translationY == 0f) {
            return
        }
        //显示NAV
        if (mCurrentNavButton?.getFragment() is GoodsFragment) {
            mBinding.rootLayout.animate().translationY(0f).start()
            mFragmentManager?.beginTransaction()?.apply {
                show(this@NavFragmentKt)
                commitNow()
            }
        }
    }

    /**
     * Tab切换事件。
     */
    private fun doTabChanged(oldTab: NavigationButtonKt?, newTab: NavigationButtonKt?) {
        val ft = mFragmentManager?.beginTransaction()
        var fragment: Fragment? = null
        val oldFragment = oldTab?.getFragment()
        if (oldFragment != null && ft != null) {
            //  如果存在旧的 Fragment ，那么执行旧的 Fragment 的隐藏。
            ft.hide(oldFragment)
        }
        if (newTab != null) {
            if (newTab.getFragment() == null) {
                val clx = newTab.getClx()
                // The fragment is created by class name, with no arguments, only on the first
                // selection. It is then cached in the button, so later selections show the same
                // instance.
                fragment = Fragment.instantiate(mContext, clx?.name, null)
                // The tag is the fragment class name that the button stored in init.
                ft?.add(mContainerId, fragment, newTab.getTag())
                newTab.setFragment(fragment)
            } else {
                ft?.show(newTab.getFragment()!!)
                fragment = newTab.getFragment()
            }
        }
        // Unlike the commitNow calls elsewhere, commit() is asynchronous, so the analytics event
        // below is sent before the transaction has run.
        ft?.commit()
        //点击事件push
        clickEventPush(fragment)
    }

    /**
     * Tab切换点击事件统计
     */
    private fun clickEventPush(newFragment: Fragment?) {
        if (newFragment == null) {
            return
        }
        // The Home tab sends no event; any fragment not listed falls through to else.
        when (newFragment) {
            is FindsFragment -> {
                AnalyticsTools.sendClickEventById(mContext, "Faxian_yemian_CK", null)
            }
            is GoodsFragment -> {
                AnalyticsTools.sendClickEventById(mContext, "Shangchen_yemian_CK", null)
            }
            is MineFragment -> {
                AnalyticsTools.sendClickEventById(mContext, "Wode_yemian_CK", null)
            }
            else -> {
                return
            }
        }
    }

    interface OnNavigationReselectListener {
        fun onReselect(navigationButton: NavigationButtonKt)
    }

    interface OnNavigationSelectListener {
        fun onSelectPosition(viewId: Int)
    }

    /**
     * This undoes the EventBus registration made in initWidgets.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
