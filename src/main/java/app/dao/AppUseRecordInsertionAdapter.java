/*
 * Gives Room the insert statement for app_use_history and binds one AppUsageRecord's seven fields
 * to its placeholders in column order. nullif(?, 0) turns an id of 0 into NULL so the database can
 * assign one. INSERT OR ABORT makes a constraint conflict fail the statement.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltarel.quota.repos.local.database.entities.AppUsageRecord;

import androidx.room.EntityInsertionAdapter;

public final class AppUseRecordInsertionAdapter extends EntityInsertionAdapter {
  public AppUseRecordInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR ABORT INTO `app_use_history` (`id`,`app_owner_id`,`app_name`,`start_time`,`end_time`,`date`,`use_duration`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    final AppUsageRecord value = (AppUsageRecord) entity;
    statement.bindLong(1, value.getId());
    statement.bindLong(2, value.getAppOwnerId());
    // App name and date are bound as NULL when absent, and the remaining numeric fields are bound
    // directly.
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
  }
}
