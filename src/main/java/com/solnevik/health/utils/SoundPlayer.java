/*
 * Plays clips through one shared MediaPlayer, one at a time. play resets the player, sets the new
 * source and prepares it asynchronously, and the prepared listener then starts playback. The
 * prepared flag is guarded by the instance lock, as are the synchronized methods, and records
 * whether the current source is ready. pause, resume and stop act only while it is set. release
 * frees the player, and the next play or loadSounds builds a new one.
 */
package com.solnevik.health.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.selmerix.log.Logger;

/**
 * Plays the guiding voice clips of a plan's actions (a URL each), one at a time.
 */
public class SoundPlayer {
    private static final SoundPlayer INSTANCE = new SoundPlayer();
    private MediaPlayer player;
    private boolean prepared;

    public static SoundPlayer getInstance() {
        return INSTANCE;
    }

    /** Makes the player ready ahead of the first clip. */
    public synchronized void loadSounds(Context context) {
        if (player == null) {
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The listener takes the same lock as the methods, so prepared turns true only between
            // calls, never in the middle of play or stop.
            player.setOnPreparedListener(mp -> {
                synchronized (SoundPlayer.this) {
                    prepared = true;
                    mp.start();
                }
            });
            // Returning true marks the error as handled, so the completion listener is not called
            // for it.
            player.setOnErrorListener((mp, what, extra) -> {
                Logger.tag("SoundPlayer").e("play error " + what + "/" + extra);
                return true;
            });
        }
    }

    /** Stops the clip playing and starts src once it is loaded. */
    public synchronized void play(String src) {
        // loadSounds does not use its context, so passing null here only builds the player if none
        // exists yet or release dropped it.
        loadSounds(null);
        // Cleared before reset, so pause, resume and stop leave the player alone until the new
        // source is prepared.
        prepared = false;
        try {
            player.reset();
            player.setDataSource(src);
            player.prepareAsync();
        } catch (Exception e) {
            Logger.tag("SoundPlayer").e("cannot play " + src + ": " + e);
        }
    }

    public synchronized void pause() {
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
    }

    public synchronized void resume() {
        if (player != null && prepared && !player.isPlaying()) {
            player.start();
        }
    }

    public synchronized void stop() {
        if (player != null && prepared) {
            player.stop();
            prepared = false;
        }
    }

    public synchronized void release() {
        if (player != null) {
            player.release();
            player = null;
            prepared = false;
        }
    }
}
