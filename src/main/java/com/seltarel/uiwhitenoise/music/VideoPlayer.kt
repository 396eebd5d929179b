/*
 * The platform MediaPlayer plus a prepared flag. toggle prepares on the first play, and reset and
 * stop clear the flag so the next play prepares again. A single listener hears each state change.
 */
package com.seltarel.uiwhitenoise.music

import logging.logE
import java.io.IOException

/**
 * 白噪音的播放器：第一次播放时才准备，循环播放，播放、暂停时告诉监听者
 */
class VideoPlayer : android.media.MediaPlayer() {

    fun interface OnPlayerActionListener {
        fun onAction(playing: Boolean)
    }

    private var listener: OnPlayerActionListener? = null

    private var prepared = false

    fun setOnPlayerActionListener(listener: OnPlayerActionListener) {
        this.listener = listener
    }

    /**
     * 播放中就暂停，否则播放
     */
    fun toggle() {
        if (isPlaying) {
            pause()
        } else {
            // A data source must already be set. A failed prepare returns early with no state
            // change and no listener call.
            if (!prepared) {
                try {
                    prepare()
                } catch (e: IOException) {
                    logE("VideoPlayer", "prepare failed: $e")
                    return
                }
                isLooping = true
                prepared = true
            }
            start()
        }
        // Reports the state after pause or start, read back from the player.
        listener?.onAction(isPlaying)
    }

    /**
     * 是否已准备好（可以暂停、停止）
     */
    fun isActivated(): Boolean = prepared

    override fun reset() {
        super.reset()
        prepared = false
    }

    override fun stop() {
        super.stop()
        prepared = false
        listener?.onAction(false)
    }
}
