package quota.adapter;

import android.widget.CompoundButton;

import com.seltarel.quota.adatper.KeepListAppAdapter1;
import com.seltarel.quota.model.WatchStatus;
import com.seltarel.quota.repos.local.database.bean.AppsWithUseRecords;

/**
 * Switch listener for keep-list rows.
 */
public final class KeepAppCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final KeepListAppAdapter1 adapter;

    public final AppsWithUseRecords item;

    public KeepAppCheckListener(KeepListAppAdapter1 adapter, AppsWithUseRecords item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Both branches end with a NullPointerException.
        if (isChecked) {
            // The status code is read but not used; any change of the switch ends in the throw
            // below.
            WatchStatus.Open.INSTANCE.getCode();
            throw null;
        }
        WatchStatus.Close.INSTANCE.getCode();
        throw null;
    }

}
