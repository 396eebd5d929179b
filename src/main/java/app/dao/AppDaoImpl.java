/*
 * Implements AppDao over one RoomDatabase, mapping rows of the app table to App objects and back.
 * Reads build a RoomSQLiteQuery for each call; suspend variants run it through
 * CoroutinesRoom.execute, and observeActiveApps wraps it in a Flow that re-queries whenever the
 * app table changes. Writes either go through the insert or update adapter, which bind a whole
 * App, or through one of four shared single-column UPDATE statements. Each write opens its own
 * transaction. Rows are soft-deleted by setting logic_delete to 1, and only some reads filter
 * those rows out.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import kotlinx.coroutines.flow.Flow;
import androidx.room.CoroutinesRoom;

import com.seltarel.quota.repos.local.database.entities.App;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class AppDaoImpl implements AppDao {
    /**
     * The one database that every query, adapter and shared statement in this class uses.
     */
    public final RoomDatabase database;
    /**
     * Binds a whole App into the INSERT OR REPLACE; `insert` uses it.
     */
    public final AppInsertAdapter insertAdapter;
    /**
     * Binds a whole App into the UPDATE keyed by id; `updateApp` uses it.
     */
    public final AppUpdateAdapter updateAdapter;
    /**
     * Each shared statement compiles its SQL once and hands it out through acquire; every acquire
     * is paired with a release in a finally block.
     */
    public final AppStopWatchUpdate updateStopWatchStatement;
    public final AppLogicDeleteUpdate logicDeleteStatement;
    public final AppAutoCloseUpdate autoCloseStatement;
    public final AppUseLastRemainingTimeUpdate useLastRemainingTimeStatement;

    /**
     * Builds all adapters and statements from the given database up front, so every method shares
     * the same compiled SQL.
     */
    public AppDaoImpl(RoomDatabase database) {
        this.database = database;
        insertAdapter = new AppInsertAdapter(database);
        updateAdapter = new AppUpdateAdapter(database);
        new AtomicBoolean(false);
        updateStopWatchStatement = new AppStopWatchUpdate(database);
        new AtomicBoolean(false);
        logicDeleteStatement = new AppLogicDeleteUpdate(database);
        autoCloseStatement = new AppAutoCloseUpdate(database);
        useLastRemainingTimeStatement = new AppUseLastRemainingTimeUpdate(database);
    }

    /**
     * Resolves to null in two cases: the id has no row, or the column holds SQL NULL. Otherwise it
     * resolves to the stored int.
     */
    @Override
    public Object getUseLastRemainingTime(long appId, Continuation<? super Integer> c) {
        final String _sql = "select use_last_remaining_time from app where id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, appId);
        // Lets the coroutine machinery cancel the running query when the caller's coroutine is
        // cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false argument runs the query outside a transaction; Room runs the callable off the
        // caller and resumes `c` with its result.
        return CoroutinesRoom.execute(
                database,
                false,
                _cancellationSignal,
                new Callable<Integer>() {
                    @Override
                    public Integer call() throws Exception {
                        final Cursor _cursor = database.query(_statement);
                        try {
                            final Integer _result;
                            // moveToFirst is false when no row matches the id, so the result is
                            // null rather than a default number.
                            if (_cursor.moveToFirst()) {
                                final Integer _tmp;
                                // A NULL column is checked first because getInt would report it as
                                // 0, which could not be told apart from a stored 0.
                                if (_cursor.isNull(0)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getInt(0);
                                }
                                _result = _tmp;
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            // The query runs once, so the pooled statement is released right after
                            // the cursor is closed.
                            _cursor.close();
                            _statement.release();
                        }
                    }
                },
                c );
    }

    /**
     * Emits the list of apps that have stop_watch 0 and logic_delete 0. A new list is emitted each
     * time the app table is written through this database.
     */
    @Override
    public Flow<List<App>> observeActiveApps() {
        final String _sql = "select `app`.`id` AS `id`, `app`.`name` AS `name`, `app`.`package_name` AS `package_name`, `app`.`quota_duration_every_day` AS `quota_duration_every_day`, `app`.`keep_mode` AS `keep_mode`, `app`.`remind_time_interval` AS `remind_time_interval`, `app`.`stop_watch` AS `stop_watch`, `app`.`enable` AS `enable`, `app`.`logic_delete` AS `logic_delete`, `app`.`auto_close` AS `auto_close`, `app`.`use_last_remaining_time` AS `use_last_remaining_time` from app where stop_watch=0 and logic_delete = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watching the "app" table name re-runs the callable after any change to that table, even
        // a change to rows the filter excludes.
        return CoroutinesRoom.createFlow(database, false, new String[]{"app"}, new Callable<List<App>>() {
            @Override
            public List<App> call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    // The indices are fixed to the order of the SELECT list above; reordering
                    // either the columns or these constants would put values into the wrong App
                    // fields.
                    final int _cursorIndexOfId = 0;
                    final int _cursorIndexOfName = 1;
                    final int _cursorIndexOfPackageName = 2;
                    final int _cursorIndexOfQuotaDurationEveryDay = 3;
                    final int _cursorIndexOfKeepMode = 4;
                    final int _cursorIndexOfRemindTimeInterval = 5;
                    final int _cursorIndexOfStopWatch = 6;
                    final int _cursorIndexOfEnable = 7;
                    final int _cursorIndexOfLogicDelete = 8;
                    final int _cursorIndexOfAutoClose = 9;
                    final int _cursorIndexOfUseLastRemainingTime = 10;
                    // getCount presizes the list; an empty result gives an empty list, never null.
                    final List<App> _result = new ArrayList<App>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final App _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        // name and package_name may be NULL and are kept as null. The int columns
                        // are read directly, so NULL there becomes 0.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpPackageName;
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _tmpPackageName = null;
                        } else {
                            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        final int _tmpQuotaDurationEveryDay;
                        _tmpQuotaDurationEveryDay = _cursor.getInt(_cursorIndexOfQuotaDurationEveryDay);
                        final int _tmpKeepMode;
                        _tmpKeepMode = _cursor.getInt(_cursorIndexOfKeepMode);
                        final int _tmpRemindTimeInterval;
                        _tmpRemindTimeInterval = _cursor.getInt(_cursorIndexOfRemindTimeInterval);
                        final int _tmpStopWatch;
                        _tmpStopWatch = _cursor.getInt(_cursorIndexOfStopWatch);
                        final int _tmpEnable;
                        _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
                        final int _tmpLogicDelete;
                        _tmpLogicDelete = _cursor.getInt(_cursorIndexOfLogicDelete);
                        final int _tmpAutoClose;
                        _tmpAutoClose = _cursor.getInt(_cursorIndexOfAutoClose);
                        final int _tmpUseLastRemainingTime;
                        _tmpUseLastRemainingTime = _cursor.getInt(_cursorIndexOfUseLastRemainingTime);
                        // The argument order must match the App constructor; for example
                        // _tmpStopWatch is the seventh argument and _tmpEnable the eighth.
                        _item = new App(_tmpId,_tmpName,_tmpPackageName,_tmpQuotaDurationEveryDay,_tmpKeepMode,_tmpRemindTimeInterval,_tmpStopWatch,_tmpEnable,_tmpLogicDelete,_tmpAutoClose,_tmpUseLastRemainingTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here: the same statement is run again for every
                    // emission, so it cannot be released after one run.
                    _cursor.close();
                }
            }

            // The statement is returned to Room's pool only when this callable is garbage
            // collected, that is, after the flow can no longer re-run it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * A new KeepAppsPagingSource is built for each call from the database and the date string; the
     * return type narrows the PagingSource declared in AppDao.
     */
    @Override
    public KeepAppsPagingSource getKeepApps(String date) {
        return new KeepAppsPagingSource(database, date);
    }

    /**
     * Returns every row with logic_delete 0, including apps with stop_watch set, which
     * observeActiveApps leaves out.
     */
    @Override
    public Object getAllValid(Continuation<? super List<App>> c) {
        final String _sql = "select `app`.`id` AS `id`, `app`.`name` AS `name`, `app`.`package_name` AS `package_name`, `app`.`quota_duration_every_day` AS `quota_duration_every_day`, `app`.`keep_mode` AS `keep_mode`, `app`.`remind_time_interval` AS `remind_time_interval`, `app`.`stop_watch` AS `stop_watch`, `app`.`enable` AS `enable`, `app`.`logic_delete` AS `logic_delete`, `app`.`auto_close` AS `auto_close`, `app`.`use_last_remaining_time` AS `use_last_remaining_time` from app where logic_delete = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal,
        new Callable<List<App>>() {
            @Override
            public List<App> call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfId = 0;
                    final int _cursorIndexOfName = 1;
                    final int _cursorIndexOfPackageName = 2;
                    final int _cursorIndexOfQuotaDurationEveryDay = 3;
                    final int _cursorIndexOfKeepMode = 4;
                    final int _cursorIndexOfRemindTimeInterval = 5;
                    final int _cursorIndexOfStopWatch = 6;
                    final int _cursorIndexOfEnable = 7;
                    final int _cursorIndexOfLogicDelete = 8;
                    final int _cursorIndexOfAutoClose = 9;
                    final int _cursorIndexOfUseLastRemainingTime = 10;
                    // Same fixed column mapping as observeActiveApps; both SELECT lists must stay
                    // in the same order as these indices.
                    final List<App> _result = new ArrayList<App>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final App _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpPackageName;
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _tmpPackageName = null;
                        } else {
                            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                        }
                        final int _tmpQuotaDurationEveryDay;
                        _tmpQuotaDurationEveryDay = _cursor.getInt(_cursorIndexOfQuotaDurationEveryDay);
                        final int _tmpKeepMode;
                        _tmpKeepMode = _cursor.getInt(_cursorIndexOfKeepMode);
                        final int _tmpRemindTimeInterval;
                        _tmpRemindTimeInterval = _cursor.getInt(_cursorIndexOfRemindTimeInterval);
                        final int _tmpStopWatch;
                        _tmpStopWatch = _cursor.getInt(_cursorIndexOfStopWatch);
                        final int _tmpEnable;
                        _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
                        final int _tmpLogicDelete;
                        _tmpLogicDelete = _cursor.getInt(_cursorIndexOfLogicDelete);
                        final int _tmpAutoClose;
                        _tmpAutoClose = _cursor.getInt(_cursorIndexOfAutoClose);
                        final int _tmpUseLastRemainingTime;
                        _tmpUseLastRemainingTime = _cursor.getInt(_cursorIndexOfUseLastRemainingTime);
                        _item = new App(_tmpId,_tmpName,_tmpPackageName,_tmpQuotaDurationEveryDay,_tmpKeepMode,_tmpRemindTimeInterval,_tmpStopWatch,_tmpEnable,_tmpLogicDelete,_tmpAutoClose,_tmpUseLastRemainingTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // This is a single-shot query, so the statement is released once the callable
                    // finishes, whether it succeeds or fails.
                    _statement.release();
                }
            }
        },c);
    }

    /**
     * Blocking lookup of the first row with the given package name. Soft-deleted rows are matched
     * too, because the query has no logic_delete filter.
     */
    @Override
    public App getByPackageName(String packageName) {
        final String _sql = "select * from app where package_name=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null package name binds SQL NULL. `package_name = NULL` is never true in SQL, so a
        // null argument always yields null.
        if (packageName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, packageName);
        }
        // Throws if the current thread is inside one of Room's suspending transactions, where a
        // blocking query could deadlock.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = database.query(_statement);
        try {
            // SELECT * gives no guaranteed column order, so every index is looked up by name; a
            // missing column throws instead of mapping silently.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
            final int _cursorIndexOfQuotaDurationEveryDay = CursorUtil.getColumnIndexOrThrow(_cursor, "quota_duration_every_day");
            final int _cursorIndexOfKeepMode = CursorUtil.getColumnIndexOrThrow(_cursor, "keep_mode");
            final int _cursorIndexOfRemindTimeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time_interval");
            final int _cursorIndexOfStopWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_watch");
            final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
            final int _cursorIndexOfLogicDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "logic_delete");
            final int _cursorIndexOfAutoClose = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_close");
            final int _cursorIndexOfUseLastRemainingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "use_last_remaining_time");
            final App _result;
            // Only the first row is mapped. If several rows share a package name, which one is
            // returned depends on the order SQLite produces.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                final int _tmpQuotaDurationEveryDay;
                _tmpQuotaDurationEveryDay = _cursor.getInt(_cursorIndexOfQuotaDurationEveryDay);
                final int _tmpKeepMode;
                _tmpKeepMode = _cursor.getInt(_cursorIndexOfKeepMode);
                final int _tmpRemindTimeInterval;
                _tmpRemindTimeInterval = _cursor.getInt(_cursorIndexOfRemindTimeInterval);
                final int _tmpStopWatch;
                _tmpStopWatch = _cursor.getInt(_cursorIndexOfStopWatch);
                final int _tmpEnable;
                _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
                final int _tmpLogicDelete;
                _tmpLogicDelete = _cursor.getInt(_cursorIndexOfLogicDelete);
                final int _tmpAutoClose;
                _tmpAutoClose = _cursor.getInt(_cursorIndexOfAutoClose);
                final int _tmpUseLastRemainingTime;
                _tmpUseLastRemainingTime = _cursor.getInt(_cursorIndexOfUseLastRemainingTime);
                _result = new App(_tmpId,_tmpName,_tmpPackageName,_tmpQuotaDurationEveryDay,_tmpKeepMode,_tmpRemindTimeInterval,_tmpStopWatch,_tmpEnable,_tmpLogicDelete,_tmpAutoClose,_tmpUseLastRemainingTime);
            } else {
                // No matching row resolves to null, not an empty App.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts all rows with the package name, deleted or not. For example, after markDeleted on the
     * only matching row this still returns 1. A null name counts 0, for the same NULL-comparison
     * reason as getByPackageName.
     */
    @Override
    public int countByPackageName(String packageName) {
        final String _sql = "select count(1) from app where package_name=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (packageName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, packageName);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = database.query(_statement);
        try {
            final int _result;
            // count(1) always produces one row; the 0 branch only guards against an empty cursor.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts rows with logic_delete 0 and resolves through `c`. The null branches follow the same
     * pattern as the other single-value queries, though count itself never yields NULL.
     */
    @Override
    public Object countValid(Continuation<? super Integer> c) {
        final String _sql = "select count(1) from app where logic_delete = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal,
        new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        },c);
    }

    /**
     * Reads auto_close for one id. It resolves to null when the id has no row or the value is
     * NULL, so a caller cannot take 0 to mean that the row is missing.
     */
    @Override
    public Object getAutoClose(long appId, Continuation<? super Integer> c) {
        final String _sql = "select auto_close from app where id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, appId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal,
        new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        },c);
    }

    /**
     * The true argument marks this as a transactional write, so Room runs it on its transaction
     * executor. It resolves to the row id that executeInsert returns.
     */
    @Override
    public Object insert(App app, Continuation<? super Long> c) {
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // Every step between begin and end is committed only if setTransactionSuccessful
                // is reached. An exception skips that call, and endTransaction then rolls back.
                database.beginTransaction();
                try {
                    // The adapter's shared statement is acquired and released inside the
                    // transaction, so it is back in the adapter before the commit.
                    final SupportSQLiteStatement _stmt = insertAdapter.acquire();
                    final long _result;
                    try {
                        insertAdapter.bind(_stmt, app);
                        // executeInsert gives the row id of the inserted row, or -1 when the
                        // insert fails. With OR REPLACE, a conflicting row is deleted first and
                        // the new one takes its place.
                        _result = _stmt.executeInsert();
                    } finally {
                        insertAdapter.release(_stmt);
                    }
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, c);
    }

    /**
     * Sets stop_watch for one id inside its own transaction. An id with no row changes nothing and
     * raises no error, because the affected-row count is ignored.
     */
    @Override
    public Object updateStopWatch(long appId, int stopWatch, Continuation<? super Unit> c) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = updateStopWatchStatement.acquire();
                int _argIndex = 1;
                // The value goes to placeholder 1 and the id to placeholder 2, matching
                // "stop_watch=? where id=?"; swapping them would write the id into stop_watch.
                _stmt.bindLong(_argIndex, stopWatch);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, appId);
                // Binding happens before the transaction opens; only the execute call is inside
                // it.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // The statement is released after endTransaction, so it returns to the shared
                    // holder on success and on failure alike.
                    updateStopWatchStatement.release(_stmt);
                }
            }
        },c);
    }

    /**
     * Overwrites every column of the row whose id equals app's id. handle binds the entity and
     * runs the UPDATE; the number of changed rows is discarded, so an id with no row is a silent
     * no-op.
     */
    @Override
    public Object updateApp(App app, Continuation<? super Unit> c) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    updateAdapter.handle(app);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        },c);
    }

    /**
     * Same shape as updateStopWatch: the value is bound to placeholder 1, the id to placeholder 2,
     * and the write runs in its own transaction.
     */
    @Override
    public Object updateAutoClose(long appId, int autoClose, Continuation<? super Unit> c) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = autoCloseStatement.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, autoClose);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, appId);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    autoCloseStatement.release(_stmt);
                }
            }
        },c);
    }

    /**
     * Soft delete: sets logic_delete to 1 and keeps the row. getAllValid, countValid and
     * observeActiveApps then skip it, while getByPackageName and countByPackageName still see it.
     */
    @Override
    public Object markDeleted(long appId, Continuation<? super Unit> c) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = logicDeleteStatement.acquire();
                int _argIndex = 1;
                // The UPDATE has a single placeholder, the id; the value 1 is fixed in its SQL.
                _stmt.bindLong(_argIndex, appId);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    logicDeleteStatement.release(_stmt);
                }
            }
        },c);
    }

    /**
     * Writes use_last_remaining_time for one id. getUseLastRemainingTime reads the same column
     * back.
     */
    @Override
    public Object updateUseLastRemainingTime(long appId, int useLastRemainingTime,
            Continuation<? super Unit> c) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = useLastRemainingTimeStatement.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, useLastRemainingTime);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, appId);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    useLastRemainingTimeStatement.release(_stmt);
                }
            }
        },c);
    }

}
