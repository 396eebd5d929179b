/*
 * Supplies Room with one reusable UPDATE of use_last_remaining_time; bind the value to placeholder
 * 1 and the app id to placeholder 2.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class AppUseLastRemainingTimeUpdate extends SharedSQLiteStatement {
    public AppUseLastRemainingTimeUpdate(RoomDatabase database) {super(database);}

    @Override
    public String createQuery() {
        final String query = "update app set use_last_remaining_time=? where id=?";
        return query;
    }
}
