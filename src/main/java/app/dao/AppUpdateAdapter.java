package app.dao;

import androidx.room.RoomDatabase;

import com.seltarel.quota.repos.local.database.entities.App;

import app.callbacks.EntityAdapter;

/**
 * Rewrites every column of the row whose id equals the entity id.
 */
public final class AppUpdateAdapter extends EntityAdapter {

    public AppUpdateAdapter(RoomDatabase database) { super(database); }

    @Override
    public String createQuery() { return "UPDATE OR ABORT `app` SET `id` = ?,`name` = ?,`package_name` = ?,`quota_duration_every_day` = ?,`keep_mode` = ?,`remind_time_interval` = ?,`stop_watch` = ?,`enable` = ?,`logic_delete` = ?,`auto_close` = ?,`use_last_remaining_time` = ? WHERE `id` = ?"; }

    @Override
    public final void bind(z0.SqlStatement statement, Object entity) {
        final App app = (App) entity;
        // Position 1 sets the id to itself; position 12 selects the row to update.
        statement.bindLong(1, app.id);
        if (app.name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2,  app.name);
        }
        if (app.packageName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3,  app.packageName);
        }
        statement.bindLong(4, app.quotaDurationEveryDay);
        statement.bindLong(5, app.keepMode);
        statement.bindLong(6, app.remindTimeInterval);
        statement.bindLong(7, app.stopWatch);
        statement.bindLong(8, app.enable);
        statement.bindLong(9, app.logicDelete);
        statement.bindLong(10, app.autoClose);
        statement.bindLong(11, app.useLastRemainingTime);
        // WHERE id uses the same id, so a row's id never changes here.
        statement.bindLong(12, app.id);
    }
}
