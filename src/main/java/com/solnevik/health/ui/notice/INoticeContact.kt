/*
 * Declares the view and presenter contract for a paged notice list, covering item delivery, empty
 * or error state and load-more toggling.
 */
package com.solnevik.health.ui.notice

import com.solnevik.health.models.question.BaseItemEntity
import com.selmerix.core.arch.interfaces.BaseContract

interface INoticeContact {
    interface INoticeView : BaseContract.View {
        fun updateListData(data: List<BaseItemEntity>, isRefresh: Boolean)
        fun updateEmptyState(isError: Boolean)
        fun loadMoreEnable(isEnable: Boolean)
    }

    interface INoticePresenter : BaseContract.Presenter<INoticeView>
}
