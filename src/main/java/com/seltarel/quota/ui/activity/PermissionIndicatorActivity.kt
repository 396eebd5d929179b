/*
 * Shows a toolbar screen that lists four permission rows. Tapping a row either requests that
 * permission or opens a settings screen for it. initView sets up the RecyclerView once: it picks a
 * layout for each model by its code, colors rows by grant state when binding, and branches clicks
 * on the same code. onResume rebuilds the row models from fresh grant checks, so the outcome of a
 * request or a settings visit appears when the user comes back, without any result callback. The
 * codes 0 to 3 built in onResume must stay in step with the layout choice and with the click
 * branches.
 */
package com.seltarel.quota.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import autostart.AutoStartPermissionUtils
import app.quota.binding.PermissionItemBaseBinding
import app.quota.binding.TitleRowBaseBinding
import app.quota.binding.ToolbarListBinding
import com.seltarel.coreui.base.ImmersionActivity
import com.seltarel.quota.R
import com.seltarel.quota.model.vo.PermissionEntity
import com.seltarel.utils.permisson.WindowAlertPermissionUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import extensions.isHarmonyRom
import extensions.isMiuiRom
import permission.PermissionRequest

class PermissionIndicatorActivity : ImmersionActivity<ToolbarListBinding>() {

    override fun doBusiness() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        with(binding.permissionListRv) {
            linear()

            setup {
                // Code 3 rows use the type1 layout, which has only name and description. All other
                // codes use the standard layout, which also has an indicator image and a
                // grant-dependent name color.
                addType<PermissionEntity> {
                    if (code == 3) {
                        R.layout.quota_item_permission_indicator_list_type1
                    } else {
                        R.layout.quota_item_permission_indicator_list
                    }
                }
                onBind {
                    // itemViewType is the layout resource returned by addType, so each branch must
                    // fetch the binding class generated for that layout.
                    when (itemViewType) {
                        R.layout.quota_item_permission_indicator_list -> {
                            getBinding<PermissionItemBaseBinding>().run {
                                val entity = this@onBind.getModel<PermissionEntity>()

                                val tvName = permissionNameTv
                                val ivIndicator = permissionIndicatorImg
                                val tvDesc = descTv

                                tvName.text = entity.permissionName
                                tvDesc.text = entity.permissionDesc

                                // Granted rows get a primary-colored name and the granted icon
                                // tinted primary. Rows that are not granted get a warning-colored
                                // name and an arrow tinted with the title color.
                                if (entity.isGranted) {
                                    if (entity.code == 3) {
                                        ivIndicator.setImageResource(com.seltarel.coreui.R.drawable.pla_ic_arrow_right)
                                    } else {
                                        tvName.setTextColor(
                                            ContextCompat.getColor(
                                                this@PermissionIndicatorActivity,
                                                com.seltarel.coreui.R.color.primary
                                            )
                                        )
                                        ivIndicator.setImageResource(com.seltarel.coreui.R.drawable.pla_ic_granted)
                                        // The tint goes on the drawable that setImageResource has
                                        // just installed, so this call must come after it.
                                        ivIndicator.drawable.setTint(
                                            ContextCompat.getColor(
                                                ivIndicator.context,
                                                com.seltarel.coreui.R.color.primary
                                            )
                                        )
                                    }
                                } else {
                                    tvName.setTextColor(
                                        ContextCompat.getColor(
                                            this@PermissionIndicatorActivity,
                                            com.seltarel.coreui.R.color.warning
                                        )
                                    )
                                    ivIndicator.setImageResource(com.seltarel.coreui.R.drawable.pla_ic_arrow_right)
                                    ivIndicator.drawable.setTint(
                                        ContextCompat.getColor(
                                            ivIndicator.context,
                                            com.seltarel.coreui.R.color.pla_text_title
                                        )
                                    )
                                }

                            }
                        }

                        R.layout.quota_item_permission_indicator_list_type1 -> {
                            // Type1 rows only fill in text, so the grant flag of their model never
                            // changes how they look.
                            getBinding<TitleRowBaseBinding>().run {
                                val entity = this@onBind.getModel<PermissionEntity>()

                                val tvName = permissionNameTv
                                val tvDesc = descTv

                                tvName.text = entity.permissionName
                                tvDesc.text = entity.permissionDesc

                            }
                        }
                    }
                }

                // Handles clicks on the view with id item in any row. The safe cast turns a model
                // that is not a PermissionEntity into a no-op.
                onClick(R.id.item) {
                    (getModel<Any?>() as? PermissionEntity)?.run {
                        when (code) {
                            0 -> {
                                // On MIUI or HarmonyOS ROMs, the overlay permission is handled by
                                // opening a settings screen through WindowAlertPermissionUtils.
                                // Everywhere else it goes through PermissionRequest.
                                if (isMiuiRom() || isHarmonyRom()) {
                                    WindowAlertPermissionUtils.navToSetting(this@PermissionIndicatorActivity)
                                } else {
                                    PermissionRequest(this@PermissionIndicatorActivity).apply {
                                        permission("android.permission.SYSTEM_ALERT_WINDOW")
                                        // The result callback is empty. The new state only shows
                                        // once onResume rebuilds the list after the user returns.
                                        request { _, _ -> }
                                    }
                                }
                            }

                            1 -> {
                                PermissionRequest(this@PermissionIndicatorActivity).apply {
                                    permission("android.permission.PACKAGE_USAGE_STATS")
                                    request { _, _ -> }
                                }
                            }

                            2 -> {
                                // Codes 0 and 1 always send a request, but this branch skips the
                                // request when the permission already reads as granted. A tap on a
                                // granted battery row therefore does nothing.
                                if (!PermissionRequest.isGranted(
                                        this@PermissionIndicatorActivity,
                                        "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"
                                    )
                                ) {
                                    PermissionRequest(this@PermissionIndicatorActivity).apply {
                                        permission("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
                                        request { _, _ -> }
                                    }
                                }
                            }

                            3 -> {
                                // There is no grant check here, so every tap opens the auto-start
                                // settings screen.
                                AutoStartPermissionUtils.navToSetting(this@PermissionIndicatorActivity)
                            }
                        }
                    }
                }
            }
        }
    }

    public override fun onResume() {
        super.onResume()

        // Runs on every return to the foreground, including after the settings screens opened by
        // the click handler. The rows therefore reflect current grant state each time.
        with(binding.permissionListRv) {
            val canDrawOverlays = PermissionRequest.isGranted(
                this@PermissionIndicatorActivity,
                android.Manifest.permission.SYSTEM_ALERT_WINDOW
            )
            val hasUsagePermission = PermissionRequest.isGranted(
                this@PermissionIndicatorActivity,
                android.Manifest.permission.PACKAGE_USAGE_STATS
            )
            val ignoring = PermissionRequest.isGranted(
                this@PermissionIndicatorActivity,
                android.Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            )

            // Assigning models replaces the whole list, so every row is redrawn from these checks.
            // The order of the add calls is the on-screen order.
            models = (
                buildList {
                    add(
                        PermissionEntity(
                            "悬浮窗",
                            0,
                            canDrawOverlays,
                            "在桌面显示计时组件"
                        )
                    )
                    add(
                        PermissionEntity(
                            "使用情况访问",
                            1,
                            hasUsagePermission,
                            "保证计时组件正常运行"
                        )
                    )
                    add(
                        PermissionEntity(
                            "关闭电池优化",
                            2,
                            ignoring,
                            "保证计时组件正常运行"
                        )
                    )
                    // This row is always built with a granted value of true, and code 3 gives it
                    // the type1 layout, so no grant state is shown for it.
                    add(
                        PermissionEntity(
                            "自动启动(不变色)",
                            3,
                            true,
                            "保证计时组件准确统计时间"
                        )
                    )
                }
            )
        }
    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
    }

    override fun observerData() {
    }

    override fun initClickListener() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun getImmersionTargetView(): View {
        return binding.toolbar
    }

    override fun isFitWindow(): Boolean {
        return false
    }

    override fun inflateBinding(): ToolbarListBinding {
        // Setting the lifecycle owner lets the data-binding layout observe LiveData tied to this
        // activity's lifecycle.
        return ToolbarListBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@PermissionIndicatorActivity
        }
    }
}
