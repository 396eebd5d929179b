/*
 * Shows a dialog anchored to the bottom of the screen that lists the permissions the app still
 * lacks; tapping a row opens that permission's request or settings screen. initView sets up the
 * RecyclerView adapter once. onResume rebuilds the list from live permission checks each time, so
 * a row whose permission was granted on a settings page is gone when the user returns. The
 * auto-start row uses a separate layout and is always shown. The confirm button stores false under
 * "show_permission_indicator" and closes the dialog.
 */
package com.seltarel.main.ui.dialogfragment

import android.Manifest
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import autostart.AutoStartPermissionUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.seltarel.coreui.R.color
import com.seltarel.coreui.R.drawable
import com.seltarel.coreui.base.dialog.BottomInDialogFragment
import com.seltarel.main.R.id
import com.seltarel.main.R.layout
import com.seltarel.utils.permisson.WindowAlertPermissionUtils
import databinding.MainDialogNeedsPermissionsBinding
import databinding.MainItemPermissionIndicatorListBinding
import databinding.MainItemPermissionIndicatorListType1Binding
import ext.onClick
import extensions.isHarmonyRom
import extensions.isMiuiRom
import com.seltarel.quota.model.vo.PermissionEntity
import permission.PermissionRequest
import app.util.SharedPrefsUtils

class NeedsPermissionListDialogFragment :
    BottomInDialogFragment<MainDialogNeedsPermissionsBinding>(
        layout.main_dialog_fragment_needs_permissions
    ) {

    override fun initClickListener() {
        binding.confirmBtn.onClick {
            // The preference is written before dismiss() so it is saved even though the dialog
            // closes straight after.
            SharedPrefsUtils.putPreference(requireContext(), "show_permission_indicator", false)
            dismiss()
        }
    }

    override fun observerData() {}

    override fun initDataBeforeView(bundle: Bundle?) {

    }

    override fun initView(bundle: Bundle?) {
        initPermissionListRv()
    }

    override fun onResume() {
        super.onResume()
        // refresh the list every time the user comes back, e.g. from a settings page
        binding.permissionListRv.models = getPermissionMockData()
    }

    /**
     * Each of the three checks adds its row only when that permission is missing, so those rows
     * always carry isGranted false. The auto-start row is appended with isGranted true because its
     * state is never checked. For example, if only the overlay permission is granted, the list
     * holds codes 1, 2 and 3 in that order. The codes choose the click branch in
     * initPermissionListRv.
     */
    private fun getPermissionMockData(): List<PermissionEntity> {
        val overlayPermissionGranted = PermissionRequest.isGranted(requireContext(), Manifest.permission.SYSTEM_ALERT_WINDOW)
        val actionUsage = PermissionRequest.isGranted(requireContext(), Manifest.permission.PACKAGE_USAGE_STATS)
        val ignoreBatteryOptimizationsPermissionGranted = PermissionRequest.isGranted(requireContext(), Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        val list = buildList {
            if (!overlayPermissionGranted) add(PermissionEntity("悬浮窗", 0, overlayPermissionGranted, "在桌面显示计时组件"))
            if (!actionUsage) add(PermissionEntity("使用情况访问", 1, actionUsage, "保证计时组件正常运行"))
            if (!ignoreBatteryOptimizationsPermissionGranted) add(PermissionEntity("关闭电池优化", 2, ignoreBatteryOptimizationsPermissionGranted, "保证计时组件正常运行"))
            // This row is always last, so with every permission granted the list holds only this
            // one row.
            add(PermissionEntity("自动启动(不变色)", 3, true, "保证计时组件准确统计时间"))
        }
        return list
    }

    override fun setupLayoutWidthAndHeight(): Pair<Int, Int> {
        // The width is 90% of the first value of mWidthAndHeight, for example 1000 gives 900, and
        // the height wraps the content. This throws if mWidthAndHeight is still null.
        return (mWidthAndHeight!!.first.times(0.9)).toInt() to ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun setupGravity(): Int {
        return Gravity.BOTTOM
    }

    private fun initPermissionListRv() {
        binding.permissionListRv.let { view ->
            view.linear()
            view.setup {
                addType<PermissionEntity> {
                    // The view type is the layout resource id itself, and onBind compares
                    // itemViewType against these ids to pick the binding class.
                    if (code == 3) layout.main_item_permission_indicator_list_type1 else layout.main_item_permission_indicator_list
                }
                onBind {
                    // Rows with codes 0 to 2 are styled by setupItemByPermissionGrantedStatus,
                    // while the type1 layout below only receives its two texts.
                    if (itemViewType == layout.main_item_permission_indicator_list) {
                        getBinding<MainItemPermissionIndicatorListBinding>().let { item ->
                            val model = getModel<PermissionEntity>()
                            val permissionNameTv = item.permissionNameTv
                            val permissionIndicatorImg = item.permissionIndicatorImg
                            val descTv = item.descTv
                            permissionNameTv.text = model.permissionName
                            descTv.text = model.permissionDesc
                            setupItemByPermissionGrantedStatus(model, permissionNameTv, permissionIndicatorImg)
                        }
                    } else if (itemViewType == layout.main_item_permission_indicator_list_type1){
                        getBinding<MainItemPermissionIndicatorListType1Binding>().let { item ->
                            val model = getModel<PermissionEntity>()
                            item.permissionNameTv.text = model.permissionName
                            item.descTv.text = model.permissionDesc
                        }
                    }
                }

                // Only taps on the view with id item inside a row are handled, and a model that is
                // not a PermissionEntity is ignored.
                onClick(com.seltarel.main.R.id.item) {
                    val item = getModel<Any>() as? PermissionEntity
                    item?.let {
                        when(it.code) {
                            0 -> {
                                // On MIUI or Harmony ROMs the overlay row opens the system
                                // settings page, and return@let skips the request flow below.
                                if (isMiuiRom() || isHarmonyRom()) {
                                    WindowAlertPermissionUtils.navToSetting(requireActivity())
                                    return@let
                                }
                                // The result callback does nothing, so the row updates only when
                                // onResume rebuilds the list after the user returns.
                                PermissionRequest(requireActivity()).apply {
                                    permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
                                }.request { _, _ -> }
                            }
                            1 -> {
                                PermissionRequest(requireActivity()).apply {
                                    permission(Manifest.permission.PACKAGE_USAGE_STATS)
                                }.request { _, _ -> }
                            }
                            2 -> {
                                // The grant is checked again at tap time, so a request is made
                                // only if the permission is still missing.
                                val completed = PermissionRequest.isGranted(requireContext(), Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                                if (!completed) {
                                    PermissionRequest(requireContext()).apply {
                                        permission(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                                    }.request { _, _ -> }
                                }
                            }
                            3 -> {
                                // There is no grant check for auto-start, so every tap on this row
                                // opens its settings page.
                                AutoStartPermissionUtils.navToSetting(requireContext())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A row gets the primary colour and a check mark when granted, and the warning colour and a
     * right arrow when not. Because getPermissionMockData adds codes 0 to 2 only when they are
     * missing, those rows take the not-granted branch. Code 3 keeps the arrow without a tint or
     * colour change.
     */
    private fun setupItemByPermissionGrantedStatus(model: PermissionEntity, permissionNameTv: TextView, permissionIndicatorImg: ImageFilterView) {
        if (model.isGranted) {
            if (model.code != 3 /*type3 must not change*/) {
                // when permission granted set binding item to granted style
                permissionNameTv.setTextColor(ContextCompat.getColor(requireContext(), color.primary))
                // when permission granted
                permissionIndicatorImg.let { imgView ->
                    imgView.setImageResource(drawable.pla_ic_granted)
                    // The tint is applied after setImageResource, so it colours the drawable that
                    // was just set.
                    imgView.drawable.setTint(ContextCompat.getColor(imgView.context, color.primary))
                }
            } else {
                // the auto start item should always set to arrow right
                permissionIndicatorImg.setImageResource(drawable.pla_ic_arrow_right)
            }
        } else {
            // when permission not granted
            permissionNameTv.setTextColor(ContextCompat.getColor(requireContext(), color.warning))

            permissionIndicatorImg.let { imgView ->
                // when permission not granted
                imgView.setImageResource(drawable.pla_ic_arrow_right)
                // The arrow is tinted with the title colour, while the name text above takes the
                // warning colour.
                imgView.drawable.setTint(ContextCompat.getColor(imgView.context, color.pla_text_title))
            }
        }
    }
}
