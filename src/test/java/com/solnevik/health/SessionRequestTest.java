/*
 * Starts a local HTTP server and points the app at it through the system property that
 * HealthApplication reads, then makes real Retrofit calls against it. The handler records the
 * headers and raw query of the last request it received, and the tests read them back. Requests to
 * the GetWindowArticlesForApp path are closed without any response; every other path gets one
 * fixed JSON body. The property is set in @BeforeClass, before any test in the class runs, and
 * cleared in @AfterClass.
 */
package com.solnevik.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solnevik.health.arch.finds.FindsApiService;
import com.solnevik.health.arch.home.HomeApiService;
import com.solnevik.health.models.AdsBean;
import com.solnevik.health.utils.AppUrls;
import com.solnevik.health.utils.user.UserSession;
import com.selmerix.http.RetrofitManager;
import com.selmerix.http.bean.BaseResponse;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The Application sets the network up from the server setting; each request carries the session headers and the
 * device query parameters, and a broken connection fails the call with its IOException.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionRequestTest {
    private static HttpServer server;
    /**
     * Both fields are volatile because the server's handler writes them on its own thread and the
     * test thread reads them.
     */
    private static volatile Headers lastHeaders;
    private static volatile String lastQuery;

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 lets the system pick a free port, and the server listens only on the loopback
        // address.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            lastHeaders = ex.getRequestHeaders();
            lastQuery = ex.getRequestURI().getRawQuery();
            if (ex.getRequestURI().getPath().endsWith("GetWindowArticlesForApp")) {
                // Closing the exchange before sending any response headers ends the connection
                // with no HTTP answer, which the client sees as an I/O failure.
                ex.close(); // no answer at all
                return;
            }
            // Code 0 with a Data object whose Link is "l", the value the ads test reads back.
            byte[] out = "{\"Code\":0,\"Data\":{\"Link\":\"l\",\"ImageUrl\":\"i\"}}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // The base URL is built from the port actually bound, so AppUrls and RetrofitManager point
        // at this server.
        System.setProperty(HealthApplication.SERVER_PROPERTY, "http://localhost:" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopServer() {
        // The property is removed so that test classes run later do not inherit this server's URL.
        System.clearProperty(HealthApplication.SERVER_PROPERTY);
        server.stop(0);
    }

    /**
     * Same polling as in the other tests (500 passes of 10 ms, idling the main looper on each),
     * but it returns nothing; callers read the reference themselves.
     */
    private static <T> void await(AtomicReference<T> ref) throws InterruptedException {
        for (int i = 0; i < 500 && ref.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(ref.get());
    }

    @Test
    public void requestCarriesSessionHeadersAndDeviceParameters() throws Exception {
        assertTrue(AppUrls.Web.GOODS_HOME.startsWith("http://localhost:" + server.getAddress().getPort() + "/"));
        UserSession.setGuestId("g42");
        UserSession.setSessionId("tok");
        AtomicReference<BaseResponse<AdsBean>> answer = new AtomicReference<>();
        // The error consumer ignores failures, so a failed call shows up as a timeout in await
        // rather than as an exception thrown on another thread.
        RetrofitManager.getService(HomeApiService.class).getAds().subscribe(answer::set, e -> { });
        await(answer);

        assertEquals("l", answer.get().getData().getLink());
        // The guest id goes out as "userid" and the session id is sent with a "bearer " prefix;
        // "system" is the literal "1".
        assertEquals("g42", lastHeaders.getFirst("userid"));
        assertEquals("bearer tok", lastHeaders.getFirst("Authorization"));
        assertEquals("1", lastHeaders.getFirst("system"));
        assertTrue(lastQuery, lastQuery.contains("Bd=com.solnevik.health"));
        assertTrue(lastQuery, lastQuery.contains("Ov=android_"));
        assertTrue(lastQuery, lastQuery.contains("Chn=official"));
        assertTrue(lastQuery, lastQuery.contains("Time="));
    }

    @Test
    public void brokenConnectionFailsTheCallWithItsIOException() throws Exception {
        AtomicReference<Throwable> error = new AtomicReference<>();
        // The request goes to the path the server closes without answering, so only the error
        // consumer can fire.
        RetrofitManager.getService(FindsApiService.class).getWindowArticles().subscribe(r -> { }, error::set);
        await(error);
        assertTrue(String.valueOf(error.get()), error.get() instanceof IOException);
        // The IOException must reach the subscriber as it is, not wrapped in an unchecked
        // exception.
        assertFalse(error.get() instanceof RuntimeException);
    }
}
