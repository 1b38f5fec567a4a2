/*
 * Routes taps on the health-test entries to the right screen, based on the current user's flags
 * from UserSession. Each entry opens either the test or its result. startCheckTestResult sends
 * body-test results to a web page and physique results to a native screen. On a first visit it
 * also fetches the user from the server and opens the share screen with the returned id.
 * getFinalBroParams builds the browser arguments that identify the user, device and app for both
 * the result and feedback pages.
 */
package com.solnevik.health.utils

import android.content.Context
import android.os.Build
import com.selmerix.http.RetrofitManager
import com.selmerix.http.arch.ApiObserver
import com.selmerix.http.bean.BaseResponse
import com.selmerix.util.DeviceUtil
import com.selmerix.util.config.AppConfig
import com.solnevik.health.R
import com.solnevik.health.arch.user.UserApiService
import com.solnevik.health.models.BrowserParams
import com.solnevik.health.models.User
import com.solnevik.health.ui.browser.BrowserActivity
import com.solnevik.health.ui.test.ShareActivity
import com.solnevik.health.ui.test.StartTestActivity
import com.solnevik.health.ui.test.assessment.NutritionalAssessmentActivity
import com.solnevik.health.ui.test.assessment.NutritionalAssessmentResultActivity
import com.solnevik.health.ui.test.physique.PhysiqueStartActivity
import com.solnevik.health.ui.test.physique.result.PhysiqueResultActivity
import com.solnevik.health.utils.user.UserSession
import com.solnevik.health.widgets.ComWebView

class MineNavigator {

    companion object Navigator {

        @JvmStatic
        fun onPhysiqueClick(context: Context) {
            val currentUser: User = UserSession.getCurrentUser()
            // Physique results never take the first-visit path from here, since isFirst keeps its
            // false default.
            if (currentUser.isPhysiqueTested) {
                startCheckTestResult(context, false)
            } else {
                PhysiqueStartActivity.open(context)
            }
        }

        @JvmStatic
        fun jumpResultWithShare(context: Context, isBodyTest: Boolean) {
            // Falls back to 1 for a body test and 10 otherwise when the user or the id is null.
            val mainBodyId: Int
            if (isBodyTest) {
                mainBodyId = UserSession.getCurrentUser()?.mainBodyStateTypeId ?: 1
            } else {
                mainBodyId = UserSession.getCurrentUser()?.mainBodyConsititutionId ?: 10
            }
            ShareActivity.open(context, mainBodyId)
        }

        /**
         * 查询结果
         * @param isBodyTest 是否是体魄测试结果   否则是体质测试
         * @param isFirst 是否是第一次首次进入
         */
        @JvmStatic
        fun startCheckTestResult(context: Context, isBodyTest: Boolean, isFirst: Boolean = false) {
            if (isBodyTest) {
                BrowserActivity.start(context, getFinalBroParams(context))
            } else {
                PhysiqueResultActivity.open(context)
            }
            // On a first visit the result screen opens at once. The share screen is opened only
            // after the user request succeeds, so it starts after the result screen.
            if (isFirst) {
                requestUserInfo(context, isBodyTest)

            }
        }

        @JvmStatic
        fun onBodyPhysiqueClick(context: Context) {
            val currentUser: User = UserSession.getCurrentUser()
            if (currentUser.isBodyTested) {
                startCheckTestResult(context, true)
            } else {
                StartTestActivity.start(context, true)
            }
        }

        @JvmStatic
        fun onNutritionAssessmentClick(context: Context) {
            val currentUser: User = UserSession.getCurrentUser()
            if (currentUser.isDietTested) {
                NutritionalAssessmentResultActivity.open(context)
            } else {
                NutritionalAssessmentActivity.open(context)
            }
        }

        /** The feedback page, told who the user is by the same arguments as the result page. */
        @JvmStatic
        fun openFeedback(context: Context) {
            // Replaces the result page's title, sharing flag and URL while keeping its identifying
            // arguments.
            BrowserActivity.start(context, getFinalBroParams(context).setTitle("意见反馈")
                .setSharable(false).setUrl(AppUrls.WebUrls.baseUrl + "feedback"))
        }

        @JvmStatic
        private fun requestUserInfo(context: Context, isBodyTest: Boolean) {
            // Reads the ids from the server response rather than UserSession. Only onSuccess is
            // overridden here, so a failed request opens nothing from this code.
            val userService = RetrofitManager.getService(UserApiService::class.java)
            userService
                .getUserInfo()
                .subscribe(object : ApiObserver<BaseResponse<User>>() {
                    override fun onSuccess(resp: BaseResponse<User>) {
                        val mainBodyId: Int
                        if (isBodyTest) {
                            mainBodyId = resp.data.mainBodyStateTypeId
                        } else {
                            mainBodyId = resp.data.mainBodyConsititutionId
                        }
                        ShareActivity.open(context, mainBodyId)
                    }
                })
        }

        private fun getFinalBroParams(context: Context): BrowserParams {
            val urlArgs = arrayListOf<ComWebView.UrlArgument>()
            // Values are carried as UrlArgument pairs. "app" has an empty value, the token is the
            // session id, "appver" is fixed at "2.0", and osver reads like "android_28" for SDK
            // 28.
            urlArgs.add(ComWebView.UrlArgument("app", ""))
            urlArgs.add(ComWebView.UrlArgument("hUId", UserSession.getUserId()))
            urlArgs.add(ComWebView.UrlArgument("hDevId", DeviceUtil.getAndroidId(context)))
            urlArgs.add(ComWebView.UrlArgument("hToken", UserSession.getSessionId()))
            urlArgs.add(ComWebView.UrlArgument("appver", "2.0"))
            urlArgs.add(ComWebView.UrlArgument("osver", "android_${Build.VERSION.SDK_INT}"))
            urlArgs.add(ComWebView.UrlArgument("deviceType", Build.MODEL))
            return BrowserParams()
                .setArgs(urlArgs)
                .setTitle(context.getString(R.string.physique_mine_body_title))
                .setSharable(true)
                .setUrl(AppConfig.H5.TEST_RESULT_URL)
        }

    }

}
