/*
 * Maps the backup layout into BackupBinding's fields and keeps a one-bit dirty flag. The
 * constructor fills a five-slot array via mapBindings, tags the root and invalidates, which
 * schedules one executeBindings call that only resets the flag, since no expressions are bound.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class BackupBindingImpl extends BackupBinding  {

    /**
     * These ids fill slots 1 to 4; slot 0 is the LinearLayout root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.seltarel.mine.R.id.toolBar, 1);
        sViewsWithIds.put(com.seltarel.mine.R.id.tip_tv, 2);
        sViewsWithIds.put(com.seltarel.mine.R.id.backp_btn, 3);
        sViewsWithIds.put(com.seltarel.mine.R.id.restore_btn, 4);
    }

    public BackupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BackupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are the two buttons, slot 2 the tip and slot 1 the toolbar, reordered to
        // match the superclass parameters.
        super(bindingComponent, root
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[4]
            , (TextView) bindings[2]
            , (MaterialToolbar) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
        // No variable is stored, and any id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Resetting to zero makes hasPendingBindings return false until the next
                // invalidateAll.
                mDirtyFlags = 0x0L;
        }
    }

    // all bits set until the first invalidateAll()
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
