package util

import app.settings.SettingRepository
import com.seltarel.utils.AppUtils
import dagger.hilt.android.EntryPointAccessors
import di.MineComponent

/**
 * The settings the mine screens read (the floating windows and the service read the same store).
 */
fun appSettings(): SettingRepository =
    EntryPointAccessors.fromApplication(AppUtils.getApp(), MineComponent::class.java).getSettingRepository()
