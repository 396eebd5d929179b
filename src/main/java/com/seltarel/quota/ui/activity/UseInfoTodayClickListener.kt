/*
 * Opens AppUseHistoryDialogFragment for a clicked grid day, passing the app id and the day's
 * dateIndex, but only when the record map holds an entry for that cell.
 */
package com.seltarel.quota.ui.activity

import android.os.Bundle
import com.drake.brv.BindingAdapter
import com.seltarel.quota.model.vo.DateEntity
import com.seltarel.quota.repos.local.database.entities.AppUseRecord
import com.seltarel.quota.ui.dialogfragment.AppUseHistoryDialogFragment

class UseInfoTodayClickListener(
    private val appRecordList: HashMap<String, AppUseRecord>,
    private val activity: AppUseRecordActivity
) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(viewHolder: BindingAdapter.BindingViewHolder, int: Int) {
        val date: DateEntity = viewHolder.getModel<DateEntity>()
        // Builds a 1-based position past any headers and uses it as the map key; e.g.
        // layoutPosition 5 with one header gives key "5".
        val indexInYear = viewHolder.layoutPosition - viewHolder.adapter.headerCount + 1
        if (appRecordList[indexInYear.toString()] != null) {

            val dateIndex = date.dateIndex
            val appId = activity.appId

            val bundle = Bundle()
            bundle.putLong("app_id", appId)
            bundle.putString("date_index", dateIndex)
            // Stored on the activity so that onPause can dismiss it.
            activity.mAppUseHistoryDialog = AppUseHistoryDialogFragment()
                .apply {
                    this.arguments = bundle
                }

            activity.mAppUseHistoryDialog.show(activity.supportFragmentManager, null)
        }
    }
}
