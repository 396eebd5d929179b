/*
 * Reusable compiled statement that deletes every remind row of one owner; clearReminds binds the
 * owner id before each run.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class ClearRemindsQuery extends SharedSQLiteStatement {
   public ClearRemindsQuery(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      String query = "delete from remind where app_owner_id=?";
      return query;
   }
}
