/*
 * Fetches one of three fixed music files into an external cache directory, naming each file by the
 * MD5 of its URL. fetchMusic first checks any cached file against the expected MD5 and reports its
 * path on a match. Otherwise, when the network is connected, it downloads with Downloader and
 * checks the file again. Each new fetch cancels the previous check, and each new download cancels
 * the previous download. cancel stops both.
 */
package com.solnevik.health.utils.download;

import android.os.Environment;
import android.support.annotation.NonNull;
import android.util.Pair;

import com.solnevik.health.AppContextHolder;
import com.solnevik.health.models.MusicBean;
import com.solnevik.health.utils.RxUtils;
import com.selmerix.util.FileUtils;
import com.selmerix.util.Md5Utils;
import com.selmerix.util.NetworkUtils;

import java.io.File;

import rx.Observer;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class MusicDownloader {

    public interface MusicDownloadCallback {

        void onSuccess(String localPath);

        void onFailure();

    }

    private static final String CACHE_DIR = Environment.getExternalStorageDirectory()
            + File.separator + "zywawa" + File.separator + "music";

    /**
     * Parallel to MUSIC_MD5S: the URL at index i must hash to the MD5 at the same index.
     */
    private static final String[] MUSIC_URLS = {
            "http://dl.stream.qqmusic.qq.com/M500000T6ukh1Ja6Ze.mp3?vkey=YOUR_VKEY&guid=YOUR_GUID&fromtag=1"
            , "http://dl.stream.qqmusic.qq.com/M500000UNuXu41ibDh.mp3?vkey=YOUR_VKEY&guid=YOUR_GUID&fromtag=1"
            , "http://dl.stream.qqmusic.qq.com/M500001xXUin4eaeA4.mp3?vkey=YOUR_VKEY&guid=YOUR_GUID&fromtag=1"
    };
    private static final String[] MUSIC_MD5S = {
            "2b5bda863c59b02e7c39dabe2e957155"
            , "7bd535cac8258bbf471052a783d325c3"
            , "0008050b4fdccb047d64be0c4b9ed205"
    };

    private static MusicDownloader instance = new MusicDownloader();

    private Subscription verifySubscription;

    private Subscription downloadSubscription;

    private MusicDownloader() {

    }

    public static MusicDownloader getInstance() {
        return instance;
    }

    /**
     * position must be 0, 1 or 2; any other value throws ArrayIndexOutOfBoundsException.
     */
    public static MusicBean getMusicBean(int position) {
        MusicBean musicBean = new MusicBean();
        musicBean.fileUrl = MUSIC_URLS[position];
        musicBean.fileMd5 = MUSIC_MD5S[position];
        return musicBean;
    }

    public void fetchMusic(@NonNull MusicBean musicBean
            , @NonNull final MusicDownloadCallback callback) {
        final String url = musicBean.fileUrl;
        final String md5 = musicBean.fileMd5;
        // The file name comes from the URL, not the content, so the same URL always maps to the
        // same cache file.
        String filename = Md5Utils.md5(url);
        if (filename == null) {
            callback.onFailure();
            return;
        }
        // Dropping the older check means its callback may never fire.
        unsubscribe(verifySubscription);
        final File file = new File(CACHE_DIR, filename);
        verifySubscription = RxUtils.subscribeMapped(file, p -> Md5Utils.verify(p, md5), verified -> {
            if (verified) {
                callback.onSuccess(file.getAbsolutePath());
            } else {
                // With no connection the fetch fails without touching a missing or mismatched
                // cached file.
                if (!NetworkUtils.isConnected(AppContextHolder.getContext())) {
                    callback.onFailure();
                    return;
                }
                unsubscribe(downloadSubscription);
                // The Observer methods run on the io thread doing the download, not on the
                // caller's thread.
                downloadSubscription = Downloader.observeDownload(url, file.getAbsolutePath())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<Pair<Long, Long>>() {
                            // This is not an Observer method; onNext forwards here, and the empty
                            // body ignores progress.
                            public void onProgress(Pair<Long, Long> progress) {

                            }

                            @Override
                            public void onCompleted() {
                                // A finished download is checked again. On a mismatch the file
                                // stays on disk, and the next fetch checks it and downloads it
                                // once more.
                                if (Md5Utils.verify(file, md5)) {
                                    callback.onSuccess(file.getAbsolutePath());
                                } else {
                                    callback.onFailure();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                callback.onFailure();
                            }

                            @Override
                            public void onNext(Pair<Long, Long> longLongPair) {
                                this.onProgress(longLongPair);
                            }
                        });
            }
        });
    }

    public void clearCache() {
        FileUtils.delete(new File(CACHE_DIR));
    }

    /**
     * After this, the callback may receive neither onSuccess nor onFailure for the pending fetch.
     */
    public void cancel() {
        unsubscribe(verifySubscription);
        unsubscribe(downloadSubscription);
    }

    /**
     * Null-safe, and skips subscriptions that are already finished or cancelled.
     */
    private void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
