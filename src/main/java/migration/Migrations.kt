/*
 * Room migrations take the quota database from version 2 to 9, and every step runs the same
 * catch-up routine. Each statement uses IF NOT EXISTS, and columns already in a table are skipped,
 * so a repeated run changes nothing.
 */
package migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The schema of module_quota.db at its current version (9), as QuotaDatabase_Impl creates it.
 * Which of the steps 2->3 ... 8->9 added which table or column is not recorded, so each step
 * brings the file forward to this schema; the steps after it find nothing left to do.
 */
private val SCHEMA = listOf(
    "CREATE TABLE IF NOT EXISTS `app` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `package_name` TEXT NOT NULL, `quota_duration_every_day` INTEGER NOT NULL, `keep_mode` INTEGER NOT NULL, `remind_time_interval` INTEGER NOT NULL, `stop_watch` INTEGER NOT NULL DEFAULT 0, `enable` INTEGER NOT NULL, `logic_delete` INTEGER NOT NULL, `auto_close` INTEGER NOT NULL, `use_last_remaining_time` INTEGER NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `remind` (`remindId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_owner_id` INTEGER NOT NULL, `remind_time` INTEGER NOT NULL, `content` TEXT NOT NULL, FOREIGN KEY(`app_owner_id`) REFERENCES `app`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )",
    "CREATE TABLE IF NOT EXISTS `user` (`user_id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `avatar` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `expires_in` INTEGER NOT NULL, `expire_time` INTEGER NOT NULL, `mobile` TEXT NOT NULL, `nickname` TEXT NOT NULL, `username` TEXT NOT NULL, `score` INTEGER NOT NULL, `token` TEXT NOT NULL, PRIMARY KEY(`user_id`))",
    "CREATE TABLE IF NOT EXISTS `app_use_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_owner_id` INTEGER NOT NULL, `quota_duration_every_day` INTEGER NOT NULL, `spend_time_today` INTEGER NOT NULL, `open_times_today` INTEGER NOT NULL, `remaining_time_today` INTEGER NOT NULL, `create_time` TEXT NOT NULL, FOREIGN KEY(`app_owner_id`) REFERENCES `app`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )",
    "CREATE TABLE IF NOT EXISTS `app_use_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_owner_id` INTEGER NOT NULL, `app_name` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `date` TEXT NOT NULL, `use_duration` INTEGER NOT NULL, FOREIGN KEY(`app_owner_id`) REFERENCES `app`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )",
)

/**
 * These run after the tables are in place, in every step.
 */
private val INDICES = listOf(
    "CREATE INDEX IF NOT EXISTS `index_remind_app_owner_id` ON `remind` (`app_owner_id`)",
    "CREATE INDEX IF NOT EXISTS `index_app_use_record_app_owner_id` ON `app_use_record` (`app_owner_id`)",
    "CREATE INDEX IF NOT EXISTS `index_app_use_history_app_owner_id` ON `app_use_history` (`app_owner_id`)",
    "CREATE INDEX IF NOT EXISTS `index_app_use_history_date` ON `app_use_history` (`date`)",
)

/** Creates the missing tables, adds the missing columns (with a default for the rows there) and the indices. */
private fun catchUp(db: SupportSQLiteDatabase) {
    for (create in SCHEMA) {
        // Creates a missing table whole; an existing table is left as it is, and its absent
        // columns are added below.
        db.execSQL(create)
        // Takes the name between the first backticks after EXISTS, for example app from the first
        // statement.
        val table = create.substringAfter("EXISTS `").substringBefore('`')
        val present = HashSet<String>()
        db.query("PRAGMA table_info(`$table`)").use { while (it.moveToNext()) present.add(it.getString(1)) }
        // The text between the first '(' and the last ')' is the list of column and constraint
        // definitions.
        val body = create.substring(create.indexOf('(') + 1, create.lastIndexOf(')'))
        // Splits only at a comma and space followed by a backtick, FOREIGN or PRIMARY, which is
        // where a new column or constraint begins.
        for (column in body.split(Regex(", (?=`|FOREIGN|PRIMARY)"))) {
            val name = column.removePrefix("`").substringBefore('`')
            // Skips constraint parts, columns already present and the primary key column, which
            // SQLite's ADD COLUMN cannot add.
            if (!column.startsWith("`") || name in present || "PRIMARY KEY" in column) continue
            // SQLite refuses to add a NOT NULL column without a non-null default, so one is
            // appended: `mobile` TEXT NOT NULL becomes `mobile` TEXT NOT NULL DEFAULT ''.
            // stop_watch keeps its own DEFAULT 0.
            val def = if ("NOT NULL" in column && "DEFAULT" !in column)
                "$column DEFAULT ${if ("TEXT" in column) "''" else "0"}" else column
            db.execSQL("ALTER TABLE `$table` ADD COLUMN $def")
        }
    }
    for (index in INDICES) db.execSQL(index)
}

/**
 * Room runs these steps in order from the file's version, and each step after the first finds its
 * work already done.
 */
object MigrationA : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) = catchUp(database)
}

object MigrationB : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) = catchUp(database)
}

object MigrationC : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) = catchUp(database)
}

object MigrationD : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) = catchUp(database)
}

object MigrationE : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) = catchUp(database)
}

object MigrationF : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) = catchUp(database)
}

object MigrationG : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) = catchUp(database)
}
