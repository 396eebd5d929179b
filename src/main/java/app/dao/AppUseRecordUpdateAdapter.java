/*
 * Gives Room an UPDATE for the app_use_record row matched by id and binds an AppUseRecord's fields
 * to it. The id is bound twice, at position 1 in SET and at position 8 in WHERE, so the row keeps
 * its key while every other column is overwritten.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltarel.quota.repos.local.database.entities.AppUseRecord;

public final class AppUseRecordUpdateAdapter extends EntityDeletionOrUpdateAdapter {
   public AppUseRecordUpdateAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      String query = "UPDATE OR ABORT `app_use_record` SET `id` = ?,`app_owner_id` = ?,`quota_duration_every_day` = ?,`spend_time_today` = ?,`open_times_today` = ?,`remaining_time_today` = ?,`create_time` = ? WHERE `id` = ?";
      return query;
   }

   @Override
   public void bind(SupportSQLiteStatement stmt, Object item) {
      AppUseRecord entity = (AppUseRecord) item;
      stmt.bindLong(1, entity.getId());
      stmt.bindLong(2, entity.getAppOwnerId());
      stmt.bindLong(3, entity.getQuotaDurationEveryDay());
      stmt.bindLong(4, entity.getSpendTimeToday());
      stmt.bindLong(5, entity.getOpenTimesToday());
      stmt.bindLong(6, entity.getRemainingTimeToday());
      // A null create time is written as NULL, and every other field is a number bound directly.
      if (entity.getCreateTime() == null) {
         stmt.bindNull(7);
      } else {
         stmt.bindString(7, entity.getCreateTime());
      }

      stmt.bindLong(8, entity.getId());
   }
}
