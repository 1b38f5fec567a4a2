/*
 * Shows the user's collected items in a refreshable list driven by CollectPresenter. Tapping an
 * item opens its external link in the in-app browser with collecting enabled, and the screen
 * remembers which row was tapped. Long-pressing an item asks for confirmation and then has the
 * presenter cancel that collection. The list reloads from page 1 on every resume, and load-more
 * calls request presenter.pageNow until isLoaded reports the last page. An EventBus subscription,
 * registered in initWidgets and unregistered in onDestroy, removes the remembered row when a
 * collection is cancelled outside this list.
 */
package com.solnevik.health.ui.collect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnevik.health.R
import com.solnevik.health.models.BrowserParams
import com.solnevik.health.models.CollectModel
import com.solnevik.health.models.event.NotifyCollectEvent
import com.solnevik.health.ui.BaseRefreshListScreen
import com.solnevik.health.utils.user.BrowserLauncher
import com.solnevik.health.utils.DialogUtils
import com.solnevik.health.utils.LinearItemDecoration
import com.solnevik.health.utils.RxUtils
import com.solnevik.talkingdata.annotation.Page
import com.selmerix.core.event.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 收藏
 */

@Page(titleRes = R.string.activity_mine_collecting_title)
class CollectingActivity : BaseRefreshListScreen<CollectModel, CollectPresenter>(), ICollectContact.ICollectView {

    /**
     * Row of the last tapped item; onEvent removes this row when that item's collection is
     * cancelled elsewhere.
     */
    private var currentPosition = 0

    override fun getErrorDrawableRes(): Int {
        return R.drawable.ic_collect_default_empty
    }

    override fun initWidgets(contentView: View) {
        super.initWidgets(contentView)
        EventBusHelper.getInstance().register(this)
    }

    override fun setViewData(viewState: Bundle?) {
        super.setViewData(viewState)
        adapter?.apply {
            setOnItemLongClickListener { baseQuickAdapter, view, position ->
                adapter?.getItem(position)?.let { item ->
                        showDeleteDialog(item, position)

                }
                // Returning true marks the long press as handled.
                true
            }
        }
        adapter?.apply {
            setOnItemClickListener { baseQuickAdapter, view, position ->
                adapter?.getItem(position)?.let { model ->
                    currentPosition = position
                    model.externalLink?.apply {
                        // Tapping an item with an empty link opens nothing, although
                        // currentPosition has already been updated.
                        if(!TextUtils.isEmpty(this)){
                            BrowserLauncher.getInstance().open(activityContext, BrowserParams()
                                    .setCanCollect(true)
                                    .enableCollect(true)
                                    .setId(model.externalId)
                                    .setUrl(model.externalLink))
                        }

                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume reloads page 1, so changes made while the browser was open
        // appear on return.
        presenter.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(ev: NotifyCollectEvent){
        // A row is removed only when both isCollect and pageCollect are false; the presenter's own
        // cancel posts pageCollect as true, so it is skipped here and the row is not removed
        // twice.
        if(!ev.isCollect && !ev.pageCollect){
            adapter?.remove(currentPosition)
            loadMoreEnable(false)
        }
    }

    private fun showDeleteDialog(model: CollectModel?, position: Int) {
        // The dialog callback carries the cancel request; the dialog stream itself is subscribed
        // with its result ignored.
        RxUtils.subscribeIoIgnore(DialogUtils.showDialog(
                activityContext, R.string.collect_content_msg,
                R.string.collect_positive_btn_msg, object : DialogUtils.Callback{
            override fun invoke() {
                model?.apply {
                    // collectionType keeps its default value of 1.
                    presenter.postCollect(externalId = externalId, position = position)
                }
            }
        }))
    }

    override fun getErrorMsg(): String {
        return getString(R.string.collect_default_empty_msg)
    }

    override fun loadData() {
        presenter.refresh()
    }

    /**
     * Called after the server has accepted the cancellation; position is the row index captured
     * when the dialog was opened.
     */
    override fun cancelCollect(position: Int) {
        adapter?.remove(position)
        updateEmptyAndRefresh(false)
    }

    override fun createAdapter(): BaseQuickAdapter<CollectModel, out BaseViewHolder> =CollectAdapter(mutableListOf())


    override fun loadMoreData() {
       // After a short page nothing more is requested, and the footer shows the end state.
       if(presenter.isLoaded){
           finishLoadMoreEnd()
           return
       }
        // The presenter already advanced pageNow after the last full page, so this call fetches
        // the next page.
        presenter.requestListData(presenter.pageNow)
    }

    override fun loadMoreEnable(isEnable: Boolean) {
        updateEmptyAndRefresh(isEnable)
    }

    override fun updateListData(data: List<CollectModel>, isRefresh: Boolean) {
       // isRefresh is true for page 1 and replaces whatever was shown; later pages are appended.
       if(isRefresh){
           adapter?.setNewData(data)
       } else {
           adapter?.addData(data)
       }
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration = LinearItemDecoration(1)

    /**
     * isError is true after a full page, where more may follow, so this load is simply finished;
     * false means the end of the list was reached.
     */
    override fun updateEmptyState(isError: Boolean) {
       if(isError){
           finishLoadMore()
       } else {
           finishLoadMoreEnd()
       }
    }

    override fun onDestroy() {
        // Unregistering before super stops events from arriving once teardown has begun.
        EventBusHelper.getInstance().unregister(this)
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun open(context: Context) {
            context.startActivity(Intent(context,CollectingActivity::class.java))
        }
    }
}
