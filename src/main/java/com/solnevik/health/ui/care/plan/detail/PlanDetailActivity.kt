/*
 * Shows the detail screen of a plan. The screen has a header with counts and a horizontally listed
 * set of user entries. Below it is a three-page pager (an action list and two web pages) tied to a
 * tab strip with custom tab views. initWidgets builds the toolbar, pager and list and registers on
 * the event bus. setViewData then fills the custom tabs and asks the presenter for the top and
 * action data, which comes back through fillTopDetailData and fillTopTitle. A PlanNumEvent
 * refetches the top data and rewrites the start button text.
 */
package com.solnevik.health.ui.care.plan.detail

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gyf.barlibrary.ImmersionBar
import com.solnevik.health.R
import com.solnevik.health.databinding.ActivityPlanDetailPageBinding
import com.solnevik.health.models.EstimateActionModel
import com.solnevik.health.models.EstimateDetailModel
import com.solnevik.health.models.event.PlanNumEvent
import com.solnevik.health.ui.care.assessment.AssessmentDisclaimerActivity
import com.solnevik.health.ui.care.plan.ActionItemFragment
import com.solnevik.health.ui.care.plan.WebFragment
import com.solnevik.health.ui.care.plan.adapter.PlanDetailAdapter
import com.solnevik.health.utils.LinearItemDecoration
import com.solnevik.health.widgets.dialog.PlanPickDialogHelper
import com.solnevik.imageloader.ImageLoaderUtil
import com.solnevik.talkingdata.AnalyticsTools
import com.solnevik.talkingdata.annotation.ClickEvent
import com.solnevik.talkingdata.annotation.Page
import com.selmerix.core.arch.BaseBindMvpActivity
import com.selmerix.core.event.EventBusHelper
import com.selmerix.util.Callback
import java.util.ArrayList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description :=============愿望详情页=============
 */
@Page(name = "Plandetails.yemian.IM")
class PlanDetailActivity : BaseBindMvpActivity<PlanDetailPresenter, ActivityPlanDetailPageBinding>(), TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener, IPanDetailContact.IPanDetailView {
    /**
     * Created in initRlv and filled later by fillTopDetailData.
     */
    private var mRlvAdapter: PlanDetailAdapter? = null

    /**
     * Set in initViewPager; setViewData reads it, so touching it before initWidgets has run would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: AppFragmentViewPagerAdapter
    companion object {
        /**
         * Intent extra keys written by open.
         */
        const val KEY_WISH_USER_ID = ":key_wish_user_id"
        const val KEY_WISH_ID = ":key_wish_id"

        @JvmStatic
        fun open(context: Context, reWishId: Int, userPlanId: Int) {
            val intent = Intent(context, PlanDetailActivity::class.java)
            intent.putExtra(KEY_WISH_ID, reWishId)
            intent.putExtra(KEY_WISH_USER_ID, userPlanId)
            context.startActivity(intent)
        }
    }

    override fun requestToolBarBackground(): Drawable? {
        return ContextCompat.getDrawable(activityContext, R.drawable.app_theme_trans_drawable)
    }

    override fun initWidgets(contentView: View?) {
        super.initWidgets(contentView)
        initTitleBar()
        initViewPager()
        initRlv()
        // Paired with the unregister in onDestroy; without it onEvent is never delivered.
        EventBusHelper.getInstance().register(this)
    }

    override fun setViewData(savedInstanceState: Bundle?) {
        // 0..2 is inclusive, so it covers exactly the three tabs made from the three adapter
        // pages; getTabAt returns null for a missing index, which the safe call skips.
        for (i in 0..2) {
            val tabAt = mBinding.tabLayout.getTabAt(i)
            val title = mAdapter.getTabTitle(i)
            tabAt?.customView = mAdapter.getCustomTabView(i, title)
        }
        initListener()
        presenter.fetchTopDetailData()
        presenter.fetchActionDetailData()
    }

    private fun initTitleBar() {
        setupToolbar(mBinding.includeToolbar.toolbar)
        // Pads the toolbar top by the status bar height so its content sits below the status bar.
        toolbar.setPadding(0, ImmersionBar.getStatusBarHeight(activityContext), 0, 0)
        // Color 0 is fully transparent ARGB, so the title starts hidden even after text is set.
        mBinding.includeToolbar.toolbarTitleTv.setTextColor(0)
        mBinding.includeToolbar.toolbarTitleTv.text = getText(R.string.app_name_main)
    }

    private fun initRlv() {
        mRlvAdapter = PlanDetailAdapter(null)
        // With reverseLayout true, adapter position 0 is drawn at the right edge. Combined with
        // asReversed in fillTopDetailData, a list [A, B, C] becomes [C, B, A] and reads A B C from
        // left to right, anchored on the right.
        mBinding.rlv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        mBinding.rlv.addItemDecoration(LinearItemDecoration(-10, 0))
        mBinding.rlv.adapter = mRlvAdapter
    }


    private fun initViewPager() {
        mAdapter = AppFragmentViewPagerAdapter(supportFragmentManager, activityContext)
        // A limit of 2 keeps both neighbours of any page alive, so all three pages stay created.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.adapter = mAdapter
        // Creates one tab per adapter page; these are the tabs that setViewData later gives custom
        // views.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        mBinding.viewPager.setCurrentItem(0, true)
        // The scroll view receives the toolbar and the title view that initTitleBar just prepared.
        mBinding.planScrollView.setToolBar(toolbar)
        mBinding.planScrollView.setTextTitleView(mBinding.includeToolbar.toolbarTitleTv)
    }

    private fun initListener() {
        // The activity itself handles both tab and page callbacks.
        mBinding.tabLayout.addOnTabSelectedListener(this)
        mBinding.viewPager.addOnPageChangeListener(this)
        mBinding.startPlan.setOnClickListener {
            presenter.startPlan()
        }
    }

    override fun fillTopDetailData(model: EstimateDetailModel?) {
        mBinding.planTimesTv.text = getString(R.string.desire_plan_complete_num, model?.completedCount)
        mBinding.planOnlineTv.text = getString(R.string.home_value, model?.planningCount)
        model?.voSimpleUserInfos?.let {
            // asReversed gives a reversed view of the list for the reversed layout set in initRlv.
            mRlvAdapter?.setNewData(it.asReversed())
        }
    }

    override fun fillTopTitle(model: EstimateActionModel?) {
        mBinding.startPlan.text = getString(R.string.desire_plan_times, model?.nextRePlanNumber)
        mBinding.includeToolbar.toolbarTitleTv.text = model?.rePlanName
        mBinding.planDetailTv.text = model?.rePlanName
        // Forwards the wish name and action list to the first pager page.
        mAdapter.setActionDetailData(model?.reWishName, model?.voUserReActions)
        ImageLoaderUtil.getInstance().with(activityContext)
                .load(model?.rePlanImageUrl)
                .placeholder(R.drawable.ic_big_placeholder)
                .error(R.drawable.ic_big_placeholder)
                .into(mBinding.planDetailIv)
    }

    @ClickEvent(eventId = "Plandetails_shezhi_CK")
    private fun testSettingClick() {
        // The callback ignores the Boolean it receives. Any result opens the disclaimer screen for
        // presenter.reWishId and then finishes this screen.
        PlanPickDialogHelper.show(activityContext, object : Callback<Boolean> {
            override fun onResult(b: Boolean?) {
                AssessmentDisclaimerActivity.open(activityContext, presenter.reWishId)
                finish()
            }
        })
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Only the plan-setting item is consumed here; any other item, or a null one, falls
        // through to the base handling.
        if (item != null && item.itemId == R.id.action_plan_setting) {
            testSettingClick()
            return true
        }
        return super.onMenuItemClick(item)
    }

    override fun isToolBarEnable(): Boolean {
        return false
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        mBinding.viewPager.updateHeight(position)
        // Position 0 maps to the action page and 1 to the diet page; every other position maps to
        // the third page. The three targets have empty bodies and carry only a ClickEvent event
        // id.
        when (position) {
            0 -> actionItemSelected()
            1 -> foodDietItemSelected()
            else -> careItemSelected()
        }
    }

    @ClickEvent(eventId = "Plandetails_dongzuolist_CK")
    private fun actionItemSelected() {
    }

    @ClickEvent(eventId = "Plandetails_yinshitiaoyang_CK")
    private fun foodDietItemSelected() {
    }

    @ClickEvent(eventId = "Plandetails_tiaoyangmiaozhao_CK")
    private fun careItemSelected() {
    }

    /**
     * INVISIBLE hides the tab icon but keeps its space, so the tab width does not shift.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tabView = tab?.customView
        if (tabView != null) {
            val tabIcon = tabView.findViewById<ImageView>(R.id.tab_icon)
            tabIcon?.visibility = View.INVISIBLE
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Shows the icon of the newly selected tab. getCustomTabView makes only tab 0's icon visible
     * at first, matching the initial page 0.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val tabView = tab?.customView
        if (tabView != null) {
            val tabIcon = tabView.findViewById<ImageView>(R.id.tab_icon)
            tabIcon?.visibility = View.VISIBLE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PlanNumEvent?) {
        // Uses the fetchTopDetailData overload with false, unlike the no-argument call in
        // setViewData.
        presenter?.fetchTopDetailData(false)
        // The button shows the next number, planNum + 1. If the event or planNum is null, the
        // format argument is null.
        mBinding.startPlan.text = getString(R.string.desire_plan_times, event?.planNum?.plus(1))
    }

    override fun onResume() {
        super.onResume()
        // Uses the same page name as the Page annotation; it is paired with commonPageEnd in
        // onPause.
        AnalyticsTools.commonPageStart("Plandetails.yemian.IM")
    }

    override fun onPause() {
        super.onPause()
        AnalyticsTools.commonPageEnd("Plandetails.yemian.IM")
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.getInstance().unregister(this)
    }

    override fun requestLayoutId(): Int = R.layout.activity_plan_detail_page
    override fun requestNavigationIcon(): Int = R.drawable.ic_plan_detail_back
    override fun requestMenuId(): Int = R.menu.menu_plan_detail

    /**
     * Declared inner so it can read presenter.userPlanId. Its three fragments are built once at
     * construction and the list never changes afterwards.
     */
    inner class AppFragmentViewPagerAdapter(fm: FragmentManager, context: Context) : FragmentPagerAdapter(fm) {
        private val fragmentList = ArrayList<Fragment>()
        private val mContext: Context = context
        /**
         * Kept in its own field so setActionDetailData can reach the first page directly.
         */
        private val actionItemFragment: ActionItemFragment = ActionItemFragment.newInstance(presenter.userPlanId)

        init {
            fragmentList.add(actionItemFragment)
            fragmentList.add(WebFragment.newInstance(null, dietTag = 1, userPlanId = presenter.userPlanId))
            fragmentList.add(WebFragment.newInstance(null, dietTag = 2, userPlanId = presenter.userPlanId))
        }

        fun setActionDetailData(wishName: String?, voUserReActions: List<EstimateActionModel.VoUserReActionsBean>?) {
            actionItemFragment.fillActionImgLayout(wishName, voUserReActions)
        }

        /**
         * Returns the prebuilt instance rather than creating a new fragment per call.
         */
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Returns null because tab text comes only from the custom views set in setViewData.
            return null
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        fun getCustomTabView(position: Int, title: String): View? {
            // Inflated with no parent; TabLayout attaches the view when it is set as the tab's
            // customView.
            val rootView = LayoutInflater.from(mContext).inflate(R.layout.plan_detail_custom_tabview, null)
            val titleTv = rootView.findViewById<TextView>(R.id.tab_title)
            titleTv.text = title
            // Only position 0 starts with a visible icon; onTabSelected and onTabUnselected toggle
            // it after that.
            when (position) {
                0 -> {
                    val tabIcon = rootView.findViewById<View>(R.id.tab_icon)
                    tabIcon.visibility = View.VISIBLE
                }
            }
            return rootView
        }

        fun getTabTitle(position: Int): String {
            // Index 0 gives the action title and 1 the food title; every other index gives the
            // ways title.
            return when (position) {
                0 -> mContext.getString(R.string.desire_plan_tab_action)
                1 -> mContext.getString(R.string.desire_plan_tab_food)
                else -> mContext.getString(R.string.desire_plan_tab_ways)
            }
        }
    }
}
