/*
 * Shows the "mine" profile tab. The cached session user is drawn right away, and MinePresenter
 * later calls showUser with fresh or cached data. Navigation methods open account, settings,
 * report, privacy and feedback screens. Long presses copy text through a ClipboardHelper that is
 * created in setViewData and cleared in onDestroy.
 */
package com.solnevik.health.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.solnevik.health.R;
import com.solnevik.health.databinding.FragmentMineBinding;
import com.solnevik.health.models.User;
import com.solnevik.health.ui.collect.CollectingActivity;
import com.solnevik.health.ui.setting.MyDesireActivity;
import com.solnevik.health.ui.setting.SettingActivity;
import com.solnevik.health.utils.MineNavigator;
import com.solnevik.health.utils.user.BrowserLauncher;
import com.solnevik.health.utils.user.UserSession;
import com.solnevik.health.utils.constants.Gender;
import com.solnevik.health.utils.helper.ClipboardHelper;
import com.solnevik.imageloader.ImageLoaderUtil;
import com.solnevik.talkingdata.annotation.Page;
import com.selmerix.core.BaseTitleFragment;
import com.selmerix.util.debug.DebugFlags;

@Page(titleRes = R.string.main_tab_name_my)
public class MineFragment extends BaseTitleFragment<MinePresenter, FragmentMineBinding> implements MineContract.View {
    private ClipboardHelper clipboardHelper;

    @Override
    protected void initWidgets(View view) {
        super.initWidgets(view);
        // Gives the layout binding this fragment, so the layout can reach its public methods.
        binding.setFragment(this);
        // Renders cached session data immediately; a null user falls back to defaults in showUser.
        showUser(UserSession.getCurrentUser());
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        // The helper exists only between setViewData and onDestroy. copyToClipboard() ignores
        // calls outside that window.
        clipboardHelper = new ClipboardHelper(getActivityContext(), getLifecycle());
        // Debug builds: long press on the avatar copies the user id
        if (DebugFlags.DEBUG) {
            binding.ivHead.setOnLongClickListener(v -> {
                copyToClipboard(UserSession.getUserId());
                return true;
            });
        }
        // The contact line embeds the same string resource that the long-press and copyQqNumber
        // copy.
        binding.phoneNumberTv.setText(getString(R.string.profile_contact_us,
                getString(R.string.profile_qq_no)));
        // Looked up through the root view instead of a binding field.
        binding.getRoot().findViewById(R.id.collecting_tv).setOnClickListener(v -> openCollecting());
        binding.phoneNumberTv.setOnLongClickListener(v -> {
            copyToClipboard(getString(R.string.profile_qq_no));
            return true;
        });
    }

    private void copyToClipboard(String text) {
        if (clipboardHelper != null) {
            clipboardHelper.copyData(text);
        }
    }

    public void openAccountInfo() {
        BrowserLauncher.getInstance().openAccountInfo(getActivityContext());
    }

    public void openSettings() {
        SettingActivity.start(getActivityContext());
    }

    public void openProfileEdit() {
        BrowserLauncher.getInstance().openProfileEdit(getActivityContext());
    }

    public void openMyDesire() {
        MyDesireActivity.start(getActivityContext());
    }

    public void openCollecting() {
        // Opens the collection list only when checkLogin returns true.
        if (BrowserLauncher.getInstance().checkLogin(getActivityContext())) {
            CollectingActivity.open(getActivityContext());
        }
    }

    public void openHealthReport() {
        BrowserLauncher.getInstance().openHealthReport(getActivityContext());
    }

    public void openPrivacyInfo() {
        BrowserLauncher.getInstance().openPrivacyInfo(getActivityContext());
    }

    public void openFeedback() {
        MineNavigator.openFeedback(getActivityContext());
    }

    public void copyQqNumber() {
        copyToClipboard(getString(R.string.profile_qq_no));
    }

    @Override
    public void showUser(User user) {
        // A blank User stands in for a missing one, so every field below takes its empty fallback.
        if (user == null) user = new User();
        // An age of 0 selects the format string without an age argument. For example, age 0 gives
        // gender, province and city, while age 30 also inserts 30.
        if (user.getAge() == 0) {
            binding.tvUserInfo.setText(getString(R.string.profile_self_info_second,
                    Gender.fromCode(user.getSex()).getLabel(),
                    user.getProvince(),
                    user.getCity()));
        } else {
            binding.tvUserInfo.setText(getString(R.string.profile_self_info,
                    Gender.fromCode(user.getSex()).getLabel(),
                    user.getAge(),
                    user.getProvince(),
                    user.getCity()));
        }
        // An empty nickname shows the app name instead.
        binding.tvNickName.setText(TextUtils.isEmpty(user.getNickName())
                ? getString(R.string.app_name_main)
                : user.getNickName());
        // Null or empty URLs become "". The default head drawable serves as both placeholder and
        // error image.
        String url = TextUtils.isEmpty(user.getHeadPortraitUrl()) ? "" : user.getHeadPortraitUrl();
        ImageLoaderUtil.getInstance().with(getActivityContext()).load(url)
                .placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .into(binding.ivHead);

        // Untested users see default prompt text instead of a constitution or body-state name.
        if (user.isPhysiqueTested()) {
            binding.tvPhysique.setText(user.getMainBodyConsititutionName());
        } else {
            binding.tvPhysique.setText(R.string.home_head_default_physique_content);
        }
        if (user.isBodyTested()) {
            binding.tvBodyState.setText(user.getMainBodyStateTypeName());
        } else {
            binding.tvBodyState.setText(R.string.home_head_default_body_tip);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clipboardHelper = null;
    }

    @Override
    protected int getTitleBarColor() {
        return Color.WHITE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }
}
