/*
 * Binds a layout whose root is itself a RecyclerView and that has no variables. mapBindings gets
 * one slot and no id map, so the array holds only the root, which becomes the base class's panel.
 * After construction the root's layout tag is cleared, the binding is stored on the view and a
 * rebind is requested; executeBindings then only resets dirtyFlags.
 */
package app.quota.binding;

import android.view.View;

import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding extends SingleViewBinding {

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

    public ListBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }
    private ListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root RecyclerView; it is later read back through panel and cast to
        // RecyclerView to clear its tag, and the cast fails if panel holds any other type.
        super(bindingComponent, view, (RecyclerView) bindings[0]
            );
        ((RecyclerView) this.panel).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
