/*
 * Configures the year grid's BindingAdapter so DateEntity items use the yearly statistic layout,
 * each bind runs a new UseInfoItemBinder, and each todayTv click runs a new
 * UseInfoTodayClickListener, both holding the same activity and record map instance.
 */
package com.seltarel.quota.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.seltarel.quota.R
import com.seltarel.quota.model.vo.DateEntity
import com.seltarel.quota.repos.local.database.entities.AppUseRecord

class UseInfoRvSetup(private val activity: AppUseRecordActivity, private val appRecordList: HashMap<String, AppUseRecord>) :
    Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(bindingAdapter: BindingAdapter, rv: RecyclerView) {
        bindingAdapter.addType<DateEntity>(R.layout.quota_item_statistic_of_year_list)
        bindingAdapter.onBind {
            UseInfoItemBinder(activity, appRecordList).invoke(this)
        }
        bindingAdapter.onClick(R.id.todayTv) { viewId ->
            UseInfoTodayClickListener(appRecordList, activity).invoke(this, viewId)
        }
    }
}
