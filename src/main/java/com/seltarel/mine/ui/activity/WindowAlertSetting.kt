/*
 * Shows a menu of three floating-window entries in a RecyclerView set up with BRV, and opens the
 * matching screen when one is tapped. Each MenuItem2 carries a PayType instance, which onClick
 * uses only as a routing key. CustomWeekly opens TimeCountWindowAlertSetting, CustomQuarterly
 * opens TimeLockSettingActivity and CustomMonthly opens NotificationSettingActivity. onBind rounds
 * rows by position so the list reads as one card.
 */
package com.seltarel.mine.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.seltarel.coreui.base.ImmersionActivity
import com.seltarel.mine.R
import app.mine.databinding.ListBindingBase
import app.mine.databinding.SingleItemBinding
import app.model.MenuItem2
import app.model.PayType
import util.dp

/**
 * 悬浮窗提醒
 */
class WindowAlertSetting : ImmersionActivity<ListBindingBase>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun inflateBinding(): ListBindingBase {
        val binding = ListBindingBase.inflate(layoutInflater)
        binding.lifecycleOwner = this
        return binding
    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
    }

    override fun initClickListener() {
        // The toolbar's navigation icon goes back through the dispatcher, so registered back
        // callbacks run first.
        binding.toolBar.setNavigationOnClickListener{
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // linear() gives the list a linear layout; the models are assigned after setup, so the
        // type and bind rules exist before any row is created.
        binding.rv.linear()
            .setup {
                addType<MenuItem2>(R.layout.mine_item_secondary_menu_list)
                onBind {
                    val item = getModel<MenuItem2>()
                    val binding = getBinding<SingleItemBinding>()
                    binding.item.apply {
                        title = item.name
                        // The tag is set in both branches, so a recycled row never keeps the tag
                        // from its previous item.
                        if (item.isLimit) this.tagDrawableTextViewVisibility = View.VISIBLE
                        else this.tagDrawableTextViewVisibility = View.GONE
                        if (item.showIcon && item.icon != null) {
                            this.iconVisibility = View.VISIBLE
                            this.icon = item.icon
                        }
                    }
                    // Branches are tried in order. With the three rows here, position 0 gets its
                    // first two radius arguments as 10, position 2 (modelCount - 1) gets the
                    // bottom radii, and position 1 gets zero on all corners. A one-row list would
                    // match 0 first and get only the first two radii.
                    when (absoluteAdapterPosition) {
                        0 -> binding.item.setBackgroundCornerRadius(
                            dp(10),
                            dp(10)
                        )
                        modelCount - 1 -> binding.item.setBackgroundCornerRadius(
                            bottomLeftRadius = dp(10),
                            bottomRightRadius = dp(10)
                        )
                        else -> binding.item.setBackgroundCornerRadius(dp(0), dp(0), dp(0), dp(0))
                    }
                }
                onClick(R.id.item) {
                    // A null model means the position no longer maps to an item, and the click is
                    // ignored.
                    val data = getModelOrNull<MenuItem2>()
                    if (data != null) {
                        // Routing looks only at type, never the display name; any type not listed
                        // here does nothing.
                        when (data.type) {
                            // 时间锁
                            PayType.Custom.CustomQuarterly.instance -> {
                                startActivity(
                                    Intent(
                                        this@WindowAlertSetting,
                                        TimeLockSettingActivity::class.java
                                    )
                                )
                            }
                            // 计时悬浮窗
                            PayType.Custom.CustomWeekly.instance -> {
                                startActivity(
                                    Intent(
                                        this@WindowAlertSetting,
                                        TimeCountWindowAlertSetting::class.java
                                    )
                                )
                            }
                            // 通知悬浮窗
                            PayType.Custom.CustomMonthly.instance -> {
                                startActivity(
                                    Intent(
                                        this@WindowAlertSetting,
                                        NotificationSettingActivity::class.java
                                    )
                                )
                            }
                            else -> {}
                        }
                    }
                }
            }
            .models = mutableListOf(
            MenuItem2(
                null, "计时悬浮窗",
                PayType.Custom.CustomWeekly.instance, false, false, null, 0
            ),
            MenuItem2(
                null, "时间锁悬浮窗",
                PayType.Custom.CustomQuarterly.instance, false, false, null, 0
            ),
            MenuItem2(
                null, "通知悬浮窗",
                PayType.Custom.CustomMonthly.instance, false, false, null, 0
            )
        )
    }

    override fun observerData() {
    }

    override fun doBusiness() {
    }


    override fun getImmersionTargetView(): View = binding.toolBar

    fun isStatusBarDarkFont(): Boolean = false
}
