/*
 * Holds the DiffUtil item callback for lists of AppInfoEntity, used by InstalledAppsAdapter. Two
 * entries are the same item when their package names match. Their contents count as unchanged when
 * the entities are equal by equals, with Intrinsics.areEqual handling nulls.
 */
package quota.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.seltarel.quota.model.vo.AppInfoEntity;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfoDiffUtil {

    public static final DiffUtil.ItemCallback<AppInfoEntity> DIFF_CALLBACK;

    static {
        DIFF_CALLBACK = new DiffUtil.ItemCallback<AppInfoEntity>() {
            @Override
            public boolean areContentsTheSame(AppInfoEntity oldItem, AppInfoEntity newItem) {
                return Intrinsics.areEqual(oldItem, newItem);
            }

            @Override
            public boolean areItemsTheSame(AppInfoEntity oldItem, AppInfoEntity newItem) {
                return Intrinsics.areEqual(oldItem.getPackageName(), newItem.getPackageName());
            }
        };
    }
}
