package app.dao;

import androidx.room.RoomDatabase;

import com.seltarel.quota.repos.local.database.entities.AppUseRecord;

/**
 * Insert binding for AppUseRecord. Placeholder order must match the column list in c().
 */
public final class AppUseRecordInsertAdapter extends v0.f_2 {
   public AppUseRecordInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public String c() {
      // nullif(?, 0) makes an id of 0 go in as NULL, so SQLite assigns a new rowid; a nonzero id
      // replaces any existing row with that id.
      String query = "INSERT OR REPLACE INTO `app_use_record` (`id`,`app_owner_id`,`quota_duration_every_day`,`spend_time_today`,`open_times_today`,`remaining_time_today`,`create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      return query;
   }

   @Override
   public void e(z0.f_2 stmt, Object item) {
      AppUseRecord entity = (AppUseRecord) item;
      stmt.h0(1, entity.id);
      stmt.h0(2, entity.appOwnerId);
      stmt.h0(3, entity.quotaDurationEveryDay);
      stmt.h0(4, entity.spendTimeToday);
      stmt.h0(5, entity.openTimesToday);
      stmt.h0(6, entity.remainingTimeToday);
      if (entity.createTime == null) {
         stmt.z(7);
      } else {
         stmt.p(7, entity.createTime);
      }

   }
}
