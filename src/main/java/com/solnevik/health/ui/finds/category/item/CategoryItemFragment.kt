/*
 * Shows one category's articles as a refreshable list with load-more paging, and opens an article
 * in the in-app browser when its row is tapped. Refresh and load-more requests go to
 * CategoryPresenter. The presenter answers through updateListData, updateEmptyState and
 * loadMoreComplete. The presenter's pageNow field decides which page loadMoreData asks for next.
 */
package com.solnevik.health.ui.finds.category.item

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solnevik.health.models.BrowserParams
import com.solnevik.health.models.finds.ArticleModel
import com.solnevik.health.models.question.BaseItemEntity
import com.solnevik.health.ui.BaseRefreshFragment
import com.solnevik.health.ui.finds.adapter.FindsMultiAdapter
import com.solnevik.health.utils.user.BrowserLauncher

/**
 *  分类文章列表
 */
class CategoryItemFragment :
    BaseRefreshFragment<BaseItemEntity, CategoryPresenter>(), FindsCategoryItemContract.View{

    override fun immersionBarEnabled() = false

    override fun isTitleBarEnabled() = false
    override fun initWidgets(rootView: View) {
        super.initWidgets(rootView)
        // Only article rows (small or big picture) open the browser; the header and line rows do nothing.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            mAdapter?.getItem(position)?.takeIf { it.itemType == FindsMultiAdapter.TYPE_SMALL_ARTICLE || it.itemType == FindsMultiAdapter.TYPE_BIG_ARTICLE }?.data?.let {
                // A row of an article type whose data is not an ArticleModel is ignored as well.
                if(it is ArticleModel){
                    // The browser gets the article's link and articleId, and collecting is
                    // allowed.
                    val params = BrowserParams()
                        .setUrl(it.link)
                        .setCanCollect(true)
                        .setId(it.articleId)
                    BrowserLauncher.getInstance().open(activityContext, params)
                }
            }
        }
    }

    override fun showTopDivider(): Boolean {
        return true
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<BaseItemEntity, out BaseViewHolder> {
        // The adapter starts empty, and rows arrive only through updateListData.
        return FindsMultiAdapter(mutableListOf ())
    }

    override fun updateListData(data: MutableList<BaseItemEntity>, isRefresh: Boolean) {
        // isRefresh is true only for page 1, so the first page replaces every row and later pages
        // are appended.
        if (isRefresh) {
            mAdapter?.setNewData(data)
        } else {
            mAdapter?.addData(data)
        }
    }

    override fun updateEmptyState(isError: Boolean) {
        // isError true asks the base class for the error state; false asks for the normal empty or
        // refreshed state.
        updateEmptyAndRefresh(isError)
    }

    override fun loadMoreComplete(enableLoadMore: Boolean) {
        // The presenter passes false when a page came back empty or with fewer than 10 articles.
        finishLoadMore(enableLoadMore)
    }

    override fun fetchDataRefreshing() {
        //刷新动作
        presenter.refresh()
    }

    override fun loadMoreData() {
        // pageNow already points past the last full page, so this asks for the next page.
        presenter.fetchArticleDataById(presenter.pageNow)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{
        /**
         * Key under which newInstance stores the category id in the fragment arguments.
         */
        const val KEY_ARTICLE_ID=":key_tag_article_id"
        /**
         * @param articleTypeId 分类的文章ID
         */
        @JvmStatic
        fun newInstance(articleTypeId:Int):CategoryItemFragment{
            return CategoryItemFragment().apply {
                arguments= Bundle().apply {
                    putInt(KEY_ARTICLE_ID,articleTypeId)
                }
            }
        }
    }
}
