/*
 * Runs the phone-number login screen, which also offers guest login. start() launches it with an
 * attach flag, checkData reads that flag, and initWidgets uses it to choose between the close
 * button and guest login. Typing restyles the send button. Submitting by button or the keyboard's
 * done action checks the number, asks LoginViewModel to send a verification code, and opens
 * VerifyActivity on success. Guest login stores the returned guest id, flag and token through
 * UserSession. Both requests show the loading indicator until their observer's onComplete hides
 * it.
 */
package com.solnevik.health.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.solnevik.health.R;
import com.solnevik.health.databinding.ActivityLoginByPhoneBinding;
import com.solnevik.health.arch.login.LoginViewModel;
import com.solnevik.health.models.GuestBean;
import com.solnevik.health.ui.splash.SplashActivity;
import com.solnevik.health.utils.user.UserSession;
import com.solnevik.switchenvirment.EnvironmentSwitchDialog;
import com.solnevik.talkingdata.annotation.Page;
import com.selmerix.core.arch.BaseBindingActivity;
import com.selmerix.http.OkHttpWrapper;
import com.selmerix.http.arch.ApiObserver;
import com.selmerix.http.arch.ViewModelExtentionKt;
import com.selmerix.http.bean.BaseResponse;
import com.selmerix.util.KeyboardUtils;
import com.selmerix.util.ToastUtils;
import com.selmerix.util.debug.DebugFlags;

@Page(name = "登录页")
public class LoginActivity extends BaseBindingActivity<ActivityLoginByPhoneBinding> {
    private static final String ATTACH_PHONE_TAG = ":attach_phone_tag";
    private static final int MAX_PHONE_LENGTH = 11;

    private LoginViewModel viewModel;

    private String phone;
    private boolean attachPhone = false;

    public static void start(@NonNull Context context, boolean self, boolean attach) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Without a new-task flag, starting an activity from a non-Activity context fails, so
        // callers pass self as true in that case.
        if (self) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ATTACH_PHONE_TAG, attach);
        context.startActivity(intent);
        // When launched from the splash screen, the splash is finished so Back from login does not
        // return to it.
        if (context instanceof SplashActivity) ((SplashActivity) context).finish();
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // initWidgets reads attachPhone to set visibility, so this flag must be read before
        // widgets are set up. A missing extra means a normal login.
        attachPhone = intent.getBooleanExtra(ATTACH_PHONE_TAG, false);
        return true;
    }

    @Override
    protected void initWidgets(View view) {
        super.initWidgets(view);

        bindListeners();
        mBinding.tvTitle.setText(getString(R.string.login_title_desc, getString(R.string.app_name_main)));
        viewModel = ViewModelExtentionKt.getViewModel(this, LoginViewModel.class);

        // In attach mode the screen can be closed and guest login is hidden; otherwise the
        // reverse.
        mBinding.ivClose.setVisibility(attachPhone ? View.VISIBLE : View.GONE);
        mBinding.tvGuestLogin.setVisibility(!attachPhone ? View.VISIBLE : View.GONE);
    }

    private void bindListeners() {
        // The cap applies to the field's raw text (13 characters), while the 11-digit checks below
        // use getPhoneText().
        mBinding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        mBinding.etPhone.setTextChangeListener(text -> {
            // The clear icon appears only once the raw text has at least two characters.
            if (text.length() >= 2) {
                mBinding.ivClear.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivClear.setVisibility(View.GONE);
            }
            updateSendButton();
        });
        mBinding.btnSend.setOnClickListener(v -> submitPhone());
        mBinding.ivClear.setOnClickListener(v -> {
            mBinding.ivClear.setVisibility(View.GONE);
            mBinding.etPhone.setText("");
            updateSendButton();
        });
        mBinding.etPhone.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) submitPhone();
            // Returning false leaves the IME's default handling of the action in place.
            return false;
        });
        // Debug builds: long press on the title opens the environment switcher
        if (DebugFlags.DEBUG) {
            mBinding.tvTitle.setOnLongClickListener(v -> {
                new EnvironmentSwitchDialog(getActivity()).show();
                return false;
            });
        }
        mBinding.ivClose.setOnClickListener(v -> {
            // Sets the transition used for the finish() that follows.
            overridePendingTransition(R.anim.fade_in, R.anim.slide_out_to_bottom);
            finish();
        });
        mBinding.tvGuestLogin.setOnClickListener(v -> loginAsGuest());
    }

    private void updateSendButton() {
        // Only restyles the button, and never disables it; a click with a short number still
        // reaches submitPhone, which rejects it. For example, 11 or more phone characters give the
        // enabled background with white text.
        if (mBinding.etPhone.getPhoneText().length() >= MAX_PHONE_LENGTH) {
            mBinding.btnSend.setBackgroundResource(R.drawable.login_send_btn_enable_bg);
            mBinding.btnSend.setTextColor(getResources().getColor(R.color.white));
        } else {
            mBinding.btnSend.setBackgroundResource(R.drawable.login_send_btn_bg);
            mBinding.btnSend.setTextColor(getResources().getColor(R.color.color_ccc));
        }
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        // Focus and the soft keyboard are deferred by 1200 ms rather than requested immediately.
        getHandler().postDelayed(() -> {
            mBinding.etPhone.requestFocus();
            KeyboardUtils.showSoftInput(mBinding.etPhone);
        }, 1200);
    }

    public void submitPhone() {
        // Kept in a field because sendVerifyCode sends it and the success callback reuses it.
        phone = mBinding.etPhone.getPhoneText();
        // Example: 10 digits shows the "number is wrong" toast; 12 digits shows the "at most 11"
        // toast. Only exactly 11 digits gets through.
        if (phone.length() < MAX_PHONE_LENGTH) {
            ToastUtils.show(getActivity(), "您输入的手机号码有误,请检查后重新输入");
            return;
        }
        if (phone.length() > MAX_PHONE_LENGTH) {
            ToastUtils.show(getActivity(), "最多只能输" + MAX_PHONE_LENGTH + "位");
            return;
        }
        sendVerifyCode();
    }

    private void loginAsGuest() {
        showLoading();
        viewModel.guestLogin()
                .subscribe(new ApiObserver<BaseResponse<GuestBean>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<GuestBean> response) {
                        // Guest id and flag are stored before onLoginSuccess, which receives the
                        // same guest id with the login token.
                        UserSession.setGuestId(response.getData().getGuestUserId());
                        UserSession.setGuestFlag(response.getData().getIsGuestUser());
                        UserSession.onLoginSuccess(getActivity(),
                                response.getData().getGuestUserId(),
                                response.getData().getLoginToken());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        OkHttpWrapper.toastError(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // LoginActivity.this makes the call go to the activity's hideLoading, not
                        // a member of the anonymous observer.
                        LoginActivity.this.hideLoading();
                    }
                });
    }

    private void sendVerifyCode() {
        showLoading();
        // Disabling the button blocks repeat sends while a request is in flight; resetSendButton
        // re-enables it only from onComplete.
        mBinding.btnSend.setEnabled(false);
        viewModel.sendVerify(phone)
                .subscribe(new ApiObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<String> response) {
                        // Passes the trimmed raw field text and the digits from getPhoneText,
                        // joined with "-".
                        VerifyActivity.open(LoginActivity.this.getActivity(),
                                mBinding.etPhone.getText().toString().trim() + "-" + phone);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        OkHttpWrapper.toastError(getActivity(), e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        resetSendButton();
                    }
                });
    }

    /**
     * Undoes both steps sendVerifyCode took before its request: the loading indicator and the
     * disabled button.
     */
    private void resetSendButton() {
        hideLoading();
        mBinding.btnSend.setEnabled(true);
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_login_by_phone;
    }

    @Override
    protected boolean isToolBarEnable() {
        return false;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

}
