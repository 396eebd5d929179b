/*
 * Supplies Room with one reusable UPDATE of stop_watch; bind the new value to placeholder 1 and
 * the app id to placeholder 2.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class AppStopWatchUpdate extends SharedSQLiteStatement {
    public AppStopWatchUpdate(RoomDatabase database) {super(database);}

    @Override
    public String createQuery() {
        final String query = "update app set stop_watch=? where id=?";
        return query;
    }
}
