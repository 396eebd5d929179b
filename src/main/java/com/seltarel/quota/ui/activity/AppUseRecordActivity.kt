/*
 * Shows one app's usage as a horizontal list of per-day entries and a year grid of day cells
 * colored by usage, with the records coming from AppUseRecordViewModel and selected by app id.
 * initDataBeforeView reads the app id from the intent and builds the adapter and grid layout
 * manager that initView and the grid helpers read later, so it has to run first. On each resume, a
 * fresh record map is handed to a UseRecordObserver on the year's records. The grid binder reads
 * the activity's binding and mGridLayoutManager, and the click handler reads appId and assigns
 * mAppUseHistoryDialog.
 */
package com.seltarel.quota.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import app.quota.binding.BaseQuotaListBinding
import com.seltarel.quota.model.vo.TimesOrMinutesPerDayEntity
import com.seltarel.quota.repos.local.database.entities.AppUseRecord
import com.seltarel.quota.ui.dialogfragment.AppUseHistoryDialogFragment
import com.seltarel.quota.ui.viewmodel.AppUseRecordViewModel
import quota.adapter.TimesPerDayAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class AppUseRecordActivity : Hilt_AppUseRecordActivity<BaseQuotaListBinding>() {

    /**
     * Stays -1 when the launching intent carries no "app_id" extra.
     */
    var appId: Long = -1

    lateinit var mMinutesListAdapter: TimesPerDayAdapter

    lateinit var mGridLayoutManager: GridLayoutManager

    private val viewModel: AppUseRecordViewModel by viewModels()

    lateinit var mAppUseHistoryDialog: AppUseHistoryDialogFragment

    override fun isFitWindow(): Boolean {
        return false
    }

    override fun getImmersionTargetView(): View {
        return binding.toolbar
    }

    override fun doBusiness() {

    }

    override fun initClickListener() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            this.finish()
        }

        val timesPerDayListManager =
            LinearLayoutManager(this)
                .apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }

        binding.minutesPerDayRv.let {
            // mMinutesListAdapter is lateinit, so this line throws unless initDataBeforeView has
            // already assigned it.
            it.adapter = mMinutesListAdapter
            it.layoutManager = timesPerDayListManager
        }

        // Fills the horizontal list with four fixed entries.
        mMinutesListAdapter.submitList(
            mutableListOf<TimesOrMinutesPerDayEntity>()
                .apply {
                    this.add(TimesOrMinutesPerDayEntity(null, 1100, 2))
                    this.add(TimesOrMinutesPerDayEntity(null, 2000, 2))
                    this.add(TimesOrMinutesPerDayEntity(null, 3000, 2))
                    this.add(TimesOrMinutesPerDayEntity(null, 3699, 2))
                }
        )

    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        TimesPerDayAdapter(1, this)
        mMinutesListAdapter = TimesPerDayAdapter(2, this)
        // Gives the grid 14 columns; UseInfoItemBinder divides the grid width by this span count
        // to size each cell.
        mGridLayoutManager = GridLayoutManager(this, 14)
        appId = (intent.getLongExtra("app_id", -1L))
    }

    override fun observerData() {
    }

    override fun onPause() {
        super.onPause()
        // The dialog exists only after a grid cell was clicked, and the isInitialized check avoids
        // the exception a lateinit read throws before that.
        if (::mAppUseHistoryDialog.isInitialized) {
            mAppUseHistoryDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // A new map and a new counter are made on every resume, and both are handed to the
        // observer.
        val appRecordList = hashMapOf<String, AppUseRecord>()
        val appRecordMax = Ref.IntRef()

        viewModel.getAppUseRecordThisYear(appId)
            .observe(this, UseRecordObserver(appRecordList, this, appRecordMax))
    }

    override fun inflateBinding(): BaseQuotaListBinding {
        val viewBinding = BaseQuotaListBinding.inflate(layoutInflater)
        viewBinding.lifecycleOwner = this
        return viewBinding
    }

    /**
     * 年度使用网格：注册日期格子的布局、绑定和点击
     */
    fun setupUseInfoPerDayRv(rv: RecyclerView, appRecordList: HashMap<String, AppUseRecord>): BindingAdapter =
        rv.setup(UseInfoRvSetup(this, appRecordList))

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
