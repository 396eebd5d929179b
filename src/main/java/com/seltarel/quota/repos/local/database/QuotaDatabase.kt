/*
 * Declares the Room database that hands out the DAOs DatabaseRepository uses, along with an empty
 * creation callback, an auto-migration spec with no overrides and a shared INSTANCE slot.
 */
package com.seltarel.quota.repos.local.database

import androidx.room.RoomDatabase
import app.dao.AppDao
import app.dao.AppUseDurationDao
import app.dao.AppUseRecordDao
import app.dao.RemindDao
import androidx.room.migration.AutoMigrationSpec

  abstract class QuotaDatabase : RoomDatabase() {
    abstract fun keepListDao(): AppDao
    abstract fun useRecordDao(): AppUseDurationDao
    abstract fun todayRecordDao(): AppUseRecordDao
    /**
     * Returns the same DAO type as useRecordDao.
     */
    abstract fun openTimesDao(): AppUseDurationDao
    abstract fun settingDao(): RemindDao

    class DatabaseCallback : RoomDatabase.Callback()

    class Migration1To2Spec : AutoMigrationSpec

    companion object {

        @JvmField @Volatile var INSTANCE: QuotaDatabase? = null
    }
}
