/*
 * Reusable compiled statement that removes all remind rows whose app_owner_id equals the single
 * bound value; deleteRemindsByOwner binds and runs it.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteRemindsByOwnerQuery extends SharedSQLiteStatement {
   public DeleteRemindsByOwnerQuery(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      String query = "delete from remind where app_owner_id=?";
      return query;
   }
}
