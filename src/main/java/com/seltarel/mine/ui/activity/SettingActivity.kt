/*
 * Builds the settings screen as a vertical list of menu entries, some of which can be locked as
 * professional-only. SettingViewModel supplies user info and app settings as flows that
 * observerData collects. Each user-info emission stores appRestriction in menuState and rebuilds
 * the list, and setupList derives each entry's lock from that state. onResume asks the view model
 * to refresh user info, so the locks are re-evaluated whenever the screen comes back to the
 * foreground. Tapping an open entry starts its settings activity, while tapping a locked one shows
 * a dialog that copies infoText and opens WeChat.
 */
package com.seltarel.mine.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.model.MenuItem2
import bean.MenuType
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.seltarel.coreui.base.dialog.TextDialogFragment
import com.seltarel.mine.R
import com.seltarel.mine.ui.viewmodel.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.mine.databinding.SettingBindingBase
import app.mine.databinding.SingleItemBinding
import app.util.ClipboardUtils
import app.util.WeChatUtils
import kotlinx.coroutines.launch
import toast.showToast
import util.dp

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity<SettingBindingBase>() {

    private val viewModel: SettingViewModel by viewModels()

    /**
     * Restriction flag from user info, set to -1 when the user or its appRestriction is null;
     * setupList locks entries only when it equals 1.
     */
    private var menuState = -1
    var infoText: String? = null

    /**
     * The two collectors run in parallel, so the list can be built before infoText arrives; the
     * dialog reads infoText only when its button is pressed.
     */
    override fun observerData() {
        lifecycleScope.launch {
            viewModel.userInfo.collect {
                // Example: appRestriction 1 locks the floating-window and app-settings entries,
                // while 0, a null user or any other value leaves all three entries open.
                menuState = it?.appRestriction ?: -1
                initSecondaryMenuRv()
            }
        }

        lifecycleScope.launch {
            viewModel.appSettings.collect {
                // Read by the unlock dialog, which copies it; the menu list itself does not read it.
                infoText = it.wxOfficialAccount
            }
        }
    }

    /**
     * Runs again on every user-info emission, calling setup on the same RecyclerView and replacing
     * its models, so the rows always reflect the latest menuState.
     */
    private fun initSecondaryMenuRv() {
        val settingList = binding.settingList
        settingList.linear()
        val adapter = settingList.setup {
            addType<MenuItem2>(R.layout.mine_item_secondary_menu_list)
            onBind {
                val model = getModel<MenuItem2>()
                val itemBinding = getBinding<SingleItemBinding>()
                val menuItem = itemBinding.item
                menuItem.title = model.name
                // 需要专业版的菜单项显示“专业版”标签
                if (model.isLimit) {
                    menuItem.tagDrawableTextViewVisibility = View.VISIBLE
                    val tagDrawableTextView = menuItem.tagDrawableTextView
                    tagDrawableTextView.text = "专业版"
                    tagDrawableTextView.setCornerRadius(dp(2))
                    tagDrawableTextView.setSolidColor(
                        ContextCompat.getColor(
                            tagDrawableTextView.context,
                            com.seltarel.coreui.R.color.primary
                        )
                    )
                } else {
                    menuItem.tagDrawableTextViewVisibility = View.GONE
                }
                // 首项圆角在上，末项圆角在下，其余无圆角
                when (absoluteAdapterPosition) {
                    // Position 0 is matched before the last position, so a one-item list would
                    // only get top corners; with the three entries from setupList, rows 0 and 2
                    // are rounded and row 1 stays square.
                    0 -> menuItem.setBackgroundCornerRadius(dp(10), dp(10))
                    this@setup.modelCount - 1 -> menuItem.setBackgroundCornerRadius(
                        bottomLeftRadius = dp(10),
                        bottomRightRadius = dp(10)
                    )
                    else -> menuItem.setBackgroundCornerRadius(dp(0), dp(0), dp(0), dp(0))
                }
            }
            onClick(R.id.item) {
                // The non-null assertion throws if the clicked holder has no MenuItem2 model.
                val model = getModelOrNull<MenuItem2>()!!
                // A locked entry never navigates; it only offers the unlock dialog.
                if (model.isLimit) {
                    TextDialogFragment(
                        null,
                        "关注微信公众号解锁专业版使用此功能",
                        "取消",
                        "去解锁",
                        { dialog ->
                            // 复制公众号后打开微信
                            infoText?.let { ClipboardUtils.copyText(it) }
                            // If infoText is still null, nothing is copied, but the WeChat check
                            // and launch still run.
                            if (WeChatUtils.INSTANCE.isWeChatInstalled(this@SettingActivity)) {
                                WeChatUtils.INSTANCE.openWeChat(this@SettingActivity)
                            } else {
                                showToast("请先安装微信客户端")
                            }
                            // The dialog is dismissed on both branches, after WeChat is opened or
                            // the toast is shown.
                            dialog.dismiss()
                        },
                        null
                    ).show(supportFragmentManager, null)
                } else {
                    // Only the types with a branch start an activity; any other type does nothing
                    // on click.
                    when (model.type) {
                        MenuType.RemindWay -> startActivity(
                            Intent(this@SettingActivity, RemindWaySettingActivity::class.java)
                        )
                        MenuType.WindowAlert -> startActivity(
                            Intent(this@SettingActivity, WindowAlertSetting::class.java)
                        )
                        MenuType.Notification -> startActivity(
                            Intent(this@SettingActivity, NotificationSettingActivity::class.java)
                        )
                        MenuType.AppSetting -> startActivity(
                            Intent(this@SettingActivity, AppSettingActivity::class.java)
                        )
                    }
                }
            }
        }
        adapter.models = setupList()
    }

    /**
     * Creates a fresh list from the current menuState on each call, and the reminder-mode entry is
     * never locked; the order of the entries here decides which rows get rounded corners.
     */
    private fun setupList(): MutableList<MenuItem2> {
        val list = mutableListOf<MenuItem2>()
        list.add(
            MenuItem2(null, "提醒方式", MenuType.RemindWay, false, false, null, 0)
        )
        list.add(
            MenuItem2(null, "悬浮窗设置", MenuType.WindowAlert, menuState == 1, false, null, 0)
        )
        list.add(
            MenuItem2(null, "应用设置", MenuType.AppSetting, menuState == 1, false, null, 0)
        )
        return list
    }


    override fun onResume() {
        super.onResume()
        // Asks the view model to reload user info; if userInfo then emits, observerData rebuilds
        // the menu with the new lock state.
        viewModel.refreshUserInfo()
    }

    override fun inflateBinding(): SettingBindingBase {
        return SettingBindingBase.inflate(layoutInflater).apply {
            // Setting the lifecycle owner lets binding expressions in the layout observe
            // lifecycle-aware data for as long as this activity's lifecycle allows.
            lifecycleOwner = this@SettingActivity
        }
    }

    override fun doBusiness() {
    }

    override fun initClickListener() {
        // The toolbar's navigation icon closes the screen.
        binding.toolBar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {

    }

    override fun getImmersionTargetView(): View {
        return binding.toolBar
    }

    override fun isFitWindow() = false

    companion object {
        const val NO_VALUE = 0
    }

}
