/*
 * Binds a watcher row layout. mapBindings collects eight view slots by id, and the constructor
 * passes the icon, name, edit image, mode label, time label and switch to WatcherItemBaseBinding,
 * then registers itself on the root and requests a rebind. No variables or observable fields feed
 * it, so the only state is the dirty-flag word. The constructor and invalidateAll set that word,
 * and executeBindings clears it, all under the instance lock.
 */
package app.quota.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.coreui.view.DrawableTextView;
import com.seltarel.quota.R;

public final class AppWatcherItemBinding extends WatcherItemBaseBinding {

    public static final SparseIntArray viewIds;
    /**
     * Holds -1 during construction, 0x1 while a rebind is pending, and 0 after executeBindings
     * runs.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        AppWatcherItemBinding.viewIds.put(R.id.appIconImg, 1);
        AppWatcherItemBinding.viewIds.put(R.id.linearLayout, 2);
        AppWatcherItemBinding.viewIds.put(R.id.appNameTv, 3);
        AppWatcherItemBinding.viewIds.put(R.id.keepModeTv, 4);
        AppWatcherItemBinding.viewIds.put(R.id.spendTimeTv, 5);
        AppWatcherItemBinding.viewIds.put(R.id.watcherSwitch, 6);
        AppWatcherItemBinding.viewIds.put(R.id.editImg, 7);
    }

    public AppWatcherItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, AppWatcherItemBinding.viewIds));
    }

    private AppWatcherItemBinding(DataBindingComponent bindingComponent, View view, Object[] object) {
        // Slot order follows viewIds, not constructor order: slot 7 (editImg) is passed before
        // slot 4 (keepModeTv), so reordering either side needs both changed together.
        super(bindingComponent, view, (ImageFilterView) object[1], (TextView) object[3], (ImageFilterView) object[7], (DrawableTextView) object[4], (TextView) object[5], (Switch) object[6]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) object[0]).setTag(null);
        LinearLayout mboundView2 = (LinearLayout) object[2];
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
            
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Accepts any variable id and stores nothing.
        return true;
    }
}
