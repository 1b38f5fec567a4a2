/*
 * Shows a paged, pull-to-refresh list of article items with a header view on top, driven by
 * FindsPresenter. Pulling to refresh resets the presenter's paging and also refreshes the header,
 * while load-more requests the presenter's current pageNow. The presenter calls back through
 * updateListData, updateEmptyState and loadMoreComplete, which replace or append adapter rows and
 * settle the loading state. setViewData attaches the header built in initWidgets.
 */
package com.solnevik.health.ui.finds

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.solnevik.health.R
import com.solnevik.health.callback.ConditionCheck
import com.solnevik.health.models.question.BaseItemEntity
import com.solnevik.health.ui.BaseRefreshFragment
import com.solnevik.health.ui.finds.adapter.FindsHomeMultiAdapter
import com.solnevik.health.widgets.finds.FindsHeadView
import com.solnevik.talkingdata.annotation.Page

@Page(titleRes = R.string.main_tab_name_finds)
class FindsFragment : BaseRefreshFragment<BaseItemEntity, FindsPresenter>(), ConditionCheck, FindsContract.View {
    override fun getTitleRes() = R.string.main_tab_name_finds

    override fun isReady() = false

    override fun isNeedLazyLoad() = false

    override fun onRefresh(refreshlayout: RefreshLayout) {
        // refresh
        presenter.refresh()
        // Only the pull gesture refreshes the header; fetchDataRefreshing reloads just the list.
        findsHeadView?.refresh()
    }

    override fun fetchDataRefreshing() {
        // refresh
        presenter.refresh()
    }

    override fun loadMoreData() {
        // load more
        presenter.fetchHealthData(presenter.pageNow)
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<BaseItemEntity, out BaseViewHolder> {
        return FindsHomeMultiAdapter(mutableListOf())
    }

    private var findsHeadView: FindsHeadView? = null

    override fun initWidgets(rootView: View) {
        super.initWidgets(rootView)
        findsHeadView = FindsHeadView(activityContext)
    }

    override fun setViewData(savedInstanceState: Bundle?) {
        super.setViewData(savedInstanceState)

        mAdapter?.setHeaderView(findsHeadView)
    }

    override fun updateEmptyState(isError: Boolean) {
        updateEmptyAndRefresh(isError)
    }

    override fun updateListData(data: List<BaseItemEntity>, isRefresh: Boolean) {
        // The presenter passes isRefresh as true only for page 1, so a first page replaces the
        // rows and later pages are appended.
        if (isRefresh) {
            // reset the adapter
            mAdapter?.setNewData(data)
        } else {
            mAdapter?.addData(data)
        }
    }

    override fun loadMoreComplete(enableLoadMore: Boolean) {
        finishLoadMore(enableLoadMore)
    }
}
