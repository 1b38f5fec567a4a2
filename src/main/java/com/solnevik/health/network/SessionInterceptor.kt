/*
 * Rewrites every request before sending it down the chain. buildRequest appends device and app
 * identifiers as query parameters. It also adds the user id, the bearer session token and a system
 * header, and intercept proceeds with the rebuilt request.
 */
package com.solnevik.health.network

import android.content.Context
import android.os.Build
import com.solnevik.health.utils.ChannelUtils
import com.solnevik.health.utils.user.UserSession
import com.selmerix.util.time.TimeUtil
import com.selmerix.util.DeviceUtil
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.HashMap

class SessionInterceptor(context: Context) : Interceptor {
    private val mContext = context

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = buildRequest(chain)
        return chain.proceed(request)
    }

    /**
     * Adds the device/app query parameters and the session headers to the request.
     */
    private fun buildRequest(chain: Interceptor.Chain): Request {
        // HashMap keeps no insertion order, so the order of the query parameters is not fixed.
        val maps = HashMap<String, String>()
        maps["Idfa"] = ""
        maps["Imei"] = DeviceUtil.getAndroidId(mContext)
        maps["Model"] = Build.DEVICE
        maps["Ov"] = "android_${Build.VERSION.SDK_INT}"
        maps["Cid"] = "Example_Android"
        maps["Av"] = "2.0"
        maps["Bd"] = "com.solnevik.health"
        maps["Chn"] = ChannelUtils.getChannel()
        maps["Time"] = TimeUtil.getDateString()
        maps["Sign"] = ""
        val request = chain.request()
        val builder = request.url().newBuilder()
        // addQueryParameter appends, so a name already in the URL appears twice instead of being
        // replaced.
        for ((key, value) in maps.entries) {
            builder.addQueryParameter(key, value)
        }
        val requestBuilder = request.newBuilder()

        // When no user id is stored, the header is still sent, with an empty value.
        requestBuilder.addHeader("userid", UserSession.getUserId()?.toString() ?: "")
        requestBuilder.addHeader("Authorization", "bearer ${UserSession.getSessionId()}")
        requestBuilder.addHeader("system", "1")

        // The rebuilt URL replaces the original on the builder that already carries the new
        // headers.
        return requestBuilder.url(builder.build()).build()
    }
}
