/*
 * Checks that the remind-way and time-lock settings come back out through the mine module's export
 * service implementations. The test builds a SettingRepository by hand over a
 * RemindWaySettingInfoDataStore and a Retrofit-backed RemoteDataRepository. It saves a floating
 * type through FloatingSettingViewModel, then polls RemindWayServiceImpl until the write shows.
 * Both services get that same repository through mMineDataRepository.
 */
package com.seltarel.mine

import android.app.Application
import android.os.Looper
import api.MineApi
import app.remind.RemindWayInfoExport
import app.settings.SettingRepository
import app.util.SharedPrefsUtils
import com.seltarel.base_network.util.ResponseHandler
import com.seltarel.mine.arouter.RemindWayServiceImpl
import com.seltarel.mine.arouter.TimeLockSettingInfoServiceImpl
import com.seltarel.mine.repos.local.datastore.RemindWaySettingInfoDataStore
import com.seltarel.mine.repos.remote.RemoteDataRepository
import com.seltarel.mine.ui.viewmodel.FloatingSettingViewModel
import com.seltarel.utils.AppUtils
import floating.FloatingViewType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MineSettingsTest {

    @Test
    fun remindWayAndTimeLockSettingsReachTheExportServices() {
        AppUtils.init(RuntimeEnvironment.getApplication())
        // Retrofit requires a base URL that ends in a slash; create returns a proxy that
        // implements MineApi.
        val api = Retrofit.Builder().baseUrl("http://localhost/").build().create(MineApi::class.java)
        val store = RemindWaySettingInfoDataStore()
        val repo = SettingRepository(store, RemoteDataRepository(api, ResponseHandler(), Dispatchers.IO))

        // The remind-way screen saves through its view model (the write's transform runs on the
        // main looper); quota reads it back through RemindWayService.
        FloatingSettingViewModel(repo).updateFloatingSettingInfo(FloatingViewType.FullScreenType)
        val remindWay = RemindWayServiceImpl().apply { mMineDataRepository = repo }
        // Polls for at most 5 seconds: each round reads the setting, and while it is not code 2 it
        // idles the main looper so the queued transform can run, then sleeps 10 ms; a timeout
        // shows up as a failure of the assertion below.
        val deadline = System.currentTimeMillis() + 5000
        while (runBlocking { remindWay.fetchRemindWay() }.floatTypeCode != 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(RemindWayInfoExport(2), runBlocking { remindWay.fetchRemindWay() })

        val timeLock = TimeLockSettingInfoServiceImpl().apply { mMineDataRepository = repo }
        // Nothing has saved a time-lock start time, so the service is expected to return this
        // default.
        assertEquals("5,15,30", timeLock.getTimeLockStartTime())
        // The value goes straight into shared preferences, so the getter passes only if it reads
        // this key when it is called.
        SharedPrefsUtils.putPreference(AppUtils.getContext(), "time_lock_remind", "该休息了")
        assertEquals("该休息了", timeLock.getTimeLockRemindText())
    }
}
