/*
 * Collects 21 articles for a guest through CollectApiService, then opens CollectingActivity and
 * checks paging, opening and removal on its RecyclerView. The first page is expected to hold 20
 * rows, so scrolling to the last row asks for the 21st. A row tap must start BrowserActivity on
 * that article's h5 address. A confirmed long-press must drop exactly that row, leaving 20.
 */
package com.solnevik.health.ui.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnevik.health.AppTestBase;
import com.solnevik.health.R;
import com.solnevik.health.arch.collect.CollectApiService;
import com.solnevik.health.models.CollectModel;
import com.solnevik.health.ui.browser.BrowserActivity;
import com.solnevik.health.utils.JsonRequestBodyKt;
import com.selmerix.http.RetrofitManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

/** 21 collections come in two pages; a tap opens one in the browser, a confirmed long-press removes it. */
@RunWith(RobolectricTestRunner.class)
public class CollectingActivityTest extends AppTestBase {
    /**
     * Twenty-one ids, one more than a page of 20, and not a continuous run.
     */
    private static final int[] ARTICLES = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 13, 14, 17, 18, 21, 22, 23, 24, 25, 26};

    @Test
    public void twoPagesThenOpenAndRemove() throws Exception {
        guestLogin();
        AtomicInteger done = new AtomicInteger();
        for (int id : ARTICLES) {
            JSONObject body = new JSONObject().put("CollectionType", 1).put("ExternalId", id).put("CollectionOperateType", 1);
            // Requests go out without waiting, and only successes count toward done, so one failed
            // collect leaves the wait below unmet.
            RetrofitManager.getService(CollectApiService.class).collectAction(JsonRequestBodyKt.toRequestBody(body, "application/json"))
                    .subscribe(r -> done.incrementAndGet(), Throwable::printStackTrace);
        }
        await(() -> done.get() == ARTICLES.length);

        CollectingActivity activity = Robolectric.buildActivity(CollectingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        await(() -> adapter.getData().size() == 20);
        await(() -> list.getChildCount() > 1); // rows as tall as their content: more than one on screen
        list.scrollToPosition(adapter.getItemCount() - 1); // near the end the next page is asked for
        await(() -> adapter.getData().size() == 21);

        list.scrollToPosition(0);
        // After the jump back, the holder for position 0 may not exist until layout runs, hence
        // the wait before clicking it.
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), opened.getComponent().getClassName());
        CollectModel first = (CollectModel) adapter.getData().get(0);
        // The opened URL is the h5 base plus #/a/ and the external id, so article 1 gives #/a/1.
        assertEquals(server.h5Url() + "#/a/" + first.getExternalId(), opened.getStringExtra(BrowserActivity.EXTRA_URL_KEY));

        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog); // the confirm
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> adapter.getData().size() == 20);
        // The removed model itself must be gone, not just any row.
        assertFalse(adapter.getData().contains(first));
    }
}
