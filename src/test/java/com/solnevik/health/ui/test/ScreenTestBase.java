package com.solnevik.health.ui.test;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.selmerix.http.RetrofitManager;
import com.selmerix.http.bean.BaseResponse;
import com.solnevik.health.AppTestBase;
import com.solnevik.health.arch.login.LoginApiService;
import com.solnevik.health.arch.user.UserApiService;
import com.solnevik.health.models.GuestBean;
import com.solnevik.health.models.User;
import com.solnevik.health.utils.JsonRequestBodyKt;
import com.solnevik.health.utils.user.UserSession;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** The test screens against the stand-in server: a fresh guest session, waiting for answers, the next screen. */
public abstract class ScreenTestBase extends AppTestBase {

    /** Waits (up to 5 s) until done holds, running the main looper meanwhile. */
    public static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    public static void loginAsGuest() throws Exception {
        AtomicReference<GuestBean> guest = new AtomicReference<>();
        RetrofitManager.getService(LoginApiService.class)
                .guestLogin(JsonRequestBodyKt.toRequestBody(new JSONObject().put("Oudid", UUID.randomUUID().toString()), "application/json"))
                .subscribe(r -> guest.set(r.getData()), e -> { });
        idleUntil(() -> guest.get() != null);
        UserSession.setGuestId(guest.get().getGuestUserId());
        UserSession.setSessionId(guest.get().getLoginToken());
    }

    /** The user as the server now knows it. */
    public static User serverUser() {
        AtomicReference<BaseResponse<User>> user = new AtomicReference<>();
        RetrofitManager.getService(UserApiService.class).getUserInfo().subscribe(user::set, e -> { });
        idleUntil(() -> user.get() != null);
        return user.get().getData();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    /** The screen the activity started last, built and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(String.valueOf(intent), intent != null && screen.getName().equals(intent.getComponent().getClassName()));
        return open(screen, intent);
    }
}
