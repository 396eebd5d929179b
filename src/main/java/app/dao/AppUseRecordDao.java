/*
 * Declares the data operations on app use records. These are blocking lookup, delete and update by
 * owner, date or id, plus suspending lookup, count, date-range search and insert, whose results
 * arrive through a Continuation.
 */
package app.dao;

import com.seltarel.quota.repos.local.database.entities.AppUseRecord;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AppUseRecordDao {
    AppUseRecord getRecordByOwnerAndDate(long appId, String date);

    Object findLatestRecordByOwnerAndDate(long appId, String date, Continuation<? super AppUseRecord> $completion);

    void deleteRecordById(long id);

    void updateRecord(AppUseRecord appUseRecord);

    Object countRecordsByOwnerAndDate(long appId, String date, Continuation<? super Integer> $completion);

    Object findRecordsByOwnerAndDateRange(long appOwnerId, String dateStart, String dateEnd, Continuation<? super List<AppUseRecord>> $completion);

    Object insertRecord(AppUseRecord appUseRecord, Continuation<? super Unit> $completion);
}
