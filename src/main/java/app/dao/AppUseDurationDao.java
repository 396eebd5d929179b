/*
 * Declares the access contract for app usage records. The Continuation-taking methods are Kotlin
 * suspend functions seen from Java: each returns the result or a suspension marker, and resumes
 * `c` later. getUsageList and getTotalUsage are blocking. Apps are keyed by numeric id in some
 * methods and by package name in others, and dates are passed as strings.
 */
package app.dao;

import com.seltarel.quota.repos.local.database.bean.AppUseDurationAndOpenTimes;
import com.seltarel.quota.repos.local.database.bean.AppsTotalUseDurationAndOpenTimes;
import com.seltarel.quota.repos.local.database.bean.SumsOfAppUseDurationAndOpenTimes;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.seltarel.quota.repos.local.database.entities.AppUsageRecord;

public interface AppUseDurationDao {
   
   Object findUsages(long appId, String date, Continuation<? super List<AppUsageRecord>> c);
   
   Object findLatestUsage(long appId, String date, Continuation<? super AppUsageRecord> c);
   
   Object insertUsage(AppUsageRecord usageRecord, Continuation<? super Unit> c);
   
   Object updateUsage(AppUsageRecord useDuration, Continuation<? super Unit> c);
   
   List<AppUseDurationAndOpenTimes> getUsageList(String packageName);
   
   AppsTotalUseDurationAndOpenTimes getTotalUsage( String packageName);

   Object getUsageByRange( String packageName, String startDate,  Continuation<? super List<AppUseDurationAndOpenTimes>> c);
   
   /**
    * Takes three dates: a start, an end and a third, samePeriodDate. All of them, like the package
    * name, are plain strings.
    */
   Object getUsageSums(String packageName, String startDate, String endDate, String samePeriodDate, Continuation<? super SumsOfAppUseDurationAndOpenTimes> c);
   
   Object getUsageBetween(String packageName, String startDate, Continuation<? super List<AppUseDurationAndOpenTimes>> c);

}
