/*
 * Room update adapter for AppUsageRecord rows of app_use_history: createQuery gives the UPDATE
 * statement and bind fills its eight placeholders from one record, which is located by its id.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltarel.quota.repos.local.database.entities.AppUsageRecord;

import androidx.room.EntityDeletionOrUpdateAdapter;

public final class AppUsageRecordUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public AppUsageRecordUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR ABORT backs out only this statement on a constraint conflict and reports the error to the
    // caller.
    return "UPDATE OR ABORT `app_use_history` SET `id` = ?,`app_owner_id` = ?,`app_name` = ?,`start_time` = ?,`end_time` = ?,`date` = ?,`use_duration` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    final AppUsageRecord value = (AppUsageRecord) entity;
    statement.bindLong(1, value.getId());
    statement.bindLong(2, value.getAppOwnerId());
    // Nullable text columns go through bindNull, since bindString rejects null.
    if (value.getAppName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getAppName());
    }
    statement.bindLong(4, value.getStartTime());
    statement.bindLong(5, value.getEndTime());
    if (value.getDate() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value.getDate());
    }
    statement.bindLong(7, value.getUseDuration());
    // Placeholder 8 is the WHERE id, so the same id selects the row and is written back unchanged.
    statement.bindLong(8, value.getId());
  }
}
