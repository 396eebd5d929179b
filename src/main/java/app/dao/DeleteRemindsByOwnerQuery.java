package app.dao;

import androidx.room.RoomDatabase;

import app.callbacks.n_2;

/**
 * Deletes every remind for one app owner id.
 */
public final class DeleteRemindsByOwnerQuery extends n_2 {
   public DeleteRemindsByOwnerQuery(RoomDatabase database) {
      super(database);
   }

   @Override
   public String c() {
      String query = "delete from remind where app_owner_id=?";
      return query;
   }
}
