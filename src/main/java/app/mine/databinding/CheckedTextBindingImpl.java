/*
 * Binds a one-view layout in which the checked text view is itself the root, and gives it a
 * background shape. Construction maps one slot, tags the root and invalidates; the scheduled
 * executeBindings then applies the shape because bit 0x1 is set.
 */
package app.mine.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapter.ShapeBindingAdapter;

public final class CheckedTextBindingImpl extends CheckedTextBinding  {

    public CheckedTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and no id map: slot 0 is the root, cast to AppCompatCheckedTextView.
        super(bindingComponent, root, (AppCompatCheckedTextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.checkedText.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a bit set while this pass runs is
            // kept for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Uses the tertiaryContainer color and the pla_corner_radius_small integer
                // resource, with the last four numeric arguments 0; it runs only after
                // invalidateAll, since no variable sets bit 0x1.
                ShapeBindingAdapter.setShape(this.checkedText, null, null, ViewDataBinding.getColorFromResource(this.checkedText, com.seltarel.coreui.R.color.tertiaryContainer), this.checkedText.getResources().getInteger(com.seltarel.coreui.R.integer.pla_corner_radius_small), 0, 0, 0, 0);
        }
    }

    // all bits set until the first invalidateAll()
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
