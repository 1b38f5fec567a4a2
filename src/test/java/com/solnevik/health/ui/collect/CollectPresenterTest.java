/*
 * Checks CollectPresenter's list request over real HTTP. A JDK HttpServer on a free loopback port
 * answers the collection path with whatever JSON answer holds, and RetrofitManager is pointed at
 * it before each test. The inner View records every callback as a short string in calls.
 * awaitCalls idles the main looper until the expected number arrive, so each test asserts exact
 * calls and their order.
 */
package com.solnevik.health.ui.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.selmerix.core.ActivityHost;
import com.selmerix.http.RetrofitManager;
import com.solnevik.health.models.CollectModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The collection list request through CollectPresenter, ApiObserver and RetrofitManager against a local server. */
@RunWith(RobolectricTestRunner.class)
public class CollectPresenterTest {
    private HttpServer server;
    /**
     * Volatile because the test thread sets it and the server's handler thread reads it on each
     * request.
     */
    private volatile String answer;
    private final CollectPresenter presenter = new CollectPresenter();
    private final List<Object> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, read back through getAddress when the base
        // URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/MyTerritory/GetUserCollectionForApp", exchange -> {
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The header carries the exact body length, so the reply is sent with a fixed length
            // rather than chunked.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        RetrofitManager.init(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        presenter.attachView(new View());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void listArrivesOnMainThreadAndRefusalGoesToFail() {
        // Code 0 with two items on page 1 is expected to give the list as a refresh, a non-error
        // empty state and load-more off. Code 1 on page 2 gives only load-more switched back on.
        answer = "{\"Code\":0,\"Data\":[{\"Title\":\"a\",\"ExternalId\":7},{\"Title\":\"b\",\"ExternalId\":8}]}";
        presenter.requestListData(1);
        awaitCalls(3);
        assertEquals("list 2 true", calls.get(0));
        assertEquals("empty false", calls.get(1));
        assertEquals("loadMore false", calls.get(2));
        assertTrue(presenter.isLoaded());

        calls.clear();
        answer = "{\"Code\":1,\"Message\":\"no\"}";
        presenter.requestListData(2);
        awaitCalls(1);
        assertEquals("loadMore true", calls.get(0));
    }

    /**
     * Up to 500 rounds of idling plus 10 ms sleep, about five seconds. The count must then equal n
     * exactly, so extra calls fail as well as missing ones.
     */
    private void awaitCalls(int n) {
        for (int i = 0; i < 500 && calls.size() < n; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals(n, calls.size());
    }

    private class View implements ICollectContact.ICollectView {
        @Override
        public void updateListData(List<? extends CollectModel> data, boolean isRefresh) {
            // Fails when the list is delivered on another thread instead of being passed to the
            // main looper.
            assertTrue(Looper.getMainLooper().isCurrentThread());
            calls.add("list " + data.size() + " " + isRefresh);
        }

        @Override
        public void cancelCollect(int position) {
            calls.add("cancel " + position);
        }

        @Override
        public void loadMoreEnable(boolean isEnable) {
            calls.add("loadMore " + isEnable);
        }

        @Override
        public void updateEmptyState(boolean isError) {
            calls.add("empty " + isError);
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
