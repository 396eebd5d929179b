package com.seltarel.quota.repos.local.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One use of an app (app_use_history): from startTime to endTime in milliseconds; endTime 0 while
 * the app is still in use.
 */
@Entity(
    tableName = "app_use_history",
    foreignKeys = [ForeignKey(entity = App::class, parentColumns = ["id"], childColumns = ["app_owner_id"])],
    indices = [Index("app_owner_id"), Index("date")]
)
data class AppUsageRecord(
    @PrimaryKey(autoGenerate = true) val id: Long,
    @ColumnInfo(name = "app_owner_id") val appOwnerId: Long,
    val appName: String,
    val startTime: Long,
    val endTime: Long,
    val date: String
) {
    /**
     * Starts an open record: id 0 lets Room assign the key, and endTime 0 marks the app as still
     * in use.
     */
    @Ignore
    constructor(appOwnerId: Long, appName: String, startTime: Long, date: String) :
            this(0, appOwnerId, appName, startTime, 0, date)

    /**
     * An open record counts 0 ms. For example, start 1000 and end 61000 give 60000.
     */
    var useDuration: Long = if (endTime > 0) endTime - startTime else 0
}
