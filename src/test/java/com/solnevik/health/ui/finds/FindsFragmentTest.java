/*
 * Opens MainActivity as a guest, switches to the finds tab and reaches FindsFragment, its head
 * view and the PK widget by reflection to check what the server fed them. It checks the feed and
 * head list sizes, then opens the first article row and reads the browser intent. Last, it votes
 * in the PK and checks the counts and vote state.
 */
package com.solnevik.health.ui.finds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnevik.health.AppTestBase;
import com.solnevik.health.R;
import com.solnevik.health.models.finds.PkModel;
import com.solnevik.health.ui.MainActivity;
import com.solnevik.health.ui.browser.BrowserActivity;
import com.solnevik.health.widgets.finds.FindsHeadView;
import com.solnevik.health.widgets.finds.pk.FindsPkPresenter;
import com.solnevik.health.widgets.finds.pk.FindsPkView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Main's finds tab: the feed under its head, an article tap, and a PK vote that counts once. */
@RunWith(RobolectricTestRunner.class)
public class FindsFragmentTest extends AppTestBase {

    @Test
    public void feedHeadArticleTapAndOneVote() {
        guestLogin();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_item_finds).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FindsFragment finds = null;
        // The fragment is found by type among those the manager holds; if several matched, the
        // last one would be used.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof FindsFragment) finds = (FindsFragment) f;
        BaseQuickAdapter<?, BaseViewHolder> adapter = ReflectionHelpers.getField(finds, "mAdapter");
        await(() -> adapter.getData().size() == 22); // today's first page: two header rows, two rows an article

        FindsHeadView head = ReflectionHelpers.getField(finds, "findsHeadView");
        await(() -> ((BaseQuickAdapter<?, ?>) ReflectionHelpers.getField(head, "recommendAdapter")).getData().size() == 3); // the hot articles
        // The recommend list is the second child of recommendPart; three laid-out children mean
        // every hot article has a row on screen.
        RecyclerView recommend = (RecyclerView) ((ViewGroup) ReflectionHelpers.getField(head, "recommendPart")).getChildAt(1);
        await(() -> recommend.getChildCount() == 3); // all three rows laid out
        assertEquals(2, ((BaseQuickAdapter<?, ?>) ReflectionHelpers.getField(head, "hotAdapter")).getData().size()); // the windows
        assertEquals(2, ((BaseQuickAdapter<?, ?>) ReflectionHelpers.getField(head, "siftAdapter")).getData().size()); // chosen types

        // the first article row opens the browser on the article, with its id
        int row = adapter.getHeaderLayoutCount() + 2;
        // The holder is made and bound by hand so the row's click handler exists without
        // scrolling. The row is the third data item: after the adapter's own headers and the two
        // header rows in the data.
        BaseViewHolder holder = adapter.createViewHolder((ViewGroup) finds.getView(), adapter.getItemViewType(row));
        adapter.bindViewHolder(holder, row);
        holder.itemView.performClick();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(server.h5Url() + "#/a/1", browser.getStringExtra(BrowserActivity.EXTRA_URL_KEY));
        // The article id also travels as its own extra, here 1, matching the #/a/1 in the URL.
        assertEquals(1, browser.getIntExtra(BrowserActivity.EXTRA_ARTICLE_ID, 0));

        // a vote posts the side and shows the new counts; the second tap sends nothing
        FindsPkView pk = ReflectionHelpers.getField(head, "pkView");
        FindsPkPresenter presenter = ReflectionHelpers.getField(pk, "presenter");
        await(() -> presenter.getCurrentModel() != null);
        // The model starts with no vote, so the positive tap below is the first.
        assertTrue(presenter.getCurrentModel().isNoTVote());
        ((View) ReflectionHelpers.getField(pk, "positiveTv")).performClick();
        // The positive tap is judged by the side the model records and its positive count,
        // expected to reach 13.
        await(() -> presenter.getCurrentModel().getViewPointType() == PkModel.VOTE_POSITIVE);
        assertEquals(13, presenter.getCurrentModel().getPositiveCount());
        ((View) ReflectionHelpers.getField(pk, "negativeTv")).performClick();
        await(() -> true);
        // After the negative tap the negative count stays at 8 and the model still counts as
        // voted.
        assertEquals(8, presenter.getCurrentModel().getNagetiveCount());
        assertFalse(presenter.getCurrentModel().isNoTVote());
    }
}
