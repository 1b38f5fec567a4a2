/*
 * Builds an ad popup in two steps. loadBitmap asks Glide to decode the ad's image URL into a
 * center-cropped Bitmap and hands it to a callback. createAdsDialog takes a Bitmap, such as that
 * one, and inflates the ad layout to show it. A tap on the cover opens the ad link in
 * BrowserActivity, and a tap on the close view reports true through the callback. The returned
 * View is not attached to anything here; the caller must place it in a dialog or container.
 */
package com.solnevik.health.utils.helper

import android.content.Context
import android.graphics.Bitmap
import android.support.v7.widget.AppCompatImageView
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.solnevik.health.R
import com.solnevik.health.models.AdsBean
import com.solnevik.health.models.BrowserParams
import com.solnevik.health.ui.browser.BrowserActivity
import com.selmerix.util.Callback

class DialogFragmentHelper {

    companion object {
        @JvmStatic
        fun loadBitmap(context: Context, bean: AdsBean?, showCallBack: Callback<Bitmap>? = null) {
            Glide.with(context)
                    .asBitmap()
                    .load(bean?.imageUrl)
                    .apply(RequestOptions().centerCrop())
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // If the delivered bitmap is already recycled, it is dropped silently
                            // and showCallBack never runs.
                            if (!resource.isRecycled)
                                showCallBack?.onResult(resource)
                        }
                    })
        }

        @JvmStatic
        fun createAdsDialog(context: Context, bean: AdsBean?, bitmap: Bitmap, callBack: Callback<Boolean>? = null): View {
            val adsView = LayoutInflater.from(context).inflate(R.layout.home_dialog_ads_layout, null)
            val coverView: AppCompatImageView = adsView.findViewById(R.id.acv_cover)
            if (!bitmap.isRecycled)
                coverView.setImageBitmap(bitmap)
            coverView.setOnClickListener {
                val params = BrowserParams()
                // A null bean passes a null link to setUrl.
                BrowserActivity.start(context, params.setUrl(bean?.link))
            }
            adsView.findViewById<AppCompatImageView>(R.id.acv_close)
                    .setOnClickListener {
                        // The bitmap stays Glide's: Glide releases it itself, so it is not recycled here.
                        callBack?.onResult(true)
                    }
            return adsView
        }


    }

}
