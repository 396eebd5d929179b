package com.seltarel.quota.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.seltarel.main.ui.activity.MainActivity
import com.seltarel.mine.MineHost
import com.seltarel.quota.repos.local.database.DatabaseRepository
import com.seltarel.quota.ui.fragment.QuotaNoGroupFragment
import com.seltarel.utils.AppUtils
import dagger.hilt.android.EntryPointAccessors
import entrypoint.QuotaEntryPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The quota screens' host: a signed-in user's MainActivity from the launcher, the database, installed apps. */
object QuotaHost {
    /**
     * Today's date as yyyy-MM-dd, the key the use-record queries in these tests take.
     */
    val today: String get() = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

    /**
     * A getter, so each access reaches the Hilt graph of the current test's application rather
     * than one from an earlier test.
     */
    val db: DatabaseRepository
        get() = EntryPointAccessors.fromApplication(AppUtils.getApp(), QuotaEntryPoint::class.java)
            .quotaDataRepository().databaseRepository

    /** Signs [code] in, starts the launcher (agreeing on a first start) and opens the MainActivity it goes to. */
    fun openMain(code: String): MainActivity {
        MineHost.signIn(code)
        return MineHost.launchMain()
    }

    fun quotaTab(main: MainActivity): QuotaNoGroupFragment =
        main.supportFragmentManager.fragments.filterIsInstance<QuotaNoGroupFragment>().single()

    /** Installs an app with a launcher activity in Robolectric's package manager. */
    fun install(packageName: String, label: String) {
        val pm = shadowOf(AppUtils.getApp().packageManager)
        // A label and an icon let the picker list the app by name; the MAIN/LAUNCHER activity
        // makes it count as launchable.
        pm.installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = label }
        })
        pm.setApplicationIcon(packageName, ColorDrawable(Color.GREEN))
        val main = ComponentName(packageName, "$packageName.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** Runs the main looper until [done] holds, and fails if it never does. */
    fun await(done: () -> Boolean) {
        // waitFor can return without [done] holding, so the condition is asserted afterwards.
        MineHost.waitFor(done)
        assertTrue("timed out", done())
    }

    /** The shown rows of [rv] once it holds [count] items, laid out as on a phone screen. */
    fun rows(rv: RecyclerView, count: Int): List<View> {
        MineHost.waitFor { rv.adapter!!.itemCount == count }
        assertEquals(count, rv.adapter!!.itemCount)
        // Measure and layout create the view holders; without them
        // findViewHolderForAdapterPosition returns null. Only rows that fit in 1920 px get
        // holders, so [count] rows must fit on one screen.
        rv.measure(1080, 1920)
        rv.layout(0, 0, 1080, 1920)
        return (0 until count).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }
}
