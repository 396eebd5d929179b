/*
 * Reusable compiled update that zeroes remaining_time_today on the row whose id is bound;
 * deleteRecordById runs it and leaves the row itself in place.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class ResetRemainingTimeQuery extends SharedSQLiteStatement {
   public ResetRemainingTimeQuery(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      String query = "update app_use_record set remaining_time_today=0 where id = ?";
      return query;
   }
}
