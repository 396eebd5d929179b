package com.seltarel.mine

import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.export.ServiceProvider
import com.seltarel.exportmain.service.UserInfoService
import com.seltarel.exportmine.service.UiNavigationService
import com.seltarel.mine.ui.activity.SettingActivity
import com.seltarel.mine.ui.activity.SubscribeProActivity
import com.seltarel.mine.ui.fragment.ProDescDialogFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 12: the pro plan dialog and the plans screen; nothing pays, so the user stays restricted. */
@RunWith(RobolectricTestRunner::class)
class ProPlanTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = MineHost.startServer()
        @AfterClass @JvmStatic fun stop() = MineHost.server.close()
    }

    @Test
    fun proDialogShowsTheServersFeaturesAndOpensThePlans() {
        val host = MineHost.start(SettingActivity::class.java)
        // Other modules open it by route, as the white-noise page does.
        val navigation = ARouter.getInstance().build("/mine_export_service/ui_navigation").navigation() as UiNavigationService?
        navigation!!.showProDescDialog(host.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.supportFragmentManager.fragments.filterIsInstance<ProDescDialogFragment>().single()
        MineHost.waitFor { dialog.binding.rv.adapter?.itemCount == 3 }
        assertEquals(3, dialog.binding.rv.adapter!!.itemCount)
        dialog.binding.btnSubscribe.performClick()
        assertEquals(SubscribeProActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun plansScreenListsThePlansAndPaysNothing() {
        MineHost.signIn("plans-user")
        val plans = MineHost.start(SubscribeProActivity::class.java)
        MineHost.waitFor { plans.binding.paymentList.childCount == 5 }
        assertEquals(5, plans.binding.paymentList.adapter!!.itemCount)
        val user = ServiceProvider.getService<UserInfoService>("/main_export_service/user_info")
        runBlocking { user.fetchUserInfo() }
        assertEquals(1, runBlocking { user.observeUserInfo().first() }!!.appRestriction)
    }
}
