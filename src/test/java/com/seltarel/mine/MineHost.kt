package com.seltarel.mine

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.seltarel.utils.AppUtils
import dagger.hilt.android.EntryPointAccessors
import entrypoint.MainEntryPoint
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.AppServer

/** The app's host for the mine screens: the server stand-in, a signed-in user, waits and clicks. */
object MineHost {
    lateinit var server: AppServer

    fun startServer() {
        server = AppServer.start()
        System.setProperty("timesaver.baseUrl", server.baseUrl())
    }

    /** Signs [code] in through the main module's login store, as the WeChat login does. */
    fun signIn(code: String) = runBlocking {
        val repo = EntryPointAccessors.fromApplication(AppUtils.getApp(), MainEntryPoint::class.java).loginRepository()
        repo.saveLoginResponse(repo.remoteRepository.login(code).data!!)
    }

    /** Runs the main looper until [done] holds (network and DataStore answer on other threads). */
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <A : Activity> start(cls: Class<A>): A = Robolectric.buildActivity(cls).setup().get().also {
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun clickRow(rv: RecyclerView, position: Int) {
        rv.measure(1080, 1920)
        rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
