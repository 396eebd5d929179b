/*
 * Declares the data access contract for the app table. Methods taking a Continuation are Kotlin
 * suspend functions seen from Java: they return either the result or Kotlin's suspension marker,
 * and deliver the value later through the continuation. getByPackageName and countByPackageName
 * are plain blocking calls. AppDaoImpl implements every method with Room queries and shared
 * statements.
 */
package app.dao;

import kotlinx.coroutines.flow.Flow;

import androidx.paging.PagingSource;

import com.seltarel.quota.repos.local.database.bean.AppsWithLatestUseRecordAndOpenTimes;
import com.seltarel.quota.repos.local.database.entities.App;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AppDao {
   
   Object getUseLastRemainingTime(long appId, Continuation<? super Integer> c);
   
   Flow<List<App>> observeActiveApps();
   
   /**
    * Kept apps (not deleted) with the use record and open count of the given date, a page at a time.
    */
   PagingSource<Integer, AppsWithLatestUseRecordAndOpenTimes> getKeepApps(String date);
   
   Object getAllValid(Continuation<? super List<App>> c);
   
   /**
    * Blocking; the caller must not be on a thread that forbids database access.
    */
   App getByPackageName(String packageName);
   
   int countByPackageName(String packageName);
   
   Object countValid( Continuation<? super Integer> c);
   
   Object getAutoClose(long appId, Continuation<? super Integer> c);
   
   Object insert(App app, Continuation<? super Long> uc);
   
   Object updateStopWatch(long appId, int stopWatch, Continuation<? super Unit> c);
   
   Object updateApp(App app, Continuation<? super Unit> uc);
   
   Object updateAutoClose(long appId, int autoClose, Continuation<? super Unit> c);
   
   Object markDeleted(long appId, Continuation<? super Unit> c);
   
   Object updateUseLastRemainingTime(long appId, int useLastRemainingTime, Continuation<? super Unit> c);
   
}
