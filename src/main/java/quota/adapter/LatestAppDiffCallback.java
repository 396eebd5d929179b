/*
 * Singleton diff callback for AppsWithLatestUseRecordAndOpenTimes rows. Two rows are the same item
 * when their ids match, and unchanged when the objects are equal by equals. A row that keeps its
 * id but changes other data is rebound in place rather than removed and inserted.
 */
package quota.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.seltarel.quota.repos.local.database.bean.AppsWithLatestUseRecordAndOpenTimes;

import kotlin.jvm.internal.Intrinsics;

public final class LatestAppDiffCallback extends DiffUtil.ItemCallback<AppsWithLatestUseRecordAndOpenTimes> {
    public static final LatestAppDiffCallback INSTANCE = new LatestAppDiffCallback();

    @Override
    public final boolean areContentsTheSame(AppsWithLatestUseRecordAndOpenTimes oldItem, AppsWithLatestUseRecordAndOpenTimes newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(AppsWithLatestUseRecordAndOpenTimes oldItem, AppsWithLatestUseRecordAndOpenTimes newItem) {
        return oldItem.getId() == newItem.getId();
    }
}
