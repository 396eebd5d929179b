/*
 * Reads the shared MediaPlayer once in initView to show the noise's title and covers. The play
 * button only sends an action to PlayNoiseService. The button icon follows MediaPlayer's playing
 * LiveData, so it changes when the service's playback does.
 */
package com.seltarel.uiwhitenoise.ui.activity

import android.content.Intent
import android.os.Bundle
import com.seltarel.noise.R
import com.seltarel.uiwhitenoise.music.MediaPlayer
import com.seltarel.uiwhitenoise.music.PlayNoiseService
import dagger.hilt.android.AndroidEntryPoint
import ext.onClick
import imageloader.ImageLoader
import noisebinding.PlayerActivityBinding

/**
 * 白噪音播放页：显示当前的白噪音，播放、暂停交给 PlayNoiseService
 */
@AndroidEntryPoint
class PlayerActivity : Hilt_PlayerActivity<PlayerActivityBinding>() {

    override fun inflateBinding(): PlayerActivityBinding =
        PlayerActivityBinding.inflate(layoutInflater).apply { lifecycleOwner = this@PlayerActivity }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // With no noise set, the views keep their layout contents.
        MediaPlayer.getInstance(this).noise?.run {
            binding.playerController.titleText.text = title
            ImageLoader.loadImage(binding.coverImage, coverImageUrl, 0f)
            ImageLoader.loadImage(binding.playerController.coverImage, coverImageUrl, 0f)
        }
    }

    override fun initClickListener() {
        binding.playerController.playButton.onClick {
            // 播放器里没有白噪音时不响应
            if (MediaPlayer.getInstance(this).noise != null) {
                Intent(this, PlayNoiseService::class.java).run {
                    action = "com.seltarel.timesaver_ACTION_PLAYER_PLAY_OR_PAUSE"
                    // startService starts the service if needed and delivers this intent to it.
                    startService(this)
                }
            }
        }
    }

    override fun observerData() {
        // The current value is delivered on start, so the icon is right when the screen opens;
        // because playing begins false, that first icon is play.
        MediaPlayer.getInstance(this).playing.observe(this) {
            binding.playerController.playButton.setImageResource(
                if (it) R.drawable.noise_ic_music_pause else R.drawable.noise_ic_music_play
            )
        }
    }

    override fun doBusiness() {
    }
}
