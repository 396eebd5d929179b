package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import entity.RemindItem;
import app.callbacks.l_2;

/**
 * Room-style DAO for the remind table. Adapters and prepared statements are created once and
 * reused.
 */
public final class RemindDaoImpl implements RemindDao {
   public final RoomDatabase __db;
   public final RemindInsertAdapter __insertAdapterOfRemindItem;
   public final DeleteRemindsByOwnerQuery __preparedStmtOfDeleteRemindsByOwner;
   public final ClearRemindsQuery __preparedStmtOfClearReminds;

   public RemindDaoImpl(RoomDatabase database) {
      this.__db = database;
      this.__insertAdapterOfRemindItem = new RemindInsertAdapter(database);
      this.__preparedStmtOfDeleteRemindsByOwner = new DeleteRemindsByOwnerQuery(database);
      this.__preparedStmtOfClearReminds = new ClearRemindsQuery(database);
   }

   @Override
   public List<RemindItem> getReminds(long appOwnerId) {
      // This blocking variant runs on the caller's thread, and getRemindsSuspend runs the same
      // query and mapping through the helper.
      l_2 _sql = l_2.d("select * from remind where app_owner_id=?", 1);
      int _argCount = 0;
      ++_argCount;
      _sql.h0(_argCount, appOwnerId);
      this.__db.b();
      Cursor cursor = this.__db.n(_sql);

      ArrayList<RemindItem> _result;
      try {
         int _cursorIndexOfRemindId = y0.b_2.a(cursor, "remindId");
         int _cursorIndexOfAppOwnerId = y0.b_2.a(cursor, "app_owner_id");
         int _cursorIndexOfRemindTime = y0.b_2.a(cursor, "remind_time");
         int _cursorIndexOfContent = y0.b_2.a(cursor, "content");
         _result = new ArrayList<RemindItem>(cursor.getCount());

         while(cursor.moveToNext()) {
            long _tmpRemindId = cursor.getLong(_cursorIndexOfRemindId);
            long _tmpAppOwnerId = cursor.getLong(_cursorIndexOfAppOwnerId);
            int _tmpRemindTime = cursor.getInt(_cursorIndexOfRemindTime);
            String _tmpContent;
            // content is the only column checked for NULL; the other columns are read as numbers,
            // so NULL comes back as 0.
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
         _sql.t();
      }

      return _result;
   }

   @Override
   public Object getRemindsSuspend(long appOwnerId, o8.c_2<? super List<RemindItem>> continuation) {
      final l_2 _sql = l_2.d("select * from remind where app_owner_id=?", 1);
      int _argCount = 0;
      ++_argCount;
      _sql.h0(_argCount, appOwnerId);
      CancellationSignal cancellationSignal = new CancellationSignal();
      return androidx.room.a_2.c(this.__db, false, cancellationSignal, (Callable)(new Callable<List<? extends RemindItem>>() {
         @Override
         public List<RemindItem> call() {
            Cursor cursor = RemindDaoImpl.this.__db.n(_sql);

            ArrayList<RemindItem> _result;
            try {
               int _cursorIndexOfRemindId = y0.b_2.a(cursor, "remindId");
               int _cursorIndexOfAppOwnerId = y0.b_2.a(cursor, "app_owner_id");
               int _cursorIndexOfRemindTime = y0.b_2.a(cursor, "remind_time");
               int _cursorIndexOfContent = y0.b_2.a(cursor, "content");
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
               _sql.t();
            }

            return _result;
         }
      }), continuation);
   }

   @Override
   public Object deleteRemindsByOwner(final long appOwnerId, o8.c_2<? super k8.d_2> continuation) {
      return androidx.room.a_2.b(this.__db, (Callable)(new Callable<k8.d_2>() {
         @Override
         public k8.d_2 call() {
            // The owner id is bound before the transaction begins, and the statement is released
            // after it ends, even on failure.
            z0.f_2 _stmt = RemindDaoImpl.this.__preparedStmtOfDeleteRemindsByOwner.a();
            int _argCount = 0;
            ++_argCount;
            _stmt.h0(_argCount, appOwnerId);
            RemindDaoImpl.this.__db.c();

            k8.d_2 result;
            try {
               _stmt.v();
               RemindDaoImpl.this.__db.o();
               result = k8.d_2.a;
            } finally {
               RemindDaoImpl.this.__db.k();
               RemindDaoImpl.this.__preparedStmtOfDeleteRemindsByOwner.d(_stmt);
            }

            return result;
         }
      }), continuation);
   }

   @Override
   public Object insertReminds(final List<RemindItem> reminds, o8.c_2<? super k8.d_2> continuation) {
      return androidx.room.a_2.b(this.__db, (Callable)(new Callable<k8.d_2>() {
         @Override
         public k8.d_2 call() {
            // All reminds in the list go in one transaction, so one failure rolls back the whole
            // batch; an empty list commits nothing.
            RemindDaoImpl.this.__db.c();

            k8.d_2 result;
            try {
               RemindInsertAdapter adapter = RemindDaoImpl.this.__insertAdapterOfRemindItem;
               z0.f_2 stmt = adapter.a();
               try {
                  // One statement is reused for every item; binding again overwrites all four
                  // placeholders, so no value carries over from the previous row.
                  for (Object item : reminds) {
                     adapter.e(stmt, item);
                     stmt.q0();
                  }
               } finally {
                  adapter.d(stmt);
               }

               RemindDaoImpl.this.__db.o();
               result = k8.d_2.a;
            } finally {
               RemindDaoImpl.this.__db.k();
            }

            return result;
         }
      }), continuation);
   }

   @Override
   public Object clearReminds(final long appOwnerId, o8.c_2<? super k8.d_2> continuation) {
      return androidx.room.a_2.b(this.__db, (Callable)(new Callable<k8.d_2>() {
         @Override
         public k8.d_2 call() {
            // Runs the same SQL as deleteRemindsByOwner, so the two calls behave the same.
            z0.f_2 _stmt = RemindDaoImpl.this.__preparedStmtOfClearReminds.a();
            int _argCount = 0;
            ++_argCount;
            _stmt.h0(_argCount, appOwnerId);
            RemindDaoImpl.this.__db.c();

            k8.d_2 result;
            try {
               _stmt.v();
               RemindDaoImpl.this.__db.o();
               result = k8.d_2.a;
            } finally {
               RemindDaoImpl.this.__db.k();
               RemindDaoImpl.this.__preparedStmtOfClearReminds.d(_stmt);
            }

            return result;
         }
      }), continuation);
   }
}
