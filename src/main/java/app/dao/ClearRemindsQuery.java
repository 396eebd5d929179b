package app.dao;

import androidx.room.RoomDatabase;

import app.callbacks.n_2;

/**
 * Deletes every remind for one owner, using the same SQL as DeleteRemindsByOwnerQuery.
 */
public final class ClearRemindsQuery extends n_2 {
   public ClearRemindsQuery(RoomDatabase database) {
      super(database);
   }

   @Override
   public String c() {
      String query = "delete from remind where app_owner_id=?";
      return query;
   }
}
