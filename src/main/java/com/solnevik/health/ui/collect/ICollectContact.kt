/*
 * Links CollectPresenter to the collect screen. The view side receives list pages, single-row
 * removals and load-more state, while the presenter side adds nothing of its own.
 */
package com.solnevik.health.ui.collect

import com.solnevik.health.models.CollectModel
import com.selmerix.core.arch.interfaces.BaseContract

interface ICollectContact {

    interface ICollectPresenter : BaseContract.Presenter<ICollectView>

    interface ICollectView : BaseContract.View {
        fun updateListData(data: List<CollectModel>, isRefresh: Boolean)
        fun cancelCollect(position: Int)
        fun loadMoreEnable(isEnable: Boolean)
        fun updateEmptyState(isError: Boolean)
    }
}
