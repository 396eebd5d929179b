/*
 * Emits one app's usage records from the first day of the current year through today, formatted as
 * yyyy-MM-dd for a date-range query.
 */
package com.seltarel.quota.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.seltarel.quota.repos.local.database.DatabaseRepository
import com.seltarel.quota.repos.local.database.entities.AppUseRecord
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AppUseRecordViewModel(private val mDatabaseRepository: DatabaseRepository) : ViewModel() {
    fun getAppUseRecordThisYear(appId: Long): LiveData<List<AppUseRecord>> = liveData {
        // DAY_OF_YEAR set to 1 keeps the year but moves to its first day.
        val startDate = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(
            Calendar.getInstance(Locale.CHINA).apply {
                set(Calendar.DAY_OF_YEAR, 1)
            }.time
        )
        // The empty apply leaves the current date, so the range ends today.
        val endDate = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(
            Calendar.getInstance(Locale.CHINA).apply {
            }.time
        )
        emit(mDatabaseRepository.getAppUseRecordsByDate(appId, startDate, endDate))
    }
}
