/*
 * Lets the user choose one of three floating reminder display modes from a list. Before the view
 * is built, it looks up the floating controller by route. It then reads the stored type code
 * synchronously from the settings data store and builds three RemindWay rows, marking the row that
 * matches as selected. Item taps go to a DispatchingObserver, and updateFloatingType forwards a
 * chosen type to the view model.
 */
package com.seltarel.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.exportquota.service.FloatingController
import com.seltarel.main.ui.activity.DispatchingObserver
import com.seltarel.mine.adapter.FloatingModeAdapter
import com.seltarel.mine.ui.viewmodel.FloatingSettingViewModel
import com.seltarel.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import app.mine.databinding.ModeBindingBase
import di.MineComponent
import floating.FloatingViewType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.model.RemindWay

@AndroidEntryPoint
class RemindWaySettingActivity : Hilt_RemindWaySettingActivity<ModeBindingBase>() {
    private lateinit var mFloatingModeAdapter: FloatingModeAdapter
    lateinit var mFloatingController: FloatingController
    lateinit var mSelectedRemindWay: RemindWay

    private val viewModel: FloatingSettingViewModel by viewModels<FloatingSettingViewModel>()

    override fun isFitWindow() = false
    override fun getImmersionTargetView(): View = binding.toolBar

    override fun initDataBeforeView(savedState: Bundle?) {
        // The cast throws if the route yields null or an object of another type.
        mFloatingController =
            ARouter.getInstance().build("/service/floating").navigation() as FloatingController
        mFloatingModeAdapter = FloatingModeAdapter()
        // runBlocking holds the calling thread until the data store emits its first value. Code 0
        // selects the time-count row, 1 the notification row and 2 the full-screen row; any other
        // code leaves no row selected.
        selectedTypeCode = runBlocking {
            val store =
                EntryPointAccessors.fromApplication(AppUtils.getContext(), MineComponent::class.java)
                    .getSettingRepository().dataStore
            store.getDataStore(store.context).data.first().typeCode
        }
        val data = mutableListOf<RemindWay>()

        data.add(
            RemindWay(
                "一直显示",
                selectedTypeCode == 0,
                FloatingViewType.TimeCountType,
            ),
        )
        data.add(
            RemindWay(
                "通知显示",
                selectedTypeCode == 1,
                FloatingViewType.NotificationType,
            ),
        )
        data.add(
            RemindWay(
                "全屏显示",
                selectedTypeCode == 2,
                FloatingViewType.FullScreenType,
            ),
        )
        mFloatingModeAdapter.setList(data)
        // Taps are handled by a DispatchingObserver built with this activity and 1.
        mFloatingModeAdapter.setOnItemClickListener(DispatchingObserver(this, 1))
    }

    override fun initView(savedState: Bundle?) {
        binding.modeRv.layoutManager = LinearLayoutManager(this)
        binding.modeRv.adapter = mFloatingModeAdapter
    }

    override fun initClickListener() {
        binding.toolBar.setNavigationOnClickListener { finish() }
    }

    override fun observerData() {}

    override fun doBusiness() {}

    /**
     * Runs on every move to the background, not only on exit: the time-count, full-screen and
     * notification windows are all hidden.
     */
    override fun onStop() {
        super.onStop()
        mFloatingController.hideTimeCountWindow()
        mFloatingController.hideFullScreenWindow()
        mFloatingController.hideNotificationWindow()
    }

    /**
     * Only forwards the type; storing it is left to the view model.
     */
    fun updateFloatingType(type: FloatingViewType) {
        viewModel.updateFloatingSettingInfo(type)
    }

    override fun inflateBinding(): ModeBindingBase {
        return ModeBindingBase.inflate(layoutInflater)
    }

    companion object {
        /**
         * Lives for the whole process and is shared by every instance; it is overwritten each time
         * initDataBeforeView runs.
         */
        var selectedTypeCode: Int = 0
    }
}
