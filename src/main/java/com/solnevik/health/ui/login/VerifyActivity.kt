/*
 * Screen where the user types an SMS code for a phone number passed in by open, then logs in with
 * that code or as a guest. checkData reads the phone extra. initWidgets wires the listeners,
 * starts the 30-second resend countdown and gets the LoginViewModel. setViewData splits the extra
 * into the text on screen and the number sent to the server. Every request shows the loading
 * dialog first, and each callback then calls dismissLoadingDialog, which hides the dialog and sets
 * whether the send button is enabled. On success UserSession stores the user or guest data, then
 * onLoginSuccess takes over.
 */
package com.solnevik.health.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.solnevik.health.R
import com.solnevik.health.arch.login.LoginViewModel
import com.solnevik.health.databinding.ActivityVerifyByPhoneBinding
import com.solnevik.health.models.GuestBean
import com.solnevik.health.models.User
import com.solnevik.health.utils.user.UserSession
import com.solnevik.health.widgets.verify.VerificationCallbacks
import com.solnevik.talkingdata.annotation.Page
import com.selmerix.core.arch.BaseBindingActivity
import com.selmerix.http.OkHttpWrapper
import com.selmerix.http.arch.ApiObserver
import com.selmerix.http.arch.getViewModel
import com.selmerix.http.bean.BaseResponse
import com.selmerix.util.KeyboardUtils

@Page(name = "验证码页面")
class VerifyActivity : BaseBindingActivity<ActivityVerifyByPhoneBinding>() {

    /**
     * Assigned at the end of initWidgets, after the listeners are set; requests call it through ?.
     * so they do nothing while it is null.
     */
    private var loginViewModel: LoginViewModel? = null
    /**
     * Holds the running countdown; cancelTimer sets it back to null, and the login failure path
     * checks it to decide whether to re-enable the send button.
     */
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Raw extra in the form "<shown>-<number>"; for example, "86-5550100" shows "86" and sends
     * "5550100".
     */
    private lateinit var phoneString: String
    /**
     * Filled by parsePhoneStr and used as the number for both sendVerify and login.
     */
    private var phoneNum = ""

    /**
     * Accepts the screen only when the phone extra is non-empty.
     */
    override fun checkData(bundle: Bundle?): Boolean {
        phoneString = intent.getStringExtra(KEY_PHONE)
        return !TextUtils.isEmpty(phoneString)
    }

    override fun initWidgets(contentView: View?) {
        super.initWidgets(contentView)
        handlePhoneMethod()
        // Starts the countdown on entry, so the send button begins disabled.
        startTimer()
        loginViewModel = this.getViewModel(LoginViewModel::class.java)
    }

    private fun handlePhoneMethod() {
        mBinding.btnSend.setOnClickListener {
            if (canPerformAction()) {
                sendSms()
            }
        }
        mBinding.editVerify.setOnVerificationCodeChangedListener(object : VerificationCallbacks.OnVerificationCodeChangedListener {
            override fun onCodeChanging(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each reported code change starts a login attempt with the field's current text.
            override fun onCodeChanged(sequence: CharSequence?) {
                loginNow()
            }
        })
        mBinding.loginClose.setOnClickListener {
            finish()
        }
        mBinding.tourLogin.setOnClickListener {
            guestLogin()
        }
    }

    override fun setViewData(savedInstanceState: Bundle?) {
        parsePhoneStr()
        // Waits one second, then focuses the code field and shows the keyboard.
        handler.postDelayed(
                {
                    mBinding.editVerify.requestFocus()
                    KeyboardUtils.showSoftInput(mBinding.editVerify)
                }, 1000)
    }

    private fun guestLogin() {
        showLoading()
        loginViewModel?.guestLogin()?.subscribe(object : ApiObserver<BaseResponse<GuestBean>>() {
            override fun onComplete() {
                super.onComplete()
                // the base class's loading dialog, not the overload below
                hideLoading()
            }

            override fun onFail(e: Throwable?) {
                super.onFail(e)
                OkHttpWrapper.toastError(activityContext, e)
            }

            override fun onSuccess(resp: BaseResponse<GuestBean>) {
                // Passing false keeps the send button disabled after the guest login succeeds.
                dismissLoadingDialog(false)
                UserSession.setGuestId(resp.data.guestUserId)
                UserSession.setGuestFlag(resp.data.isGuestUser)
                UserSession.onLoginSuccess(activityContext, resp.data.guestUserId, resp.data.loginToken)
            }

        })
    }

    private fun loginNow() {
        showLoading()
        val string = mBinding.editVerify.text.toString()
        // Trims characters at or below ' ' from both ends. For example, " 1234\n" ends with
        // startIndex 1 and endIndex 4, so the code is "1234". An all-blank or empty string leaves
        // startIndex past endIndex and gives an empty code.
        var startIndex = 0
        var endIndex = string.length - 1
        var startFound = false
        while (startIndex <= endIndex) {
            val index = if (startFound) endIndex else startIndex
            val match = string[index] <= ' '
            if (!startFound) {
                if (!match) startFound = true else startIndex++
            } else {
                if (!match) break else endIndex--
            }
        }
        val code = string.subSequence(startIndex, endIndex + 1).toString()
        // The send button stays disabled while the login request runs.
        mBinding.btnSend.isEnabled = false

        loginViewModel?.login(phoneNum, code)?.subscribe(object : ApiObserver<BaseResponse<User>>() {

            override fun onSuccess(resp: BaseResponse<User>) {
                UserSession.setCurrentUser(resp.data)
                // 0 marks a phone login as not a guest.
                UserSession.setGuestFlag(0)
                dismissLoadingDialog(false)
                UserSession.onLoginSuccess(activityContext, resp.data.userId, resp.data.loginToken)
            }

            override fun onFail(e: Throwable?) {
                super.onFail(e)
                // The button comes back only when no countdown runs.
                dismissLoadingDialog(mCountDownTimer == null)
                OkHttpWrapper.toastError(activityContext, e)
            }
        })
    }

    private fun sendSms() {
        showLoading()
        loginViewModel?.sendVerify(phoneNum)?.subscribe(object : ApiObserver<BaseResponse<String>>() {
            override fun onSuccess(resp: BaseResponse<String>) {
                // The button stays disabled; startTimer then styles it for the new countdown.
                dismissLoadingDialog(false)
                startTimer()
            }

            override fun onFail(e: Throwable?) {
                super.onFail(e)
                // The default true re-enables the send button, so the user can request the code
                // again.
                dismissLoadingDialog()
                OkHttpWrapper.toastError(activityContext, e)
            }
        })
    }

    private fun startTimer() {
        cancelTimer()
        verifyBtnState(false)
        // The countdown runs 30000 ms with 1000 ms ticks. onTick shows whole seconds left, so
        // 29500 ms shows 29.
        mCountDownTimer = object : CountDownTimer(30000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val time = (millisUntilFinished / 1000).toInt()
                mBinding.btnSend.text = String.format(getString(R.string.login_again_send_msg), time)
            }

            override fun onFinish() {
                enableSendSms()
            }
        }
        mCountDownTimer?.start()
    }

    private fun cancelTimer() {
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }

    private fun enableSendSms() {
        // Does nothing once the activity is finishing or destroyed.
        if (isDestroyed || isFinishing) return
        cancelTimer()
        verifyBtnState(true)
    }

    private fun verifyBtnState(enable: Boolean) {
        mBinding.editVerify.requestFocus()
        // A disabled button gets the grey background and color_ccc text; an enabled one gets the
        // other background and white text.
        mBinding.btnSend.setBackgroundResource(if (!enable) R.drawable.login_send_btn_bg else R.drawable.login_send_btn_enable_bg)
        mBinding.btnSend.setTextColor(resources.getColor(if (!enable) R.color.color_ccc else R.color.white))
        mBinding.btnSend.isEnabled = enable
        mBinding.btnSend.setText(if (enable) R.string.login_mobile_verify_get else R.string.login_again_send_msg)
    }

    /**
     * Hides the base class's loading dialog and sets the send button's enabled state, enabling it
     * by default.
     */
    private fun dismissLoadingDialog(enable: Boolean = true) {
        super.hideLoading()
        mBinding.btnSend.isEnabled = enable
    }

    private fun parsePhoneStr() {
        // Splits on '-' and drops trailing empty parts; strArray[1] needs at least one '-' with
        // text after it, as in "86-5550100".
        val strArray = phoneString.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        mBinding.phoneTv.text = getString(R.string.login_current_phone, strArray[0])
        phoneNum = strArray[1]
    }


    /**
     * Stops the countdown before the binding is released, so no later tick writes to the released
     * views.
     */
    override fun preDestroy() {
        cancelTimer()
        mCountDownTimer = null
        releaseBinding()
    }

    override fun homeAsUpEnable(): Boolean {
        return false
    }

    override fun isToolBarEnable(): Boolean {
        return false
    }

    override fun requestLayoutId(): Int = R.layout.activity_verify_by_phone

    companion object {

        private const val KEY_PHONE = "phone_edt"


        /**
         * Starts this screen with the phone string that parsePhoneStr later splits.
         */
        @JvmStatic
        fun open(context: Context, phone: String) {
            val intent = Intent(context, VerifyActivity::class.java)
            intent.putExtra(KEY_PHONE, phone)
            context.startActivity(intent)
        }
    }


}
