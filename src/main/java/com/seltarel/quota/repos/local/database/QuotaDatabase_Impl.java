/*
 * Supplies the Room database behind QuotaDatabase: it builds the SQLite open helper whose delegate
 * creates, drops, opens and validates five tables (app, remind, user, app_use_record,
 * app_use_history), registers those tables with an invalidation tracker, and hands out DAO
 * objects. Room calls createOpenHelper and createInvalidationTracker while setting the database
 * up, and the callback's onOpen stores the connection in mDatabase before anything else runs on
 * it. Each DAO getter creates its object on the first call and caches it in a volatile field,
 * guarded by a lock on this instance. clearAllTables empties the five tables inside one
 * transaction.
 */
package com.seltarel.quota.repos.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.AppDao;
import app.dao.AppDaoImpl;
import app.dao.AppUseDurationDao;
import app.dao.AppUseHistoryDaoImpl;
import app.dao.AppUseRecordDao;
import app.dao.AppUseRecordDaoImpl;
import app.dao.RemindDao;
import app.dao.RemindDaoImpl;

public final class QuotaDatabase_Impl extends QuotaDatabase {
  /**
   * Cache for keepListDao. It is volatile so a thread that skips the lock in the getter still sees
   * a fully built instance once another thread has stored it.
   */
  public volatile AppDaoImpl appDao;

  /**
   * Cache for settingDao, filled on its first call.
   */
  public volatile RemindDaoImpl remindDao;

  /**
   * Holds the AppUseRecordDaoImpl that todayRecordDao returns.
   */
  public volatile AppUseRecordDaoImpl appUseHistoryDao;

  /**
   * Holds the AppUseHistoryDaoImpl that openTimesDao returns; this is a separate object from the
   * one in userDao.
   */
  public volatile AppUseHistoryDaoImpl appUseRecordDao;

  /**
   * Holds the AppUseHistoryDaoImpl that useRecordDao returns.
   */
  public volatile AppUseHistoryDaoImpl userDao;

  /**
   * Wraps the delegate below in a RoomOpenHelper for schema version 9, then builds a
   * SupportSQLiteOpenHelper from the configuration's context, name and factory. The delegate's
   * create, migrate, validate and open steps run through that helper when a connection is first
   * obtained.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two strings after the delegate are the identity hash and legacy hash. RoomOpenHelper
    // compares them with the row in room_master_table to decide whether the stored schema matches;
    // the first string is the same value createAllTables writes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      // Builds the full version-9 schema from nothing. remind, app_use_record and app_use_history
      // each point at app.id through app_owner_id.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // stop_watch is the only column with a default. onValidateSchema expects that same default
        // "0", so this DDL and the column map below must change together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `package_name` TEXT NOT NULL, `quota_duration_every_day` INTEGER NOT NULL, `keep_mode` INTEGER NOT NULL, `remind_time_interval` INTEGER NOT NULL, `stop_watch` INTEGER NOT NULL DEFAULT 0, `enable` INTEGER NOT NULL, `logic_delete` INTEGER NOT NULL, `auto_close` INTEGER NOT NULL, `use_last_remaining_time` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `remind` (`remindId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_owner_id` INTEGER NOT NULL, `remind_time` INTEGER NOT NULL, `content` TEXT NOT NULL, FOREIGN KEY(`app_owner_id`) REFERENCES `app`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Each CREATE INDEX here has a TableInfo.Index in onValidateSchema with the same name and
        // column; if the two sides differ, validation fails.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_remind_app_owner_id` ON `remind` (`app_owner_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`user_id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `avatar` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `expires_in` INTEGER NOT NULL, `expire_time` INTEGER NOT NULL, `mobile` TEXT NOT NULL, `nickname` TEXT NOT NULL, `username` TEXT NOT NULL, `score` INTEGER NOT NULL, `token` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_use_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_owner_id` INTEGER NOT NULL, `quota_duration_every_day` INTEGER NOT NULL, `spend_time_today` INTEGER NOT NULL, `open_times_today` INTEGER NOT NULL, `remaining_time_today` INTEGER NOT NULL, `create_time` TEXT NOT NULL, FOREIGN KEY(`app_owner_id`) REFERENCES `app`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_app_use_record_app_owner_id` ON `app_use_record` (`app_owner_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_use_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_owner_id` INTEGER NOT NULL, `app_name` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `date` TEXT NOT NULL, `use_duration` INTEGER NOT NULL, FOREIGN KEY(`app_owner_id`) REFERENCES `app`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_app_use_history_app_owner_id` ON `app_use_history` (`app_owner_id`)");
        // app_use_history is the only table with a second index, on date.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_app_use_history_date` ON `app_use_history` (`date`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the hash that RoomOpenHelper checks on later opens; INSERT OR REPLACE
        // overwrites that row if it already exists.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c2caf760397000b83f4e600040b8623')");
      }

      // Drops the five tables, with IF EXISTS skipping any that are missing, then tells each
      // registered RoomDatabase.Callback about the destructive migration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `app`");
        _db.execSQL("DROP TABLE IF EXISTS `remind`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `app_use_record`");
        _db.execSQL("DROP TABLE IF EXISTS `app_use_history`");
        // mCallbacks may be null, so callbacks are notified only when a list is present.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Notifies registered callbacks once the database has been created; the table statements
      // themselves are in createAllTables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first, so the tracker setup and the callbacks below reach the connection through
        // this database object.
        mDatabase = _db;
        // SQLite leaves foreign-key enforcement off on each new connection, so it is switched on
        // here. From then on, rows in remind, app_use_record and app_use_history need a matching
        // app.id.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking for the tables listed in createInvalidationTracker before any
        // callback runs.
        internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Drops any FTS content-sync triggers before migrations run. No table here is registered as
      // FTS, as the empty shadow-table map in createInvalidationTracker shows.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: no step is needed after migrations and schema validation.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the file against the expected schema one table at a time, in the order app, remind,
      // user, app_use_record, app_use_history. It returns a failing result with an Expected/Found
      // message at the first table whose columns, foreign keys or indices differ, and
      // RoomOpenHelper then raises an error instead of opening.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes name, SQL type, not-null flag, primary-key position (1 for the key, 0
        // otherwise) and default. For example, id is INTEGER, not null, key position 1, with no
        // default.
        final HashMap<String, TableInfo.Column> _columnsApp = new HashMap<String, TableInfo.Column>(11);
        _columnsApp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp.put("quota_duration_every_day", new TableInfo.Column("quota_duration_every_day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp.put("keep_mode", new TableInfo.Column("keep_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp.put("remind_time_interval", new TableInfo.Column("remind_time_interval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The "0" default must match DEFAULT 0 in createAllTables and in the table built by
        // AppMigration1To2.
        _columnsApp.put("stop_watch", new TableInfo.Column("stop_watch", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsApp.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp.put("logic_delete", new TableInfo.Column("logic_delete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp.put("auto_close", new TableInfo.Column("auto_close", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApp.put("use_last_remaining_time", new TableInfo.Column("use_last_remaining_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // app has no foreign keys and no indices, so both sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApp = new TableInfo("app", _columnsApp, _foreignKeysApp, _indicesApp);
        // TableInfo.read builds the same structure from the live file, so equals compares the
        // expected definition with the actual one.
        final TableInfo _existingApp = TableInfo.read(_db, "app");
        if (! _infoApp.equals(_existingApp)) {
          return new RoomOpenHelper.ValidationResult(false, "app(com.seltarel.quota.repos.local.database.entities.App).\n"
                  + " Expected:\n" + _infoApp + "\n"
                  + " Found:\n" + _existingApp);
        }
        final HashMap<String, TableInfo.Column> _columnsRemind = new HashMap<String, TableInfo.Column>(4);
        _columnsRemind.put("remindId", new TableInfo.Column("remindId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemind.put("app_owner_id", new TableInfo.Column("app_owner_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemind.put("remind_time", new TableInfo.Column("remind_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemind.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemind = new HashSet<TableInfo.ForeignKey>(1);
        // Foreign key from app_owner_id to app.id with NO ACTION on update and delete, matching
        // the REFERENCES clause in createAllTables.
        _foreignKeysRemind.add(new TableInfo.ForeignKey("app", "NO ACTION", "NO ACTION", Arrays.asList("app_owner_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRemind = new HashSet<TableInfo.Index>(1);
        // Non-unique ascending index, named as in its CREATE INDEX statement.
        _indicesRemind.add(new TableInfo.Index("index_remind_app_owner_id", false, Arrays.asList("app_owner_id"), Arrays.asList("ASC")));
        final TableInfo _infoRemind = new TableInfo("remind", _columnsRemind, _foreignKeysRemind, _indicesRemind);
        final TableInfo _existingRemind = TableInfo.read(_db, "remind");
        if (! _infoRemind.equals(_existingRemind)) {
          return new RoomOpenHelper.ValidationResult(false, "remind(com.seltarel.quota.repos.local.database.entities.Remind).\n"
                  + " Expected:\n" + _infoRemind + "\n"
                  + " Found:\n" + _existingRemind);
        }
        // user has no foreign keys, and user_id is its only key column.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(11);
        _columnsUser.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("expires_in", new TableInfo.Column("expires_in", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("expire_time", new TableInfo.Column("expire_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.seltarel.quota.repos.local.database.entities.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsAppUseRecord = new HashMap<String, TableInfo.Column>(7);
        _columnsAppUseRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUseRecord.put("app_owner_id", new TableInfo.Column("app_owner_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUseRecord.put("quota_duration_every_day", new TableInfo.Column("quota_duration_every_day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUseRecord.put("spend_time_today", new TableInfo.Column("spend_time_today", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUseRecord.put("open_times_today", new TableInfo.Column("open_times_today", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUseRecord.put("remaining_time_today", new TableInfo.Column("remaining_time_today", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUseRecord.put("create_time", new TableInfo.Column("create_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppUseRecord = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAppUseRecord.add(new TableInfo.ForeignKey("app", "NO ACTION", "NO ACTION", Arrays.asList("app_owner_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAppUseRecord = new HashSet<TableInfo.Index>(1);
        _indicesAppUseRecord.add(new TableInfo.Index("index_app_use_record_app_owner_id", false, Arrays.asList("app_owner_id"), Arrays.asList("ASC")));
        final TableInfo _infoAppUseRecord = new TableInfo("app_use_record", _columnsAppUseRecord, _foreignKeysAppUseRecord, _indicesAppUseRecord);
        final TableInfo _existingAppUseRecord = TableInfo.read(_db, "app_use_record");
        if (! _infoAppUseRecord.equals(_existingAppUseRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "app_use_record(com.seltarel.quota.repos.local.database.entities.AppUseRecord).\n"
                  + " Expected:\n" + _infoAppUseRecord + "\n"
                  + " Found:\n" + _existingAppUseRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsAppUseHistory = new HashMap<String, TableInfo.Column>(7);
        _columnsAppUseHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUseHistory.put("app_owner_id", new TableInfo.Column("app_owner_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUseHistory.put("app_name", new TableInfo.Column("app_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUseHistory.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUseHistory.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUseHistory.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUseHistory.put("use_duration", new TableInfo.Column("use_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppUseHistory = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAppUseHistory.add(new TableInfo.ForeignKey("app", "NO ACTION", "NO ACTION", Arrays.asList("app_owner_id"), Arrays.asList("id")));
        // Two indices, one for each CREATE INDEX on app_use_history.
        final HashSet<TableInfo.Index> _indicesAppUseHistory = new HashSet<TableInfo.Index>(2);
        _indicesAppUseHistory.add(new TableInfo.Index("index_app_use_history_app_owner_id", false, Arrays.asList("app_owner_id"), Arrays.asList("ASC")));
        _indicesAppUseHistory.add(new TableInfo.Index("index_app_use_history_date", false, Arrays.asList("date"), Arrays.asList("ASC")));
        final TableInfo _infoAppUseHistory = new TableInfo("app_use_history", _columnsAppUseHistory, _foreignKeysAppUseHistory, _indicesAppUseHistory);
        final TableInfo _existingAppUseHistory = TableInfo.read(_db, "app_use_history");
        if (! _infoAppUseHistory.equals(_existingAppUseHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "app_use_history(com.seltarel.quota.repos.local.database.entities.AppUseHistory).\n"
                  + " Expected:\n" + _infoAppUseHistory + "\n"
                  + " Found:\n" + _existingAppUseHistory);
        }
        // Reached only when all five tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1c2caf760397000b83f4e600040b8623", "43a50dfc9ca492d4d4f835b74cf63e1c");
    // The helper gets the file name from configuration and the RoomOpenHelper as its callback, so
    // create, upgrade and open all go through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory carried in the configuration decides which SQLite helper class is used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the five tables whose writes the tracker watches, with empty maps for shadow tables and
   * views.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app","remind","user","app_use_record","app_use_history");
  }

  /**
   * Empties all five tables in one transaction, then reclaims disk space. assertNotMainThread
   * rejects calls made from the main thread.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The reminds and records point at the app rows; their keys are checked at commit, when
      // all of them are gone.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `app`");
      _db.execSQL("DELETE FROM `remind`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `app_use_record`");
      _db.execSQL("DELETE FROM `app_use_history`");
      // Without this mark, endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so a failed clear still closes and rolls back the
      // transaction.
      super.endTransaction();
      // A full WAL checkpoint writes pending pages into the main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the type converters it needs, and every list is empty. The repeated
   * puts of AppUseDurationDao replace the same key, so the map ends with four entries:
   * AppUseDurationDao, AppDao, RemindDao and AppUseRecordDao.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppUseDurationDao.class, Collections.emptyList());
    _typeConvertersMap.put(AppDao.class, Collections.emptyList());
    _typeConvertersMap.put(RemindDao.class, Collections.emptyList());
    _typeConvertersMap.put(AppUseRecordDao.class, Collections.emptyList());
    _typeConvertersMap.put(AppUseDurationDao.class, Collections.emptyList());
    _typeConvertersMap.put(AppUseDurationDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are needed, so the set is empty.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Ignores the spec map and returns a new AppMigration1To2 on each call, which gives Room a path
   * from version 1 to 2 alongside any migrations passed to the builder.
   */
  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[]{new AppMigration1To2()});
  }

  /**
   * Double-checked lazy creation. The unlocked volatile read returns the cached instance once it
   * exists. Otherwise the lock on this lets one thread build it at a time, and the second null
   * check stops a thread that waited on the lock from replacing an instance another thread has
   * just made.
   */
  @Override
  public AppUseDurationDao useRecordDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new AppUseHistoryDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  /**
   * Same once-only creation as useRecordDao, caching an AppDaoImpl in appDao.
   */
  @Override
  public AppDao keepListDao() {
    if (appDao != null) {
      return appDao;
    } else {
      synchronized(this) {
        if(appDao == null) {
          appDao = new AppDaoImpl(this);
        }
        return appDao;
      }
    }
  }

  /**
   * Returns the RemindDaoImpl cached in remindDao, built under the same lock.
   */
  @Override
  public RemindDao settingDao() {
    if (remindDao != null) {
      return remindDao;
    } else {
      synchronized(this) {
        if(remindDao == null) {
          remindDao = new RemindDaoImpl(this);
        }
        return remindDao;
      }
    }
  }

  /**
   * Builds and caches an AppUseRecordDaoImpl in the field named appUseHistoryDao.
   */
  @Override
  public AppUseRecordDao todayRecordDao() {
    if (appUseHistoryDao != null) {
      return appUseHistoryDao;
    } else {
      synchronized(this) {
        if(appUseHistoryDao == null) {
          appUseHistoryDao = new AppUseRecordDaoImpl(this);
        }
        return appUseHistoryDao;
      }
    }
  }

  /**
   * Caches its own AppUseHistoryDaoImpl in appUseRecordDao, so this getter and useRecordDao return
   * two different objects of that class.
   */
  @Override
  public AppUseDurationDao openTimesDao() {
    if (appUseRecordDao != null) {
      return appUseRecordDao;
    } else {
      synchronized(this) {
        if(appUseRecordDao == null) {
          appUseRecordDao = new AppUseHistoryDaoImpl(this);
        }
        return appUseRecordDao;
      }
    }
  }
}
