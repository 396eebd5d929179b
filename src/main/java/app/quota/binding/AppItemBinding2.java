/*
 * Binds an inflated app-item row to its views without binding any data. The constructor has
 * mapBindings fill a ten-slot array, passes eight of those views up to the base class, clears the
 * root's layout tag, stores this binding on the root view and schedules a first rebind. The
 * dirtyFlags field is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings resets it to zero, each under the same lock.
 */
package app.quota.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.seltarel.quota.R;

public final class AppItemBinding2 extends AppItemBaseBinding2 {

    /**
     * Maps view ids to slots in the bindings array. The root takes slot 0, so ids start at 1; for
     * example appNameTv goes to slot 6, which is the first view the constructor passes on.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.oneImg, 2);
        sViewsWithIds.put(R.id.twoImg, 3);
        sViewsWithIds.put(R.id.threeImg, 4);
        sViewsWithIds.put(R.id.fourImg, 5);
        sViewsWithIds.put(R.id.appNameTv, 6);
        sViewsWithIds.put(R.id.spendTimeTv, 7);
        sViewsWithIds.put(R.id.editImg, 8);
        sViewsWithIds.put(R.id.keeperModeImg, 9);
    }

    // dirty flag
    public long dirtyFlags = -1;
    /* Returns true while bindings are pending. */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the starting -1.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    /* No variables are bound here; every variable is accepted. */
    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }

    public AppItemBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // The count of 10 sizes the array to slots 0 through 9, enough for the highest slot in
        // sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }
    private AppItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing this under the library's dataBinding tag lets the binding be looked up from the
        // root view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // marks all bindings dirty
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier bits, which loses nothing here
                // because 0x1 is the only bit this class sets.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // no observed fields
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // nothing to apply; only clears the dirty flags
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
