/*
 * Copies a string to the system clipboard and shows a toast naming it. When a Lifecycle is given,
 * the helper registers itself as an observer in init. On ON_DESTROY it unregisters and drops its
 * clipboard manager and clip references.
 */
package com.solnevik.health.utils.helper

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.selmerix.util.ToastUtils

/**
 * Description  剪切板帮助类
 */
class ClipboardHelper(private val mContext: Context, lifecycle: Lifecycle?) : LifecycleObserver {

    private var mLifecycle: Lifecycle? = lifecycle
    private var clipboardManager: ClipboardManager? = null
    private var clipData: ClipData? = null

    init {
        mLifecycle?.addObserver(this)
        initClipManager()
    }

    /**
     * 初始化剪切板 获取剪切板
     */
    private fun initClipManager() {
        clipboardManager = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }


    /**
     * After onDestroy the manager is null, so no clip is set, but ToastUtils.show is still called
     * with the copied text.
     */
    fun copyData(copyContent: String?) {
        clipData = ClipData.newPlainText("UserId", copyContent)
        clipboardManager?.let {
            it.setPrimaryClip(clipData!!)
        }
        ToastUtils.show(mContext, """复制成功$copyContent""")
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        mLifecycle?.removeObserver(this)
        clipboardManager = null
        clipData = null

    }

}
