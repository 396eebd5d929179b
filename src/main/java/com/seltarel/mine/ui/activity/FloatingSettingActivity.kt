/*
 * Shows the floating-window display modes as a checkable list and passes the user's choice on.
 * Before the views exist, it gets the floating controller through ARouter and blocks to read the
 * saved type code from DataStore. It then gives the adapter three items, with the one matching
 * that code checked. initView attaches that adapter, so it relies on the earlier step having set
 * it. A tap sends the item's mode to the view model, and each stop shuts the controller down.
 */
package com.seltarel.mine.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.mine.adapter.FloatingModeAdapter
import com.seltarel.mine.adapter.FloatingModeItem
import com.seltarel.mine.databinding.MineFloatingSettingActivityBinding
import com.seltarel.mine.di.MineComponent
import com.seltarel.mine.model.FloatingMode
import com.seltarel.mine.ui.viewmodel.FloatingSettingViewModel
import com.seltarel.quota_export.service.FloatingController
import com.seltarel.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

@Route(path = "/mine/floatingSetting")
@AndroidEntryPoint // Hilt: 注入依赖项
class FloatingSettingActivity : BaseVBActivity<MineFloatingSettingActivityBinding>() {

    /**
     * Set by the ARouter lookup in initialDataBeforeView, not by Hilt, so onStop throws if that
     * step never ran.
     */
    lateinit var mFloatingController: FloatingController

    private val viewModel: FloatingSettingViewModel by viewModels()

    override fun initialDataBeforeView(savedInstanceState: Bundle?) {
        mFloatingController = ARouter.getInstance().build("/service/floating").navigation() as FloatingController
        mFloatingModeAdapter = FloatingModeAdapter()
        // 同步读取已保存的悬浮窗模式
        val floatingMode = runBlocking {
            val floatingSettingInfoDataStore = EntryPointAccessors.fromApplication(
                AppUtils.getContext(),
                MineComponent::class.java
            ).floatingSettingInfoRepository().floatingSettingInfoDataStore
            // first() takes only the currently stored value and stops collecting, so later changes
            // are not seen here.
            floatingSettingInfoDataStore.getDataStore(floatingSettingInfoDataStore.context).data.first().typeCode
        }
        currentTypeCode = floatingMode
        // One item is checked for codes 0 to 2; code 1, for example, checks only 通知显示, and any
        // other code checks none.
        val floatingMods = buildList {
            add(FloatingModeItem("一直显示", floatingMode == 0, FloatingMode.AlwaysShow))
            add(FloatingModeItem("通知显示", floatingMode == 1, FloatingMode.NotificationShow))
            add(FloatingModeItem("全屏显示", floatingMode == 2, FloatingMode.FullScreenShow))
        }.toMutableList()
        mFloatingModeAdapter.submitList(floatingMods)
        // position is looked up in the adapter's list as it is at click time.
        mFloatingModeAdapter.setOnItemClickListener { _, _, position ->
            onFloatingModeSelected(mFloatingModeAdapter.getItem(position).floatingMode)
        }
    }

    lateinit var mFloatingModeAdapter: FloatingModeAdapter

    var floatingModeItem: FloatingModeItem? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.floatingSettingRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.floatingSettingRecyclerView.adapter = mFloatingModeAdapter
    }

    /**
     * Runs on every stop, including after finish, in this order: hide, reset, then report the
     * service stopped.
     */
    override fun onStop() {
        super.onStop()
        mFloatingController.dismiss()
        mFloatingController.reset()
        mFloatingController.onServiceStop()
    }

    override fun createBinding(): MineFloatingSettingActivityBinding {
        // Setting lifecycleOwner lets LiveData bound in the layout update with this activity's
        // lifecycle.
        return MineFloatingSettingActivityBinding.inflate(layoutInflater).also { binding ->
            binding.lifecycleOwner = this
        }
    }

    override fun initClickListener() {
        binding.floatingSettingTopBar.setNavigationOnClickListener {
            this.finish()
        }
    }

    /**
     * Only delegates to the view model; the list's checked state is not changed here.
     */
    fun onFloatingModeSelected(mode: FloatingMode) {
        viewModel.updateFloatingMode(mode)
    }

    companion object {
        var currentTypeCode = 0
    }
}
