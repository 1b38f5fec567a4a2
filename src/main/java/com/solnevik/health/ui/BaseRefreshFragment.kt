/*
 * Hosts a RecyclerView inside a SmartRefresh layout and routes pull-to-refresh, load-more and
 * retry to subclass hooks. initWidgets first attaches the refresh listeners, then configures the
 * list and installs the adapter from getRecyclerAdapter, failing fast if none is given. The first
 * fetch runs either from setViewData or from lazyLoad, chosen by isNeedLazyLoad; refresh, retry
 * and lazy load all call fetchDataRefreshing. Subclasses report results through finishLoadMore and
 * updateEmptyAndRefresh, which end the refresh animations and choose the empty-layout state from
 * the adapter's item count.
 */
package com.solnevik.health.ui

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.solnevik.health.R
import com.solnevik.health.databinding.BaseRefreshCommonLayoutBinding
import com.solnevik.widget.EmptyLayout
import com.selmerix.core.BaseTitleFragment
import com.selmerix.core.arch.BasePresenter
import com.selmerix.core.arch.interfaces.BaseContract

/**
 * desc：带SmartRefresh 列表的基类fragment
 */
abstract class BaseRefreshFragment<T, P : BasePresenter<out BaseContract.View>> :
    BaseTitleFragment<P, BaseRefreshCommonLayoutBinding>(), OnRefreshListener, OnLoadMoreListener {

    var mAdapter: BaseQuickAdapter<T, out BaseViewHolder>? = null

    private val cacheName: String = this.javaClass.name

    override fun initWidgets(rootView: View) {
        super.initWidgets(rootView)
        initSmartRefresh()
        initRecyclerView()

    }

    /**
     * SmartRefresh初始化
     */
    private fun initSmartRefresh() {
        binding.refreshLayout.setOnLoadMoreListener(this)
        binding.refreshLayout.setOnRefreshListener(this)
    }

    /**
     * recyclerview初始化
     */
    private fun initRecyclerView() {
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = getRecyclerViewLayoutManager()
        getItemDecoration()?.let {
            binding.recyclerView.addItemDecoration(it)
        }
        // Pauses Glide requests while the list is dragged or settling and resumes them when idle,
        // so images for rows that scroll past are not requested mid-fling.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> Glide.with(activityContext).resumeRequests()
                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> Glide.with(
                        activityContext
                    ).pauseRequests()
                }
            }
        })
        // The adapter is stored in mAdapter, which updateEmptyAndRefresh reads with a non-null
        // assertion, so that method is only valid after initWidgets has run.
        mAdapter = getRecyclerAdapter()

        if (mAdapter == null) {
            throw IllegalStateException("you must init getRecyclerAdapter before using mAdapter")
        }

        binding.recyclerView.adapter = mAdapter
    }

    override fun setViewData(savedInstanceState: Bundle?) {
        // The loading state is shown on both paths, before the first fetch is started here or
        // later in lazyLoad.
        emptyLayout?.setErrorType(EmptyLayout.NETWORK_LOADING)

        // Exactly one of setViewData and lazyLoad starts the first fetch: with the default true
        // the fetch waits for lazyLoad, and an override returning false fetches here while
        // lazyLoad returns early.
        if (isNeedLazyLoad()) return

        fetchDataRefreshing()
    }

    open fun isNeedLazyLoad(): Boolean {
        return true
    }

    /**
     * 懒加载实现
     */
    override fun lazyLoad() {
        super.lazyLoad()
        if (!isNeedLazyLoad()) return
        fetchDataRefreshing()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        fetchDataRefreshing()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMoreData()
    }

    override fun onRetryLoading() {
        fetchDataRefreshing()
    }

    /**
     * 获取初始网络数据
     */
    protected abstract fun fetchDataRefreshing()

    /**
     * 分页加载数据
     */
    protected abstract fun loadMoreData()

    /**
     * 获取recyclerview的布局管理
     */
    open fun getRecyclerViewLayoutManager(): RecyclerView.LayoutManager {
        // The default is a linear list built from the hosting activity; subclasses override this
        // for grids or other layouts.
        return LinearLayoutManager(activity)
    }

    /**
     * 获取adapter
     */
    protected abstract fun getRecyclerAdapter(): BaseQuickAdapter<T, out BaseViewHolder>

    /**
     * 获取itemdecoration
     */
    open fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun getTitleRes(): Int {
        return 0
    }

    /**
     * The layout is fixed because binding is typed to BaseRefreshCommonLayoutBinding.
     */
    final override fun getLayoutId(): Int {
        return R.layout.base_refresh_common_layout
    }

    /**
     * 取消刷新状态
     */
    open fun cancelRefresh() {
        if (binding.refreshLayout.isRefreshing) {
            // The 1000 is the delay in milliseconds before the refresh header closes; when no
            // refresh is in progress the call is skipped, so this is harmless to call after any
            // load.
            binding.refreshLayout.finishRefresh(1000)
        }
    }

    override fun getInitPageView(): View = binding.rootFl

    /**
     * Passing true clears a no-more-data flag left by an earlier last page, so load-more works
     * again after a refresh; passing false leaves the footer in no-more-data state and stops
     * further onLoadMore calls until it is cleared.
     */
    protected fun finishLoadMore(enableLoadMore: Boolean) {
        if (enableLoadMore) {
            binding.refreshLayout.setNoMoreData(false)
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * 更新刷新状态和空布局
     */
    protected fun updateEmptyAndRefresh(isError: Boolean) {
        // For example, a successful load that leaves 0 items shows NODATA, while any result that
        // leaves 5 items hides the layout.
        cancelRefresh()
        val isEmpty = mAdapter!!.itemCount == 0
        // An error shows NETWORK_ERROR only when the list is empty; a non-empty list shows
        // HIDE_LAYOUT even after a failed load, so already loaded items stay visible.
        when {
            isError && isEmpty -> emptyLayout?.setErrorType(EmptyLayout.NETWORK_ERROR)
            isEmpty -> emptyLayout?.setErrorType(EmptyLayout.NODATA)
            else -> emptyLayout?.setErrorType(EmptyLayout.HIDE_LAYOUT)
        }
    }
}
