/*
 * Reads and writes rows of the app_use_record table through one RoomDatabase, turning each cursor
 * row into an AppUseRecord by looking up columns by name. The methods without a Continuation block
 * the caller and refuse to run inside a suspending Room transaction. Those that take a
 * Continuation wrap their work in a Callable that CoroutinesRoom runs, then resume the caller with
 * its value. Writes share one shape: acquire a statement, bind, execute inside a transaction, mark
 * success, end the transaction, then release, so a throw at any step rolls the write back and
 * still returns the pooled statement.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.seltarel.quota.repos.local.database.entities.AppUseRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomSQLiteQuery;

public final class AppUseRecordDaoImpl implements AppUseRecordDao {
   /**
    * Every query, transaction and statement in this class runs against this single database.
    */
   public final RoomDatabase __db;
   /**
    * Reused by insertRecord, which acquires its statement and releases it again on each call.
    */
   public final AppUseRecordInsertAdapter __insertAdapterOfAppUseRecord;
   /**
    * Used only by updateRecord, which runs it inside an explicit transaction.
    */
   public final AppUseRecordUpdateAdapter __updateAdapterOfAppUseRecord;
   /**
    * Holds the compiled update that zeroes remaining_time_today; used only by deleteRecordById.
    */
   public final ResetRemainingTimeQuery __preparedStmtOfResetRemainingTime;

   /**
    * Each adapter and shared statement is tied to the database passed here, so all of them work on
    * the same database as the queries.
    */
   public AppUseRecordDaoImpl(RoomDatabase database) {
      this.__db = database;
      this.__insertAdapterOfAppUseRecord = new AppUseRecordInsertAdapter(database);
      this.__updateAdapterOfAppUseRecord = new AppUseRecordUpdateAdapter(database);
      new AtomicBoolean(false);
      this.__preparedStmtOfResetRemainingTime = new ResetRemainingTimeQuery(database);
   }

   @Override
   public AppUseRecord getRecordByOwnerAndDate(long appOwnerId, String createDate) {
      // The pooled query is sized for exactly two placeholders and must be released after use,
      // which the finally block below does.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from app_use_record where app_owner_id=? and create_time=?", 2);
      int _argCount = 0;
      // Placeholders are 1-based and follow the SQL's order: owner id first, then date.
      ++_argCount;
      query.bindLong(_argCount, appOwnerId);
      ++_argCount;
      if (createDate == null) {
         query.bindNull(_argCount);
      } else {
         query.bindString(_argCount, createDate);
      }

      // Guards against running this blocking read inside a suspending Room transaction.
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = this.__db.query(query);

      AppUseRecord record = null;
      try {
         // Columns are found by name, so the mapping does not depend on the table's column order;
         // a missing column throws before any row is read.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int _cursorIndexOfAppOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "app_owner_id");
         int _cursorIndexOfQuotaDuration = CursorUtil.getColumnIndexOrThrow(cursor, "quota_duration_every_day");
         int _cursorIndexOfSpendTime = CursorUtil.getColumnIndexOrThrow(cursor, "spend_time_today");
         int _cursorIndexOfOpenTimes = CursorUtil.getColumnIndexOrThrow(cursor, "open_times_today");
         int _cursorIndexOfRemainingTime = CursorUtil.getColumnIndexOrThrow(cursor, "remaining_time_today");
         int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");

         // Only the first row is mapped; any further matching rows are ignored.
         if (cursor.moveToFirst()) {
            long id = cursor.getLong(_cursorIndexOfId);
            long appOwnerId2 = cursor.getLong(_cursorIndexOfAppOwnerId);
            int quotaDurationEveryDay = cursor.getInt(_cursorIndexOfQuotaDuration);
            int spendTimeToday = cursor.getInt(_cursorIndexOfSpendTime);
            int openTimesToday = cursor.getInt(_cursorIndexOfOpenTimes);
            int remainingTimeToday = cursor.getInt(_cursorIndexOfRemainingTime);
            String createTime = null;

            // create_time is the only column checked for NULL, because it maps to a nullable
            // String; the numeric columns are read directly as long or int.
            if (!cursor.isNull(_cursorIndexOfCreateTime)) {
               createTime = cursor.getString(_cursorIndexOfCreateTime);
            }

            record = new AppUseRecord(id,  appOwnerId2,  quotaDurationEveryDay,  spendTimeToday,  openTimesToday,  remainingTimeToday,  createTime);
         }
      } finally {
         // Runs even if mapping throws, so the cursor is always closed and the pooled query always
         // goes back to the pool.
         cursor.close();
         query.release();
      }

      return record;
   }

   @Override
   public Object insertRecord(final AppUseRecord record, Continuation<? super Unit> continuation) {
      // The true flag asks CoroutinesRoom to run the Callable as a transaction-bound write rather
      // than as a plain query.
      return CoroutinesRoom.execute(this.__db, true, (Callable)(new Callable<Unit>() {
         @Override
         public Unit call() {
            // An explicit transaction around the single insert means a failure during bind or
            // execute rolls back instead of committing.
            AppUseRecordDaoImpl.this.__db.beginTransaction();

            Unit result;
            try {
               AppUseRecordInsertAdapter adapter = AppUseRecordDaoImpl.this.__insertAdapterOfAppUseRecord;
               // The adapter hands out its shared statement, and the inner finally returns it even
               // when bind or executeInsert throws.
               SupportSQLiteStatement stmt = adapter.acquire();
               try {
                  adapter.bind(stmt, record);
                  // The adapter's SQL is INSERT OR REPLACE, so a record whose key already exists
                  // overwrites that row instead of failing.
                  stmt.executeInsert();
               } finally {
                  adapter.release(stmt);
               }

               // Reached only when the insert did not throw; without this mark, endTransaction
               // rolls the insert back.
               AppUseRecordDaoImpl.this.__db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               AppUseRecordDaoImpl.this.__db.endTransaction();
            }

            return result;
         }
      }), continuation);
   }

   @Override
   public void updateRecord(AppUseRecord record) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__updateAdapterOfAppUseRecord.handle(record);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public Object countRecordsByOwnerAndDate(long appOwnerId, String createDate,
         Continuation<? super Integer> continuation) {
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(1) from app_use_record where create_time=? and app_owner_id=?", 2);
      int _argCount = 0;
      ++_argCount;
      if (createDate == null) {
         query.bindNull(_argCount);
      } else {
         query.bindString(_argCount, createDate);
      }

      ++_argCount;
      query.bindLong(_argCount, appOwnerId);
      // Handed to CoroutinesRoom so that cancelling the calling coroutine can also cancel the
      // running query.
      CancellationSignal cancellationSignal = new CancellationSignal();
      // The false flag means no transaction is opened for this read.
      return CoroutinesRoom.execute(this.__db, false, cancellationSignal, (Callable)(new Callable<Integer>() {
         @Override
         public Integer call() {
            // The query is released inside the Callable rather than by the outer method, because
            // the outer method returns before the Callable runs.
            Cursor cursor = AppUseRecordDaoImpl.this.__db.query(query);

            Integer result;
            try {
               Integer count = null;
               // With count(1), column 0 always holds a number, so count is set whenever the
               // single row exists.
               if (cursor.moveToFirst() && !cursor.isNull(0)) {
                  count = Integer.valueOf(cursor.getInt(0));
               }

               result = count;
            } finally {
               cursor.close();
               query.release();
            }

            return result;
         }
      }), continuation);
   }

   @Override
   public Object findLatestRecordByOwnerAndDate(long appOwnerId, String createDate,
         Continuation<? super AppUseRecord> continuation) {
      // The date is placeholder 1 and the owner placeholder 2, and the binding below follows that
      // order.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from app_use_record where create_time=? and app_owner_id=? limit 1", 2);
      int _argCount = 0;
      ++_argCount;
      if (createDate == null) {
         query.bindNull(_argCount);
      } else {
         query.bindString(_argCount, createDate);
      }

      ++_argCount;
      query.bindLong(_argCount, appOwnerId);
      CancellationSignal cancellationSignal = new CancellationSignal();
      // As in the count query, the cancellation signal lets coroutine cancellation stop the read,
      // and no transaction is opened.
      return CoroutinesRoom.execute(this.__db, false, cancellationSignal, (Callable)(new Callable<AppUseRecord>() {
         @Override
         public AppUseRecord call() {
            Cursor cursor = AppUseRecordDaoImpl.this.__db.query(query);

            AppUseRecord result;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int _cursorIndexOfAppOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "app_owner_id");
               int _cursorIndexOfQuotaDuration = CursorUtil.getColumnIndexOrThrow(cursor, "quota_duration_every_day");
               int _cursorIndexOfSpendTime = CursorUtil.getColumnIndexOrThrow(cursor, "spend_time_today");
               int _cursorIndexOfOpenTimes = CursorUtil.getColumnIndexOrThrow(cursor, "open_times_today");
               int _cursorIndexOfRemainingTime = CursorUtil.getColumnIndexOrThrow(cursor, "remaining_time_today");
               int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
               AppUseRecord rv = null;
               // The cursor holds at most one row because of limit 1, so moveToFirst decides
               // between a record and null.
               if (cursor.moveToFirst()) {
                  long id = cursor.getLong(_cursorIndexOfId);
                  long appOwnerId2 = cursor.getLong(_cursorIndexOfAppOwnerId);
                  int quotaDurationEveryDay = cursor.getInt(_cursorIndexOfQuotaDuration);
                  int spendTimeToday = cursor.getInt(_cursorIndexOfSpendTime);
                  int openTimesToday = cursor.getInt(_cursorIndexOfOpenTimes);
                  int remainingTimeToday = cursor.getInt(_cursorIndexOfRemainingTime);
                  String createTime = null;

                  if (!cursor.isNull(_cursorIndexOfCreateTime)) {
                     createTime = cursor.getString(_cursorIndexOfCreateTime);
                  }

                  rv = new AppUseRecord(id,  appOwnerId2,  quotaDurationEveryDay,  spendTimeToday,  openTimesToday,  remainingTimeToday,  createTime);
               }

               result = rv;
            } finally {
               cursor.close();
               query.release();
            }

            return result;
         }
      }), continuation);
   }

   // Sets remaining_time_today to 0 for the record with this id.
   @Override
   public void deleteRecordById(long id) {
      // The shared statement is acquired before the transaction opens and released in the finally
      // after the transaction ends, so it goes back even when the update throws. An id that
      // matches no row changes nothing and raises no error, and the affected-row count is
      // discarded.
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfResetRemainingTime.acquire();
      int _argCount = 0;
      ++_argCount;
      _stmt.bindLong(_argCount, id);
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         // Only reached when executeUpdateDelete returns; otherwise endTransaction rolls back.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfResetRemainingTime.release(_stmt);
      }

   }

   @Override
   public Object findRecordsByOwnerAndDateRange(long appOwnerId, String startDate,
         String endDate, Continuation<? super List<AppUseRecord>> continuation) {
      // Placeholder order is owner, then start, then end, and the bindings below keep that order.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from app_use_record where app_owner_id=? and (create_time between ? and ?)", 3);
      int _argCount = 0;
      ++_argCount;
      query.bindLong(_argCount, appOwnerId);
      ++_argCount;
      if (startDate == null) {
         query.bindNull(_argCount);
      } else {
         query.bindString(_argCount, startDate);
      }

      ++_argCount;
      if (endDate == null) {
         query.bindNull(_argCount);
      } else {
         query.bindString(_argCount, endDate);
      }

      CancellationSignal cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, cancellationSignal, (Callable)(new Callable<List<AppUseRecord>>() {
         @Override
         public List<AppUseRecord> call() {
            Cursor cursor = AppUseRecordDaoImpl.this.__db.query(query);

            ArrayList<AppUseRecord> records;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int _cursorIndexOfAppOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "app_owner_id");
               int _cursorIndexOfQuotaDuration = CursorUtil.getColumnIndexOrThrow(cursor, "quota_duration_every_day");
               int _cursorIndexOfSpendTime = CursorUtil.getColumnIndexOrThrow(cursor, "spend_time_today");
               int _cursorIndexOfOpenTimes = CursorUtil.getColumnIndexOrThrow(cursor, "open_times_today");
               int _cursorIndexOfRemainingTime = CursorUtil.getColumnIndexOrThrow(cursor, "remaining_time_today");
               int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
               // Capacity is preset to the row count; no matches gives an empty list, never null.
               ArrayList<AppUseRecord> result = new ArrayList<AppUseRecord>(cursor.getCount());

               // moveToNext from the initial before-first position visits each row once, in
               // whatever order SQLite returns them, since the SQL has no order by.
               while(cursor.moveToNext()) {
                  long tmpId;
                  long tmpAppOwnerId;
                  int quotaDurationEveryDay;
                  int spendTimeToday;
                  int openTimesToday;
                  int remainingTimeToday;
                  String createTime;
                  tmpId = cursor.getLong(_cursorIndexOfId);
                  tmpAppOwnerId = cursor.getLong(_cursorIndexOfAppOwnerId);
                  quotaDurationEveryDay = cursor.getInt(_cursorIndexOfQuotaDuration);
                  spendTimeToday = cursor.getInt(_cursorIndexOfSpendTime);
                  openTimesToday = cursor.getInt(_cursorIndexOfOpenTimes);
                  remainingTimeToday = cursor.getInt(_cursorIndexOfRemainingTime);
                  // As in the single-row lookups, create_time is the only column allowed to be
                  // null.
                  if (cursor.isNull(_cursorIndexOfCreateTime)) {
                     createTime = null;
                  } else {
                     createTime = cursor.getString(_cursorIndexOfCreateTime);
                  }

                  AppUseRecord record = new AppUseRecord(tmpId,  tmpAppOwnerId,  quotaDurationEveryDay,  spendTimeToday,  openTimesToday,  remainingTimeToday,  createTime);
                  result.add(record);
               }

               records = result;
            } finally {
               // Closing and releasing here covers both a normal return and a throw while mapping.
               cursor.close();
               query.release();
            }

            return records;
         }
      }), continuation);
   }
}
