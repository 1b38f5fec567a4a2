/*
 * Shows a share card for one nutrition assessment result and lets the user share or save a picture
 * of it. The id arrives through open() as an intent extra, and checkData() reads it. initWidgets()
 * loads the share data and then fills the card views. setViewData() sets the avatar and name, then
 * starts an entry animation; when that animation ends, the card view is captured into shareBitmap.
 * The share and save actions reuse that bitmap, capturing again only if it is null or recycled,
 * and onDestroy() recycles it.
 */
package com.solnevik.health.ui.test

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.pince.ushare.UShareManager
import com.umeng.socialize.bean.SHARE_MEDIA
import com.solnevik.health.R
import com.solnevik.health.databinding.ActivityShareBinding
import com.solnevik.health.models.NutritionShareModel
import com.solnevik.health.share.ShareBottomView
import com.solnevik.health.utils.helper.SaveImageHelper
import com.solnevik.health.utils.helper.ShareHelper
import com.solnevik.health.utils.manager.NutritionAssessmentManager
import com.solnevik.health.utils.user.UserSession
import com.solnevik.imageloader.ImageLoaderUtil
import com.solnevik.talkingdata.annotation.Page
import com.selmerix.core.arch.BaseBindingActivity
import com.selmerix.util.BitmapFileWriter
import com.selmerix.util.Callback
import com.selmerix.util.DisplayUtil
import com.selmerix.util.ViewCaptureUtil
import com.selmerix.util.anim.AnimatorBuilder
import com.selmerix.util.text.SpanUtils

@Page(name = "结果分享页面")
class ShareActivity : BaseBindingActivity<ActivityShareBinding>() {

    /**
     * Snapshot of takeshotView used by both the share and save actions; it is first set when the
     * entry animation ends and is recycled in onDestroy.
     */
    private var shareBitmap: Bitmap? = null
    /**
     * Id of the result to show; it stays 1 when the intent carries no extra.
     */
    private var keyId: Int = 1;

    companion object {

        const val INTENT_KEY = ":key_id"

        fun open(context: Context, id: Int) {
            val intent = Intent(context, ShareActivity::class.java)
            intent.putExtra(INTENT_KEY, id)
            context.startActivity(intent)
        }
    }

    override fun requestLayoutId(): Int {
        return R.layout.activity_share
    }

    override fun isToolBarEnable(): Boolean {
        return false //分享页面的手机系统默认返回键不可用，底部操作使用页面布局内扭按钮处理返回事件
    }

    override fun checkData(savedInstanceState: Bundle?): Boolean {
        // A missing extra falls back to 1, and the result is always accepted.
        keyId = intent.getIntExtra(INTENT_KEY, 1)
        return true
    }

    override fun initWidgets(contentView: View?) {
        super.initWidgets(contentView)

        // The list passed to onResult is not read; once loading finishes, the model is looked up
        // again by keyId.
        NutritionAssessmentManager.getInstance().initDataShare(activityContext, object : Callback<List<NutritionShareModel>> {
            override fun onResult(t: List<NutritionShareModel>?) {
                val nutrition = NutritionAssessmentManager.getInstance().getFigureDetailById(keyId)
                fillData(nutrition)
            }

        })

        mBinding.shareBottomView.setViewData(null, object : ShareBottomView.PlatformCallBack {
            override fun getUSharePlatform(platform: SHARE_MEDIA) {

                // Reuses the snapshot from the animation end when it is still valid; otherwise it
                // discards the view's drawing cache and captures the card again.
                if (shareBitmap != null) {
                    if (shareBitmap!!.isRecycled) {
                        mBinding.takeshotView.destroyDrawingCache()
                        shareBitmap = ViewCaptureUtil.getViewBitmap(mBinding.takeshotView)
                    }
                } else {
                    mBinding.takeshotView.destroyDrawingCache()
                    shareBitmap = ViewCaptureUtil.getViewBitmap(mBinding.takeshotView)
                }

                ShareHelper.share(activityContext, platform,
                        null, shareBitmap, "test")
            }
        }, true, false, false, false)

    }

    override fun setViewData(savedInstanceState: Bundle?) {

        ImageLoaderUtil.getInstance()
                .with(activityContext)
                .placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .load(UserSession.getCurrentUser()?.headPortraitUrl ?: "")
                .into(mBinding.shareHeadIv)

        // Falls back to the app name when there is no current user or the nickname is empty.
        val nickName = if (UserSession.getCurrentUser() == null ||
                TextUtils.isEmpty(UserSession.getCurrentUser().nickName)) {
            getString(R.string.app_name_main)
        } else {
            UserSession.getCurrentUser()?.nickName
        }

        mBinding.shareNameTv.text = nickName

        // Posting to the view delays the animation until the view has been attached and laid out,
        // so it runs on measured sizes.
        mBinding.takeshotView.post(object : Runnable {
            override fun run() {
                playAni()
            }
        })

        // Same capture-or-reuse rule as the share callback, so a save made before the animation
        // ends still has a bitmap.
        mBinding.shareSaveBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (shareBitmap != null) {
                    if (shareBitmap!!.isRecycled) {
                        mBinding.takeshotView.destroyDrawingCache()
                        shareBitmap = ViewCaptureUtil.getViewBitmap(mBinding.takeshotView)
                    }
                } else {
                    mBinding.takeshotView.destroyDrawingCache()
                    shareBitmap = ViewCaptureUtil.getViewBitmap(mBinding.takeshotView)
                }

                SaveImageHelper.saveBitmap(activityContext, shareBitmap)
            }

        })

        // The page can only be closed here, because onBackPressed ignores the back key.
        mBinding.shareCloseBtn.setOnClickListener { finish() }
    }

    private fun fillData(model: NutritionShareModel?) {
        // A trailing "-" yields an empty last part that dropLastWhile removes; for example "a-b-"
        // becomes ["a","b"]. A null model or status passes null to setList.
        mBinding.sharePhysiqueView.setList(model?.physiqueStatus?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray())
        mBinding.shareDescNameTv.text = getString(R.string.share_percent_desc, model?.proportion)
        mBinding.sharePersonTypeTv.text = SpanUtils.Builder(activityContext)
                .append("我属于 ", R.color.color_333333)
                .appendScaled(model?.sects ?: "", R.color.color_42b280, 1.3f)
                .append("    代表人物 ", R.color.color_333333)
                .appendScaled(model?.figure ?: "", R.color.color_42b280, 1.3f)
                .build()
        mBinding.shareFigureDescIv.text = model?.figureDesc
        mBinding.shareTypeTv.text = getString(R.string.activity_mine_physique_title)
        //handel resource
        mBinding.shareFigureIv.setImageResource(getDrawableResById(model?.imageUrl))
    }

    /**
     * Returns 0 for a null url, and also for any url that getRes cannot resolve.
     */
    private fun getDrawableResById(url: String?): Int {
        if (url != null) {
            val uri = Uri.parse(url)
            return getRes(uri)
        }
        return 0
    }

    private fun getRes(uri: Uri): Int {
        if (uri.scheme.equals(ContentResolver.SCHEME_ANDROID_RESOURCE, ignoreCase = true)) {
            val paths = uri.pathSegments
            val count = paths.size
            if (count != 2) {
                return 0
            }
            val type = paths[0]
            val name = paths[1]
            val packageName = uri.host
            return activityContext.resources
                    .getIdentifier(name, type, packageName)
        }
        return 0
    }

    /**
     * Over 500 ms, the card shrinks to 82% and rises to 20 dp above its rest position, the bottom
     * bar slides up from 200 dp, the close and save buttons fade in, and the tips fade out.
     */
    private fun playAni() {
        AnimatorBuilder.play(AnimatorBuilder.ofFloat(mBinding.takeshotView, "scaleX", 1.0f, 0.82f))
                .with(mBinding.takeshotView, "scaleY", 1.0f, 0.82f)
                .with(mBinding.shareCloseBtn, "alpha", 0.0f, 1.0f)
                .with(mBinding.shareSaveBtn, "alpha", 0.0f, 1.0f)
                .with(mBinding.shareTipsView, "alpha", 1.0f, 0.0f)
                .with(mBinding.takeshotView, "translationY", mBinding.takeshotView.translationY, -DisplayUtil.dpToPx(20f).toFloat())
                .with(mBinding.shareBottomView, "translationY", DisplayUtil.dpToPx(200f).toFloat(), 0f)
                .duration(500)
                .listener(object : AnimatorListenerAdapter() {
                    // The coloured background is set at the start so that the snapshot taken at
                    // the end includes it.
                    override fun onAnimationStart(animation: Animator?) {
                        super.onAnimationStart(animation)
                        mBinding.takeshotView.setBackgroundResource(R.drawable.ic_share_with_colors)
                    }

                    // The capture is taken here so that it shows the card in its final state.
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        shareBitmap = ViewCaptureUtil.getViewBitmap(mBinding.takeshotView)
                    }

                })
                .build()
                .start()

    }

    override fun preDestroy() {

    }

    override fun homeAsUpEnable(): Boolean {
        //隐藏返回按钮
        return false
    }

    /**
     * This override does not call super, so the system back key does nothing on this page.
     */
    override fun onBackPressed() {


    }

    /**
     * Forwards results to the share manager, which needs them to finish flows that return through
     * another activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UShareManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Recycles the snapshot and releases the share manager before the base class tears down.
     */
    override fun onDestroy() {
        BitmapFileWriter.recycle(shareBitmap)
        UShareManager.release(activityContext)
        super.onDestroy()
    }
}
