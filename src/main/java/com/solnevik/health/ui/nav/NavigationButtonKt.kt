/*
 * A vertically centered LinearLayout inflates an icon-and-label item and holds what NavFragmentKt
 * needs for one tab. That is the fragment class, a tag equal to that class's name, and the
 * fragment instance once it has been created.
 */
package com.solnevik.health.ui.nav

import android.content.Context
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.v4.app.Fragment
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.solnevik.health.databinding.LayoutNavItemBinding

class NavigationButtonKt @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var mFragment: Fragment? = null
    private var mClx: Class<*>? = null
    private var mTag: String? = null

    /**
     * Inflating here means the binding is ready before init(resId, strId, clx) sets the icon and
     * label.
     */
    init {
        init()
    }

    private lateinit var binding: LayoutNavItemBinding

    fun init() {
        binding = LayoutNavItemBinding.inflate(LayoutInflater.from(context), this, true)
        gravity = Gravity.CENTER

        orientation = VERTICAL
    }

    /**
     * Call this before the button is selected; until then getClx() returns null.
     */
    fun init(@DrawableRes resId: Int, @StringRes strId: Int, clx: Class<*>) {
        binding.iconIv.setImageResource(resId)
        binding.labelTv.setText(strId)
        this.mClx = clx
        this.mTag = clx.name
    }

    fun getClx(): Class<*>? {
        return mClx
    }

    fun getFragment(): Fragment? {
        return mFragment
    }

    fun setFragment(fragment: Fragment) {
        mFragment = fragment
    }

    /**
     * This overrides View.getTag() to return the class name, so a value passed to setTag is not
     * returned here.
     */
    override fun getTag(): String? {
        return mTag
    }
}
