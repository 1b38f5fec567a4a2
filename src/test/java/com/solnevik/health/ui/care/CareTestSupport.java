package com.solnevik.health.ui.care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.solnevik.health.arch.estimate.EstimateViewModel;
import com.solnevik.health.arch.login.LoginViewModel;
import com.solnevik.health.models.EstimateActionModel;
import com.solnevik.health.models.GuestBean;
import com.solnevik.health.ui.test.question.QuestionUtils;
import com.solnevik.health.utils.user.UserSession;
import com.selmerix.http.bean.BaseResponse;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** For the wish, plan and reminder tests: a guest session on the stand-in, a plan for a wish, waiting on answers. */
public final class CareTestSupport {
    private CareTestSupport() {
    }

    /** Lets the network threads and the main looper run until done holds (at most 5 s). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    public static <T> T await(io.reactivex.Observable<BaseResponse<T>> call) throws InterruptedException {
        AtomicReference<BaseResponse<T>> answer = new AtomicReference<>();
        call.subscribe(answer::set, e -> { throw new AssertionError(e); });
        await(() -> answer.get() != null);
        assertEquals(answer.get().getMessage(), 0, answer.get().getCode());
        return answer.get().getData();
    }

    /** Logs in as a new guest, the way the login screen does. */
    public static void guest() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device" + System.nanoTime());
        GuestBean guest = await(new LoginViewModel(app).guestLogin());
        UserSession.setGuestId(guest.getGuestUserId());
        UserSession.setSessionId(guest.getLoginToken());
    }

    /** The plan the assessment gives for the wish with these options ("1,6"). */
    public static EstimateActionModel plan(int wishId, String optionIds) throws InterruptedException {
        return await(new EstimateViewModel(RuntimeEnvironment.getApplication())
                .submitEstimate(wishId, QuestionUtils.optionIdsToJson(optionIds)));
    }
}
