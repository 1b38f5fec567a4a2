/*
 * Shows web content in the fragment's ComWebView, loading either a URL or inline HTML. Arguments
 * written by newInstance are read back in initData, applied to the view in initWidgets, and then
 * setViewData picks the source. For a positive dietTag it fetches plan detail through
 * EstimateViewModel and loads the diet or suggestion text. Otherwise it loads webUrl. A loading
 * listener drives the progress bar, and the fragment's resume, pause and destroy calls are
 * forwarded to the WebView.
 */
package com.solnevik.health.ui.care.plan

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.solnevik.health.R
import com.solnevik.health.databinding.FragmentBrowserBinding
import com.solnevik.health.arch.estimate.EstimateViewModel
import com.solnevik.health.models.PlanDetailItemBean
import com.solnevik.health.ui.browser.UrlBrowserHelper
import com.solnevik.health.widgets.ComWebView
import com.selmerix.core.arch.BaseBindingFragment
import com.selmerix.http.arch.ApiObserver
import com.selmerix.http.arch.getViewModel
import com.selmerix.http.bean.BaseResponse

class WebFragment : BaseBindingFragment<FragmentBrowserBinding>() {

    /**
     * 加载的 url
     */
    private var webUrl: String? = null

    /**
     * 是否需要测量
     */
    private var autoMeasure = false

    /**
     * Selects the content source: 1 loads diet content, any other positive value loads suggestion
     * content, and zero or below loads webUrl.
     */
    private var dietTag = -1

    /**
     * 当前用户的计划Id
     */
    private var userPlanId = -1

    private val estimateViewModel: EstimateViewModel by lazy { getViewModel(EstimateViewModel::class.java) }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        bundle?.let {
            webUrl = it.getString(KEY_WEB_URL)
            autoMeasure = it.getBoolean(KEY_AUTO_MEASURE, false)
            // Bundle.getInt returns 0 for a missing key, and 0 also falls through to the webUrl
            // path.
            dietTag = it.getInt(KEY_REQUEST_TAG)
            userPlanId = it.getInt(KEY_USER_PLAN_ID_TAG)
        }
    }

    override fun initWidgets(view: View?) {
        super.initWidgets(view)
        // Applied here because setViewData, which does the loading, comes after widget setup.
        mBinding.webView.setAutoMeasure(autoMeasure)
        mBinding.webView.setWebViewLoadingListener(loadingListener)
    }


    override fun setViewData(bundle: Bundle?) {
        // Example: newInstance(null, dietTag = 2, userPlanId = 5) fetches plan 5 and loads its
        // suggestContent.
        if (dietTag > 0) {
            fetchData()
        } else {
            loadWebUrl(webUrl)
        }
    }

    /**
     * 加载WebView
     */
    fun loadWebUrl(url: String?) {
        // Clears the back/forward list so a newly loaded page has no history.
        mBinding.webView.clearHistory()
        // Any string that is not an http URL is treated as raw HTML markup and loaded as UTF-8
        // with no base URL.
        if (!UrlBrowserHelper.isHttpUrl(url)) {
            mBinding.webView.loadDataWithBaseURL(
                null,
                url,
                "text/html",
                "utf-8",
                null
            )
        } else {
            mBinding.webView.loadUrl(url)
        }
    }


    private fun fetchData() {
        estimateViewModel.getDietAndSuggestData(userPlanId, dietTag).subscribe(
            object : ApiObserver<BaseResponse<PlanDetailItemBean>>() {
                override fun onSuccess(resp: BaseResponse<PlanDetailItemBean>) {
                    // dietTag is read when the response arrives, so only the value 1 chooses
                    // dietContent.
                    if (dietTag == 1)
                        loadWebUrl(resp.data.dietContent)
                    else
                        loadWebUrl(resp.data.suggestContent)
                }
            }
        )
    }


    override fun onResume() {
        super.onResume()
        // Forwards the fragment's resume and pause to the WebView so its processing follows the
        // fragment lifecycle.
        mBinding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.webView.onPause()
    }

    override fun onDestroy() {
        // Destroys the WebView before the fragment's own teardown.
        mBinding?.webView?.destroy()
        super.onDestroy()
    }

    private val loadingListener = object :
        ComWebView.LoadingListener {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // The bar is shown when a page starts, updated by onProgress, and hidden when the page
            // finishes.
            mBinding.progressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            mBinding.progressBar.visibility = View.GONE
        }

        override fun shouldOverrideUrl(view: WebView?, url: String?): Boolean {
            return false
        }

        override fun onTitleReceived(title: String?) {

        }

        override fun onProgress(progress: Int) {
            mBinding.run {
                progressBar.progress = progress
            }
        }
    }

    companion object {

        /**
         * The same keys are read in initData, so any change must be made in both places.
         */
        private const val KEY_WEB_URL = ":key_web_url"
        private const val KEY_AUTO_MEASURE = ":key_auto_measure"
        private const val KEY_REQUEST_TAG = ":key_request_tag"
        private const val KEY_USER_PLAN_ID_TAG = ":key_plan_id_tag"

        @JvmStatic
        fun newInstance(
            webUrl: String?, autoMeasure: Boolean = false, dietTag: Int = -1,
            userPlanId: Int = -1
        ): WebFragment {
            val fragment = WebFragment()
            val bundle = Bundle()
            bundle.putString(KEY_WEB_URL, webUrl)
            bundle.putBoolean(KEY_AUTO_MEASURE, autoMeasure)
            // The defaults of -1 make a plain newInstance(url) load webUrl directly.
            bundle.putInt(KEY_REQUEST_TAG, dietTag)
            bundle.putInt(KEY_USER_PLAN_ID_TAG, userPlanId)

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun requestLayoutId(): Int {
        return R.layout.fragment_browser
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
