/*
 * Downloads a URL to a file path synchronously on the calling thread with the shared HTTP client.
 * It streams the body in 4 KB chunks and reports start, progress, error and completion through a
 * listener. A static list of active URLs rejects a second concurrent download of the same URL; the
 * finally block removes the URL again. observeDownload adapts the listener into an RxJava 1
 * Observable of (downloaded, total) pairs that runs the download on the io scheduler.
 */
package com.solnevik.health.utils.download;

import android.text.TextUtils;
import android.util.Pair;

import com.selmerix.log.Logger;
import com.selmerix.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * [下载器]
 */

public class Downloader {

    private static final String TAG = "Downloader";

    /**
     * All callbacks run on the thread that called download.
     */
    public static interface DownloadListener {

        void onStart();

        void onProgress(long downloaded, long total);

        void onError(Throwable t);

        void onComplete();

    }

    /**
     * No-op implementation, so callers override only the callbacks they need.
     */
    public static class DownloadListenerAdapter implements DownloadListener {

        @Override
        public void onStart() {
        }

        @Override
        public void onProgress(long downloaded, long total) {
        }

        @Override
        public void onError(Throwable t) {
        }

        @Override
        public void onComplete() {
        }
    }

    private static final int BUFFER_SIZE = 4096;

    /**
     * Created lazily under the class lock and wrapped as a synchronized list. It is volatile so
     * isDownloading can read it without taking the lock.
     */
    private static volatile List<String> activeUrls;

    /**
     * Gives only a snapshot; the download may start or end right after the check.
     */
    public static boolean isDownloading(String url) {
        return activeUrls != null && activeUrls.contains(url);
    }

    public static void download(String url, String output, DownloadListener listener) {
        Logger.tag(TAG).debug("start download, url=" + url + " ,output=" + output);
        if (TextUtils.isEmpty(url)) {
            if (listener != null) {
                listener.onError(new IllegalArgumentException("url empty"));
            }
            return;
        }
        // A second call for a url already in progress fails at once, so its listener still gets
        // one result. The check and the add are atomic.
        synchronized (Downloader.class) {
            if (activeUrls != null && activeUrls.contains(url)) {
                Logger.tag(TAG).debug("pass, already downloading");
                if (listener != null) {
                    listener.onError(new IllegalStateException("already downloading"));
                }
                return;
            }
            if (activeUrls == null) {
                activeUrls = Collections.synchronizedList(new ArrayList<String>());
            }
            activeUrls.add(url);
        }
        InputStream in = null;
        FileOutputStream out = null;
        try {
            File file = new File(output);
            File parent = file.getParentFile();
            if (!parent.exists()) {
                parent.mkdirs();
            }
            // Any earlier file at output is deleted and recreated empty, so a new download never
            // appends to old bytes.
            file.delete();
            file.createNewFile();
            out = new FileOutputStream(output);
            OkHttpClient client = HttpClientHolder.getInstance().getClient();
            Request request = new Request.Builder()
                    .url(url)
                    .get()
                    .build();
            // Blocks until the headers arrive. A connection failure throws IOException, which the
            // catch turns into a file delete and onError.
            Response response = client.newCall(request).execute();
            // On a non-2xx response the response is closed, the new file deleted and the response
            // message reported.
            if (!response.isSuccessful()) {
                response.close();
                file.delete();
                if (listener != null) {
                    listener.onError(new RuntimeException(response.message()));
                }
                return;
            }
            ResponseBody body = response.body();
            if (body == null) {
                return;
            }
            in = body.byteStream();
            // OkHttp gives -1 when the length is unknown, and that -1 is passed on as total to
            // onProgress.
            long total = body.contentLength();
            long readyToRead = 0;
            byte[] buff = new byte[BUFFER_SIZE];
            int read;
            if (listener != null) {
                listener.onStart();
            }
            // Example: a 10000-byte body might arrive as reads of 4096, 4096 and 1808, giving
            // progress 4096, 8192 and 10000. Actual read sizes can be smaller than the buffer.
            while ((read = in.read(buff)) != -1) {
                out.write(buff, 0, read);
                readyToRead += read;
                if (listener != null) {
                    listener.onProgress(readyToRead, total);
                }
            }
            Logger.tag(TAG).debug("finish download, url=" + url + " ,output=" + output);
            // Streams are closed before onComplete, so the listener sees a fully written, closed
            // file.
            FileUtils.closeQuietly(in, out, body);
            if (listener != null) {
                listener.onComplete();
            }
        } catch (IOException ex) {
            new File(output).delete();
            if (listener != null) {
                listener.onError(ex);
            }
        } finally {
            // Covers the error and early-return paths. Removing the URL here lets a later call
            // download it again.
            FileUtils.closeQuietly(in, out);
            if (activeUrls != null) {
                activeUrls.remove(url);
            }
        }
    }

    /**
     * Cold Observable: each subscription starts its own download. A second concurrent subscription
     * for the same URL receives IllegalStateException through onError.
     */
    public static Observable<Pair<Long, Long>> observeDownload(final String url, final String output) {
        Observable<Pair<Long, Long>> result = Observable.create(new Observable.OnSubscribe<Pair<Long, Long>>() {
            @Override
            public void call(final Subscriber<? super Pair<Long, Long>> subscriber) {
                Downloader.download(url, output, new DownloadListener() {
                    @Override
                    public void onStart() {
                        subscriber.onStart();
                    }

                    @Override
                    public void onProgress(long downloaded, long total) {
                        subscriber.onNext(new Pair<>(downloaded, total));
                    }

                    @Override
                    public void onError(Throwable t) {
                        subscriber.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        subscriber.onCompleted();
                    }
                });
            }
        })
                .subscribeOn(Schedulers.io())
                .onBackpressureBuffer();
        return result;
    }

}
