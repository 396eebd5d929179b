/*
 * Exercises the pro plan dialog, the plans screen and the pro state against the MineHost server.
 * The dialog is reached through the ARouter UiNavigationService route, and the order goes through
 * SubProViewModel with the Hilt SettingRepository. The user's state comes from the UserInfoService
 * export service, which the tests refresh with fetchUserInfo before they read observeUserInfo. The
 * last test makes the user pro on the server before the main screen starts, so both the Quota tab
 * and the Mine tab see the change.
 */
package com.seltarel.mine

import android.os.Looper
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.export.ServiceProvider
import com.seltarel.exportmain.service.UserInfoService
import com.seltarel.exportmine.service.UiNavigationService
import com.seltarel.mine.ui.activity.SettingActivity
import com.seltarel.mine.ui.activity.SubscribeProActivity
import com.seltarel.mine.ui.fragment.ProDescDialogFragment
import com.seltarel.mine.repos.bean.request.CreateOrderRequest
import com.seltarel.mine.repos.bean.response.CreateOrderResponse
import com.seltarel.mine.ui.viewmodel.SubProViewModel
import com.seltarel.quota.model.AppEnableStatus
import com.seltarel.quota.model.KeepMode
import com.seltarel.quota.repos.local.database.entities.App
import dagger.hilt.android.EntryPointAccessors
import di.MineComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pro plan dialog and the plans screen; nothing pays, so the user stays restricted. */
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
        // DialogFragment.show commits a fragment transaction that runs on the main looper, so the
        // looper is idled before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.supportFragmentManager.fragments.filterIsInstance<ProDescDialogFragment>().single()
        MineHost.waitFor { dialog.binding.rv.adapter?.itemCount == 3 }
        assertEquals(3, dialog.binding.rv.adapter!!.itemCount)
        dialog.binding.btnSubscribe.performClick()
        assertEquals(SubscribeProActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun plansScreenListsThePlansAndAnOrderLeavesTheUserRestricted() {
        MineHost.signIn("plans-user")
        val plans = MineHost.start(SubscribeProActivity::class.java)
        // childCount counts the row views actually laid out, so this waits for the list to show
        // all five plans, not just for the adapter to hold them.
        MineHost.waitFor { plans.binding.paymentList.childCount == 5 }
        assertEquals(5, plans.binding.paymentList.adapter!!.itemCount)
        // The screen has no pay button: the order goes through the plans' view model, and nothing pays it
        val settings = EntryPointAccessors.fromApplication(plans.application, MineComponent::class.java).getSettingRepository()
        var order: CreateOrderResponse? = null
        // The callback stores the response. The expected prepayId combines the request's 1 with
        // the signed-in name.
        SubProViewModel(settings).createOrder(CreateOrderRequest(1)) { order = it }
        MineHost.waitFor { order != null }
        assertEquals("order-1-plans-user", order!!.prepayId)
        val user = ServiceProvider.getService<UserInfoService>("/main_export_service/user_info")
        runBlocking { user.fetchUserInfo() }
        // An appRestriction of 1 after a fresh fetch shows that the order changed nothing on the
        // server.
        assertEquals(1, runBlocking { user.observeUserInfo().first() }!!.appRestriction)
    }

    @Test
    fun userMadeProSeesTheProStateAndKeepsAppsPastTheFreeCount() {
        MineHost.signIn("pro-user")
        MineHost.server.makePro("pro-user")
        // the app has learnt it from the server before the Quota tab checks its apps
        runBlocking { ServiceProvider.getService<UserInfoService>("/main_export_service/user_info").fetchUserInfo() }
        val quota = MineHost.freshQuota()
        // Four kept apps; the fourth was switched off while the user could keep three
        val apps = (1..4).map { App("App $it", "com.example.app$it", keepMode = KeepMode.GuardMode.value, enable = if (it < 4) AppEnableStatus.Enable.code else AppEnableStatus.UnEnable.code) }
        runBlocking { quota.createKeepTask(apps, null) }
        val main = MineHost.launchMain()
        // Enable.code is 1, as the assertion below shows. The wait ends once launching the main
        // screen for the pro user has left all four apps enabled, the fourth included.
        MineHost.waitFor { runBlocking { quota.getKeepAppList() }.all { it.enable == AppEnableStatus.Enable.code } }
        assertEquals(listOf(1, 1, 1, 1), runBlocking { quota.getKeepAppList() }.map { it.enable })

        val mine = MineHost.mineTab(main)
        MineHost.waitFor {
            mine.binding.proTitleTv.text == "专业版" && mine.binding.proDescTv.text == mine.getString(R.string.mine_pro_have_unlock) &&
                mine.binding.versionTypeTv.text == "专业版"
        }
        assertEquals("专业版", mine.binding.versionTypeTv.text.toString())
        assertEquals(mine.getString(R.string.mine_pro_have_unlock), mine.binding.proDescTv.text.toString())
        // A pro user gets no arrow on the pro row.
        assertEquals(View.GONE, mine.binding.rightArrowImg.visibility)
    }
}
