/*
 * Pages through the apps not logically deleted, each joined with one date's use record and that
 * date's history count, read straight from Room with offset paging. The constructor subscribes to
 * the tables the query reads, and any change invalidates the source so Paging creates a new one;
 * the callback registered on invalidation then removes the observer. load runs the query through
 * CoroutinesRoom and maps cursor rows by position, and getRefreshKey picks the offset to reload
 * from after invalidation.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.room.CoroutinesRoom;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.seltarel.quota.repos.local.database.bean.AppsWithLatestUseRecordAndOpenTimes;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;

/**
 * Pages of the kept apps with their use record and open count of one date, by limit and offset.
 * A change of app, app_use_record or app_use_history invalidates the source.
 */
public final class KeepAppsPagingSource extends PagingSource<Integer, AppsWithLatestUseRecordAndOpenTimes> {
    public final RoomDatabase database;
    public final String date;
    /**
     * Kept in a field so the same instance can be removed once the source is invalidated.
     */
    private final InvalidationTracker.Observer observer;

    public KeepAppsPagingSource(RoomDatabase database, String date) {
        this.database = database;
        this.date = date;
        observer = new InvalidationTracker.Observer(new String[]{"app", "app_use_record", "app_use_history"}) {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
                invalidate();
            }
        };
        database.getInvalidationTracker().addObserver(observer);
        // Detaches the observer after invalidation, so the tracker no longer calls or holds a
        // source that Paging has discarded.
        registerInvalidatedCallback(() -> {
            database.getInvalidationTracker().removeObserver(observer);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public Object load(LoadParams<Integer> params, Continuation<? super LoadResult<Integer, AppsWithLatestUseRecordAndOpenTimes>> c) {
        // The key is a row offset; the first load has no key and starts at row 0.
        final int offset = params.getKey() == null ? 0 : params.getKey();
        // Paging asks for the config's initialLoadSize on the first load and pageSize afterwards.
        final int limit = params.getLoadSize();
        // Both date placeholders take the same date: one counts that day's history rows per app,
        // the other selects that day's use record. The left join keeps apps with no record, and
        // ordering by id keeps offsets stable between loads.
        final String _sql = "select a.id, a.name, a.package_name, a.quota_duration_every_day, a.keep_mode, a.remind_time_interval, a.stop_watch, a.enable, a.logic_delete, a.auto_close, a.use_last_remaining_time, r.spend_time_today, r.remaining_time_today, (select count(1) from app_use_history as h where h.app_owner_id = a.id and h.date = ?) as open_times from app as a left join app_use_record as r on r.app_owner_id = a.id and r.create_time = ? where a.logic_delete = 0 order by a.id limit ? offset ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        _statement.bindString(1, date);
        _statement.bindString(2, date);
        _statement.bindLong(3, limit);
        _statement.bindLong(4, offset);
        // Runs the query through Room off the main thread; false means it is not wrapped in a
        // transaction.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), () -> {
            final Cursor _cursor = database.query(_statement);
            try {
                final List<AppsWithLatestUseRecordAndOpenTimes> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    // Columns are read by index, so this order must match the select list; index
                    // 13 is open_times.
                    _result.add(new AppsWithLatestUseRecordAndOpenTimes(_cursor.getLong(0), _cursor.getString(1),
                            _cursor.getString(2), _cursor.getInt(3), _cursor.getInt(4), _cursor.getInt(5),
                            _cursor.getInt(6), _cursor.getInt(7), _cursor.getInt(8), _cursor.getInt(9),
                            _cursor.getInt(10), _cursor.getInt(11), _cursor.getInt(12), _cursor.getInt(13)));
                }
                // With limit 20, a load at offset 40 that returns 20 rows gives prevKey 20 and
                // nextKey 60. Offset 10 gives prevKey 0 through the max, offset 0 has no previous
                // page, and fewer than 20 rows ends paging with a null nextKey.
                return new LoadResult.Page<Integer, AppsWithLatestUseRecordAndOpenTimes>(_result,
                        offset == 0 ? null : Math.max(0, offset - limit),
                        _result.size() < limit ? null : offset + _result.size());
            } finally {
                // Cursor and pooled statement are released even when building a row throws.
                _cursor.close();
                _statement.release();
            }
        }, c);
    }

    @Override
    public Integer getRefreshKey(PagingState<Integer, AppsWithLatestUseRecordAndOpenTimes> state) {
        final Integer anchor = state.getAnchorPosition();
        // Reloads around the last position viewed: anchor 50 with initialLoadSize 60 restarts at
        // offset 20, a small anchor clamps to 0, and no anchor gives a null key, which load reads
        // as offset 0.
        return anchor == null ? null : Math.max(0, anchor - state.getConfig().initialLoadSize / 2);
    }
}
