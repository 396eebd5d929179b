/*
 * Supplies the insert SQL and the binding of one AppUseRecord that insertRecord runs through this
 * adapter's shared statement.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltarel.quota.repos.local.database.entities.AppUseRecord;

public final class AppUseRecordInsertAdapter extends EntityInsertionAdapter {
   public AppUseRecordInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      // nullif(?, 0) sends an id of 0 as NULL, so for an integer primary key SQLite assigns a new
      // key; any other id is kept, and OR REPLACE makes it overwrite a row with the same key.
      String query = "INSERT OR REPLACE INTO `app_use_record` (`id`,`app_owner_id`,`quota_duration_every_day`,`spend_time_today`,`open_times_today`,`remaining_time_today`,`create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      return query;
   }

   @Override
   public void bind(SupportSQLiteStatement stmt, Object item) {
      // Unchecked cast, so any other item type throws ClassCastException; indices 1 to 7 follow
      // the column list in the SQL.
      AppUseRecord entity = (AppUseRecord) item;
      stmt.bindLong(1, entity.getId());
      stmt.bindLong(2, entity.getAppOwnerId());
      stmt.bindLong(3, entity.getQuotaDurationEveryDay());
      stmt.bindLong(4, entity.getSpendTimeToday());
      stmt.bindLong(5, entity.getOpenTimesToday());
      stmt.bindLong(6, entity.getRemainingTimeToday());
      // create_time is the only nullable value, so it needs an explicit NULL bind.
      if (entity.getCreateTime() == null) {
         stmt.bindNull(7);
      } else {
         stmt.bindString(7, entity.getCreateTime());
      }

   }
}
