/*
 * Shows a text in a tip label and gives the icon a fixed shape. setTipText, or setVariable with id
 * 3, stores the text, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings reapplies the icon shape only on 0x2 and sets the text on either bit.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingadapter.ShapeBindingAdapter;

public final class TipBindingImpl extends TipBinding  {

    public TipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private TipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the icon, slot 2 the label and slot 0 the ConstraintLayout root; no id map is
        // used.
        super(bindingComponent, root
            , (View) bindings[1]
            , (TextView) bindings[2]
            );
        this.tipIcon.setTag(null);
        this.tipLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        if (3 == variableId) {
            setTipText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTipText(java.lang.String tipText) {
        this.tipText = tipText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // The rebind is scheduled rather than run here, so several setTipText calls before it runs
        // lead to one pass that shows the last text.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a text set before this point is shown by this pass.
        java.lang.String tipText = this.tipText;
        if ((dirtyFlags & 0x2L) != 0) {

                // The icon shape uses the onSurface color and the literal numeric arguments 10, 0,
                // 0, 0, 0.
                ShapeBindingAdapter.setShape(this.tipIcon, null, null, ViewDataBinding.getColorFromResource(this.tipIcon, com.seltarel.coreui.R.color.onSurface), 10, 0, 0, 0, 0);
        }
        // Example: setTipText after the first pass leaves 0x1; 0x1 & 0x2 is 0, so the icon is left
        // alone, and 0x1 & 0x3 is nonzero, so the label gets the new text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tipLabel, tipText);
        }
    }

    // bit 0x1: tipText changed, bit 0x2: initial full bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
