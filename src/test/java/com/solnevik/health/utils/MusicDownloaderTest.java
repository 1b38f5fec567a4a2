package com.solnevik.health.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solnevik.health.AppTestBase;
import com.solnevik.health.models.MusicBean;
import com.solnevik.health.utils.download.MusicDownloader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicReference;

/** A track is downloaded from the server and kept only when its MD5 matches. */
@RunWith(RobolectricTestRunner.class)
public class MusicDownloaderTest extends AppTestBase {

    private static String fetch(MusicBean bean) throws InterruptedException {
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
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(result.get());
        return result.get();
    }

    @Test
    public void downloadIsCheckedAgainstItsMd5() throws Exception {
        MusicBean bean = new MusicBean();
        bean.fileUrl = server.baseUrl() + "/audio/track.wav?s=2";
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new URL(bean.fileUrl).openStream()) {
            for (int b; (b = in.read()) != -1; ) digest.update((byte) b);
        }
        StringBuilder md5 = new StringBuilder();
        for (byte b : digest.digest()) md5.append(String.format("%02x", b));

        bean.fileMd5 = "00000000000000000000000000000000"; // not the file's
        assertEquals("failed", fetch(bean));

        bean.fileMd5 = md5.toString();
        String path = fetch(bean);
        assertTrue(new File(path).isFile());
    }
}
