/*
 * Starts the category activity with a tab id in its intent and reads its private state by
 * reflection. It checks the pager adapter's page count and titles and the selected page. It then
 * checks the item fragment's adapter rows, binding two rows by hand, clicking them and reading any
 * started intent. A second test checks that two ArticleModel instances filled alike are equal.
 */
package com.solnevik.health.ui.finds.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnevik.health.AppTestBase;
import com.solnevik.health.databinding.ActivityFindsCategoryBinding;
import com.solnevik.health.models.finds.ArticleModel;
import com.solnevik.health.ui.browser.BrowserActivity;
import com.solnevik.health.ui.finds.category.item.CategoryItemFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The category screen from its intent: "全部" and the types as tabs, the asked type selected, its articles, a tap opens one (not the header). */
@RunWith(RobolectricTestRunner.class)
public class FindsCategoryActivityTest extends AppTestBase {

    @Test
    public void tabsPagerAndArticleTap() {
        // ":key_tab_id" names the type to preselect, here 2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindsCategoryActivity.class).putExtra(":key_tab_id", 2);
        FindsCategoryActivity activity = Robolectric.buildActivity(FindsCategoryActivity.class, intent).setup().get();
        // mBinding is private, so it is read by reflection. The pager's adapter is set later than
        // setup, so the next line waits for it.
        ActivityFindsCategoryBinding binding = ReflectionHelpers.getField(activity, "mBinding");
        await(() -> binding.viewPager.getAdapter() != null);
        assertEquals(4, binding.viewPager.getAdapter().getCount());
        assertEquals("全部", binding.viewPager.getAdapter().getPageTitle(0));
        // Runs 400 ms of main-looper time before the selection is read, so posted or delayed work
        // that selects the tab has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(2, binding.viewPager.getCurrentItem()); // type 2, after "全部" and type 1

        // instantiateItem returns the fragment for position 2, the page already selected, so its
        // mAdapter is the one filled for type 2.
        CategoryItemFragment page = (CategoryItemFragment) binding.viewPager.getAdapter().instantiateItem(binding.viewPager, 2);
        BaseQuickAdapter<?, BaseViewHolder> adapter = ReflectionHelpers.getField(page, "mAdapter");
        await(() -> adapter.getData().size() == 5); // a header row, then two rows for each of the type's 2 articles
        // Row 0 is the header. Creating and binding its holder by hand gives a view to click
        // without laying out the list.
        BaseViewHolder top = adapter.createViewHolder((ViewGroup) page.getView(), adapter.getItemViewType(0));
        adapter.bindViewHolder(top, 0);
        top.itemView.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity()); // the header row opens nothing
        BaseViewHolder holder = adapter.createViewHolder((ViewGroup) page.getView(), adapter.getItemViewType(1));
        adapter.bindViewHolder(holder, 1);
        holder.itemView.performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        // Row 1 is the type's first article row, and its id reaches the browser as
        // EXTRA_ARTICLE_ID.
        assertEquals(3, browser.getIntExtra(BrowserActivity.EXTRA_ARTICLE_ID, 0));
    }

    @Test
    public void articlesWithTheSameIdTitleAndLinkAndNoImageAreEqual() {
        // Two separate instances with the same id, title and link and no image, so the assertion
        // holds only if equals compares these values rather than identity.
        ArticleModel[] twins = {new ArticleModel(), new ArticleModel()};
        for (ArticleModel a : twins) {
            a.setArticleId(7);
            a.setTitle("春季养生");
            a.setLink("/article/7");
        }
        assertEquals(twins[0], twins[1]);
    }
}
