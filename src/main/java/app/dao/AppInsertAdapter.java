/*
 * Supplies Room with the INSERT OR REPLACE for the app table and binds the eleven column values of
 * an App to its placeholders in SELECT-list order.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltarel.quota.repos.local.database.entities.App;

import androidx.room.EntityInsertionAdapter;

public final class AppInsertAdapter extends EntityInsertionAdapter {

    public AppInsertAdapter(RoomDatabase database) { super(database); }

    /**
     * nullif(?, 0) turns an id of 0 into NULL. When id is the table's INTEGER PRIMARY KEY, SQLite
     * then assigns a fresh id; a non-zero id is stored as given and replaces any existing row with
     * that id.
     */
    @Override
    public String createQuery() { return "INSERT OR REPLACE INTO `app` (`id`,`name`,`package_name`,`quota_duration_every_day`,`keep_mode`,`remind_time_interval`,`stop_watch`,`enable`,`logic_delete`,`auto_close`,`use_last_remaining_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"; }

    /**
     * The entity is cast to App unchecked, so passing any other type throws ClassCastException.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        final App app = (App) entity;
        statement.bindLong(1, app.getId());
        // Null strings are bound as SQL NULL explicitly; the numeric fields are all bound with
        // bindLong.
        if (app.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2,  app.getName());
        }
        if (app.getPackageName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3,  app.getPackageName());
        }
        statement.bindLong(4, app.getQuotaDurationEveryDay());
        statement.bindLong(5, app.getKeepMode());
        statement.bindLong(6, app.getRemindTimeInterval());
        statement.bindLong(7, app.getStopWatch());
        statement.bindLong(8, app.getEnable());
        statement.bindLong(9, app.getLogic_delete());
        statement.bindLong(10, app.getAutoClose());
        statement.bindLong(11, app.getUseLastRemainingTime());
    }
}
