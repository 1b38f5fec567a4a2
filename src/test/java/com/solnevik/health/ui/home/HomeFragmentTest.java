/*
 * Adds the home fragment to a bare activity, reads its private fields by reflection, and counts it
 * open once the presenter's homeDetail is set. Data is first prepared through the app's own
 * Retrofit services: wishes saved, an estimate submitted and a plan started, so the screen has
 * rows to show. One test checks the home screen when no user is logged in. One removes the
 * fragment before the detail reply arrives. One taps each entry point and then refreshes through
 * HomeRefreshEvent.
 */
package com.solnevik.health.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selmerix.http.RetrofitManager;
import com.solnevik.health.AppTestBase;
import com.solnevik.health.R;
import com.solnevik.health.arch.desire.DesireApiService;
import com.solnevik.health.arch.estimate.EstimateApiService;
import com.solnevik.health.arch.home.HomeApiService;
import com.solnevik.health.databinding.FragmentHomeBinding;
import com.solnevik.health.models.event.HomeRefreshEvent;
import com.solnevik.health.utils.user.UserSession;
import com.solnevik.health.widgets.MultiImageView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The home tab against the backend stand-in: detail, unread dot, refresh and taps, with plans and without. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends AppTestBase {
    private FragmentActivity activity;
    private HomeFragment fragment;
    private FragmentHomeBinding binding;

    /**
     * Takes keys and values alternately, so json("WishId", 1) gives {"WishId":1}. Keys must be
     * Strings or the cast fails.
     */
    static JSONObject json(Object... pairs) throws Exception {
        JSONObject o = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) o.put((String) pairs[i], pairs[i + 1]);
        return o;
    }

    /**
     * Wraps json(pairs) as an application/json request body for the Retrofit calls below.
     */
    static RequestBody body(Object... pairs) throws Exception {
        return RequestBody.create(MediaType.parse("application/json"), json(pairs).toString());
    }

    /**
     * commitNow attaches the fragment synchronously, so its view exists when add returns. Nothing
     * here waits for data.
     */
    private void add() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /**
     * Open means the presenter already holds the home detail. Both presenter and homeDetail are
     * private, so they are read by reflection.
     */
    private void open() {
        add();
        binding = ReflectionHelpers.getField(fragment, "binding");
        await(() -> ReflectionHelpers.getField(ReflectionHelpers.getField(fragment, "presenter"), "homeDetail") != null);
    }

    private int plans() {
        return binding.recyclerView.getAdapter().getItemCount();
    }

    /**
     * Takes the next started intent, consuming it so that successive calls see successive starts.
     * It returns the short class name, which begins with a dot for classes under the app package.
     */
    private String started() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next.getComponent().getShortClassName();
    }

    @Test
    public void withoutUserNothingIsPlanned() {
        UserSession.logout(RuntimeEnvironment.getApplication()); // the other test's guest stays in the static session
        open();
        // With no user, the plan list and wish images are empty, the section is hidden, the banner
        // count reads "0" and the unread dot is hidden.
        assertEquals(0, plans());
        assertEquals(0, ((List<?>) ReflectionHelpers.getField(binding.multiImageView, "imageList")).size());
        assertEquals(View.GONE, binding.sectionBinding.getRoot().getVisibility());
        assertEquals("0", binding.bannerBinding.totalCountView.getText().toString());
        assertEquals(View.GONE, binding.toolBar.findViewById(R.id.notice_iv).getVisibility());
        ImageView reportLink = binding.toolBar.findViewById(R.id.iv_icon);
        // The report icon must be laid out and visible, not just present: it is shown, has a
        // drawable and has a positive width.
        assertTrue(reportLink.isShown() && reportLink.getDrawable() != null && reportLink.getWidth() > 0);
        assertEquals("首页", ((TextView) binding.toolBar.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void leavingBeforeTheDetailArrivesDropsIt() {
        guestLogin();
        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava cannot deliver to a subscriber go into this list instead of being
        // thrown, so a late reply reaching the removed screen would show up here.
        RxJavaPlugins.setErrorHandler(crashes::add);
        add();
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        call(RetrofitManager.getService(HomeApiService.class).getHomeDetailInfo()); // answered after the screen's own
        // Reset right away so the handler does not carry into other tests.
        RxJavaPlugins.reset();
        assertEquals(List.of(), crashes);
    }

    @Test
    public void plansWishesUnreadDotRefreshAndTaps() throws Exception {
        guestLogin();
        JSONArray wishes = new JSONArray().put(json("WishId", 1)).put(json("WishId", 2));
        call(RetrofitManager.getService(DesireApiService.class).editOwenDesires(body("UserWishList", wishes)));
        EstimateApiService estimate = RetrofitManager.getService(EstimateApiService.class);
        // The estimate reply carries the user plan id that startPlan needs, so these calls must
        // run in this order.
        int planId = call(estimate.submitEsmate(body("ReWishId", 1))).getUserRePlanId();
        call(estimate.startPlan(body("UserRePlanId", planId)));
        open();

        assertEquals(2, plans());
        await(() -> binding.toolBar.findViewById(R.id.notice_iv).getVisibility() == View.VISIBLE); // "plan made" message unread
        assertEquals(View.VISIBLE, binding.sectionBinding.getRoot().getVisibility());

        BaseQuickAdapter adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
        // The row listener is read from the adapter's private field and called directly with a
        // null view, so no row has to be laid out.
        BaseQuickAdapter.OnItemClickListener rowTap = ReflectionHelpers.getField(adapter, "onItemClickListener");
        rowTap.onItemClick(adapter, null, 0);
        assertEquals(".ui.care.plan.detail.PlanDetailActivity", started());
        rowTap.onItemClick(adapter, null, 1);
        assertEquals(".ui.care.assessment.AssessmentDisclaimerActivity", started());
        MultiImageView.OnImageClickListener imageTap = ReflectionHelpers.getField(binding.multiImageView, "itemClickListener");
        // Index 1 is the second wish's image, which opens that wish's detail.
        imageTap.onImageClick(null, 1);
        assertEquals(".ui.care.plan.desire.DesireDetailActivity", started());
        binding.sectionBinding.getRoot().performClick();
        assertEquals(".ui.care.plan.detail.PlanDetailActivity", started());

        // A third wish is saved on the server and HomeRefreshEvent is posted, so the fragment
        // reloads and the row count goes from 2 to 3.
        wishes.put(json("WishId", 3));
        call(RetrofitManager.getService(DesireApiService.class).editOwenDesires(body("UserWishList", wishes)));
        EventBus.getDefault().post(new HomeRefreshEvent());
        await(() -> plans() == 3);
    }
}
