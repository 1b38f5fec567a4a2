/*
 * Shows a bottom share panel with a four-column grid of share targets and an optional cancel bar.
 * Tapping a target passes its SHARE_MEDIA to the platform callback. Unless turned off, it then
 * removes the panel from its parent and notifies the block callback. The item list is built before
 * inflation so init can attach the adapter at once, and setViewData sets the callbacks and
 * visibility afterwards.
 */
package com.solnevik.health.share

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.solnevik.health.R
import com.solnevik.health.adapter.SimpleBindingHolder
import com.solnevik.health.adapter.SimpleBindingListAdapter
import com.solnevik.health.databinding.ItemShareViewBinding
import com.solnevik.health.databinding.LayoutShareBottomBinding
import com.selmerix.util.ClickFilter
import android.widget.LinearLayout

class ShareBottomView : LinearLayout, View.OnClickListener {


    private lateinit var binding: LayoutShareBottomBinding

    private lateinit var itemList: MutableList<ShareItem>

    /**
     * The star projection hides the element type, so updateDataList checks that each element of
     * this adapter's data is a ShareItem before changing it.
     */
    private lateinit var itemAdapter: SimpleBindingListAdapter<*, *>

    private var blockCallback: BlockCallback? = null

    private var platformCallBack: PlatformCallBack? = null

    /**
     * When false, picking a platform leaves the panel in place; the cancel button still removes
     * it.
     */
    private var canDismiss: Boolean = true

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        // itemList has to exist before the adapter is built below and before any click reads it;
        // titles always start enabled here, and setViewData may change them later.
        createItem()
        binding = LayoutShareBottomBinding.inflate(LayoutInflater.from(context), this, true)
        this.orientation = VERTICAL
        binding.shareRv.itemAnimator = null
        // The click position indexes itemList directly, which works because the adapter was given
        // the same list in the same order; taps are dropped whenever ClickFilter.canClick()
        // returns false.
        binding.shareRv.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (ClickFilter.canClick()) {
                    share(itemList[position].media)
                }
            }
        })
        binding.shareRv.layoutManager = GridLayoutManager(context, 4)
        itemAdapter = SimpleBindingListAdapter<SimpleBindingHolder<ItemShareViewBinding>, ShareItem>(R.layout.item_share_view, itemList)
        binding.shareRv.adapter = itemAdapter
        binding.cancel.setOnClickListener(this)
    }

    /**
     * Builds WEIXIN_CIRCLE then WEIXIN, so they fill positions 0 and 1 of the four grid columns.
     */
    private fun createItem(enableShowTitle: Boolean = true) {
        itemList = mutableListOf()
        itemList.add(ShareItem.create(SHARE_MEDIA.WEIXIN_CIRCLE, enableShowTitle))
        itemList.add(ShareItem.create(SHARE_MEDIA.WEIXIN, enableShowTitle))
    }

    /**
     *
     * @param cancelGone true时隐藏cancel栏  默认为false显示
     * @param descVisible  true时显示描述文字   默认true
     * @param enableShowTitle 设置到各分享项，默认true
     */
    fun setViewData(blockCallback: BlockCallback? = null, platformCallBack: PlatformCallBack? = null,
                    cancelGone: Boolean? = false, descVisible: Boolean? = true, canDismiss: Boolean = true, enableShowTitle: Boolean = true) {
        this.blockCallback = blockCallback
        this.platformCallBack = platformCallBack
        this.canDismiss = canDismiss
        setViewState(cancelGone, descVisible)
        updateDataList(enableShowTitle)

    }

    private fun setViewState(cancelGone: Boolean?, descVisible: Boolean?) {
        // A null argument leaves the current visibility untouched, and the divider line always
        // follows the cancel bar.
        cancelGone?.let {
            if (cancelGone) {
                binding.cancel.visibility = View.GONE
                binding.dividerLine.visibility = View.GONE
            } else {
                binding.cancel.visibility = View.VISIBLE
                binding.dividerLine.visibility = View.VISIBLE
            }
        }

        descVisible?.let {
            if (descVisible) {
                binding.describe.visibility = View.VISIBLE
            } else {
                binding.describe.visibility = View.GONE
            }
        }
    }

    /**
     * Changes the selected flag of the existing items instead of rebuilding them, then redraws
     * every row.
     */
    private fun updateDataList(enableShowTitle: Boolean) {
        for (item in itemAdapter.data) {
            if (item is ShareItem) {
                item.selected = enableShowTitle
            }
        }
        itemAdapter.notifyDataSetChanged()
    }

    override fun onClick(v: View) {
        if (ClickFilter.canClick()) {
            when (v.id) {
                R.id.cancel -> dismiss()
            }
        }
    }

    private fun share(media: SHARE_MEDIA) {
        platformCallBack?.getUSharePlatform(media)
        if (canDismiss) dismiss()
    }

    /**
     * Expects the view to be attached to a ViewGroup parent. The view is removed first, so
     * blockCallback runs after it has left the layout.
     */
    fun dismiss() {
        (parent as ViewGroup).removeView(this)
        blockCallback?.dismiss()
    }

    interface BlockCallback {
        fun dismiss()
    }

    interface PlatformCallBack {
        fun getUSharePlatform(platform: SHARE_MEDIA)
    }
}
