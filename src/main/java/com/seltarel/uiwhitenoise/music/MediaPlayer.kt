/*
 * One process-wide object, reached through getInstance, that wraps a single VideoPlayer. It
 * remembers the chosen noise and republishes play and pause events from playerListener as playing.
 */
package com.seltarel.uiwhitenoise.music

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.seltarel.uiwhitenoise.repos.bean.response.Noise

/**
 * 白噪音播放：全应用一个，PlayNoiseService 播放，列表和播放页读它的状态
 */
class MediaPlayer private constructor() {

    val videoPlayer = VideoPlayer()

    /**
     * 当前的白噪音
     */
    var noise: Noise? = null
        private set

    /**
     * Empty when no noise is set.
     */
    val currentUrl: String
        get() = noise?.noiseUrl.orEmpty()

    private val mutablePlaying = MutableLiveData(false)

    /**
     * 是否在播放，随播放、暂停更新
     */
    val playing: LiveData<Boolean> = mutablePlaying

    /**
     * It sets value, so it must be called on the main thread.
     */
    val playerListener = VideoPlayer.OnPlayerActionListener { mutablePlaying.value = it }

    fun setMedia(noise: Noise) {
        // Only the noise is recorded; the player itself is left as it is.
        this.noise = noise
    }

    fun isPlaying(): Boolean = videoPlayer.isPlaying

    companion object {
        @Volatile
        private var instance: MediaPlayer? = null

        fun getInstance(context: Context): MediaPlayer =
            instance ?: synchronized(this) { instance ?: MediaPlayer().also { instance = it } }
    }
}
