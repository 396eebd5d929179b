/*
 * Moves the app table from schema 1 to 2: it creates _new_app with a stop_watch column, copies the
 * six old columns into it, drops app and renames the copy to app. stop_watch is left out of the
 * INSERT, so every copied row takes its DEFAULT 0.
 */
package com.seltarel.quota.repos.local.database;

import java.util.Objects;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AppMigration1To2 extends Migration {

    public final QuotaDatabase.Migration1To2Spec spec = new QuotaDatabase.Migration1To2Spec();

    public AppMigration1To2() {
        super(1, 2);
    }

    /**
     * The copy comes before the drop so no rows are lost, and the rename needs the name app to be
     * free first.
     */
    @Override
    public void migrate(SupportSQLiteDatabase database) {
        //创建新的临时表
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_app` " +
                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`name` TEXT NOT NULL, " +
                "`package_name` TEXT NOT NULL, " +
                "`quota_duration_every_day` INTEGER, " +
                "`keep_mode` INTEGER NOT NULL, " +
                "`remind_time_interval` INTEGER, " +
                "`stop_watch` INTEGER NOT NULL DEFAULT 0)");
        //将旧表的数据copy到新table中
        database.execSQL("INSERT INTO `_new_app` (" +
                "`remind_time_interval`," +
                "`quota_duration_every_day`," +
                "`name`,`package_name`,`id`,`keep_mode`) " +
                "SELECT `remind_time_interval`,`quota_duration_every_day`," +
                "`name`,`package_name`,`id`,`keep_mode` FROM `app`");
        //删除旧table
        database.execSQL("DROP TABLE `app`");
        //修改 新的table 的名字
        database.execSQL("ALTER TABLE `_new_app` RENAME TO `app`");

        //检查迁移规格
        Objects.requireNonNull(spec);
    }

}
