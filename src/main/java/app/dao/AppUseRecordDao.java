package app.dao;

import com.seltarel.quota.repos.local.database.entities.AppUseRecord;

import java.util.List;

import k8.d_2;
import o8.c_2;

/**
 * Queries and writes on AppUseRecord rows keyed by owning app id and date. Methods taking a
 * continuation complete asynchronously.
 */
public interface AppUseRecordDao {
    AppUseRecord findRecordByOwnerAndDate(long appId, String date);

    Object findLatestRecordByOwnerAndDate(long appId, String date, c_2<? super AppUseRecord> $completion);

    void deleteRecordById(long id);

    void saveRecord(AppUseRecord appUseRecord);

    Object countRecordsByOwnerAndDate(long appId, String date, c_2<? super Integer> $completion);

    /**
     * The date range is given as dateStart to dateEnd strings, passed on as given.
     */
    Object findRecordsByOwnerAndDateRange(long appOwnerId, String dateStart, String dateEnd, c_2<? super List<AppUseRecord>> $completion);

    Object updateRecord(AppUseRecord appUseRecord, c_2<? super d_2> $completion);
}
