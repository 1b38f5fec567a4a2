/*
 * Shows one wish's details and sends the user on to a plan or a new assessment. Each onResume asks
 * the presenter to fetch the wish, and fillData, from the view interface, fills the header, the
 * three text sections and the icon from the model. It then rebuilds the two-tab pager. The start
 * button reads presenter.hasPlan at click time to choose which screen to open. Page analytics
 * start in onResume and end in onPause, under the same name as the @Page annotation.
 */
package com.solnevik.health.ui.care.plan.desire

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import com.solnevik.health.R
import com.solnevik.health.databinding.ActivityDesireDetailBinding
import com.solnevik.health.models.WishDetailModel
import com.solnevik.health.ui.care.assessment.AssessmentDisclaimerActivity
import com.solnevik.health.ui.care.plan.WebFragment
import com.solnevik.health.ui.care.plan.detail.PlanDetailActivity
import com.solnevik.imageloader.ImageLoaderUtil
import com.solnevik.talkingdata.AnalyticsTools
import com.solnevik.talkingdata.annotation.ClickEvent
import com.solnevik.talkingdata.annotation.Page
import com.selmerix.core.arch.BaseBindMvpActivity

@Page(name = "Wishdetails.yemian.IM")
class DesireDetailActivity : BaseBindMvpActivity<DesireDetailPresenter, ActivityDesireDetailBinding>(),
    ViewPager.OnPageChangeListener, IDesireDetailContact.IDesireView {

    /**
     * Set in initWidgets, so fillData must not run before initWidgets.
     */
    private lateinit var mAdapter: AppFragmentViewPagerAdapter

    override fun initWidgets(contentView: View?) {
        super.initWidgets(contentView)
        setTitle(presenter.wishModel?.wishName)
        mBinding.viewPager.addOnPageChangeListener(this)
        mAdapter = AppFragmentViewPagerAdapter(supportFragmentManager)
        // The adapter only ever has two pages, so a limit of 2 keeps both fragments alive while
        // the user switches tabs.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.adapter = mAdapter
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        mBinding.startPlan.setOnClickListener {
            if (presenter.hasPlan) {
                startPlanClick()
            } else {
                startDesignPlanClick()
            }
        }
    }

    override fun setViewData(savedInstanceState: Bundle?) {

    }

    override fun requestLayoutId(): Int {
        return R.layout.activity_desire_detail
    }

    companion object {
        const val KEY_WISH_ID = ":key_wish_id"

        /**
         * The caller's string is stored under KEY_WISH_ID; this class never reads that extra
         * itself.
         */
        @JvmStatic
        fun open(context: Context, jsonString: String) {
            val intent = Intent(context, DesireDetailActivity::class.java)
            intent.putExtra(KEY_WISH_ID, jsonString)
            context.startActivity(intent)
        }
    }

    @ClickEvent(eventId = "Wishdetails_kaishijihua_CK")
    private fun startPlanClick() {
        // If the wish model has not loaded yet, -1 is passed as the wish id.
        PlanDetailActivity.open(activityContext, presenter.wishModel?.reWishId ?: -1, presenter.userPlanId)
    }

    @ClickEvent(eventId = "Wishdetails_dingzhijihua_CK")
    private fun startDesignPlanClick() {
        AssessmentDisclaimerActivity.open(activityContext, presenter.wishModel?.reWishId ?: -1)
    }

    override fun fillData(data: WishDetailModel?) {
        // A null model ends the screen instead of leaving it half filled.
        if (data == null) {
            finish()
            return
        }
        mBinding.startPlan.text = data.entryPlanString
        mBinding.versionNameTv.text = data.description
        mBinding.reasonView.setViewData(data.reason)
        mBinding.medicalView.setViewData(data.doctor)
        mBinding.lifeAdviceView.setViewData(data.lifeSuggest)
        ImageLoaderUtil.getInstance()
            .with(activityContext)
            .load(data.iconUrl)
            .placeholder(R.drawable.ic_default_head)
            .error(R.drawable.ic_default_head)
            .into(mBinding.headIv)
        // This runs on every resume, so the tabs are replaced with new WebFragments each time the
        // data returns.
        mAdapter.setData(data.dietRecuperation, data.lifeRecuperation)
    }


    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Passes the newly selected index to the pager's own updateHeight.
        mBinding.viewPager.updateHeight(position)
    }

    class AppFragmentViewPagerAdapter(fm: FragmentManager)
        : FragmentStatePagerAdapter(fm) {

        private val fragmentList: ArrayList<Fragment> = ArrayList()

        /**
         * Always builds exactly two pages in this order: index 0 from dietRecuperation, index 1
         * from lifeRecuperation.
         */
        fun setData(dietRecuperation: String, lifeRecuperation: String) {
            fragmentList.clear()
            fragmentList.add(WebFragment.newInstance(dietRecuperation))
            fragmentList.add(WebFragment.newInstance(lifeRecuperation))
            notifyDataSetChanged()
        }

        // Every page is new after setData, so the pager drops the old fragments for the new ones.
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE

        override fun getPageTitle(position: Int): CharSequence? {
            // Only index 0 gets the first title; every other index gets the second.
            return if (position == 0) {
                "饮食调养"
            } else {
                "生活调养"
            }
        }

        // 获取某个位置上的Fragment
        override fun getItem(position: Int): Fragment {
            return fragmentList[position] // 直接通过position获取对应位置上的Fragment
        }

        // 获取当前FragmentPagerAdapter所控制的总共多少个Fragment
        override fun getCount(): Int {
            // This is 0 until setData runs, so the pager asks for no pages before data arrives.
            return fragmentList.size
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching in onResume reloads the wish after returning from the plan or assessment
        // screens, so hasPlan and the button text can change.
        presenter.fetchWishDetailData()
        AnalyticsTools.commonPageStart("Wishdetails.yemian.IM")
    }

    override fun onPause() {
        super.onPause()
        AnalyticsTools.commonPageEnd("Wishdetails.yemian.IM")
    }
}
