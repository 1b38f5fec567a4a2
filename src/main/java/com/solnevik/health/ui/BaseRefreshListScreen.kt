/*
 * An abstract activity base for a pull-to-refresh list. initWidgets wires the refresh layout and
 * RecyclerView, installs the subclass adapter and sends the adapter's load-more events to
 * loadMoreData. Pull-down and retry both call loadData. Subclasses report results through
 * finishLoadMore, finishLoadMoreEnd and updateEmptyAndRefresh, which picks the empty-view state
 * from the adapter's item count.
 */
package com.solnevik.health.ui

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.solnevik.health.R
import com.solnevik.health.databinding.BaseRefreshCommonLayoutBinding
import com.solnevik.widget.EmptyLayout
import com.selmerix.core.arch.BaseBindMvpActivity
import com.selmerix.core.arch.BasePresenter
import com.selmerix.core.arch.interfaces.BaseContract

/**
 * <pre>
 *     desc   : 下拉刷新和上拉加载更多列表基类
 * </pre>
 */
abstract class BaseRefreshListScreen<T, P : BasePresenter<out BaseContract.View>> : BaseBindMvpActivity<P, BaseRefreshCommonLayoutBinding>(),
    OnRefreshListener {

    protected var adapter: BaseQuickAdapter<T, out BaseViewHolder>? = null
    /**
     * The EmptyLayout is fetched and given its no-data message and image only on first access, so
     * getErrorMsg and getErrorDrawableRes are read once per screen.
     */
    private val emptyLayoutLazy = lazy(EmptyLayoutSupplier())

    private inner class EmptyLayoutSupplier : Function0<EmptyLayout> {
        override fun invoke(): EmptyLayout {
            return fetchEmptyLayout();
        }

        fun fetchEmptyLayout(): EmptyLayout {
            return getEmptyLayout().apply { setNoDataContent(getErrorMsg(), getErrorDrawableRes()) }
        }
    }

    override fun initWidgets(contentView: View) {
        super.initWidgets(contentView)
        mBinding.refreshLayout.setOnRefreshListener(this)
        // Paging comes from the adapter's own load-more listener, so the refresh layout's footer
        // load-more is switched off.
        mBinding.refreshLayout.setEnableLoadMore(false)//默认禁止底部上拉加载
        mBinding.recyclerView.itemAnimator = null
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.layoutManager = createLayoutManager()
        createItemDecoration()?.let {
            mBinding.recyclerView.addItemDecoration(it)
        }
        // The adapter must exist before it is attached to the RecyclerView and before the preload
        // count and load-more listener are set on it.
        adapter = createAdapter()
        if (null == adapter) {
            throw IllegalStateException("you must init getRecyclerAdapter before using this method")
        }
        mBinding.recyclerView.adapter = adapter
        adapter?.setPreLoadNumber(getPreLoadNumber())
        // With the default preload number of 6, loadMoreData fires once scrolling comes within six
        // items of the list's end.
        adapter?.setOnLoadMoreListener({ loadMoreData() }, mBinding.recyclerView)
    }

    override fun setViewData(savedInstanceState: Bundle?) {
        showLoading()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        loadData()
    }

    override fun onRetryLoading() {
        super.onRetryLoading()
        loadData()
    }

    protected abstract fun loadData()

    protected abstract fun loadMoreData()

    protected abstract fun createAdapter(): BaseQuickAdapter<T, out BaseViewHolder>

    protected fun finishRefreshing() {
        if (mBinding.refreshLayout.isRefreshing) {
            // The guard skips finishing when no pull-down is active, for example on a first load
            // shown through showLoading; 1000 delays the header's close in milliseconds.
            mBinding.refreshLayout.finishRefresh(1000)
        }
    }

    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(getActivityContext())
    }

    open fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun requestLayoutId(): Int {
        return R.layout.base_refresh_common_layout
    }

    /** The picture and message of the empty list. */
    open fun getErrorDrawableRes(): Int = 0

    open fun getErrorMsg(): String? = null

    open fun getPreLoadNumber():Int{
        return 6
    }

    fun finishLoadMore() {
        adapter?.loadMoreComplete()
        // Completing a page re-enables load-more so the next scroll can request another page.
        adapter?.setEnableLoadMore(true)
    }

    fun finishLoadMoreEnd() {
        adapter?.loadMoreEnd()
        // Marks the end of paging and disables load-more, so loadMoreData is not called again
        // until finishLoadMore runs.
        adapter?.setEnableLoadMore(false)
    }

    /**
     * 更新空视图的展示状态
     */
    fun updateEmptyAndRefresh(isError:Boolean){
        finishRefreshing()
        hideLoading()
        // With a null adapter the item count is null, so isEmpty is false and the empty layout is
        // hidden.
        val isEmpty = adapter?.itemCount == 0
        // Order matters: empty after an error gives NETWORK_ERROR, empty otherwise gives NODATA, and
        // any non-empty list gives HIDE_LAYOUT.
        if (isError && isEmpty){
            getConfiguredEmptyLayout().setErrorType(EmptyLayout.NETWORK_ERROR)
        }else if (isEmpty){
            getConfiguredEmptyLayout().setErrorType(EmptyLayout.NODATA)
        }else {
            getConfiguredEmptyLayout().setErrorType(EmptyLayout.HIDE_LAYOUT)
        }
    }

    private fun getConfiguredEmptyLayout(): EmptyLayout {
        return emptyLayoutLazy.value
    }
}
