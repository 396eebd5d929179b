package com.seltarel.mine

import android.Manifest
import com.seltarel.mine.ui.activity.AboutActivity
import com.seltarel.mine.ui.activity.DataBackupActivity
import com.seltarel.mine.ui.activity.ManualActivity
import com.seltarel.mine.ui.activity.SettingActivity
import com.seltarel.mine.ui.fragment.MineFragment
import com.seltarel.main.ui.activity.WebViewActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Issue 10: the Mine tab, about, manual and data backup. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = MineHost.startServer()
        @AfterClass @JvmStatic fun stop() = MineHost.server.close()
    }

    @Test
    fun mineTabShowsTheRestrictedPlanAndItsMenuOpensSettings() {
        MineHost.signIn("mine-tab")
        // The tab's page in a mine Hilt activity (MainActivity's pager hosts it in the app).
        val host = MineHost.start(AboutActivity::class.java)
        val fragment = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        MineHost.waitFor { fragment.binding.proFunctionListRv.adapter!!.itemCount == 3 && fragment.binding.proTitleTv.text == "TimeSaver Pro" }
        assertEquals("限制版", fragment.binding.versionTypeTv.text.toString())
        assertEquals("TimeSaver Pro", fragment.binding.proTitleTv.text.toString())
        assertEquals(5, fragment.binding.secondaryMenuRv.adapter!!.itemCount)
        MineHost.clickRow(fragment.binding.secondaryMenuRv, 0)
        assertEquals(SettingActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun aboutShowsTheAppAndOpensTheAgreement() {
        val about = MineHost.start(AboutActivity::class.java)
        assertEquals(about.getString(com.seltarel.timesaver.R.string.app_name), about.binding.appNameText.text.toString())
        assertTrue(about.binding.iconTipText.text.contains("icons8"))
        about.binding.userAgreementItem.performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
    }

    @Test
    fun manualLoadsTheCommunityPage() {
        val manual = MineHost.start(ManualActivity::class.java)
        assertEquals("手册", manual.binding.toolBar.title.toString())
        assertEquals("https://support.qq.com/product/PRODUCT_ID", shadowOf(manual.binding.webView).lastLoadedUrl)
    }

    @Test
    fun dataBackupSavesTheDatabasesAndRestoresThem() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val db = app.getDatabasePath("module_test.db").apply { parentFile!!.mkdirs(); writeText("v1") }
        val screen = MineHost.start(DataBackupActivity::class.java)
        assertTrue(screen.binding.tipTv.text.contains("个数据库可备份"))
        screen.binding.backpBtn.performClick()
        MineHost.waitFor { screen.binding.tipTv.text == "数据备份完成" }
        val copy = File(DataBackupActivity.backupPath, "module_test.db")
        assertEquals("v1", copy.readText())
        db.writeText("v2")
        screen.binding.restoreBtn.performClick()
        assertEquals("数据恢复完成，重新登录应用生效。", screen.binding.tipTv.text.toString())
        assertEquals("v1", db.readText())
    }
}
