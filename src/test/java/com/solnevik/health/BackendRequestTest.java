package com.solnevik.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solnevik.health.arch.home.HomeApiService;
import com.solnevik.health.models.AdsBean;
import com.selmerix.http.RetrofitManager;
import com.selmerix.http.bean.BaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** A request from the app's own network stack reaches the backend stand-in and comes back as the app's model. */
@RunWith(RobolectricTestRunner.class)
public class BackendRequestTest extends AppTestBase {

    @Test
    public void adsComeBackFromTheStandInAsTheModel() throws Exception {
        AtomicReference<BaseResponse<AdsBean>> answer = new AtomicReference<>();
        // Errors are dropped, so a failed request shows as a null answer once the wait ends.
        RetrofitManager.getService(HomeApiService.class).getAds().subscribe(answer::set, e -> { });
        // Up to 500 rounds of a 10 ms sleep and a looper idle, about 5 s, which lets any delivery
        // posted to the main thread run.
        for (int i = 0; i < 500 && answer.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(answer.get());
        assertEquals(0, answer.get().getCode());
        // The URL is also the failure message, so a mismatch shows what came back.
        assertTrue(answer.get().getData().getImageUrl(), answer.get().getData().getImageUrl().startsWith(server.baseUrl() + "/img/ad"));
    }
}
