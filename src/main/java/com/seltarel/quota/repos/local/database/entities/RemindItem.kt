/*
 * Room entity for the remind table; each reminder points through the indexed app_owner_id column
 * at an App row.
 */
package com.seltarel.quota.repos.local.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "remind",
    foreignKeys = [ForeignKey(entity = App::class, parentColumns = ["id"], childColumns = ["app_owner_id"])]
)
/**
 * The default remindId of 0 lets Room assign the key on insert.
 */
data class RemindItem(
    @PrimaryKey(autoGenerate = true) val remindId: Long = 0,
    @ColumnInfo(name = "app_owner_id", index = true) val appOwnerId: Long = 0,
    @ColumnInfo(name = "remind_time") val remindTime: Int, //提醒时间点（秒）
    val content: String
)
