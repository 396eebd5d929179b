/*
 * Contract for reading, inserting and deleting remind rows for each owner. Methods taking a
 * Continuation are suspending functions seen from Java, and they return either their value or a
 * suspension marker.
 */
package app.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

import com.seltarel.quota.repos.local.database.entities.RemindItem;

public interface RemindDao {
   public List<RemindItem> getReminds(long appOwnerId);

   public Object getRemindsSuspend(long appOwnerId, Continuation<? super List<RemindItem>> continuation);

   public Object deleteRemindsByOwner(long appOwnerId, Continuation<? super Unit> continuation);

   public Object insertReminds(List<RemindItem> reminds, Continuation<? super Unit> continuation);

   public Object clearReminds(long appOwnerId, Continuation<? super Unit> continuation);
}
