package app.dao;

import androidx.room.RoomDatabase;

import entity.RemindItem;

/**
 * Insert binding for RemindItem. Placeholder order follows the column list in c().
 */
public final class RemindInsertAdapter extends v0.f_2 {
   public RemindInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public String c() {
      // A remindId of 0 becomes NULL, so SQLite assigns a new id; any other id replaces the
      // existing row.
      String query = "INSERT OR REPLACE INTO `remind` (`remindId`,`app_owner_id`,`remind_time`,`content`) VALUES (nullif(?, 0),?,?,?)";
      return query;
   }

   @Override
   public void e(z0.f_2 stmt, Object item) {
      RemindItem entity = (RemindItem) item;
      stmt.h0(1, entity.remindId);
      stmt.h0(2, entity.appOwnerId);
      stmt.h0(3, entity.remindTime);
      if (entity.content == null) {
         stmt.z(4);
      } else {
         stmt.p(4, entity.content);
      }

   }
}
