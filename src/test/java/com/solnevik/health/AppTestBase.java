package com.solnevik.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.solnevik.backend.BackendServer;
import com.solnevik.health.arch.login.LoginViewModel;
import com.solnevik.health.arch.user.UserApiService;
import com.solnevik.health.models.GuestBean;
import com.solnevik.health.models.User;
import com.solnevik.health.utils.user.UserSession;
import com.selmerix.http.RetrofitManager;
import com.selmerix.http.bean.BaseResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;

/** Starts the backend stand-in before the Application of each test is created, and points the app at it. */
public abstract class AppTestBase {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
        System.setProperty(HealthApplication.SERVER_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper, 100 ms a step, until done holds, while the server answers on OkHttp's threads (up to 20 s). */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The data of the server's answer, which must succeed. */
    public static <T> T call(Observable<BaseResponse<T>> request) {
        AtomicReference<BaseResponse<T>> answer = new AtomicReference<>();
        request.subscribe(answer::set, e -> { throw new AssertionError(e); });
        await(() -> answer.get() != null);
        assertEquals(answer.get().getMessage(), 0, answer.get().getCode());
        return answer.get().getData();
    }

    /** Logs in as the guest of a new device, the way the login screen does. */
    public static void guestLogin() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device" + System.nanoTime());
        GuestBean guest = call(new LoginViewModel(app).guestLogin());
        UserSession.setGuestId(guest.getGuestUserId());
        UserSession.setGuestFlag(guest.getIsGuestUser());
        UserSession.setSessionId(guest.getLoginToken());
    }

    /** The user as the server now knows it. */
    public static User serverUser() {
        return call(RetrofitManager.getService(UserApiService.class).getUserInfo());
    }

    /** A new guest whose user is cached in the session, as the home screen does. */
    public static User guestUser() {
        guestLogin();
        User user = serverUser();
        UserSession.setCurrentUser(user);
        await(() -> UserSession.getCurrentUser() == user);
        return user;
    }
}
