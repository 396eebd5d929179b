package com.seltarel.main.repos.local.database

import androidx.room.RoomDatabase

/**
 * The main module's database (file module_main.db, table user); Room builds MainDatabase_Impl.
 */
abstract class MainDatabase : RoomDatabase() {

    /**
     * Volatile makes the instance visible to all threads as soon as it is set.
     */
    companion object {
        /**
         * The one instance, set by whoever builds it first.
         */
        @Volatile
        @JvmField
        var INSTANCE: MainDatabase? = null
    }
}
