/*
 * Wraps one Android MediaPlayer to play a local audio file and reports progress through
 * ReadyListener. play opens the file and hands its descriptor to playDescriptor, which resets the
 * player, loads the data and prepares it asynchronously. The prepared callback then starts
 * playback, and the completion callback reports the end. pause, resume and reset act only when the
 * playing flag calls for it, and currentState follows those transitions. After release the player
 * is null, so the methods using !! throw until play creates a new player.
 */
package com.solnevik.health.utils.helper

import android.media.MediaPlayer
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.IOException

/**
 * 音乐播放
 */
class MusicPlayerHelper {

    private var mediaPlayer: MediaPlayer? = MediaPlayer()
    /**
     * Position in milliseconds that onPrepared seeks to before starting playback.
     */
    private var savedPosition: Int = 0
    var readyListener: ReadyListener? = null
    /**
     * Holds one of the companion constants; this class writes only INIT_STATE, PLAY_STATE and
     * PAUSE_STATE.
     */
    var currentState: Int = 0

    interface ReadyListener {
        fun readyBegin(allTime: Int)//开始播放
        fun pause()
        fun resume()
        fun complete()
    }

    /**
     * 播放音乐路径文件
     *
     * @param file 音乐文件路径
     */
    fun play(file: File) {
        var fileInputStream: FileInputStream? = null
        try {
            fileInputStream = FileInputStream(file)
            // Offset 0 and the file length make the whole file the data source. The stream is
            // closed in finally, which the player tolerates because the descriptor may be closed
            // once setDataSource returns.
            playDescriptor(fileInputStream.fd, 0, file.length())
        } catch (e: Exception) {

        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close()
                } catch (e: IOException) {
                }
            }
        }

    }

    /**
     * 播放音乐
     *
     * @param fd     音乐文件
     * @param offset 0
     * @param length 文件大小
     * @throws IOException
     */
    @Synchronized
    @Throws(IOException::class)
    private fun playDescriptor(fd: FileDescriptor, offset: Long, length: Long) {
        // A player is made when there is none (first use, or after release() set it to null).
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }
        currentState = INIT_STATE
        // Stopping and resetting first returns a player in any state to idle, since setDataSource
        // is allowed only there.
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.setDataSource(fd, offset, length)
        mediaPlayer?.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
            override fun onPrepared(player: MediaPlayer) {
                try {
                    // 180 is passed only when the player became null before preparation finished.
                    readyListener?.readyBegin(mediaPlayer?.duration ?: 180)
                    mediaPlayer?.seekTo(savedPosition)
                    mediaPlayer?.start()
                    currentState = PLAY_STATE
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }

                player.start()
            }
        })
        mediaPlayer?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
            override fun onCompletion(player: MediaPlayer) {
                readyListener?.complete();
            }
        })
        // Returns at once; playback begins later in onPrepared, so isPlaying stays false until
        // then.
        mediaPlayer?.prepareAsync()

    }

    fun isPlaying(): Boolean {
        return mediaPlayer!!.isPlaying
    }

    /**
     * 暂停后继续播放
     */
    @Synchronized
    fun resume() {
        if (!mediaPlayer!!.isPlaying) {
            currentState = PLAY_STATE
            mediaPlayer?.start()
            readyListener?.resume()
        }
    }

    /**
     * 暂停播放
     */
    @Synchronized
    fun pause() {
        if (mediaPlayer!!.isPlaying) {
            currentState = PAUSE_STATE
            mediaPlayer?.pause()
            readyListener?.pause()
        }
    }

    fun getCurrentPos(): Int {
        return mediaPlayer!!.currentPosition;
    }

    /**
     * 停止播放
     */
    @Synchronized
    fun reset() {
        // Only a playing track is stopped; a paused one keeps PAUSE_STATE and stays paused.
        if (mediaPlayer!!.isPlaying) {
            currentState = INIT_STATE
            mediaPlayer?.stop()
        }
    }

    /**
     * 释放  播放  资源
     */
    @Synchronized
    fun release() {
        if (mediaPlayer != null) {
            // A playing track is stopped before the player is released, and nulling the field lets
            // the next play build a fresh player.
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    companion object {
        private const val TAG = "MusicPlayerHelper"

        /**
         * 初始状态-结束播放
         */
        const val INIT_STATE = 0

        /**
         * 播放状态
         */
        const val PLAY_STATE = 1

        /**
         * 暂停状态
         */
        const val PAUSE_STATE = 2

        /**
         * 下一曲状态
         */
        const val NEXT_STATE = 3

        /**
         * 上一曲状态
         */
        const val PREVIOUS_STATE = 4

        /**
         *   播放  完成
         */
        const val COMPLETE_STATE = 5
    }


}
