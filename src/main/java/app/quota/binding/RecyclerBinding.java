/*
 * Binds a layout whose root view is a single RecyclerView and that has no variables. mapBindings
 * gets one slot and no id map, so slot 0 holds the root, which the base class stores as
 * recyclerView. The constructor clears that view's layout tag, stores this binding on it and
 * requests a rebind; executeBindings only zeroes dirtyFlags, so no view is ever updated.
 */
package app.quota.binding;

import android.view.View;

import androidx.databinding.library.R;

public final class RecyclerBinding extends RecyclerBaseBinding {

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

    public RecyclerBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // With no id map, only views carrying binding tags are collected, which here is just the
        // root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }
    private RecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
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
