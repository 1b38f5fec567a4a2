/*
 * Drives the article-feed presenter through a recording view. Each view callback appends a short
 * string to calls. The private await runs the main looper until the expected number of entries has
 * arrived, compares them in order and then clears them. Each step checks the row count, the
 * refresh flag and the first article id of one page, and between fetches it checks the page
 * counter the presenter keeps.
 */
package com.solnevik.health.ui.finds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.selmerix.core.ActivityHost;
import com.solnevik.health.AppTestBase;
import com.solnevik.health.models.finds.HealthArticleBean;
import com.solnevik.health.models.question.BaseItemEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The article feed: pages of one day, then the next earlier day with articles when a day runs out, then the end. */
@RunWith(RobolectricTestRunner.class)
public class FindsPresenterTest extends AppTestBase {
    /**
     * Callback log shared by View and await. Entries read "list <rows> <isRefresh> <first article
     * id>", "empty <isError>" or "more <enable>". await empties it after every step, so each step
     * is checked on its own.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void pagesThroughTheDaysUntilNoneIsLeft() {
        FindsPresenter presenter = new FindsPresenter();
        presenter.attachView(new View());
        presenter.refresh(); // today: 11 articles, a page of 10 (two rows each) under the two header rows
        await("list 22 true 1", "empty false");
        assertEquals(2, presenter.getPageNow());
        presenter.fetchHealthData(presenter.getPageNow()); // today's second page: one article
        await("list 2 false 11", "empty false");
        presenter.fetchHealthData(presenter.getPageNow()); // today is done: yesterday's first page (no article two days ago)
        await("list 6 false 13", "empty false");
        // The counter is back to 2 after the move to yesterday, so it restarts with each day and
        // the next fetch asks for that day's second page.
        assertEquals(2, presenter.getPageNow());
        presenter.fetchHealthData(presenter.getPageNow()); // yesterday is done: three days ago
        await("list 2 false 18", "empty false");
        presenter.fetchHealthData(presenter.getPageNow()); // a month ago: six articles
        await("list 12 false 21", "empty false");
        presenter.fetchHealthData(presenter.getPageNow()); // nothing earlier
        // With nothing earlier, load-more is switched off and no list update arrives, so the
        // expected entries start without a "list" line.
        await("more false", "empty false");
    }

    private void await(String... expected) {
        List<String> want = new ArrayList<>(Arrays.asList(expected));
        // A list update is always expected to be followed at once by "more true". For example,
        // ("list 2 false 11", "empty false") becomes "list 2 false 11", "more true", "empty
        // false".
        if (want.get(0).startsWith("list")) want.add(1, "more true");
        // Polls at most 500 times, 10 ms apart (about 5 s), and runs queued main-looper tasks on
        // each pass. It stops as soon as enough entries have arrived; entries beyond the expected
        // ones that are already there still fail the assertEquals.
        for (int i = 0; i < 500 && calls.size() < want.size(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(want, calls);
        calls.clear();
    }

    private class View implements FindsContract.View {
        @Override
        public void updateListData(List<BaseItemEntity> data, boolean isRefresh) {
            HealthArticleBean.VoLieBaoArticleListDatasBean first = null;
            // Skips the header rows and takes the first entry whose data is an article bean, whose
            // id is then logged.
            for (BaseItemEntity e : data) if (first == null && e.getData() instanceof HealthArticleBean.VoLieBaoArticleListDatasBean) first = (HealthArticleBean.VoLieBaoArticleListDatasBean) e.getData();
            calls.add("list " + data.size() + " " + isRefresh + " " + first.getArticleId());
        }

        @Override
        public void updateEmptyState(boolean isError) {
            calls.add("empty " + isError);
        }

        @Override
        public void loadMoreComplete(boolean enableLoadMore) {
            calls.add("more " + enableLoadMore);
        }

        @Override
        public ActivityHost getActivityHandler() {
            return null;
        }

        @Override
        public FragmentActivity getFinalActivity() {
            return null;
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }
    }
}
