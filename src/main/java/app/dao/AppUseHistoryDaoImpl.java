/*
 * Reads and writes rows of the app_use_history table through a Room database, joining to the app
 * table to build per-app totals of use time and open counts. The blocking getters run their query
 * on the calling thread. The methods taking a Continuation hand a Callable to
 * CoroutinesRoom.execute and deliver the result through that continuation. Every query acquires a
 * RoomSQLiteQuery, binds its parameters by position, reads the cursor and releases both in a
 * finally block. Writes go through the two adapters built in the constructor, each inside its own
 * transaction that is marked successful only after the statement runs.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltarel.quota.repos.local.database.entities.AppUsageRecord;

import com.seltarel.quota.repos.local.database.bean.AppUseDurationAndOpenTimes;
import com.seltarel.quota.repos.local.database.bean.AppsTotalUseDurationAndOpenTimes;
import com.seltarel.quota.repos.local.database.bean.SumsOfAppUseDurationAndOpenTimes;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.RoomSQLiteQuery;

/**
 * Implements AppUseDurationDao. The only state is the database and the two adapters, and every
 * call shares them, so no per-call data is kept between calls.
 */
public final class AppUseHistoryDaoImpl implements AppUseDurationDao {
  /**
   * Every query and both adapters use this database, and each call opens its own cursor or
   * statement against it.
   */
  public final RoomDatabase database;

  /**
   * insertUsage acquires this adapter's statement, binds one record to it and releases it again.
   */
  public final AppUseRecordInsertionAdapter insertionAdapter;

  /**
   * updateUsage passes records to this adapter inside a transaction it opens on the same database.
   */
  public final AppUsageRecordUpdateAdapter updateAdapter;

  /**
   * Both adapters are built over the database this DAO queries, so their statements run inside the
   * transactions the DAO begins on it.
   */
  public AppUseHistoryDaoImpl(RoomDatabase database) {
    this.database = database;
    insertionAdapter = new AppUseRecordInsertionAdapter(database);
    updateAdapter = new AppUsageRecordUpdateAdapter(database);
  }

  /**
   * Sums use_duration and counts rows for one date, blocking the caller. An aggregate with no
   * GROUP BY yields one row even when nothing matches, and then SUM is NULL while COUNT is 0.
   * Example: two rows with durations 120 and 30 on the date give totalUseDuration 150 and
   * totalOpenTimes 2.
   */
  @Override
  public final AppsTotalUseDurationAndOpenTimes getTotalUsage(final String date) {
    final String _sql = "\n"
            + "        select sum(use_duration) as totalUseDuration,\n"
            + "        count(1)                 as totalOpenTimes\n"
            + "        from app_use_history\n"
            + "        where date = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null date is bound as SQL NULL, and date = NULL is never true, so only the zero-row
    // aggregate comes back.
    if (date == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, date);
    }
    // Room rejects this blocking query when it is called from inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    int _result_totalUseDuration;
    int _result_totalOpenTimes;
    AppsTotalUseDurationAndOpenTimes _result = null;
    // The cursor and the pooled statement are both released in finally, so they are given back
    // even if reading a column throws.
    final Cursor _cursor = database.query(_statement);
    try {
      // An empty cursor leaves _result null.
      if (_cursor.moveToFirst()) {
        _result_totalUseDuration = _cursor.getInt(0);
        _result_totalOpenTimes = _cursor.getInt(1);
        _result =new AppsTotalUseDurationAndOpenTimes(_result_totalUseDuration,_result_totalOpenTimes);
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  /**
   * Returns at most four apps for one date, ranked by total use time and then by open count.
   * Duration is rebuilt from start and end times instead of being read from use_duration. A row
   * whose end_time is 0 or less adds nothing to the time but still counts as one open. Example:
   * rows (start 100, end 400) and (start 500, end 0) for one app give useDuration 300 and
   * openTimes 2.
   */
  @Override
  public final List<AppUseDurationAndOpenTimes> getUsageList(final String date) {
    // The join condition sits in WHERE, so history rows with no matching app row are dropped
    // rather than kept with null names. Grouping is by h.app_owner_id.
    final String _sql = "\n"
            + "       select \n"
            + "       a.id,\n"
            + "       a.name,\n"
            + "       a.package_name,\n"
            + "       SUM((CASE WHEN h.end_time > 0 THEN h.end_time - h.start_time ELSE 0 END )) AS useDuration,\n"
            + "       count(1)                     as openTimes\n"
            + "       from app_use_history as h\n"
            + "       left join app as a\n"
            + "       where h.app_owner_id = a.id\n"
            + "       and h.date = ?\n"
            + "       group by h.app_owner_id\n"
            + "       order by useDuration desc, openTimes desc\n"
            + "       limit 4\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (date == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, date);
    }
    database.assertNotSuspendingTransaction();
    // Query and mapping run inside one transaction. setTransactionSuccessful comes only after
    // every row is mapped, and endTransaction in the outer finally closes the transaction whether
    // or not mapping threw.
    database.beginTransaction();
    try {
      final Cursor _cursor = database.query(_statement);
      try {
        // getCount sizes the list to the row count, which is at most four here.
        final List<AppUseDurationAndOpenTimes> _result = new ArrayList<>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final AppUseDurationAndOpenTimes _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(0);
          final String _tmpName;
          // Positions follow the select list: id, name, package_name, useDuration, openTimes. Name
          // and package are null when the app columns hold NULL.
          if (_cursor.isNull(1)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(1);
          }
          final String _tmpPackageName;
          if (_cursor.isNull(2)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _cursor.getString(2);
          }
          final int _tmpUseDuration;
          _tmpUseDuration = _cursor.getInt(3);
          final int _tmpOpenTimes;
          _tmpOpenTimes = _cursor.getInt(4);
          _item = new AppUseDurationAndOpenTimes(_tmpId,_tmpName,_tmpPackageName,_tmpUseDuration,_tmpOpenTimes);
          _result.add(_item);
        }
        database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Suspending variant that returns every non-deleted app with use in the inclusive range
   * startDate..endDate, ordered by computed use time descending, with no row limit. The Callable
   * runs through CoroutinesRoom.execute with inTransaction true, and its list is delivered through
   * the continuation.
   */
  @Override
  public final Object getUsageBetween(final String startDate, final String endDate,
      final Continuation<? super List<AppUseDurationAndOpenTimes>> $completion) {
    // Although this is a LEFT JOIN, the condition a.logic_delete = 0 in WHERE removes history rows
    // with no app row, because their logic_delete is NULL. It also removes apps marked deleted.
    // BETWEEN includes both bounds and compares the bound strings with the stored date values.
    final String _sql = "\n"
            + "    SELECT\n"
            + "	a.id,\n"
            + "	a.name,\n"
            + "	a.package_name,\n"
            + "	SUM( ( CASE WHEN h.end_time > 0 THEN h.end_time - h.start_time ELSE 0 END ) ) AS useDuration,\n"
            + "	count( 1 ) AS openTimes \n"
            + "    FROM\n"
            + "	app_use_history AS h\n"
            + "	LEFT JOIN app AS a ON h.app_owner_id = a.id \n"
            + "    WHERE\n"
            + "	a.logic_delete = 0 \n"
            + "	AND h.date BETWEEN ? \n"
            + "	AND ?\n"
            + "    GROUP BY\n"
            + "	a.id \n"
            + "    ORDER BY\n"
            + "	useDuration DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (startDate == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, startDate);
    }
    if (endDate == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, endDate);
    }
    // The signal is passed to execute so the running query can be cancelled together with the
    // calling coroutine.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<AppUseDurationAndOpenTimes>>() {
      @Override
      public List<AppUseDurationAndOpenTimes> call() throws Exception {
        // The transaction is begun inside the Callable, so begin, query and end all run on the
        // thread that execute uses.
        database.beginTransaction();
        try {
          final Cursor _cursor = database.query(_statement);
          try {
            final List<AppUseDurationAndOpenTimes> _result = new ArrayList<>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final AppUseDurationAndOpenTimes _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(0);
              final String _tmpName;
              if (_cursor.isNull(1)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(1);
              }
              final String _tmpPackageName;
              if (_cursor.isNull(2)) {
                _tmpPackageName = null;
              } else {
                _tmpPackageName = _cursor.getString(2);
              }
              final int _tmpUseDuration;
              _tmpUseDuration = _cursor.getInt(3);
              final int _tmpOpenTimes;
              _tmpOpenTimes = _cursor.getInt(4);
              _item = new AppUseDurationAndOpenTimes(_tmpId,_tmpName,_tmpPackageName,_tmpUseDuration,_tmpOpenTimes);
              _result.add(_item);
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Computes one row holding the total use_duration and record count for startDate..endDate, plus
   * the same two figures for the comparison range sameDataStartDate..sameDataEndDate. Both ranges
   * read the stored use_duration column, unlike the per-app queries, which rebuild time from start
   * and end. COALESCE turns an empty SUM into 0. Example: rows of 10, 20 and 30 in the main range
   * and none in the comparison range give 60, 3, 0, 0.
   */
  @Override
  public final Object getUsageSums(final String startDate, final String endDate,
      final String sameDataStartDate, final String sameDataEndDate,
      final Continuation<? super SumsOfAppUseDurationAndOpenTimes> $completion) {
    // Each scalar subquery declares its own alias h, which hides the outer h. The comparison
    // figures therefore ignore the outer WHERE and filter the table only by their own range.
    final String _sql = "\n"
            + "    SELECT\n"
            + "	COALESCE(SUM( h.use_duration ),0) AS use_duration, \n"
            + "	COUNT( 1 ) AS open_times,\n"
            + "	(SELECT COALESCE(SUM( h.use_duration ),0) AS use_duration FROM app_use_history AS h WHERE h.date BETWEEN ? AND ? ) as \n"
            + "    same_period_use_duration,\n"
            + "	(SELECT COUNT( 1 ) AS open_times FROM app_use_history AS h WHERE h.date BETWEEN ? AND ? ) as same_period_open_times\n"
            + "    FROM\n"
            + "	app_use_history AS h \n"
            + "    WHERE\n"
            + "	h.date BETWEEN ? \n"
            + "	AND ?\n"
            + "    ";
    // Placeholders are numbered in text order: 1 and 2 sit in the duration subquery, 3 and 4 in
    // the open-count subquery, and 5 and 6 in the outer WHERE. The comparison range is therefore
    // bound twice before the main range, and reordering these binds would swap the two periods in
    // the result.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    if (sameDataStartDate == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sameDataStartDate);
    }
    if (sameDataEndDate == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, sameDataEndDate);
    }
    if (sameDataStartDate == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, sameDataStartDate);
    }
    if (sameDataEndDate == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, sameDataEndDate);
    }
    if (startDate == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, startDate);
    }
    if (endDate == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, endDate);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // inTransaction is false here, so execute opens no transaction around this single read.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<SumsOfAppUseDurationAndOpenTimes>() {
      @Override
      public SumsOfAppUseDurationAndOpenTimes call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          SumsOfAppUseDurationAndOpenTimes _result = null;
          // Columns come back in select order: use_duration, open_times, same_period_use_duration,
          // same_period_open_times.
          if (_cursor.moveToFirst()) {
            final int _tmpUseDuration;
            _tmpUseDuration = _cursor.getInt(0);
            final int _tmpOpenTimes;
            _tmpOpenTimes = _cursor.getInt(1);
            final int _tmpSamePeriodUseDuration;
            _tmpSamePeriodUseDuration = _cursor.getInt(2);
            final int _tmpSamePeriodOpenTimes;
            _tmpSamePeriodOpenTimes = _cursor.getInt(3);
            _result = new SumsOfAppUseDurationAndOpenTimes(_tmpUseDuration,_tmpOpenTimes,_tmpSamePeriodUseDuration,_tmpSamePeriodOpenTimes);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Same query, filtering and row mapping as getUsageBetween, but ranked by open count descending.
   * The query fixes no order among apps with equal counts.
   */
  @Override
  public final Object getUsageByRange(final String startDate, final String endDate,
      final Continuation<? super List<AppUseDurationAndOpenTimes>> $completion) {
    final String _sql = "\n"
            + "    SELECT\n"
            + "	a.id,\n"
            + "	a.name,\n"
            + "	a.package_name,\n"
            + "	SUM( ( CASE WHEN h.end_time > 0 THEN h.end_time - h.start_time ELSE 0 END ) ) AS useDuration,\n"
            + "	count( 1 ) AS openTimes \n"
            + "    FROM\n"
            + "	app_use_history AS h\n"
            + "	LEFT JOIN app AS a ON h.app_owner_id = a.id \n"
            + "    WHERE\n"
            + "	a.logic_delete = 0 \n"
            + "	AND h.date BETWEEN ? \n"
            + "	AND ?\n"
            + "    GROUP BY\n"
            + "	a.id \n"
            + "    ORDER BY\n"
            + "	openTimes DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (startDate == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, startDate);
    }
    if (endDate == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, endDate);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<AppUseDurationAndOpenTimes>>() {
      @Override
      public List<AppUseDurationAndOpenTimes> call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = database.query(_statement);
          try {
            final List<AppUseDurationAndOpenTimes> _result = new ArrayList<>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final AppUseDurationAndOpenTimes _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(0);
              final String _tmpName;
              if (_cursor.isNull(1)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(1);
              }
              final String _tmpPackageName;
              if (_cursor.isNull(2)) {
                _tmpPackageName = null;
              } else {
                _tmpPackageName = _cursor.getString(2);
              }
              final int _tmpUseDuration;
              _tmpUseDuration = _cursor.getInt(3);
              final int _tmpOpenTimes;
              _tmpOpenTimes = _cursor.getInt(4);
              _item = new AppUseDurationAndOpenTimes(_tmpId,_tmpName,_tmpPackageName,_tmpUseDuration,_tmpOpenTimes);
              _result.add(_item);
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the record with the highest id for one app on one date, or null when none exists. No
   * end_time filter is applied, so the returned record may still have end_time 0.
   */
  @Override
  public final Object findLatestUsage(final long appId, final String date,
      final Continuation<? super AppUsageRecord> $completion) {
    final String _sql = "select * from app_use_history where app_owner_id = ? and date=? order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, appId);
    _statement.bindString(2, date);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<AppUsageRecord>() {
      @Override
      public AppUsageRecord call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          // select * returns the table's own column order, so each index is looked up by name.
          // getColumnIndexOrThrow throws if a column is absent.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAppOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_owner_id");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "use_duration");
          AppUsageRecord _result = null;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpAppOwnerId;
            _tmpAppOwnerId = _cursor.getLong(_cursorIndexOfAppOwnerId);
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            // The constructor takes six fields, so use_duration is copied in afterwards through
            // setUseDuration.
            _result = new AppUsageRecord(_tmpId, _tmpAppOwnerId, _tmpAppName, _tmpStartTime, _tmpEndTime, _tmpDate);
            _result.setUseDuration(_cursor.getLong(_cursorIndexOfUseDuration));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Lists finished sessions (end_time > 0) for one app on one date, latest start first. An empty
   * list, not null, comes back when nothing matches. A null date is bound as NULL and so matches
   * no rows.
   */
  @Override
  public final Object findUsages(final long appId, final String date,
      final Continuation<? super List<AppUsageRecord>> $completion) {
    final String _sql = "select * from app_use_history where app_owner_id =? and date=? and end_time>0 order by start_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, appId);
    if (date == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, date);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<AppUsageRecord>>() {
      @Override
      public List<AppUsageRecord> call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAppOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_owner_id");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "use_duration");
          final List<AppUsageRecord> _result = new ArrayList<>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppUsageRecord _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpAppOwnerId;
            _tmpAppOwnerId = _cursor.getLong(_cursorIndexOfAppOwnerId);
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item = new AppUsageRecord(_tmpId, _tmpAppOwnerId, _tmpAppName, _tmpStartTime, _tmpEndTime, _tmpDate);
            _item.setUseDuration(_cursor.getLong(_cursorIndexOfUseDuration));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Writes one record in its own transaction through the insertion adapter. This execute overload
   * takes no cancellation signal.
   */
  @Override
  public final Object insertUsage(final AppUsageRecord record,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // acquire the shared insert statement, bind the record, run it, then release the statement
          final SupportSQLiteStatement _stmt = insertionAdapter.acquire();
          try {
            insertionAdapter.bind(_stmt, record);
            // If the insert aborts, executeInsert throws, so setTransactionSuccessful is skipped
            // and endTransaction rolls the transaction back.
            _stmt.executeInsert();
          } finally {
            insertionAdapter.release(_stmt);
          }
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Hands the record to updateAdapter inside a transaction. If handle throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the work back.
   */
  @Override
  public final Object updateUsage(final AppUsageRecord record,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          updateAdapter.handle(record);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }
}
