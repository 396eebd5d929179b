/*
 * Binds a SubscribeMode to three text views and styles the title text. setItem, or setVariable
 * with id 3, stores the item, sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings clears the flags, then reads the item and picks from the bits which views
 * to touch.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingadapter.ShapeBindingAdapter;
import app.model.SubscribeMode;

public final class ItemInfoBindingImpl extends ItemInfoBinding  {

    public ItemInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is subtitleText, slot 2 detailText and slot 3 titleText; slot 0 is the
        // ConstraintLayout root.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.detailText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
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
        // Id 3 is the item variable; other ids return false and change nothing.
        if (3 == variableId) {
            setItem((SubscribeMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(SubscribeMode item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 3, then requests a rebind, which runs executeBindings
        // later rather than inside this call.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String discountDesc = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read after the flags are cleared, so a setItem that ran before this point is
        // picked up by this pass.
        SubscribeMode item = this.item;
        java.lang.String subscribeModeName = null;
        java.lang.String price = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves all three strings null, and null is passed to setText for
                // each view.
                if (item != null) {
                    discountDesc = item.discountDesc;
                    subscribeModeName = item.subscribeModeName;
                    price = item.price;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The pairing crosses names: detailText shows subscribeModeName, subtitleText shows
            // price and titleText shows discountDesc.
            TextViewBindingAdapter.setText(this.detailText, subscribeModeName);
            TextViewBindingAdapter.setText(this.subtitleText, price);
            TextViewBindingAdapter.setText(this.titleText, discountDesc);
        }
        // Example: after the first pass, setItem leaves flags 0x1; 0x1 & 0x3 is nonzero so the
        // texts update, while 0x1 & 0x2 is 0 so the title shape is not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

                ShapeBindingAdapter.setShape(this.titleText, 1, ViewDataBinding.getColorFromResource(this.titleText, com.seltarel.coreui.R.color.primary), null, 4, 0, 0, 0, 0);
        }
    }

    // bit 0x1: item changed, bit 0x2: initial full bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
