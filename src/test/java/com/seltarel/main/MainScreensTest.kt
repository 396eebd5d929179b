/*
 * Robolectric tests for start-up: the splash screen's first-start agreement, the login screen, a
 * WeChat login played through WXEntryActivity, MainActivity's start-up fetches, a refused token
 * and the missing-permission checklist. A local AppServer starts once for the class, and its base
 * URL is placed in a system property for the app's client to read. Helpers open each screen from
 * the intent its shadow recorded, and waitFor pumps the main looper while background work
 * completes.
 */
package com.seltarel.main

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.PowerManager
import android.os.Process
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.component.AppComponentImpl
import app.util.SharedPrefsUtils
import com.seltarel.main.ui.activity.MainActivity
import com.seltarel.main.ui.activity.ThirdLoginActivity
import com.seltarel.main.ui.activity.WebViewActivity
import com.seltarel.timesaver.wxapi.WXEntryActivity
import com.seltarel.main.ui.dialogfragment.NeedsPermissionListDialogFragment
import com.seltarel.main.ui.dialogfragment.UserAgreementDialogFragment
import com.seltarel.quota.ui.QuotaHost
import com.seltarel.utils.AppUtils
import dagger.hilt.android.EntryPointAccessors
import databinding.MainActivityThirdLoginBinding
import entrypoint.MainEntryPoint
import host.StartApp
import kotlinx.coroutines.flow.first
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import server.AppServer

@RunWith(RobolectricTestRunner::class)
class MainScreensTest {

    companion object {
        lateinit var server: AppServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppServer.start()
            System.setProperty(AppComponentImpl.BASE_URL_PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    private val app get() = AppUtils.getApp()

    /**
     * A getter, so each use resolves the entry point of the current application.
     */
    private val user
        get() = EntryPointAccessors.fromApplication(app, MainEntryPoint::class.java)
            .loginRepository().dataStore.userInfoDataStore

    /** Runs the main looper until [what] gives a value (the app's work also runs on IO threads). */
    private fun <T> waitFor(what: () -> T?): T {
        // 250 tries with a 20 ms sleep each give about five seconds (250 × 20 ms) before the
        // timeout.
        repeat(250) {
            ShadowLooper.idleMainLooper()
            // A null result means keep waiting, so what has to return null rather than throw while
            // the value is not ready.
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * nextStartedActivity removes the intent it returns, so each started activity is seen only
     * once.
     */
    private fun nextStarted(from: Activity): Intent = waitFor { shadowOf(from).nextStartedActivity }

    private fun <A : Activity> open(intent: Intent, clazz: Class<A>): A =
        Robolectric.buildActivity(clazz, intent).setup().get()

    private fun agreement(splash: Activity) =
        (splash as FragmentActivity).supportFragmentManager.findFragmentByTag("user_agreement") as UserAgreementDialogFragment?

    /** From the launcher: agrees on a first start, and returns the login screen it goes to. */
    private fun startToLogin(): ThirdLoginActivity {
        val splash = StartApp.launch()
        // On a later start the dialog is absent, and the safe calls skip the click.
        agreement(splash)?.binding?.confirmBtn?.performClick()
        val next = nextStarted(splash)
        assertEquals(ThirdLoginActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        return open(next, ThirdLoginActivity::class.java)
    }

    /** What WeChat hands back to WXEntryActivity after the user allowed the login. */
    private fun weChatAnswer(code: String): Intent = StartApp.weChatAnswer(app, code)

    /**
     * The WeChat part answers with [code]: WXEntryActivity logs in and opens MainActivity (after
     * [beforeMain]).
     */
    private fun weChatLogsIn(code: String, beforeMain: () -> Unit = {}): MainActivity {
        val entry = open(weChatAnswer(code), WXEntryActivity::class.java)
        val next = nextStarted(entry)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        beforeMain()
        return open(next, MainActivity::class.java)
    }

    @Test
    fun firstStartAgreeGoesToLoginWhoseLinksAndCheckBoxWork() {
        val login = startToLogin()
        // Agreeing stores agree_agreement as true, which later starts read to skip the dialog.
        assertTrue(SharedPrefsUtils.getPreference(app, "agree_agreement", false) as Boolean)
        val binding = login.binding as MainActivityThirdLoginBinding

        val text = binding.loginCb.text as Spanned
        val privacy = text.getSpans(0, text.length, ClickableSpan::class.java)
            .first { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == "隐私政策" }
        privacy.onClick(binding.loginCb)
        val page = open(shadowOf(login).nextStartedActivity, WebViewActivity::class.java)
        assertEquals("file:///android_asset/user_privacy.html", shadowOf(page.binding.webView).lastLoadedUrl)

        binding.loginByWechatBtn.performClick()
        // With the box unchecked, the login button only shows the agreement tip.
        assertEquals(login.getString(R.string.main_agreement_tip), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun disagreeFinishesTheApp() {
        val splash = StartApp.launch()
        agreement(splash)!!.binding.cancelBtn.performClick()
        assertTrue(splash.isFinishing)
        // Disagreeing leaves the flag false, so the next start asks again.
        assertFalse(SharedPrefsUtils.getPreference(app, "agree_agreement", false) as Boolean)
    }

    @Test
    fun laterStartSkipsTheAgreement() {
        startToLogin()
        val splash = StartApp.launch()
        assertNull(agreement(splash))
        assertEquals(ThirdLoginActivity::class.java.name, nextStarted(splash).component!!.className)
    }

    @Test
    fun newUserLogsInWithWeChatAndMainFetchesTheUser() {
        val login = startToLogin()
        val binding = login.binding as MainActivityThirdLoginBinding
        // Registers a package with that name, so the shadow package manager reports WeChat as
        // installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        binding.loginCb.performClick()
        assertTrue(binding.loginCb.isChecked)
        binding.loginByWechatBtn.performClick()
        // The request went to WeChat, whose answer the test plays
        assertEquals("com.tencent.mm", nextStarted(login).component!!.packageName)

        // MainActivity's start-up calls fetch what changed on the server since the login
        val main = weChatLogsIn("code-1") { server.users["code-1"]!!.nickname = "小明" }
        waitFor { runBlocking { user.data.first() }.takeIf { it.nickname == "小明" } }
        val appInfo = EntryPointAccessors.fromApplication(app, MainEntryPoint::class.java)
            .loginRepository().dataStore.appInfoDataStore
        waitFor { runBlocking { appInfo.data.first() }.wxOfficialAccount.takeIf { it == "TimeSaverOfficial" } }
        assertFalse(main.isFinishing)
        // The bottom navigation and the pager follow each other
        main.binding.bottomNv.selectedItemId = R.id.mine
        // Choosing the mine item moves the pager to page 2, and moving the pager to page 1 selects
        // the statistic item.
        assertEquals(2, main.binding.viewPager.currentItem)
        main.binding.viewPager.currentItem = 1
        assertEquals(R.id.statistic, main.binding.bottomNv.selectedItemId)
    }

    @Test
    fun loggedInUserStartsStraightInMain() {
        startToLogin()
        weChatLogsIn("code-2")
        val splash = StartApp.launch()
        assertNull(agreement(splash))
        assertEquals(MainActivity::class.java.name, nextStarted(splash).component!!.className)
    }

    @Test
    fun refusedTokenReturnsToLogin() {
        startToLogin()
        weChatLogsIn("code-3")
        // The server now refuses the stored token, so MainActivity's start-up call fails, the user
        // is sent back to login and the login status is cleared.
        server.expireTokens()
        val splash = StartApp.launch()
        open(nextStarted(splash), MainActivity::class.java)
        val back = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(ThirdLoginActivity::class.java.name, back.component!!.className)
        assertFalse(runBlocking { user.getLoginStatus() })
    }

    private fun checklist(main: MainActivity): NeedsPermissionListDialogFragment? {
        ShadowLooper.idleMainLooper()
        // The looper is idled first, so a dialog added by a posted transaction is already in the
        // fragment manager.
        return main.supportFragmentManager.fragments.filterIsInstance<NeedsPermissionListDialogFragment>().firstOrNull()
    }

    @Test
    fun mainShowsTheMissingPermissionsUntilConfirmed() {
        startToLogin()
        // Overlay, usage access and the battery-optimization exemption are all granted, so the
        // first main screen shows no checklist.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val power = shadowOf(app.getSystemService(PowerManager::class.java))
        power.setIgnoringBatteryOptimizations(app.packageName, true)
        assertNull(checklist(weChatLogsIn("code-4")))

        power.setIgnoringBatteryOptimizations(app.packageName, false)
        // Dropping only the battery exemption brings the checklist back on the next start.
        val dialog = checklist(open(nextStarted(StartApp.launch()), MainActivity::class.java))!!
        val rows = QuotaHost.rows(dialog.binding.permissionListRv, 2)
        // Overlay and usage access stay granted, so only these two rows are listed.
        assertEquals(listOf("关闭电池优化", "自动启动(不变色)"),
            rows.map { it.requireViewById<TextView>(R.id.permissionNameTv).text.toString() })
        // The checklist fits the screen's width.
        assertEquals((app.resources.displayMetrics.widthPixels * 0.9).toInt(), dialog.dialog!!.window!!.attributes.width)
        // Once confirmed, the checklist stays away on the next start even though the battery
        // exemption is still missing.
        dialog.binding.confirmBtn.performClick()
        assertNull(checklist(open(nextStarted(StartApp.launch()), MainActivity::class.java)))
    }
}
