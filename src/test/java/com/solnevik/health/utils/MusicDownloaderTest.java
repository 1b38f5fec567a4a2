/*
 * Tests MusicDownloader against the server and MusicPlayerHelper on Robolectric's media player.
 * fetch() starts a download, then polls its result while idling the main looper until one callback
 * has fired. The first test computes the track's real MD5 and shows that a wrong digest fails
 * while the right one yields a local file. It then plays, pauses, resumes, releases and replays
 * that file. The second test holds an earlier download of the same URL open on another thread and
 * expects a new fetch to fail without waiting.
 */
package com.solnevik.health.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solnevik.health.AppTestBase;
import com.solnevik.health.models.MusicBean;
import com.solnevik.health.utils.download.Downloader;
import com.solnevik.health.utils.download.MusicDownloader;
import com.solnevik.health.utils.helper.MusicPlayerHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** A track is downloaded from the server and kept only when its MD5 matches; the player plays it. */
@RunWith(RobolectricTestRunner.class)
public class MusicDownloaderTest extends AppTestBase {

    private static String fetch(MusicBean bean) throws InterruptedException {
        // An AtomicReference carries the result across threads, and null means no callback yet.
        AtomicReference<String> result = new AtomicReference<>();
        MusicDownloader.getInstance().fetchMusic(bean, new MusicDownloader.MusicDownloadCallback() {
            @Override
            public void onSuccess(String localPath) {
                result.set(localPath);
            }

            @Override
            public void onFailure() {
                result.set("failed");
            }
        });
        // The loop runs at most 500 rounds of 10 ms, about five seconds. Each round idles the main
        // looper so callbacks posted there run.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Null here means neither callback fired within the rounds.
        assertNotNull(result.get());
        return result.get();
    }

    @Test
    public void downloadIsCheckedAgainstItsMd5() throws Exception {
        MusicBean bean = new MusicBean();
        bean.fileUrl = server.baseUrl() + "/audio/track.wav?s=2";
        MessageDigest digest = MessageDigest.getInstance("MD5");
        // The expected digest is computed from the same URL, byte by byte, then written as
        // lowercase hex with two digits per byte.
        try (InputStream in = new URL(bean.fileUrl).openStream()) {
            for (int b; (b = in.read()) != -1; ) digest.update((byte) b);
        }
        StringBuilder md5 = new StringBuilder();
        for (byte b : digest.digest()) md5.append(String.format("%02x", b));

        bean.fileMd5 = "00000000000000000000000000000000"; // not the file's
        // A digest that is not the file's must give the failure callback, not a path.
        assertEquals("failed", fetch(bean));

        bean.fileMd5 = md5.toString();
        File track = new File(fetch(bean));
        assertTrue(track.isFile());

        // The kept track plays, pauses and resumes; after a release the helper plays again with a new player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // The provider above gives every source a 2000 ms duration, which the begin callback
        // reports as begin 2000.
        List<String> heard = new ArrayList<>();
        MusicPlayerHelper player = new MusicPlayerHelper();
        player.setReadyListener(new MusicPlayerHelper.ReadyListener() {
            public void readyBegin(int allTime) { heard.add("begin " + allTime); }
            public void pause() { heard.add("pause"); }
            public void resume() { heard.add("resume"); }
            public void complete() { heard.add("complete"); }
        });
        player.play(track);
        // Idling lets the shadow player finish preparing, which fires readyBegin.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        player.pause();
        player.resume();
        player.release();
        // After release, playing again must set up a new player and report begin a second time.
        player.play(track);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        // Complete never appears, because the looper is never run to the track's end.
        assertEquals(Arrays.asList("begin 2000", "pause", "resume", "begin 2000"), heard);
    }

    @Test
    public void aTrackAnEarlierRequestStillDownloadsFailsAtOnce() throws Exception {
        MusicBean bean = new MusicBean();
        bean.fileUrl = server.baseUrl() + "/audio/track.wav?s=1";
        bean.fileMd5 = "00000000000000000000000000000000";
        // The download of an earlier, cancelled request, still running on its thread.
        CountDownLatch started = new CountDownLatch(1), release = new CountDownLatch(1);
        // The thread blocks inside onStart until release is counted down, so the earlier download
        // stays in progress while fetch runs.
        new Thread(() -> Downloader.download(bean.fileUrl, new File(RuntimeEnvironment.getApplication().getCacheDir(), "earlier.wav").getPath(),
                new Downloader.DownloadListenerAdapter() {
                    @Override
                    public void onStart() {
                        started.countDown();
                        try {
                            release.await();
                        } catch (InterruptedException e) {
                            throw new AssertionError(e);
                        }
                    }
                })).start();
        // Waiting on started makes sure the earlier download is running before the new request.
        assertTrue(started.await(5, TimeUnit.SECONDS));
        // A fetch of a URL that is still downloading must return failed at once, not wait for the
        // earlier download.
        assertEquals("failed", fetch(bean));
        // Counting down lets the background thread's download go on after the check.
        release.countDown();
    }
}
