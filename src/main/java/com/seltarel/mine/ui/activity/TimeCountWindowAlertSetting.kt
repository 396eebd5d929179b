/*
 * Edits how the floating timer window looks. On start it reads these values through appSettings()
 * and copies them into the views: landscape mode, the corner-style switch, background and text
 * colours, and background alpha. After that, each control writes its own change straight to
 * SharedPrefsUtils under a time_count_* key. The two colour rows open a ColorPickerDialog, and its
 * dialog id (1 or 2) comes back in onColorSelected to pick which preview and key to update.
 * updateCornerBackground is called from both initView and the corner-style switch, so the rounded
 * shapes follow whether the colour section is shown.
 */
package com.seltarel.mine.ui.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.util.SharedPrefsUtils
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener
import com.seltarel.coreui.R
import com.seltarel.coreui.base.ImmersionActivity
import com.seltarel.utils.AppUtils
import app.mine.databinding.ColorSettingBindingBase
import drawable.setDrawable
import util.appSettings

/**
 * Screen for the floating timer window: landscape mode, corner style, background and text colours
 * and background alpha; picked colours arrive through onColorSelected.
 */
class TimeCountWindowAlertSetting : ImmersionActivity<ColorSettingBindingBase>(), ColorPickerDialogListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {}

    /**
     * 初始化View
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Only restores the stored state here; later toggles are saved by the listener set in
        // initClickListener.
        binding.landscapeSw.isChecked = appSettings().isTimeCountLandScape()
        // 设置样式
        binding.alphaSeekBar.thumb.setTint(
            ContextCompat.getColor(
                this@TimeCountWindowAlertSetting,
                R.color.primary
            )
        )
        binding.alphaSeekBar.progressDrawable.setTint(
            ContextCompat.getColor(
                this@TimeCountWindowAlertSetting,
                R.color.primary
            )
        )

        // 背景颜色
        val backgroundColor = appSettings().getTimeCountBackgroundColor()
        // A stored colour of 0 counts as no colour saved, so the row keeps the colour its layout
        // gives it; any other value, such as one picked earlier in onColorSelected, replaces it.
        if (backgroundColor != 0)
            binding.backgroundItem.tagDrawableTextViewSolidColor = backgroundColor

        // 文字颜色
        val textColor = appSettings().getTimeCountTextColor()
        // Same rule as the background: a stored 0 leaves the text colour preview as the layout
        // defines it.
        if (textColor != 0)
            binding.textColorItem.tagDrawableTextViewSolidColor = textColor

        // 是否启用角标样式
        val status = appSettings().isTimeCountOpenCustom()
        // Container visibility, switch state and corner shapes all come from the same flag, so the
        // three agree on first display.
        binding.colorSettingContainer.visibility = if (status)
            View.VISIBLE else View.GONE
        binding.customColorSw.isChecked = status
        updateCornerBackground(status)

        // 设置透明度
        val backgroundAlpha = appSettings().getTimeCountBackgroundAlpha()
        // The stored alpha drives both the background row preview and the seek bar position, so
        // the bar opens where the last drag left it.
        binding.backgroundItem.tagDrawableTextViewBackgroundAlpha = backgroundAlpha
        binding.alphaSeekBar.progress = backgroundAlpha
    }

    override fun observerData() {}

    /**
     * [status] 切换角标背景
     */
    fun updateCornerBackground(status: Boolean) {
        @ColorInt val containerColor =
            ContextCompat.getColor(this, com.seltarel.coreui.R.color.tertiaryContainer)
        val topDrawable: Drawable
        val bottomDrawable: Drawable
        // When status is true, the switch row gets only its top corners rounded (10) and the
        // visible colour section below it gets the bottom ones, so the two read as one card. When
        // false, the section is hidden and the switch row is rounded on all corners by itself.
        if (status) {
            topDrawable =
                setDrawable(
                    solidColor = containerColor,
                    cornerTopLeft = 10,
                    cornerTopRight = 10
                )
            bottomDrawable =
                setDrawable(
                    solidColor = containerColor,
                    cornerBottomLeft = 10,
                    cornerBottomRight = 10
                )
        } else {
            topDrawable =
                setDrawable(
                    solidColor = containerColor,
                    cornerRadius = 10
                )
            bottomDrawable =
                setDrawable(
                    solidColor = containerColor,
                    cornerBottomLeft = 10,
                    cornerBottomRight = 10
                )
        }
        // The container gets the bottom-rounded shape in both branches; only the switch row's
        // shape depends on status.
        ViewCompat.setBackground(binding.colorSettingContainer, bottomDrawable)
        ViewCompat.setBackground(binding.customColorSw, topDrawable)
    }

    override fun doBusiness() {}

    override fun getImmersionTargetView(): View = binding.toolBar

    fun isStatusBarDarkFont(): Boolean = false

    override fun initClickListener() {
        // 返回
        binding.toolBar.setNavigationOnClickListener {
            // Goes through the dispatcher so any registered back callbacks run before the activity
            // finishes.
            onBackPressedDispatcher.onBackPressed()
        }

        // 横屏
        binding.landscapeSw.setOnCheckedChangeListener { _, isChecked ->
            SharedPrefsUtils.putPreference(AppUtils.getApp(), "time_count_land_scape", isChecked)
        }

        // 开启角标按钮
        binding.customColorSw.setOnCheckedChangeListener { _, isCheck ->
            binding.colorSettingContainer.visibility = if (isCheck)
                View.VISIBLE else View.GONE
            // Visibility, the stored flag and the corner shapes change together, so the screen
            // matches what initView restores next time.
            SharedPrefsUtils.putPreference(AppUtils.getApp(), "time_count_open_custom", isCheck)

            // 切换角标背景
            updateCornerBackground(isCheck)
        }

        // 背景颜色
        binding.backgroundItem.setOnPlaListener {
            // Dialog id 1 must match the branch in onColorSelected that stores the background
            // colour.
            val picker = ColorPickerDialog.newBuilder()
                .setDialogId(1)
                .setDialogTitle(com.seltarel.mine.R.string.mine_title_select_color)
                .setPresetsButtonText(com.seltarel.mine.R.string.mine_btn_preset_color)
                .setCustomButtonText(com.seltarel.mine.R.string.mine_btn_custom_color)
                .setSelectedButtonText(com.seltarel.mine.R.string.mine_btn_use)
            // This activity implements ColorPickerDialogListener, so the picked colour comes back
            // through onColorSelected.
            picker.create().show(supportFragmentManager, null)
        }

        // 文字颜色
        binding.textColorItem.setOnPlaListener {
            // 切换时间颜色
            val builder = ColorPickerDialog.newBuilder()
                .setDialogId(2)
                .setDialogTitle(com.seltarel.mine.R.string.mine_title_select_color)
                .setPresetsButtonText(com.seltarel.mine.R.string.mine_btn_preset_color)
                .setCustomButtonText(com.seltarel.mine.R.string.mine_btn_custom_color)
                .setSelectedButtonText(com.seltarel.mine.R.string.mine_btn_use)
            // Dialog id 2 routes the result to the text colour branch in onColorSelected.
            builder.create().show(supportFragmentManager, null)
        }

        // 设置透明度
        binding.alphaSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Runs on every progress change regardless of fromUser, so the preview updates
                // live and each step of a drag is saved at once.
                binding.backgroundItem.tagDrawableTextViewBackgroundAlpha = progress
                SharedPrefsUtils
                    .putPreference(
                        AppUtils.getApp(),
                        "time_count_background_alpha",
                        progress
                    )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })
    }


    /**
     * [id] 1 背景颜色  2 文字颜色
     */
    override fun onColorSelected(id: Int, color: Int) {
        // Ids other than 1 and 2 have no effect; each branch updates the row preview first, then
        // saves the colour so initView can show it next time.
        when (id) {
            1 -> {
                binding.backgroundItem.tagDrawableTextViewSolidColor = color
                SharedPrefsUtils
                    .putPreference(
                        AppUtils.getApp(),
                        "time_count_background_color",
                        color
                    )
            }
            2 -> {
                binding.textColorItem.tagDrawableTextViewSolidColor = color
                SharedPrefsUtils
                    .putPreference(
                        AppUtils.getApp(),
                        "time_count_text_color",
                        color
                    )
            }
        }
    }

    /**
     * Nothing happens when a picker closes without a choice; results arrive only through
     * onColorSelected.
     */
    override fun onDialogDismissed(dialogId: Int) {}

    override fun inflateBinding(): ColorSettingBindingBase {
        // Setting lifecycleOwner lets data-binding expressions in the layout observe LiveData
        // against this activity's lifecycle.
        val binding = ColorSettingBindingBase.inflate(layoutInflater)
        binding.lifecycleOwner = this
        return binding
    }
}
