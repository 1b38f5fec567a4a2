/*
 * Shows a bottom dialog with the dialog_choose_test layout and wires view1 and view3 to one click
 * listener. A click on either view dismisses the dialog first; only view1 then reports true to the
 * callback, while view3 just closes it.
 */
package com.solnevik.health.widgets.dialog

import android.app.Activity
import android.view.View
import com.solnevik.health.R
import com.selmerix.dialog.BottomDialog
import com.selmerix.util.Callback
import java.lang.ref.WeakReference

class PlanPickDialogHelper {

    companion object{
        @JvmStatic
        fun show(activity: Activity, callback: Callback<Boolean>?){
            // Read back at once while the activity parameter is still strongly held, so get()
            // returns it here.
            val vrActivity = WeakReference<Activity>(activity)
            vrActivity.get()?.let {
                val dialog = BottomDialog(it, R.style.BottomViewWhiteMask)
                dialog.setContentLayout(R.layout.dialog_choose_test)

                val onClickListener: View.OnClickListener = object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog.dismiss()
                        val id: Int? = v?.id
                        if (null != id) {
                            when (id) {
                                // No branch for view3, so the callback is never called when the
                                // dialog closes that way.
                                R.id.view1 -> callback?.onResult(true)
                            }
                        }
                    }
                }
                dialog.getContentView().apply {
                    findViewById<View>(R.id.view1).setOnClickListener(onClickListener)
                    findViewById<View>(R.id.view3).setOnClickListener(onClickListener)
                }
                dialog.show()
            }
        }
    }
}
