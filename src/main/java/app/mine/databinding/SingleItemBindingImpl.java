/*
 * Binds a one-view layout whose root is the menu item view and accepts a MenuItem2 variable
 * without binding it to anything. Construction maps the single slot, tags the root and
 * invalidates, so one executeBindings call runs and clears bit 0x2.
 */
package app.mine.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.seltarel.coreui.view.PlaMenuItemView;

import app.model.MenuItem2;

public final class SingleItemBindingImpl extends SingleItemBinding  {

    public SingleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, (PlaMenuItemView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.item.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 4 is accepted; a value of another type throws ClassCastException on the cast.
        if (4 == variableId) {
            // the item is accepted but nothing is bound to it
            MenuItem2 menuItem = (MenuItem2) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    // all bits set until the first invalidateAll()
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
