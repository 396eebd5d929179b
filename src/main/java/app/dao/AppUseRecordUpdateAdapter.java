package app.dao;

import androidx.room.RoomDatabase;

import app.entity.AppUsageRecord;

import app.callbacks.f_2;

/**
 * Binds an AppUsageRecord into an update of app_use_history, matched by its id.
 */
public final class AppUseRecordUpdateAdapter extends f_2 {
  public AppUseRecordUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String c() {
    // The id column is also overwritten with the same value it is matched on, so the update never
    // moves a row to another id.
    return "UPDATE OR ABORT `app_use_history` SET `id` = ?,`app_owner_id` = ?,`app_name` = ?,`start_time` = ?,`end_time` = ?,`date` = ?,`use_duration` = ? WHERE `id` = ?";
  }

  @Override
  public final void e(z0.f_2 statement, Object entity) {
    final AppUsageRecord value = (AppUsageRecord) entity;
    statement.h0(1, value.id);
    statement.h0(2, value.appOwnerId);
    if (value.appName == null) {
      statement.z(3);
    } else {
      statement.p(3, value.appName);
    }
    statement.h0(4, value.startTime);
    statement.h0(5, value.endTime);
    if (value.date == null) {
      statement.z(6);
    } else {
      statement.p(6, value.date);
    }
    statement.h0(7, value.useDuration);
    // The eighth parameter is the WHERE id. It must equal the first, or the row's primary key
    // would be rewritten.
    statement.h0(8, value.id);
  }
}
