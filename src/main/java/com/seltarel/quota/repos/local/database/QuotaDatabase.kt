package com.seltarel.quota.repos.local.database

import androidx.room.RoomDatabase
import app.dao.AppDao
import app.dao.AppUseDurationDao
import app.dao.AppUseRecordDao
import app.dao.RemindDao
import opentimes.OpenTimesDao

  /**
   * Each accessor returns a DAO from the app packages; note keepListDao hands back AppDao and
   * settingDao hands back RemindDao.
   */
  abstract class QuotaDatabase : RoomDatabase() {
    abstract fun keepListDao(): AppDao
    abstract fun useRecordDao(): AppUseDurationDao
    abstract fun todayRecordDao(): AppUseRecordDao
    abstract fun openTimesDao(): OpenTimesDao
    abstract fun settingDao(): RemindDao

    class DatabaseCallback : w0.a_2

    companion object {

        /**
         * Volatile so a write from one thread is seen by others reading the shared instance.
         */
        @Volatile var instance: QuotaDatabase? = null
    }
}
