package app.dao;

import androidx.room.RoomDatabase;

import app.entity.AppUsageRecord;

import app.callbacks.f_2;

/**
 * Binds an AppUsageRecord into an insert into app_use_history.
 */
public final class AppUseRecordInsertionAdapter extends f_2 {
  public AppUseRecordInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String c() {
    // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new id. Any other id is
    // inserted as given, and a duplicate id aborts.
    return "INSERT OR ABORT INTO `app_use_history` (`id`,`app_owner_id`,`app_name`,`start_time`,`end_time`,`date`,`use_duration`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
  }

  @Override
  public final void e(z0.f_2 statement, Object entity) {
    final AppUsageRecord value = (AppUsageRecord) entity;
    // Parameters follow the column order in the SQL above. Nullable string fields bind SQL NULL
    // when absent.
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
  }
}
