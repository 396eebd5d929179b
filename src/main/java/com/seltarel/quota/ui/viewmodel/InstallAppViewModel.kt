/*
 * Builds the list of installed apps a user can still pick for keeping, and exposes app info, user
 * info and the keep count to the UI. getInstalledAppList reads the keep list from the repository,
 * walks the installed packages, skips kept ones, and posts label, package and icon entries to
 * installableApps. Callers observe installableAppsLiveData, which stays null until that method has
 * posted. createKeepTask and refreshUserInfo hand work to the repository inside viewModelScope, so
 * the work is cancelled when the ViewModel is cleared.
 */
package com.seltarel.quota.ui.viewmodel

import android.content.pm.PackageManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.exportmain.service.AppInfoService
import com.seltarel.exportmain.service.UserInfoService
import com.seltarel.quota.model.vo.AppInfoEntity
import com.seltarel.quota.repos.QuotaDataRepository
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.utils.AppUtils
import com.seltarel.utils.PackageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.logE
import com.seltarel.quota.repos.local.database.entities.RemindItem
import java.util.ArrayList
import java.util.HashMap

class InstallAppViewModel(mRepository: QuotaDataRepository) : ViewModel() {
    private val repository = mRepository

    private val installableApps: MutableLiveData<ArrayList<AppInfoEntity>?> = MutableLiveData()
    /**
     * Read-only view of installableApps, so only this ViewModel can post to it.
     */
    val installableAppsLiveData: LiveData<ArrayList<AppInfoEntity>?> get() = installableApps

    /**
     * The service is looked up through ARouter once, when the ViewModel is constructed, and its
     * flow is turned into LiveData.
     */
    val appInfoLiveData = (ARouter.getInstance().build("/main_export_service/app_info")
        .navigation() as AppInfoService).observeAppInfo().asLiveData()

    val userInfoLiveData = (ARouter.getInstance().build("/main_export_service/user_info")
        .navigation() as UserInfoService).observeUserInfo().asLiveData()

    /**
     * The liveData block runs once it gains an active observer and emits a single count.
     */
    val keepListCount = liveData {
        emit(repository.databaseRepository.getKeepAppCount())
    }

    fun createKeepTask(list: List<App>, allReminders: List<RemindItem>) {
        viewModelScope.launch {
            // The app list and its reminders go to the repository together.
            repository.databaseRepository.createKeepTask(list, allReminders)
        }
    }

    fun getInstalledAppList() {
        viewModelScope.launch {
            // Package manager and database queries run on the IO dispatcher, which is why the
            // result is sent with postValue.
            withContext(Dispatchers.IO) {
                val pm: PackageManager = AppUtils.getContext().packageManager

                val list = ArrayList<AppInfoEntity>()
                // Keyed by package name, so each installed package is checked with one map lookup.
                val keepList = HashMap<String, App>()
                repository.databaseRepository.getKeepAppList().forEach {
                    keepList[it.packageName] = it
                }
                val packageName = "com.seltarel.timesaver"
                val packageNameList = ArrayList<AppInfoEntity>()

                if (PackageUtils.getInstalledAppPackagesList() != null) {
                    for (info in PackageUtils.getInstalledAppPackagesList()!!) {
                        val keepApp = keepList[info] // 判断当前包名是否已经被加入需要监督的列表
                        if (keepApp != null) {
                            continue
                        }

                        // If a package disappears between listing and lookup, getApplicationInfo
                        // throws; the error is logged, that package is skipped and the loop
                        // continues.
                        try {
                            // 过滤掉自身APP
                            if (info != packageName) {
                                val appInfo =
                                    pm.getApplicationInfo(info, 0)
                                val label: String = pm.getApplicationLabel(appInfo).toString()
                                val icon = pm.getApplicationIcon(info)
                                packageNameList.add(
                                    AppInfoEntity(
                                        label,
                                        info,
                                        icon
                                    )
                                )
                            }
                        } catch (e: java.lang.Exception) {
                            logE("getInstalledAppList", e.message.toString())
                        }
                    }
                } else {
                    logE("InstallAppViewModel.getInstalledAppList()", "null")
                }
                // If the package list is null, an empty list is posted rather than null. For
                // example, installed [a, b, com.seltarel.timesaver] with b kept posts [a].
                list.addAll(packageNameList)
                installableApps.postValue(list)
            }
        }
    }

    fun refreshUserInfo() {
        viewModelScope.launch {
            repository.refreshUserInfo()
        }
    }

}
