/*
 * Reads, inserts and deletes rows of the remind table for one owner at a time, turning each cursor
 * row into a RemindItem by looking up columns by name. getReminds blocks the caller, while each
 * method taking a Continuation wraps its work in a Callable that CoroutinesRoom runs and then uses
 * to resume the caller. Writes share one shape: acquire the shared statement or adapter, bind, run
 * inside a transaction, mark success, end the transaction and release, so a failure rolls back and
 * still frees the statement. deleteRemindsByOwner and clearReminds run the same delete SQL through
 * separate statement objects.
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.seltarel.quota.repos.local.database.entities.RemindItem;
import androidx.room.RoomSQLiteQuery;

public final class RemindDaoImpl implements RemindDao {
   /**
    * The single database behind every read, write and transaction in this class.
    */
   public final RoomDatabase __db;
   /**
    * Reused by insertReminds for each item in the list.
    */
   public final RemindInsertAdapter __insertAdapterOfRemindItem;
   /**
    * Compiled delete used only by deleteRemindsByOwner.
    */
   public final DeleteRemindsByOwnerQuery __preparedStmtOfDeleteRemindsByOwner;
   /**
    * Compiled delete used only by clearReminds.
    */
   public final ClearRemindsQuery __preparedStmtOfClearReminds;

   public RemindDaoImpl(RoomDatabase database) {
      this.__db = database;
      this.__insertAdapterOfRemindItem = new RemindInsertAdapter(database);
      this.__preparedStmtOfDeleteRemindsByOwner = new DeleteRemindsByOwnerQuery(database);
      this.__preparedStmtOfClearReminds = new ClearRemindsQuery(database);
   }

   @Override
   public List<RemindItem> getReminds(long appOwnerId) {
      // Pooled query with one placeholder; it is released in the finally block below.
      RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select * from remind where app_owner_id=?", 1);
      int _argCount = 0;
      ++_argCount;
      _sql.bindLong(_argCount, appOwnerId);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = this.__db.query(_sql);

      ArrayList<RemindItem> _result;
      try {
         // Columns are found by name, so a missing column throws before any row is read.
         int _cursorIndexOfRemindId = CursorUtil.getColumnIndexOrThrow(cursor, "remindId");
         int _cursorIndexOfAppOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "app_owner_id");
         int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(cursor, "remind_time");
         int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
         // Capacity is preset to the row count; rows come back in whatever order SQLite returns
         // them, since the SQL has no order by.
         _result = new ArrayList<RemindItem>(cursor.getCount());

         while(cursor.moveToNext()) {
            long _tmpRemindId = cursor.getLong(_cursorIndexOfRemindId);
            long _tmpAppOwnerId = cursor.getLong(_cursorIndexOfAppOwnerId);
            int _tmpRemindTime = cursor.getInt(_cursorIndexOfRemindTime);
            String _tmpContent;
            // content is the only column mapped to a nullable value; the id, owner and time
            // columns are read directly.
            if (!cursor.isNull(_cursorIndexOfContent)) {
               _tmpContent = cursor.getString(_cursorIndexOfContent);
            } else {
               _tmpContent = null;
            }

            RemindItem _item;
            _item = new RemindItem(_tmpRemindId,  _tmpAppOwnerId,  _tmpRemindTime,  _tmpContent);
            _result.add(_item);
         }
      } finally {
         // Runs even if mapping throws, so the cursor always closes and the pooled query always
         // goes back.
         cursor.close();
         _sql.release();
      }

      return _result;
   }

   @Override
   public Object getRemindsSuspend(long appOwnerId, Continuation<? super List<RemindItem>> continuation) {
      final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select * from remind where app_owner_id=?", 1);
      int _argCount = 0;
      ++_argCount;
      _sql.bindLong(_argCount, appOwnerId);
      CancellationSignal cancellationSignal = new CancellationSignal();
      // The false flag means no transaction is opened for this read.
      return CoroutinesRoom.execute(this.__db, false, cancellationSignal, (Callable)(new Callable<List<? extends RemindItem>>() {
         @Override
         public List<RemindItem> call() {
            Cursor cursor = RemindDaoImpl.this.__db.query(_sql);

            ArrayList<RemindItem> _result;
            try {
               int _cursorIndexOfRemindId = CursorUtil.getColumnIndexOrThrow(cursor, "remindId");
               int _cursorIndexOfAppOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "app_owner_id");
               int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(cursor, "remind_time");
               int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
               _result = new ArrayList<RemindItem>(cursor.getCount());

               while(cursor.moveToNext()) {
                  long _tmpRemindId = cursor.getLong(_cursorIndexOfRemindId);
                  long _tmpAppOwnerId = cursor.getLong(_cursorIndexOfAppOwnerId);
                  int _tmpRemindTime = cursor.getInt(_cursorIndexOfRemindTime);
                  String _tmpContent;
                  if (!cursor.isNull(_cursorIndexOfContent)) {
                     _tmpContent = cursor.getString(_cursorIndexOfContent);
                  } else {
                     _tmpContent = null;
                  }

                  RemindItem _item;
                  _item = new RemindItem(_tmpRemindId,  _tmpAppOwnerId,  _tmpRemindTime,  _tmpContent);
                  _result.add(_item);
               }
            } finally {
               cursor.close();
               _sql.release();
            }

            return _result;
         }
      }), continuation);
   }

   @Override
   public Object deleteRemindsByOwner(final long appOwnerId, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, (Callable)(new Callable<Unit>() {
         @Override
         public Unit call() {
            SupportSQLiteStatement _stmt = RemindDaoImpl.this.__preparedStmtOfDeleteRemindsByOwner.acquire();
            int _argCount = 0;
            ++_argCount;
            _stmt.bindLong(_argCount, appOwnerId);
            RemindDaoImpl.this.__db.beginTransaction();

            Unit result;
            try {
               _stmt.executeUpdateDelete();
               // Reached only when the delete did not throw; otherwise endTransaction rolls back.
               RemindDaoImpl.this.__db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               RemindDaoImpl.this.__db.endTransaction();
               RemindDaoImpl.this.__preparedStmtOfDeleteRemindsByOwner.release(_stmt);
            }

            return result;
         }
      }), continuation);
   }

   @Override
   public Object insertReminds(final List<RemindItem> reminds, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, (Callable)(new Callable<Unit>() {
         @Override
         public Unit call() {
            RemindDaoImpl.this.__db.beginTransaction();

            Unit result;
            try {
               RemindInsertAdapter adapter = RemindDaoImpl.this.__insertAdapterOfRemindItem;
               SupportSQLiteStatement stmt = adapter.acquire();
               try {
                  // Each pass binds all four parameters, so no value from the previous item
                  // carries over.
                  for (Object item : reminds) {
                     adapter.bind(stmt, item);
                     stmt.executeInsert();
                  }
               } finally {
                  // The statement is returned to the adapter even when an insert throws partway
                  // through the list.
                  adapter.release(stmt);
               }

               RemindDaoImpl.this.__db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               RemindDaoImpl.this.__db.endTransaction();
            }

            return result;
         }
      }), continuation);
   }

   @Override
   public Object clearReminds(final long appOwnerId, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, (Callable)(new Callable<Unit>() {
         @Override
         public Unit call() {
            SupportSQLiteStatement _stmt = RemindDaoImpl.this.__preparedStmtOfClearReminds.acquire();
            int _argCount = 0;
            ++_argCount;
            _stmt.bindLong(_argCount, appOwnerId);
            RemindDaoImpl.this.__db.beginTransaction();

            Unit result;
            try {
               _stmt.executeUpdateDelete();
               RemindDaoImpl.this.__db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               RemindDaoImpl.this.__db.endTransaction();
               RemindDaoImpl.this.__preparedStmtOfClearReminds.release(_stmt);
            }

            return result;
         }
      }), continuation);
   }
}
