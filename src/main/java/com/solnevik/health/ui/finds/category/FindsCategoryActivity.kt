/*
 * Shows article categories as swipeable tabs with one page per category, and opens on the tab
 * whose id was passed to open. setViewData shows a loading indicator and asks FindsViewModel for
 * the category list. On success, a local entry with id 0 is put ahead of the server categories.
 * That one list then drives the tab list, the fragment list and the pager adapter, so their
 * positions line up, and the pager then moves to the matching tab. Failures show a toast, and
 * onComplete hides the loading indicator.
 */
package com.solnevik.health.ui.finds.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.view.View
import com.solnevik.health.R
import com.solnevik.health.arch.finds.FindsViewModel
import com.solnevik.health.databinding.ActivityFindsCategoryBinding
import com.solnevik.health.models.finds.ArticleModel
import com.solnevik.health.ui.finds.category.item.CategoryItemFragment
import com.selmerix.core.arch.BaseBindingActivity
import com.selmerix.http.arch.ApiObserver
import com.selmerix.http.arch.getViewModel
import com.selmerix.http.bean.BaseResponse
import com.selmerix.util.ToastUtils

/**
 * 看点分类
 */
class FindsCategoryActivity : BaseBindingActivity<ActivityFindsCategoryBinding>() {

    companion object {
        private const val KEY_TAB_ID = ":key_tab_id"
        /**
         * The default tabId of 0 matches the id of the leading entry added in onSuccess, so
         * opening without an argument lands on the first tab.
         */
        fun open(context: Context, tabId: Int = 0) {
            val intent = Intent(context, FindsCategoryActivity::class.java)
            intent.putExtra(KEY_TAB_ID, tabId)
            context.startActivity(intent)
        }
    }

    private var tabId = 0
    override fun requestLayoutId(): Int {
        return R.layout.activity_finds_category
    }

    /**
     * A missing extra gives 0. This method never rejects the launch because it always returns
     * true.
     */
    override fun checkData(bundle: Bundle?): Boolean {
        tabId = intent.getIntExtra(KEY_TAB_ID, 0)
        return true
    }

    override fun isToolBarEnable(): Boolean {
        return false
    }

    private lateinit var tabs: MutableList<ArticleModel>
    private val fragments = ArrayList<Fragment>()
    private var pagerAdapter: FragmentPagerAdapter? = null

    private var curFragment: Fragment? = null
    override fun initWidgets(view: View?) {
        super.initWidgets(view)
        // findsViewModel is lateinit and fetchLatestTabs calls it, so it must be assigned here
        // before setViewData starts the fetch.
        findsViewModel = getViewModel(this, FindsViewModel::class.java)
        mBinding.imageView.setOnClickListener {
            finish()
        }
    }

    override fun setViewData(savedInstanceState: Bundle?) {
        // The list starts empty so that getCount is 0 until initTabLayout fills it.
        tabs = ArrayList()
        showLoading()
        fetchLatestTabs()
    }

    private fun setupTabsAndPager(data: List<ArticleModel>) {
        initTabLayout(data)
        initFragments(data)
        initPagerAdapter()

        mBinding.viewPager.adapter = pagerAdapter
        // The TabLayout takes its tab titles from the adapter's getPageTitle and follows page
        // swipes.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        mBinding.tabLayout.isSmoothScrollingEnabled = true
        switchItemById(data)
    }

    private fun initPagerAdapter() {
        // getItem reads fragments, but getCount and getPageTitle read tabs, so both lists must
        // have the same length and order. initTabLayout and initFragments keep this by walking the
        // same input list.
        pagerAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return tabs.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabs[position].articleTypeName
            }

            // Returning POSITION_NONE makes the pager treat every page as changed on
            // notifyDataSetChanged, so it rebuilds all pages.
            override fun getItemPosition(`object`: Any): Int {
                return POSITION_NONE
            }
        }
    }

    private fun initTabLayout(tabLists: List<ArticleModel>) {
        tabs.clear()
        tabs.addAll(tabLists)
        for (model in tabs) {
            mBinding.tabLayout.addTab(
                    mBinding.tabLayout.newTab().setText(model.articleTypeName)
            )
        }
    }

    private fun initFragments(tabLists: List<ArticleModel>) {
        for (model in tabLists) {
            fragments.add(CategoryItemFragment.newInstance(model.articleTypeId))
        }
    }

    /**
     * The first tab whose id equals tabId wins, and an id that is not found falls back to 0. For
     * example, ids [0, 3, 7] with tabId 7 give position 2. The animated switch is posted on the
     * handler with a 300 ms delay.
     */
    private fun switchItemById(tabLists: List<ArticleModel>) {
        var position = 0
        for (index in tabLists.indices) {
            if (tabLists[index].articleTypeId == tabId) {
                position = index
                break
            }
        }
        handler.postDelayed({ mBinding.viewPager.setCurrentItem(position, true) }, 300L)
    }

    private fun fetchLatestTabs() {
        findsViewModel.getArticleTabs()
                .subscribe(object : ApiObserver<BaseResponse<List<ArticleModel>>>(lifecycle) {
                    override fun onSuccess(resp: BaseResponse<List<ArticleModel>>) {
                        val tabList = ArrayList<ArticleModel>()
                        // This leading entry with id 0 gets its own CategoryItemFragment created
                        // with articleTypeId 0, ahead of the server categories.
                        tabList.add(ArticleModel(0, "全部"))

                        tabList.addAll(resp.data)
                        setupTabsAndPager(tabList)
                    }

                    override fun onFail(e: Throwable?) {
                        super.onFail(e)
                        // A null throwable produces no toast, only the base class handling.
                        if (e != null) {
                            ToastUtils.show(activityContext, e.message)
                        }
                    }

                    override fun onComplete() {
                        super.onComplete()
                        // This hides the indicator shown in setViewData.
                        hideLoading()
                    }
                })
    }

    private lateinit var findsViewModel: FindsViewModel
}
