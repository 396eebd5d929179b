/*
 * Binds an icon layout made of a root LinearLayout and one ImageFilterView, with no data or
 * styling applied. mapBindings fills two slots, taking the root from its tag and the image from
 * the iconImg id, and the image is handed to the base class. The constructor stores the binding on
 * the root and schedules a rebind, and executeBindings only clears dirtyFlags.
 */
package app.quota.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.seltarel.quota.R;

public final class IconBinding extends IconBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image goes to slot 1 because slot 0 is always the root view.
        sViewsWithIds.put(R.id.iconImg, 1);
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

    public IconBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }
    private IconBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The library reads this keyed tag on the root to return this binding for the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // marks all bindings dirty
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // After this, hasPendingBindings stays true until the scheduled executeBindings
                // sets the flags back to zero.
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
