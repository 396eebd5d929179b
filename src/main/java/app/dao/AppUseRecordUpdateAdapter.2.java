package app.dao;

import androidx.room.RoomDatabase;

import com.seltarel.quota.repos.local.database.entities.AppUseRecord;

/**
 * Update binding for AppUseRecord; the row is matched by its id.
 */
public final class AppUseRecordUpdateAdapter extends v0.f_2 {
   public AppUseRecordUpdateAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public String c() {
      // Placeholder 8 is the WHERE id and is bound to the same id as placeholder 1, so an update
      // never moves a row to a different id.
      String query = "UPDATE OR ABORT `app_use_record` SET `id` = ?,`app_owner_id` = ?,`quota_duration_every_day` = ?,`spend_time_today` = ?,`open_times_today` = ?,`remaining_time_today` = ?,`create_time` = ? WHERE `id` = ?";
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

      stmt.h0(8, entity.id);
   }
}
