/*
 * Drives the Mine tab, the about and manual screens and the data backup screen under Robolectric
 * against the MineHost server. The server is started once before the class and closed once after
 * it. Each test signs in or starts a screen through MineHost, and waits with MineHost.waitFor for
 * data that arrives asynchronously. It then checks views through their bindings and checks the
 * intents the screens start, taken one at a time from the shadow activity or application. The
 * backup test also closes the shared QuotaDatabase and opens the file again to see what the
 * restore wrote.
 */
package com.seltarel.mine

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.text.style.URLSpan
import androidx.room.Room
import com.seltarel.main.ui.activity.WebViewActivity
import com.seltarel.mine.ui.activity.AboutActivity
import com.seltarel.mine.ui.activity.DataBackupActivity
import com.seltarel.mine.ui.activity.ManualActivity
import com.seltarel.mine.ui.activity.SettingActivity
import com.seltarel.quota.model.KeepMode
import com.seltarel.quota.repos.local.database.DatabaseRepository
import com.seltarel.quota.repos.local.database.QuotaDatabase
import com.seltarel.quota.repos.local.database.entities.App
import dagger.hilt.android.EntryPointAccessors
import di.MineComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import java.io.File

/** The Mine tab, about, manual and data backup. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = MineHost.startServer()
        @AfterClass @JvmStatic fun stop() = MineHost.server.close()
    }

    @Test
    fun mineTabShowsTheServersUserAndEachRowOpensItsScreen() {
        MineHost.signIn("mine-tab")
        val main = MineHost.launchMain()
        val mine = MineHost.mineTab(main)
        // Taken from the application's Hilt graph through MineComponent, so the test can read the
        // app info the tab loads.
        val appInfo = EntryPointAccessors.fromApplication(main.application, MineComponent::class.java).getSettingRepository()
        // All conditions are awaited together because each comes from its own asynchronous load.
        // The qqGroup value must be loaded before the rows are clicked, because the link the group
        // row opens is expected to end in k%3D123456, the encoded k=123456.
        MineHost.waitFor {
            mine.binding.proTitleTv.text == "TimeSaver Pro" && runBlocking { appInfo.getAppInfo().first() }.qqGroup == "123456" &&
                mine.binding.versionTv.text == "user-mine-tab" && mine.binding.proFunctionListRv.adapter!!.itemCount == 3
        }
        assertEquals("user-mine-tab", mine.binding.versionTv.text.toString())
        assertEquals("限制版", mine.binding.versionTypeTv.text.toString())
        assertEquals(3, mine.binding.proFunctionListRv.adapter!!.itemCount)

        // QQ and WeChat are on the phone: their rows leave for them
        val phone = shadowOf(main.packageManager)
        // Installing through the shadow package manager makes both packages visible to the package
        // manager. Only the second one gets an ApplicationInfo, and its meta-data holds an int
        // under the SDK version key.
        phone.installPackage(PackageInfo().apply { packageName = "com.tencent.mobileqq" })
        val weChat = ApplicationInfo().apply {
            packageName = "com.tencent.mm"
            metaData = Bundle().apply { putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x2800073A) }
        }
        phone.installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; applicationInfo = weChat })
        val askedWeChat = mutableListOf<String>()
        // Registers a provider for this authority that records each query's last path segment and
        // then its selection arguments. It returns no cursor, so the test sees what a row asked
        // for.
        ShadowContentResolver.registerProviderInternal("com.tencent.mm.sdk.comm.provider", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? =
                null.also { askedWeChat += listOf(uri.lastPathSegment!!) + a.orEmpty() }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        // Clicks rows 0 to 4 in turn. nextStartedActivity removes the intent it returns, so each
        // entry is the class name or data URI of what that click started. An entry is null when
        // the click started nothing, as row 3 is expected to, because that row queries the
        // provider instead.
        val opened = (0 until 5).map { row ->
            MineHost.clickRow(mine.binding.secondaryMenuRv, row)
            shadowOf(main.application).nextStartedActivity?.let { it.component?.className ?: it.dataString }
        }
        val qqGroup = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D123456"
        val screens = listOf(SettingActivity::class.java, ManualActivity::class.java).map { it.name }
        assertEquals(screens + qqGroup + null + AboutActivity::class.java.name, opened)
        assertEquals("openCustomerServiceChat", askedWeChat.first())
        assertTrue("https://work.weixin.qq.com/kfid/YOUR_KF_ID" in askedWeChat)
    }

    @Test
    fun aboutShowsTheVersionAndItsLinksOpenThePages() {
        val about = MineHost.start(AboutActivity::class.java)
        assertEquals(about.getString(com.seltarel.timesaver.R.string.app_name), about.binding.appNameText.text.toString())
        assertEquals("版本 1.0（1）", about.binding.appVersionText.text.toString())
        val tip = about.binding.iconTipText.text as Spanned
        // single() fails unless the tip text carries exactly one link span.
        assertEquals("https://icons8.com/", tip.getSpans(0, tip.length, URLSpan::class.java).single().url)
        val pages = listOf(about.binding.userAgreementItem, about.binding.userPrivacyItem).map {
            it.performClick()
            // Each click's intent is used to build and set up the web page, and the page's shadow
            // WebView reports the URL it loaded.
            val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()
            shadowOf(page.binding.webView).lastLoadedUrl
        }
        assertEquals(listOf("file:///android_asset/user_agreement.html", "file:///android_asset/user_privacy.html"), pages)
    }

    @Test
    fun manualLoadsTheCommunityPage() {
        val manual = MineHost.start(ManualActivity::class.java)
        assertEquals("手册", manual.binding.toolBar.title.toString())
        assertEquals("https://support.qq.com/product/PRODUCT_ID", shadowOf(manual.binding.webView).lastLoadedUrl)
    }

    @Test
    fun backupWritesTheDatabasesAndRestoreBringsBackARemovedApp() {
        val app = RuntimeEnvironment.getApplication()
        // Granted on the shadow application so that the screen's storage permission checks report
        // them as granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val quota = MineHost.freshQuota()
        // One kept app in guard mode gives the backup something to carry and the restore something
        // to bring back.
        runBlocking { quota.createKeepTask(listOf(App("Video", "com.example.video", keepMode = KeepMode.GuardMode.value)), null) }
        val screen = MineHost.start(DataBackupActivity::class.java)
        assertTrue(screen.binding.tipTv.text.contains("个数据库可备份"))
        screen.binding.backpBtn.performClick()
        MineHost.waitFor { screen.binding.tipTv.text == "数据备份完成" }
        assertTrue(File(DataBackupActivity.backupPath, "module_quota.db").exists())

        // Removing the app after the backup makes its return after the restore observable, and the
        // empty keep list proves it is gone.
        runBlocking { quota.logicDelete(quota.getAppInfoByPackageName("com.example.video")!!.id) }
        assertTrue(runBlocking { quota.getKeepAppList() }.isEmpty())
        screen.binding.restoreBtn.performClick()
        // Asserted without waiting, so the restore message must already be set when the click
        // returns.
        assertEquals("数据恢复完成，重新登录应用生效。", screen.binding.tipTv.text.toString())
        // The next start of the app opens the restored file
        QuotaDatabase.INSTANCE!!.close()
        QuotaDatabase.INSTANCE = null
        // Clearing INSTANCE after closing leaves no closed database in the shared field. A new
        // Room builder on the same file name then reads what the restore wrote, not the state of
        // the old connection.
        val reopened = Room.databaseBuilder(app, QuotaDatabase::class.java, "module_quota.db").build()
        val kept = runBlocking { DatabaseRepository(reopened, Dispatchers.IO).getKeepAppList() }
        reopened.close()
        assertEquals(listOf("com.example.video"), kept.map { it.packageName })
    }
}
