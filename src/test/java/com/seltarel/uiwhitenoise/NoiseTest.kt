/*
 * Robolectric tests of the white-noise feature. The list fragment comes from its ARouter route and
 * is added to a MainActivity. Its rows are tapped through MineHost.clickRow, and the service
 * intent that the screen starts is taken from the shadow application and handed to deliver.
 * deliver registers fake media for the sound's URL and runs PlayNoiseService. Playback state is
 * read from the MediaPlayer.getInstance(app) object, which the service, list and player screen all
 * use. The pro-lock test signs a user in, then makes that user pro on the shared server and
 * refetches user info before tapping again.
 */
package com.seltarel.uiwhitenoise

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.BindingAdapter
import com.seltarel.export.ServiceProvider
import com.seltarel.exportmain.service.UserInfoService
import com.seltarel.main.ui.activity.MainActivity
import com.seltarel.mine.MineHost
import com.seltarel.mine.ui.fragment.ProDescDialogFragment
import com.seltarel.noise.R
import com.seltarel.uiwhitenoise.music.MediaPlayer
import com.seltarel.uiwhitenoise.music.PlayNoiseService
import com.seltarel.uiwhitenoise.repos.bean.response.Noise
import com.seltarel.uiwhitenoise.ui.activity.PlayerActivity
import com.seltarel.uiwhitenoise.ui.fragment.NoiseFragment
import com.seltarel.utils.AppUtils
import ext.CLICK_INTERVAL_MILLIS
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The white-noise list by its route, the service that plays a sound, the player screen, the pro lock. */
@RunWith(RobolectricTestRunner::class)
class NoiseTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = MineHost.startServer()
        @AfterClass @JvmStatic fun stop() = MineHost.server.close()
    }

    /**
     * Getters, so each use reads the current application and player rather than a value captured
     * when the test was built.
     */
    private val app get() = AppUtils.getApp()
    private val player get() = MediaPlayer.getInstance(app)

    /** Opens /white_noise/noise in a Hilt activity of the app and waits for the server's sounds. */
    private fun openList(): NoiseFragment {
        val host = MineHost.start(MainActivity::class.java)
        // The cast fails the test if the route resolves to anything but a NoiseFragment.
        val fragment = ARouter.getInstance().build("/white_noise/noise").navigation() as NoiseFragment
        // commitNow runs the transaction at once, so the binding and RecyclerView exist before
        // waitFor reads them.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The server serves four sounds, and the list counts as loaded only when the adapter holds
        // all of them.
        MineHost.waitFor { fragment.binding.noiseRv.adapter?.itemCount == 4 }
        return fragment
    }

    private fun tap(fragment: NoiseFragment, position: Int) = MineHost.clickRow(fragment.binding.noiseRv, position)

    /**
     * Stays null until the first deliver; JUnit makes a new instance for each test, so every test
     * creates its own service.
     */
    private var service: ServiceController<PlayNoiseService>? = null

    /** Runs the service as Android would for the intent the screen sent it: created once, then a command per intent. */
    private fun deliver(intent: Intent) {
        intent.getParcelableExtra<Noise>("noise")?.let {
            // ShadowMediaPlayer can only prepare a data source it has media info for; this entry
            // gives the sound a 1000 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.noiseUrl), ShadowMediaPlayer.MediaInfo(1000, 0))
        }
        (service ?: Robolectric.buildService(PlayNoiseService::class.java).create().also { service = it })
            .withIntent(intent).startCommand(0, 1)
        // Idling the main looper runs the work the service posted before the asserts look at the
        // player.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theRouteShowsTheServersSounds() {
        val list = openList()
        val noises = (0 until 4).map { i -> (list.binding.noiseRv.adapter as BindingAdapter).getModel<Noise>(i) }
        assertEquals(listOf("rain", "waves", "campfire", "forest"), noises.map { it.title })
        // Sound URLs point at the test server, so playback and cover loads stay local.
        assertTrue(noises[0].noiseUrl.startsWith(MineHost.server.baseUrl()))
    }

    @Test
    fun tappingAFreeSoundStartsTheServicePlayingIt() {
        val list = openList()
        tap(list, 1)
        // nextStartedService removes and returns the oldest started intent, or null if none was
        // started.
        val intent = shadowOf(app).nextStartedService
        assertEquals(PlayNoiseService::class.java.name, intent.component!!.className)
        deliver(intent)
        assertEquals("waves", player.noise!!.title)
        assertTrue(player.isPlaying())
        assertEquals("waves", list.binding.playerController.titleText.text.toString())
        // its notification names the sound, once the cover has loaded, and its button pauses it
        val shown = { notification()?.findViewById<TextView>(R.id.name_tv)?.text?.toString() }
        MineHost.waitFor { shown() == "waves" }
        assertEquals("waves", shown())
        notification()!!.findViewById<View>(R.id.control_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(player.isPlaying())
    }

    /**
     * Looks up the service's notification by its id, then inflates the RemoteViews content into a
     * throwaway FrameLayout so its views can be found and clicked; gives null while no
     * notification is posted.
     */
    private fun notification(): View? = shadowOf(app.getSystemService(NotificationManager::class.java))
        .getNotification(100134534)?.contentView?.apply(app, FrameLayout(app))

    @Test
    fun thePlayerScreenPausesAndResumes() {
        // Taps row 0 ("rain") and delivers the intent, so a sound is already playing before the
        // player screen opens.
        deliver(shadowOf(app).run { tap(openList(), 0); nextStartedService })
        val screen = MineHost.start(PlayerActivity::class.java)
        assertEquals("rain", screen.binding.playerController.titleText.text.toString())
        screen.binding.playerController.playButton.performClick()
        // The play button sends a new intent rather than pausing directly, so it must be delivered
        // to the same service controller.
        deliver(shadowOf(app).nextStartedService)
        assertFalse(player.isPlaying())
        // The observable playing value must agree with the player itself.
        assertEquals(false, player.playing.value)
        Thread.sleep(CLICK_INTERVAL_MILLIS + 20) // the button takes one tap per half second
        screen.binding.playerController.playButton.performClick()
        deliver(shadowOf(app).nextStartedService)
        assertTrue(player.isPlaying())
    }

    @Test
    fun aProSoundStaysClosedToANonProUser() {
        MineHost.signIn("noise-user")
        val list = openList()
        tap(list, 2)
        val lock = { list.binding.noiseRv.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.lockImage)!!.visibility }
        assertEquals(View.VISIBLE, lock())
        // A locked row starts no service; the tap opens exactly one ProDescDialogFragment instead.
        assertNull(shadowOf(app).nextStartedService)
        assertEquals(1, list.childFragmentManager.fragments.filterIsInstance<ProDescDialogFragment>().size)
        // once the server makes the user pro, the same sound opens
        MineHost.server.makePro("noise-user")
        // The app learns of the new pro state only by refetching user info; runBlocking is needed
        // because the fetch is a suspend call.
        runBlocking { ServiceProvider.getService<UserInfoService>("/main_export_service/user_info").fetchUserInfo() }
        // The view holder can be null while the list rebinds, and the ?.let == true form keeps
        // waiting instead of throwing.
        MineHost.waitFor { list.binding.noiseRv.findViewHolderForAdapterPosition(2)?.let { lock() == View.GONE } == true }
        tap(list, 2)
        // Row 2 is "campfire", and now the tap sends it to the service.
        assertEquals("campfire", shadowOf(app).nextStartedService.getParcelableExtra<Noise>("noise")!!.title)
    }
}
