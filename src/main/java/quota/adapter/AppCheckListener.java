/*
 * Forwards a switch toggle in a KeeperAppListAdapter row to the adapter's OnItemSwitchListener,
 * with the new checked state and the item captured for that row. When the adapter has no listener,
 * the toggle has no effect.
 */
package quota.adapter;

import android.widget.CompoundButton;

import com.seltarel.quota.adatper.KeeperAppListAdapter;
import com.seltarel.quota.repos.local.database.bean.AppsWithLatestUseRecordAndOpenTimes;

public final class AppCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final KeeperAppListAdapter adapter;

    public final int position;

    public final AppsWithLatestUseRecordAndOpenTimes item;

    public AppCheckListener(KeeperAppListAdapter adapter, int position, AppsWithLatestUseRecordAndOpenTimes item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The listener is read at toggle time, so one assigned after the row was bound still gets
        // the event.
        KeeperAppListAdapter.OnItemSwitchListener first = this.adapter.listener;
        if (first != null) {
            first.onSwitchChanged(isChecked, this.item);
        }

    }

}
