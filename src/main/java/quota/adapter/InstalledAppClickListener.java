/*
 * Click handler for one installed-app cell. On click it fetches the adapter's item click callback
 * and hands it the clicked view and this cell's AppInfoEntity. A callback that was never set
 * raises Kotlin's UninitializedPropertyAccessException naming itemClickListener, instead of a bare
 * null failure.
 */
package quota.adapter;

import android.view.View;

import com.seltarel.quota.model.vo.AppInfoEntity;

import callback.ItemClickCallback;
import kotlin.jvm.internal.Intrinsics;

public final class InstalledAppClickListener implements View.OnClickListener {

    public final InstalledAppsAdapter adapter;

    public final AppInfoEntity item;

    public final int position;

    public InstalledAppClickListener(InstalledAppsAdapter adapter, AppInfoEntity item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ItemClickCallback listener = (ItemClickCallback) this.adapter.getItemClickListener();
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemClickListener");
        }
        listener.onItemClick(view, item);
    }
}
