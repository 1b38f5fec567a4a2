/*
 * Checks two managers that read bundled assets under Robolectric: the physique questions each
 * gender gets, and the weekday list with the labels built from it. Both managers answer through
 * callbacks, so each test stores the answer in an AtomicReference and waits for it with await.
 * await also runs the main looper, so callbacks posted there are delivered. The label assertions
 * need the weekday list loaded first, which is why initDataWeekly is awaited before them.
 */
package com.solnevik.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solnevik.health.models.WeeklyBean;
import com.solnevik.health.models.physique.PhysiqueModel;
import com.solnevik.health.ui.test.question.QuestionUtils;
import com.solnevik.health.utils.manager.QuestionDataManager;
import com.solnevik.health.utils.manager.WeeklyDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The asset managers: the constitution questions filtered by gender, and the weekday labels of a reminder.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagersTest {

    /**
     * Polls up to 500 times with a 10 ms sleep, about 5 s in all, and idles the main looper on
     * each pass so that answers posted to it can run. It fails the test if the reference is still
     * null at the end.
     */
    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        for (int i = 0; i < 500 && ref.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(ref.get());
        return ref.get();
    }

    private static List<Integer> ids(List<PhysiqueModel> models) {
        List<Integer> ids = new ArrayList<>();
        for (PhysiqueModel m : models) ids.add(m.getId());
        return ids;
    }

    @Test
    public void physiqueQuestionsLeaveOutTheOtherGendersQuestion() throws Exception {
        QuestionDataManager manager = QuestionDataManager.getInstance();
        // Clearing the singleton first makes the male call read the asset instead of a list cached
        // by an earlier test, so the female call is the one served from the cache.
        manager.clear();
        AtomicReference<List<PhysiqueModel>> male = new AtomicReference<>();
        manager.getPhysiqueData(1, male::set); // loads the asset
        List<Integer> maleIds = ids(await(male));
        AtomicReference<List<PhysiqueModel>> female = new AtomicReference<>();
        manager.getPhysiqueData(2, female::set); // from the cache
        List<Integer> femaleIds = ids(await(female));

        // Question 32 is kept only for gender 2 and question 33 only for gender 1. The equal sizes
        // show that each list leaves out as many questions as the other.
        assertFalse(maleIds.contains(32));
        assertTrue(maleIds.contains(33));
        assertTrue(femaleIds.contains(32));
        assertFalse(femaleIds.contains(33));
        assertEquals(maleIds.size(), femaleIds.size());
    }

    @Test
    public void weekdayLabelsForWorkdaysEveryDayAndChosenDays() throws Exception {
        WeeklyDataManager manager = WeeklyDataManager.getInstance();
        AtomicReference<List<WeeklyBean>> days = new AtomicReference<>();
        // The weekday labels built by the manager take this loaded list as an argument, so it must
        // be awaited before the assertions below.
        manager.initDataWeekly(RuntimeEnvironment.getApplication(), days::set);
        List<WeeklyBean> list = await(days);

        assertEquals("周一到周五", QuestionUtils.weekdaysLabelFromString("1,2,3,4,5"));
        assertEquals("每天", QuestionUtils.weekdaysLabelFromString("1,2,3,4,5,6,7"));
        assertEquals("周六,周日", manager.getWeeklyLabel("6,7", list));
        assertEquals("星期一,星期日", manager.getWeeklyLabelOfficial("1,7", list));
        assertEquals(3, (int) QuestionUtils.weekdaysPair("2,7").second);
    }
}
