package app.dao;

import java.util.List;

import entity.RemindItem;

/**
 * Data access for remind rows, keyed by app owner. Methods taking a continuation return the result
 * of the Room helper.
 */
public interface RemindDao {
   public List<RemindItem> getReminds(long appOwnerId);

   public Object getRemindsSuspend(long appOwnerId, o8.c_2<? super List<RemindItem>> continuation);

   public Object deleteRemindsByOwner(long appOwnerId, o8.c_2<? super k8.d_2> continuation);

   public Object insertReminds(List<RemindItem> reminds, o8.c_2<? super k8.d_2> continuation);

   public Object clearReminds(long appOwnerId, o8.c_2<? super k8.d_2> continuation);
}
