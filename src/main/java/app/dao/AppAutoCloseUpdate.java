/*
 * Supplies Room with one reusable UPDATE that sets auto_close on the app row whose id matches;
 * bind the value first, then the id.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class AppAutoCloseUpdate extends SharedSQLiteStatement {
    public AppAutoCloseUpdate(RoomDatabase database) {super(database);}

    @Override
    public String createQuery() {
        final String query = "update app set auto_close=? where id=?";
        return query;
    }
}
