package com.solnevik.health.ui.setting;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selmerix.http.RetrofitManager;
import com.selmerix.http.bean.BaseResponse;
import com.solnevik.health.arch.login.LoginApiService;
import com.solnevik.health.arch.user.UserApiService;
import com.solnevik.health.models.GuestBean;
import com.solnevik.health.models.User;
import com.solnevik.health.utils.user.UserSession;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Test support for the Me-tab screens: a guest session on the stand-in server, and waiting on the main looper. */
public final class MineScreens {
    private MineScreens() {
    }

    /** Idles the main looper until the condition holds (up to 5 s). */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 50 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("condition not met in time", condition.call());
    }

    public static <T> T request(io.reactivex.Observable<BaseResponse<T>> call) throws Exception {
        AtomicReference<BaseResponse<T>> answer = new AtomicReference<>();
        call.subscribe(answer::set, Throwable::printStackTrace);
        await(() -> answer.get() != null);
        return answer.get().getData();
    }

    /** Logs in as a new guest of the device named oudid and caches the server's user in the session. */
    public static User loginGuest(String oudid) throws Exception {
        GuestBean guest = request(RetrofitManager.getService(LoginApiService.class).guestLogin(
                RequestBody.create(MediaType.parse("application/json"), "{\"Oudid\":\"" + oudid + "\"}")));
        UserSession.setGuestId(guest.getGuestUserId());
        UserSession.setSessionId(guest.getLoginToken());
        UserSession.setGuestFlag(1);
        User user = request(RetrofitManager.getService(UserApiService.class).getUserInfo());
        UserSession.setCurrentUser(user);
        await(() -> UserSession.getCurrentUser() == user);
        return user;
    }
}
