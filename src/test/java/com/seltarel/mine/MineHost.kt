package com.seltarel.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.seltarel.main.ui.activity.MainActivity
import com.seltarel.main.ui.dialogfragment.UserAgreementDialogFragment
import com.seltarel.mine.ui.fragment.MineFragment
import com.seltarel.quota.repos.local.database.DatabaseRepository
import com.seltarel.utils.AppUtils
import dagger.hilt.android.EntryPointAccessors
import entrypoint.MainEntryPoint
import entrypoint.QuotaEntryPoint
import host.StartApp
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.AppServer

/** The app's host for the mine screens: the server stand-in, a signed-in user, waits and clicks. */
object MineHost {
    lateinit var server: AppServer

    fun startServer() {
        server = AppServer.start()
        // The app's base URL is read from this property; each call replaces it with the newly
        // started server's address.
        System.setProperty("timesaver.baseUrl", server.baseUrl())
    }

    /** Signs [code] in through the main module's login store, as the WeChat login does. */
    fun signIn(code: String) = runBlocking {
        val repo = EntryPointAccessors.fromApplication(AppUtils.getApp(), MainEntryPoint::class.java).loginRepository()
        // The !! fails the test at once if the server answers the login without data.
        repo.saveLoginResponse(repo.remoteRepository.login(code).data!!)
    }

    /** Runs the main looper until [done] holds (network and DataStore answer on other threads). */
    fun waitFor(done: () -> Boolean) {
        // After ten seconds the loop gives up without failing; the caller's next assertion reports
        // the timeout.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Idling runs what other threads have posted to the main looper, and the sleep gives
            // them time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One last idle, so work posted after the final check has run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** From the launcher (agreeing on a first start) to MainActivity, where a signed-in user goes. */
    fun launchMain(): MainActivity {
        val splash = StartApp.launch() as FragmentActivity
        (splash.supportFragmentManager.findFragmentByTag("user_agreement") as UserAgreementDialogFragment?)
            ?.binding?.confirmBtn?.performClick()
        var next: Intent? = null
        // The splash screen starts the next activity later, so poll until the shadow has recorded
        // the Intent.
        waitFor { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        // Built from the captured Intent so MainActivity gets its extras; next stays null if
        // nothing started within ten seconds.
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** MainActivity's third page, as its bottom navigation opens it. */
    fun mineTab(main: MainActivity): MineFragment {
        main.binding.bottomNv.selectedItemId = com.seltarel.main.R.id.mine
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the tab attached no MineFragment or more than one.
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /** The app's quota database repository (each test's application opens the database afresh, as a new process). */
    fun freshQuota(): DatabaseRepository {
        return EntryPointAccessors.fromApplication(AppUtils.getApp(), QuotaEntryPoint::class.java).quotaDataRepository().databaseRepository
    }

    fun <A : Activity> start(cls: Class<A>): A = Robolectric.buildActivity(cls).setup().get().also {
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun clickRow(rv: RecyclerView, position: Int) {
        // A detached RecyclerView has no size and binds no rows. Measuring and laying it out at
        // 1080×1920 binds the visible rows, so the holder exists.
        rv.measure(1080, 1920)
        rv.layout(0, 0, 1080, 1920)
        // The !! fails when the position lies outside the laid-out rows.
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
