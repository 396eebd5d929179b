/*
 * Maps the settings layout into SettingsBinding's fields and styles the two switches. Construction
 * fills a six-slot array, clears the tags on the root and both switches, tags the root with this
 * binding and invalidates. The scheduled executeBindings applies both shapes when bit 0x1 is set,
 * and only invalidateAll sets it.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.seltarel.coreui.view.PlaMenuItemView;

import bindingadapter.ShapeBindingAdapter;

public final class SettingsBindingImpl extends SettingsBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids cover slots 3 to 5; slots 1 and 2 are the two switches, found by their binding
        // tags rather than by map entries, and slot 0 is the root.
        sViewsWithIds.put(com.seltarel.mine.R.id.toolBar, 3);
        sViewsWithIds.put(com.seltarel.mine.R.id.resident_inform_item, 4);
        sViewsWithIds.put(com.seltarel.mine.R.id.data_backup_item, 5);
    }

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: 5 is dataBackupItem, 1 firstSwitch, 4
        // residentInformItem, 2 secondSwitch and 3 toolbar.
        super(bindingComponent, root
            , (PlaMenuItemView) bindings[5]
            , (Switch) bindings[1]
            , (PlaMenuItemView) bindings[4]
            , (Switch) bindings[2]
            , (MaterialToolbar) bindings[3]
            );
        // Tags on the bound views are cleared once mapping has used them.
        this.firstSwitch.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.secondSwitch.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear under the lock; a later invalidateAll sets the bit again and
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // first switch rounds its top corners, second switch its bottom corners
            ShapeBindingAdapter.setShape(this.firstSwitch, null, null, ViewDataBinding.getColorFromResource(this.firstSwitch, com.seltarel.coreui.R.color.tertiaryContainer), 0, this.firstSwitch.getResources().getInteger(com.seltarel.coreui.R.integer.pla_corner_radius_small), this.firstSwitch.getResources().getInteger(com.seltarel.coreui.R.integer.pla_corner_radius_small), 0, 0);
            // Both switches share the tertiaryContainer color and the pla_corner_radius_small
            // value, which is read from resources on each pass rather than cached.
            ShapeBindingAdapter.setShape(this.secondSwitch, null, null, ViewDataBinding.getColorFromResource(this.secondSwitch, com.seltarel.coreui.R.color.tertiaryContainer), 0, 0, 0, this.secondSwitch.getResources().getInteger(com.seltarel.coreui.R.integer.pla_corner_radius_small), this.secondSwitch.getResources().getInteger(com.seltarel.coreui.R.integer.pla_corner_radius_small));
        }
    }

    // all bits set until the first invalidateAll()
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
