/*
 * Builds the finds list header in code as a vertical stack of four blocks: the hot row, the sift
 * row, the PK view and the recommended list. Two presenters and the PK view load their data
 * independently. Their callbacks refill the adapters and show a block only when its list is
 * non-empty, so the blocks stay hidden until data arrives. Item taps open an article through
 * BrowserLauncher or open the category screen. The presenters are attached before refresh() runs,
 * since refresh() is the first call that asks them for data.
 */
package com.solnevik.health.widgets.finds

import android.content.Context
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.solnevik.health.models.BrowserParams
import com.solnevik.health.models.finds.ArticleModel
import com.solnevik.health.models.finds.WindowActicalModel
import com.solnevik.health.ui.finds.category.FindsCategoryActivity
import com.solnevik.health.utils.user.BrowserLauncher
import com.solnevik.health.widgets.finds.hot.FindsHotAdapter
import com.solnevik.health.widgets.finds.pk.FindsPkView
import com.solnevik.health.widgets.finds.recommend.FindsRecommendAdapter
import com.solnevik.health.widgets.finds.sift.FindsSiftAdapter
import com.solnevik.health.widgets.finds.sift.FindsSiftPresenter
import com.solnevik.health.widgets.finds.sift.ISiftContact
import com.selmerix.core.ActivityHost

/**
 * The head of the finds list: the hot articles in a row, the article categories ("sift"), the running PK, then
 * the recommended articles. Each part hides while it has nothing to show; refresh() loads them all again.
 */
class FindsHeadView(context: Context) : LinearLayout(context), HeadContact.HeadView, ISiftContact.ISiftView {

    private val headPresenter = HeadPresenter()
    private val siftPresenter = FindsSiftPresenter()
    private val hotAdapter = FindsHotAdapter()
    private val siftAdapter = FindsSiftAdapter()
    private val recommendAdapter = FindsRecommendAdapter()
    /**
     * Property initializers run in order before init, and part() adds its block to this layout, so
     * the hot and sift blocks sit above the PK view added in init.
     */
    private val hotPart = part("热门", hotAdapter, LinearLayoutManager.HORIZONTAL)
    private val siftPart = part("精选", siftAdapter, LinearLayoutManager.HORIZONTAL)
    private val pkView = FindsPkView(context)
    private val recommendPart: View

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(pkView)
        // Built in init rather than at its declaration so it is added after pkView and ends up
        // last in the stack.
        recommendPart = part("推荐", recommendAdapter, LinearLayoutManager.VERTICAL)
        // Hot items open with id 0, which openArticle turns into a page that cannot be collected.
        hotAdapter.setOnItemClickListener { _, _, position ->
            hotAdapter.getItem(position)?.let { openArticle(it.link, 0) }
        }
        siftAdapter.setOnItemClickListener { _, _, position ->
            siftAdapter.getItem(position)?.let { FindsCategoryActivity.open(context, it.articleTypeId) }
        }
        recommendAdapter.setOnItemClickListener { _, _, position ->
            recommendAdapter.getItem(position)?.let { openArticle(it.link, it.articleId) }
        }
        // Both presenters must hold this view before refresh() below asks them for data.
        headPresenter.attachView(this)
        siftPresenter.attachView(this)
        refresh()
    }

    /**
     * Builds one hidden block of a title and a RecyclerView, appends it to this layout and returns
     * it so its visibility can be switched later; nested scrolling is off so the outer list does
     * the scrolling.
     */
    private fun part(title: String, adapter: RecyclerView.Adapter<*>, orientation: Int): View {
        val part = LinearLayout(context)
        part.orientation = VERTICAL
        part.visibility = View.GONE
        // 12 dp in pixels, e.g. 36 px at density 3; the title gets half of it below.
        val pad = (12 * resources.displayMetrics.density).toInt()
        part.addView(TextView(context).apply {
            text = title
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(0xff333333.toInt())
            setPadding(pad, pad, pad, pad / 2)
        })
        part.addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, orientation, false)
            isNestedScrollingEnabled = false
            this.adapter = adapter
        })
        addView(part, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        return part
    }

    fun refresh() {
        headPresenter.fetchData()
        siftPresenter.fetchSiftData()
        pkView.load()
    }

    private fun openArticle(url: String?, articleId: Int) {
        // Items without a link open nothing. A positive id turns collecting on: a recommended item
        // with id 42 opens collectable with id 42, while a hot item (id 0) does not.
        if (url.isNullOrEmpty()) return
        BrowserLauncher.getInstance().open(context, BrowserParams().setUrl(url).setCanCollect(articleId > 0).setId(articleId))
    }

    override fun fillData(data: WindowActicalModel?) {
        // A null model empties both adapters and hides both blocks, as orEmpty() turns each
        // missing list into an empty one.
        val hot = data?.windowArticleList.orEmpty()
        hotAdapter.setNewData(hot)
        hotPart.visibility = if (hot.isEmpty()) View.GONE else View.VISIBLE
        val recommend = data?.articleList.orEmpty()
        recommendAdapter.setNewData(recommend.toMutableList())
        recommendPart.visibility = if (recommend.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun fillData(result: List<ArticleModel>?) {
        // As in the other fillData, a null or empty result clears the sift adapter and hides its
        // block.
        siftAdapter.setNewData(result.orEmpty().toMutableList())
        siftPart.visibility = if (result.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Both casts throw ClassCastException unless the view was built with a context that is an
     * ActivityHost and a FragmentActivity.
     */
    override fun getActivityHandler(): ActivityHost = context as ActivityHost

    override fun getFinalActivity(): FragmentActivity = context as FragmentActivity

    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
