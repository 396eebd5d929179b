package app.quota.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.seltarel.quota.R;

public final class PermissionItemBinding extends PermissionItemBaseBinding {

    /**
     * Maps permission row ids to slots 1 to 3; slot 0 is the root rootLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.permissionNameTv, 1);
        sViewsWithIds.put(R.id.descTv, 2);
        sViewsWithIds.put(R.id.permissionIndicatorImg, 3);
    }

    // dirty flag
    public long dirtyFlags = -1;
    /* Returns true while bindings are pending. */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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

    public PermissionItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // The count of 4 covers the root plus the three mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }
    private PermissionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order is descTv at 2, rootLayout at 0, permissionIndicatorImg at 3 and permissionNameTv at 1;
        // these must match the casts.
        super(bindingComponent, view, (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Registers this binding on the root view under the dataBinding tag.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // marks all bindings dirty
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Only clears the flags, so t() becomes false after a pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
