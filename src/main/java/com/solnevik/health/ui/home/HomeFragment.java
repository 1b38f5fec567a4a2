/*
 * Shows the home tab as a pull-to-refresh page with a toolbar, a stats banner, an upcoming-plan
 * notice, a wish image strip and a plan list, all filled by HomePresenter through the
 * HomeContract.View callbacks. Loads start from three places: the presenter's own lifecycle,
 * pull-to-refresh through onRefresh, and HomeRefreshEvent posts that reach refreshData. The
 * presenter keeps the last HomeDetailModel so an image click can map its index back to a wish. The
 * fragment registers for events in initWidgets and unregisters in onDestroy, and pkView is
 * reloaded alongside every home-data load started here.
 */
package com.solnevik.health.ui.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solnevik.health.R;
import com.solnevik.health.databinding.FragmentHomeBinding;
import com.solnevik.health.callback.ConditionCheck;
import com.solnevik.health.models.PhotoInfo;
import com.solnevik.health.models.User;
import com.solnevik.health.models.event.HomeRefreshEvent;
import com.solnevik.health.models.home.HomeDetailModel;
import com.solnevik.health.ui.care.assessment.AssessmentDisclaimerActivity;
import com.solnevik.health.ui.care.plan.desire.DesireDetailActivity;
import com.solnevik.health.ui.care.plan.detail.PlanDetailActivity;
import com.solnevik.health.ui.home.adapter.HomePlanAdapter;
import com.solnevik.health.utils.LinearItemDecoration;
import com.solnevik.health.utils.user.BrowserLauncher;
import com.solnevik.talkingdata.AnalyticsTools;
import com.solnevik.talkingdata.annotation.Page;
import com.selmerix.core.BaseTitleFragment;
import com.selmerix.core.event.EventBusHelper;
import com.selmerix.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(titleRes = R.string.main_tab_name_home)
public class HomeFragment
        extends BaseTitleFragment<HomePresenter, FragmentHomeBinding>
        implements OnRefreshListener, ConditionCheck, HomeContract.View {

    /**
     * Created empty in setupPlanList; showHomeData replaces its whole list on each successful
     * load.
     */
    private HomePlanAdapter planAdapter;

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    protected int getTitleLayoutId() {
        // There is no title layout. isTitleBarEnabled() also returns false, and the page uses the
        // toolBar from its own binding instead.
        return -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public void initImmersionBar() {
        // reset() starts from default bar settings, so only the options set below apply to this
        // page.
        ImmersionBar bar = ImmersionBar.with(this).reset();
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            bar.statusBarDarkFont(true);
        } else {
            // Without dark status bar icons, fall back to a translucent status bar tint
            bar.statusBarDarkFont(true, 0.2F);
        }
        bar.init();
    }

    @Override
    protected void initWidgets(View view) {
        super.initWidgets(view);
        binding.refreshLayout.setOnRefreshListener(this);
        // From here until onDestroy unregisters it, each HomeRefreshEvent posted on EventBus
        // reaches onEvent and so refreshData.
        EventBusHelper.getInstance().register(this);
        setupTabs();
        setupPlanList();
    }

    private void setupTabs() {
        binding.bottomBinding.tabTitle.setText(R.string.home_toning_desire);
        binding.topBinding.tabTitle.setText(R.string.home_toning_data);
        binding.middleBinding.tabTitle.setText(R.string.home_toning_plan);
        binding.sectionBinding.noticeText.setSelected(true);
    }

    private void setupPlanList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(15, LinearLayoutManager.VERTICAL, false));
        // Built with no data, so the list stays empty until the first showHomeData call.
        planAdapter = new HomePlanAdapter(null);
        binding.recyclerView.setAdapter(planAdapter);
        planAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeDetailModel.VoUserHomeRecuperationPlansBean data = planAdapter.getItem(position);
            // A click that resolves to no item ends without analytics or navigation.
            if (data == null) return;
            AnalyticsTools.sendClickEventById(getActivityContext(), "Shouye_jihua_CK", data.getWishName());
            // A plan whose assessment is done opens the disclaimer screen with only the wish id;
            // any other plan opens plan detail with both the wish id and the user plan id.
            if (data.isAssessmentDone()) {
                AssessmentDisclaimerActivity.open(getActivityContext(), data.getReWishId());
            } else {
                PlanDetailActivity.open(getActivityContext(), data.getReWishId(), data.getUserPlanId());
            }
        });
        binding.multiImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        binding.multiImageView.setOnItemClickListener((view, index) -> {
            // bindImages builds one image per wish from the same list and in the same order, so
            // image index i maps to wish i; getWishAt returns null before the first load or when
            // the index is past the end.
            HomeDetailModel.VoUserHomeRecuperationWishesBean wish = presenter.getWishAt(index);
            if (wish == null) return;
            AnalyticsTools.sendClickEventById(getActivityContext(), "Shouye_yuanwang_CK", wish.getWishName());
            // The wish is handed to the detail screen as a JSON string rather than as an object.
            String wishJson = JsonUtils.toJson(wish);
            DesireDetailActivity.open(getActivityContext(), wishJson);
        });
    }

    /**
     * Returns early while refreshLayout.isRefreshing() is true or before a presenter exists. synchronized
     * keeps two callers from both passing this check at once.
     */
    public synchronized void refreshData() {
        if (binding.refreshLayout.isRefreshing() || presenter == null) {
            return;
        }
        // Unlike onRefresh, refresh() also makes sure the presenter's view model exists and
        // reloads user info as well as home detail.
        presenter.refresh();
        binding.pkView.load();
    }

    /**
     * MAIN thread mode means refreshData, which touches views, runs on the main thread whatever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeRefreshEvent event) {
        refreshData();
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        // Both toolbar click targets delegate to BrowserLauncher with the fragment's activity
        // context.
        binding.toolBar.setIconOnClickListener(view -> BrowserLauncher.getInstance().openIconLink(getActivityContext()));
        binding.toolBar.setLeftOnClickListener(view -> BrowserLauncher.getInstance().openLeftLink(getActivityContext()));
        // First pkView load on view setup; refreshData and onRefresh load it again later.
        binding.pkView.load();
    }

    @Override
    public void showHomeData(HomeDetailModel data) {
        // Plan list, wish images and stats all come from one HomeDetailModel, so each load redraws
        // all three sections together.
        planAdapter.setNewData(data.getVoUserHomeRecuperationPlans());
        bindImages(data);
        bindStats(data);
    }

    private void bindStats(HomeDetailModel data) {
        // Total count, total minutes and continuous days all go through the same home_value format
        // string.
        HomeDetailModel.VoUserHomeRecuperationDataBean statData = data.getVoUserHomeRecuperationData();
        binding.bannerBinding.totalCountView.setText(
                getString(R.string.home_value, statData.getTotalRecuperationCount()));
        binding.bannerBinding.totalMinutesView.setText(
                getString(R.string.home_value, statData.getTotalMiniute()));
        binding.bannerBinding.continueDaysView.setText(
                getString(R.string.home_value, statData.getContinueDays()));
        // The notice section shows only when the response reports a late plan; its text combines
        // the plan name with formatDuration of its time, and it is hidden otherwise.
        if (data.isHasLatePlan()) {
            binding.sectionBinding.getRoot().setVisibility(View.VISIBLE);
            binding.sectionBinding.noticeText.setText(
                    getString(R.string.home_health_notice_template,
                            data.getLatelyPlan(),
                            presenter.formatDuration(data.getLatelyPlanTime())));
            // The listener captures this load's data, so a tap opens the plan from the most recent
            // load.
            binding.sectionBinding.getRoot().setOnClickListener(v -> PlanDetailActivity.open(getActivityContext(),
                    data.getLatelyReWishId(), data.getLatelyUserRePlanId()));
        } else {
            binding.sectionBinding.getRoot().setVisibility(View.GONE);
        }
    }

    private void bindImages(HomeDetailModel data) {
        // One PhotoInfo per wish, kept in wish order so getWishAt can resolve clicks by index.
        List<PhotoInfo> imageList = new ArrayList<>();
        List<HomeDetailModel.VoUserHomeRecuperationWishesBean> wishes = data.getVoUserHomeRecuperationWishes();
        for (int i = 0; i < wishes.size(); i++) {
            String imageUrl = wishes.get(i).getHomeIconUrl();
            PhotoInfo photoInfo = presenter.buildPhotoInfo(imageUrl);
            imageList.add(photoInfo);
        }
        binding.multiImageView.setList(imageList);
    }

    @Override
    public void finishRefreshing() {
        // Every completed home detail load calls this, including loads not started by
        // pull-to-refresh, so it acts only when refreshLayout.isRefreshing() is true.
        if (binding.refreshLayout.isRefreshing()) {
            // Ends the pull-to-refresh animation after a 1000 ms delay.
            binding.refreshLayout.finishRefresh(1000);
        }
    }

    @Override
    public void showUserInfo(User user) {
        binding.toolBar.setHeadImg(user.getHeadPortraitUrl());
    }

    @Override
    public void showUnreadNotice(boolean hasUnread) {
        binding.toolBar.showNotice(hasUnread);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initWidgets so no further events reach this fragment after
        // it is destroyed.
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // By the time this callback runs, refreshLayout is already refreshing, so this path calls
        // loadHomeDetail directly: going through refreshData would hit its isRefreshing guard and
        // return. User info is not reloaded here.
        presenter.loadHomeDetail();
        binding.pkView.load();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with commonPageEnd in onPause, so each visible stretch of the home tab is tracked
        // as one page view.
        AnalyticsTools.commonPageStart(getString(R.string.main_tab_name_home));
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsTools.commonPageEnd(getString(R.string.main_tab_name_home));
    }
}
