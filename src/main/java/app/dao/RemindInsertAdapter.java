/*
 * Supplies the insert SQL and the per-item binding that insertReminds applies to each RemindItem
 * in its list.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltarel.quota.repos.local.database.entities.RemindItem;

public final class RemindInsertAdapter extends EntityInsertionAdapter {
   public RemindInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      // A remindId of 0 is sent as NULL through nullif, which leaves the choice of key to the
      // database; OR REPLACE overwrites any row that shares the key.
      String query = "INSERT OR REPLACE INTO `remind` (`remindId`,`app_owner_id`,`remind_time`,`content`) VALUES (nullif(?, 0),?,?,?)";
      return query;
   }

   @Override
   public void bind(SupportSQLiteStatement stmt, Object item) {
      // Unchecked cast, so any other item type throws ClassCastException.
      RemindItem entity = (RemindItem) item;
      stmt.bindLong(1, entity.getRemindId());
      stmt.bindLong(2, entity.getAppOwnerId());
      stmt.bindLong(3, entity.getRemindTime());
      // content is the only nullable value, so it needs an explicit NULL bind.
      if (entity.getContent() == null) {
         stmt.bindNull(4);
      } else {
         stmt.bindString(4, entity.getContent());
      }

   }
}
