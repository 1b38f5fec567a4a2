/*
 * Builds the home screen's top bar from an inflated binding that holds a title, an icon, a round
 * head image and a notice button. Its height is forced to 36dp plus a shared top inset, and the
 * same inset is added to its top padding so the content sits below the status bar. The inset is
 * the status bar height plus 3dp, computed once from the hosting Activity and stored in the
 * companion for every instance. Each time the window becomes visible, the head image is reloaded
 * from the current user session.
 */
package com.solnevik.health.widgets.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.gyf.barlibrary.ImmersionBar
import com.solnevik.health.R
import com.solnevik.health.ui.notice.NoticeMessageActivity
import com.solnevik.health.databinding.HomeLayTitleBarBinding
import com.solnevik.health.utils.user.UserSession
import com.solnevik.imageloader.ImageLoaderUtil
import com.selmerix.util.DisplayUtil

/**
 * 首页标题栏
 *
 * **/
class HomeToolBar : FrameLayout {
    /**
     * EXT_PADDING_TOP is shared by all instances; 0 means it has not been computed yet.
     */
    companion object {

        // 状态栏高度加额外间距，首次计算后缓存
        var EXT_PADDING_TOP = 0
    }

    private lateinit var binding: HomeLayTitleBarBinding

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The other constructors chain here, so the lateinit binding is always set before any setter
     * can run.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        applyAttributes(attrs, defStyle, 0)
    }


    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Inflation attaches the layout to this view and must come before any use of binding.
        binding = HomeLayTitleBarBinding.inflate(LayoutInflater.from(context), this, true)
        if (attrs != null) {
            // Title and icon come from XML only when attrs is given; a missing attribute yields
            // null, which clears the text or image.
            val ta = context.obtainStyledAttributes(attrs, R.styleable.HomeToolBar, defStyleAttr, defStyleRes)
            val title = ta.getString(R.styleable.HomeToolBar_toolbarTitle)
            val iconSrc = ta.getDrawable(R.styleable.HomeToolBar_toolbarIcon)
            ta.recycle()
            binding.tvTitle.text = title
            binding.ivIcon.setImageDrawable(iconSrc)

        }
        binding.noticeIv.setOnClickListener { NoticeMessageActivity.open(context) }
        setBackgroundColor(resources.getColor(R.color.grey_50))
        // The existing top padding is kept and the inset is added to it, matching the extra height
        // added in onMeasure.
        setPadding(paddingLeft, paddingTop + getExtPaddingTop(), paddingRight, paddingBottom)
    }

    @SuppressLint("ResourceType")
    fun setTitle(@StringRes titleRes: Int) {
        // Ids of zero or below are ignored and leave the current title unchanged.
        if (titleRes <= 0) {
            return
        }
        binding.tvTitle.setText(titleRes)
    }

    @SuppressLint("ResourceType")
    fun setIcon(@DrawableRes iconRes: Int) {
        // Ids of zero or below hide the icon instead of leaving the old image showing.
        if (iconRes <= 0) {
            binding.ivIcon.visibility = View.GONE
            return
        }
        binding.ivIcon.setImageResource(iconRes)
        binding.ivIcon.visibility = View.VISIBLE

    }

    /**
     * A null or empty url falls back to the current user's portrait url; the default head drawable
     * is given as both placeholder and error image.
     */
    fun setHeadImg(url: String?) {
        var imgUrl = url
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = UserSession.getCurrentUser()?.headPortraitUrl
        }
        ImageLoaderUtil.getInstance()
            .with(context)
            .load(imgUrl)
            .placeholder(R.drawable.ic_default_head)
            .error(R.drawable.ic_default_head)
            .into(binding.circleHead)
    }
    fun showNotice(showNotice :Boolean = true){
        binding.noticeIv.visibility = if(showNotice) View.VISIBLE else View.GONE
    }
    fun setIconOnClickListener(listener: OnClickListener) {
        binding.ivIcon.setOnClickListener(listener)
    }

    fun setLeftOnClickListener(listener: OnClickListener) {
        binding.circleHead.setOnClickListener(listener)
    }

    /**
     * The parent's height spec is ignored. For example, with density 3, a 72px status bar and 3dp
     * = 9px, the height is 108 + 72 + 9 = 189px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                (resources.displayMetrics.density * 36 + getExtPaddingTop()).toInt(),
                MeasureSpec.EXACTLY
            ))
    }

    /**
     * Reloading here lets a changed portrait in the session show up whenever the screen is
     * returned to.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.VISIBLE) {
            val user = UserSession.getCurrentUser()
            setHeadImg(user?.headPortraitUrl)
        }
    }

    private fun getExtPaddingTop(): Int {
        // The context must be an Activity or the cast throws; a computed value of 0 would be
        // recomputed on every call.
        if (EXT_PADDING_TOP == 0) {
            EXT_PADDING_TOP = ImmersionBar.getStatusBarHeight(context as Activity) + DisplayUtil.dpToPx(3f)
        }
        return EXT_PADDING_TOP
    }
}
