/*
 * Shows a two-column grid of noises that can be played through PlayNoiseService, with a player bar
 * at the bottom and a pop-up menu for a countdown timer. The view model feeds three observers:
 * maturity info sets a flag and triggers a refresh, the noise list marks which items are limited,
 * and error messages go to the refresh layout. Tapping an item either opens a pro-description
 * dialog or sends a play intent, and the play button sends a toggle intent. A broadcast receiver
 * listens for the service's play and pause actions so the bar matches the real player state, and
 * mInterval holds the running timer, with null meaning no timer.
 */
package com.seltarel.uiwhitenoise.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import beans.MaturityInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.interval.Interval
import com.seltarel.export.ServiceProvider
import com.seltarel.exportmine.service.UiNavigationService
import com.seltarel.noise.R
import com.seltarel.uiwhitenoise.music.MediaPlayer
import com.seltarel.uiwhitenoise.music.PlayNoiseService
import com.seltarel.uiwhitenoise.repos.bean.response.Noise
import com.seltarel.uiwhitenoise.ui.viewmodel.NoiseViewModel
import dagger.hilt.android.AndroidEntryPoint
import drawables.CornerBackground
import ext.onClick
import imageloader.ImageLoader
import me.saket.cascade.CascadePopupMenu
import menus.setOptionalIconsVisible
import noisebinding.FragmentNoiseBinding
import util.dp
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
@Route(path = "/white_noise/noise")
class NoiseFragment :
    Hilt_NoiseFragment<FragmentNoiseBinding>(R.layout.noise_fragment_noise) {
    /**
     * Assigned by setup in initNoiseListRv, so bindNoiseList must not run before initView has
     * built the list.
     */
    private lateinit var mAdapter: BindingAdapter

    private val mVm: NoiseViewModel by viewModels()

    private var mInterval: Interval? = null

    /**
     * Starts true, so until user info arrives any item flagged limit opens the tip dialog instead
     * of playing.
     */
    private var whetherMaturity = true

    /**
     * Starts the first list load, which arrives through the noiseList observer.
     */
    override fun doBusiness() {
        mVm.loadNoiseList()
    }

    override fun openLazyLoad(): Boolean {
        return true
    }

    /**
     * Registered here and unregistered only in onDestroy, so the receiver lives for the whole
     * fragment, not just its view.
     */
    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.seltarel.timesaver_ACTION_PLAYER_PLAY")
        intentFilter.addAction("com.seltarel.timesaver_ACTION_PLAYER_PAUSE")
        requireContext().registerReceiver(mReceiver, intentFilter)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initNoiseListRv()
        initMusicController()
        initRefreshLayout()
    }

    /**
     * Each tap on a row whose model has limit set, while the maturity flag is true, opens the tip
     * dialog. Any other tap plays the noise and shows the timing views when no timer is running.
     */
    private fun initNoiseListRv() {
        binding.noiseRv.run {
            grid(2, RecyclerView.VERTICAL)
            mAdapter = setup {
                addType<Noise>(R.layout.noise_item_noise_list)
                onClick(R.id.item) {
                    // Only the Noise type is registered with the adapter, so the cast matches
                    // every row.
                    val noise = getModel<Any>() as Noise
                    if (whetherMaturity && noise.limit) {
                        showTipDialog()
                    } else {
                        playMusic(noise)
                        if (mInterval == null) {
                            binding.playerController.timingText.visibility = View.VISIBLE
                            binding.playerController.timingButton.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    override fun initClickListener() {
        setMusicControllerClick()
        setTimingClick()
    }

    override fun observerData() {
        // Each observer passes the fragment to a companion helper, which writes to its binding and
        // fields.
        mVm.userInfo.observe(viewLifecycleOwner) { bindMaturityState(this, it) }
        mVm.noiseList.observe(viewLifecycleOwner) { bindNoiseList(this, it) }
        mVm.errorMessage.observe(viewLifecycleOwner) { bindRefreshMessage(this, it) }
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.run {
            // Pull-to-refresh and refreshLayout.refresh() both end here.
            onRefresh {
                mVm.refresh()
            }
            onError {
                // The error payload is cast to String, which matches what bindRefreshMessage
                // passes to showError.
                findViewById<TextView>(com.seltarel.coreui.R.id.msg)!!.text = it as String
            }
        }
    }

    /**
     * Brings the player bar back in line with a noise that was loaded before this view was
     * created. If getInstance has no noise yet, the bar is left as laid out.
     */
    private fun initMusicController() {
        MediaPlayer.getInstance(requireContext()).run {
            noise?.run {
                val isPlaying = MediaPlayer.getInstance(requireContext()).isPlaying()
                // While playing, the timing button is hidden, and the timing text is hidden too
                // unless a countdown is still running in mInterval.
                if (isPlaying) {
                    binding.playerController.timingButton.visibility = View.GONE
                    if (mInterval == null) {
                        binding.playerController.timingText.visibility = View.GONE
                    }
                }
                binding.playerController.titleText.text = this.title
                binding.playerController.playButton.setImageResource(
                    if (isPlaying) {
                        R.drawable.noise_ic_music_pause
                    } else {
                        R.drawable.noise_ic_music_play
                    }
                )
                ImageLoader.loadImage(binding.playerController.coverImage, coverImageUrl, 0f)
            }
        }
    }

    private fun setMusicControllerClick() {
        binding.playerController.playButton.onClick {
            val isPlaying =
                MediaPlayer.getInstance(requireContext()).isPlaying()
            // Does nothing until some noise has been loaded into the player.
            if (MediaPlayer.getInstance(requireContext()).noise != null) {
                // isPlaying is read before the toggle is sent, so the branch sets the UI for the
                // state after the toggle. Pausing also hides and clears the timing views and
                // cancels any countdown.
                if (isPlaying) {
                    binding.playerController.timingButton.visibility = View.GONE
                    binding.playerController.timingText.run {
                        visibility = View.GONE
                        text = ""
                    }
                    binding.playerController.playButton.setImageResource(R.drawable.noise_ic_music_play)
                    mInterval?.run {
                        cancel()
                        mInterval = null
                    }
                } else {
                    binding.playerController.timingButton.visibility = View.VISIBLE
                    binding.playerController.playButton.setImageResource(R.drawable.noise_ic_music_pause)
                }
                // The service decides the toggle itself; the icon set above is a prediction that
                // the receiver will later confirm or correct.
                Intent(
                    requireContext(),
                    PlayNoiseService::class.java
                ).run {
                    action = "com.seltarel.timesaver_ACTION_PLAYER_PLAY_OR_PAUSE"
                    requireContext().startService(this)
                }
            }
        }
    }

    private fun setTimingClick() {
        // The menu opens only when no countdown is running, so a second timer can't be started
        // over the first.
        binding.playerController.timingButton.onClick { v ->
            if (mInterval == null) {
                CascadePopupMenu(
                    requireContext(),
                    v,
                    Gravity.TOP,
                    cascadeMenuStyler(),
                    dp(100)
                ).run {
                    menuInflater.inflate(R.menu.moise_timing_menu, menu)
                    menu.setOptionalIconsVisible()
                    menu.children.forEach { item ->
                        item.setOnMenuItemClickListener {
                            when (it.itemId) {
                                // Starts a five-minute countdown that writes the remaining count
                                // into the timing text on each one-minute tick.
                                R.id.min5 -> {
                                    mInterval = Interval(0, 1, TimeUnit.MINUTES, 5).subscribe { count ->
                                        binding.playerController.timingText.text = "${count}分钟"
                                    }.finish {
                                        binding.playerController.timingText.visibility = View.GONE
                                        binding.playerController.timingText.text = ""
                                        binding.playerController.playButton.setImageResource(R.drawable.noise_ic_music_play)
                                        if (MediaPlayer.getInstance(requireContext()).isPlaying()) {
                                            binding.playerController.timingButton.visibility = View.GONE
                                            Intent(
                                                requireContext(),
                                                PlayNoiseService::class.java
                                            ).run {
                                                action = "com.seltarel.timesaver_ACTION_PLAYER_PAUSE"
                                                requireContext().startService(this)
                                            }
                                        }
                                        mInterval = null
                                    }.start()
                                }
                            }
                            // Runs for every menu item, including ones that start no timer, and
                            // returning true marks the click as handled.
                            binding.playerController.timingButton.visibility = View.VISIBLE
                            binding.playerController.timingText.visibility = View.VISIBLE
                            true
                        }
                    }
                    show()
                }
            }
        }
    }

    /**
     * Updates the bar at once, then hands the Noise to the service as the "noise" extra. Play goes
     * through startForegroundService, while the toggle in setMusicControllerClick uses plain
     * startService.
     */
    internal fun playMusic(noise: Noise) {
        binding.playerController.titleText.text = noise.title
        binding.playerController.playButton.setImageResource(R.drawable.noise_ic_music_pause)
        ImageLoader.loadImage(binding.playerController.coverImage, noise.coverImageUrl, 0f)
        Intent(requireContext(), PlayNoiseService::class.java).run {
            action = "com.seltarel.timesaver_ACTION_PLAYER_PLAY"
            putExtra("noise", noise)
            ContextCompat.startForegroundService(requireContext(), this)
        }
    }

    /**
     * Mirrors the service's state. A play broadcast shows the pause icon and the timing views. A
     * pause broadcast shows the play icon, hides and clears the timing views and cancels the
     * countdown, so the timer never outlives playback.
     */
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.seltarel.timesaver_ACTION_PLAYER_PLAY" -> {
                    binding.playerController.playButton.setImageResource(R.drawable.noise_ic_music_pause)
                    binding.playerController.timingButton.visibility = View.VISIBLE
                    binding.playerController.timingText.visibility = View.VISIBLE
                }
                "com.seltarel.timesaver_ACTION_PLAYER_PAUSE" -> {
                    binding.playerController.playButton.setImageResource(R.drawable.noise_ic_music_play)
                    binding.playerController.timingButton.visibility = View.GONE
                    binding.playerController.timingText.run {
                        visibility = View.GONE
                        text = ""
                    }
                    mInterval?.run {
                        cancel()
                        mInterval = null
                    }
                }
            }
        }
    }

    /**
     * Styles the timing pop-up with a rounded container background and, for the title and each
     * row, a ripple whose mask is an opaque black drawable, so the ripple fills the row's bounds.
     */
    private fun cascadeMenuStyler(): CascadePopupMenu.Styler {
        // A new ripple is created for every menu row
        val rippleDrawable = {
            RippleDrawable(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(), com.seltarel.coreui.R.color.deep_gray
                    )
                ),
                null,
                ColorDrawable(Color.BLACK)
            )
        }

        return CascadePopupMenu.Styler(
            background = {
                CornerBackground(
                    ContextCompat.getColor(
                        requireContext(),
                        com.seltarel.coreui.R.color.tertiaryContainer
                    ),
                    8f.dip,
                    1
                )
            },
            menuTitle = {
                it.itemView.background =
                    rippleDrawable()
            },
            menuItem = {
                it.itemView.background = rippleDrawable()
                it.setGroupDividerColor(Color.parseColor("#BED9CF"))
            }
        )
    }

    /**
     * Turns a dp value into pixels for the current screen; for example, 8f on a display with
     * density 2 gives 16 px for the menu's corner size.
     */
    private val Float.dip
        get() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this, resources.displayMetrics
        )

    /**
     * The countdown writes to this view's binding, so it is cancelled and cleared along with the
     * view.
     */
    override fun onDestroyView() {
        mInterval?.cancel()
        mInterval = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        requireContext().unregisterReceiver(mReceiver)
    }

    /**
     * Looks up the navigation service by its route path and shows the dialog in this fragment's
     * child fragment manager.
     */
    private fun showTipDialog() {
        ServiceProvider.getService<UiNavigationService>("/mine_export_service/ui_navigation")
            .showProDescDialog(childFragmentManager)
    }

    /**
     * The helpers take the fragment as an argument, so they reach its binding and private fields
     * from outside any instance.
     */
    companion object {

        private fun bindRefreshMessage(fragment: NoiseFragment, message: String) {
            fragment.binding.refreshLayout.showError(message)
        }

        /**
         * A change in maturity starts a refresh, which calls mVm.refresh(), so the list is bound
         * again with the new flag.
         */
        private fun bindMaturityState(fragment: NoiseFragment, info: MaturityInfo) {
            fragment.whetherMaturity = info.whetherMaturity
            fragment.binding.refreshLayout.refresh()
        }

        private fun bindNoiseList(fragment: NoiseFragment, noise: List<Noise>?) {
            // finishRefresh is called only while a refresh is running, so the first load doesn't
            // end a refresh that was never started.
            if (fragment.binding.refreshLayout.isRefreshing) fragment.binding.refreshLayout.finishRefresh()
            fragment.binding.refreshLayout.showContent()
            // The limit flags are written into the list in place before it becomes the adapter's
            // models. From the third item on they copy the maturity flag, so with the flag false
            // nothing is limited. A null list sets null models and skips the loop.
            fragment.mAdapter.models = noise?.apply {
                // The first two noises are never limited
                forEachIndexed { index, any ->
                    (any as Noise).limit = if (index == 0 || index == 1) false else fragment.whetherMaturity
                }
            }
        }
    }
}
