/*
 * A paged message list built on the shared refresh screen. The presenter fetches pages and calls
 * back updateListData, updateEmptyState and loadMoreEnable, and this class maps those calls onto
 * the adapter and the refresh widgets. A refresh goes through presenter.refresh. Load-more asks
 * for presenter.pageNow unless presenter.isLoaded reports that the last page is already in.
 */
package com.solnevik.health.ui.notice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnevik.health.R
import com.solnevik.health.models.question.BaseItemEntity
import com.solnevik.health.ui.BaseRefreshListScreen
import com.solnevik.health.ui.notice.adapter.NoticeMessageMultiAdapter
import com.solnevik.talkingdata.annotation.Page
import com.solnevik.widget.EmptyLayout

/** 消息通知: the user's messages, 20 a page, each row a time and its content. */
@Page(titleRes = R.string.activity_notice_title)
class NoticeMessageActivity : BaseRefreshListScreen<BaseItemEntity, NoticeMessagePresenter>(), INoticeContact.INoticeView {

    override fun setViewData(savedInstanceState: Bundle?) {
        // The loading state is set before the first request, so the empty layout shows progress
        // while waiting.
        getEmptyLayout().setErrorType(EmptyLayout.NETWORK_LOADING)
        loadData()
    }

    override fun loadData() = presenter.refresh()

    override fun loadMoreData() {
        // The presenter has already advanced pageNow past the last full page.
        if (presenter.isLoaded) finishLoadMoreEnd() else presenter.requestListData(presenter.pageNow)
    }

    /**
     * The multi-type adapter is cast to the base adapter type the list screen expects, and this
     * cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createAdapter() =
        NoticeMessageMultiAdapter(mutableListOf<BaseItemEntity>()) as BaseQuickAdapter<BaseItemEntity, out BaseViewHolder>

    override fun updateListData(data: List<BaseItemEntity>, isRefresh: Boolean) {
        // A refresh replaces the rows, while each later page is appended after them.
        if (isRefresh) adapter?.setNewData(data) else adapter?.addData(data)
    }

    override fun updateEmptyState(isError: Boolean) = updateEmptyAndRefresh(isError)

    override fun loadMoreEnable(isEnable: Boolean) = if (isEnable) finishLoadMore() else finishLoadMoreEnd()

    companion object {
        @JvmStatic
        fun open(context: Context) = context.startActivity(Intent(context, NoticeMessageActivity::class.java))
    }
}
