/*
 * Checks the wish-choosing settings screen for a guest user. Five taps on the first five rows must
 * leave the at-most tip as the latest toast. The save menu item must then finish the screen. The
 * saved choice is read back through getAllDesires and must hold exactly four wish ids, including
 * the id of the fourth wish in the full list.
 */
package com.solnevik.health.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selmerix.http.RetrofitManager;
import com.solnevik.health.AppTestBase;
import com.solnevik.health.R;
import com.solnevik.health.arch.desire.DesireApiService;
import com.solnevik.health.models.DesireListModel;
import com.solnevik.health.models.DesireModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** My wishes: at most four are chosen, a fifth is refused with the tip, and the choice is saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class MyDesireActivityTest extends AppTestBase {

    @Test
    public void fifthWishIsRefusedAndFourAreSaved() throws Exception {
        guestUser();
        MyDesireActivity screen = Robolectric.buildActivity(MyDesireActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rlv);
        // The adapter fills from a network reply, so the test waits for its rows before laying out
        // the list. At least five rows are needed for the taps below.
        await(() -> list.getAdapter().getItemCount() > 4);
        // Measuring and laying out at a fixed exact size makes the RecyclerView create child views
        // for getChildAt to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        for (int i = 0; i < 5; i++) {
            list.getChildAt(i).findViewById(R.id.cover_desire).performClick();
        }
        assertEquals(screen.getString(R.string.test_chose_desire_at_most_tip), ShadowToast.getTextOfLatestToast());

        screen.onMenuItemClick(new RoboMenuItem(R.id.action_desire_save));
        await(screen::isFinishing);
        DesireListModel saved = call(RetrofitManager.getService(DesireApiService.class).getAllDesires());
        List<Integer> ids = new ArrayList<>();
        for (DesireModel m : saved.getUserWishList()) ids.add(m.getWishId());
        assertEquals(4, ids.size());
        // Index 3 of the full list is checked among the saved ids, so the first four taps count
        // and only the fifth is dropped. The id list serves as the failure message.
        assertTrue(ids.toString(), ids.contains(saved.getWishList().get(3).getWishId()));
    }
}
