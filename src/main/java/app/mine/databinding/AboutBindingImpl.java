/*
 * Concrete binding for the about screen that maps the inflated views into the fields declared by
 * AboutBinding and runs ViewDataBinding's dirty-flag protocol. Construction calls mapBindings to
 * fill a nine-slot array, hands the typed views to the superclass, tags the root with this binding
 * and invalidates, so a first binding pass is scheduled. No expression is bound, so
 * executeBindings only clears the flags.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.seltarel.coreui.view.PlaMenuItemView;
import com.seltarel.mine.ui.viewmodel.AboutViewModel;

public final class AboutBindingImpl extends AboutBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root and needs no entry,
     * so the ids fill slots 1 through 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.seltarel.mine.R.id.toolBar, 1);
        sViewsWithIds.put(com.seltarel.mine.R.id.view, 2);
        sViewsWithIds.put(com.seltarel.mine.R.id.appIcon, 3);
        sViewsWithIds.put(com.seltarel.mine.R.id.appNameTv, 4);
        sViewsWithIds.put(com.seltarel.mine.R.id.appVersionNameTv, 5);
        sViewsWithIds.put(com.seltarel.mine.R.id.user_agreement_item, 6);
        sViewsWithIds.put(com.seltarel.mine.R.id.user_privacy_item, 7);
        sViewsWithIds.put(com.seltarel.mine.R.id.icon8_tip_tv, 8);
    }

    public AboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private AboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which slot feeds which field, e.g. slot 1 (toolBar) becomes toolbar and
        // slot 8 (icon8_tip_tv) becomes iconTipText; a view of another type at one of these ids
        // throws ClassCastException here.
        super(bindingComponent, root
            , (ImageFilterView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (TextView) bindings[8]
            , (MaterialToolbar) bindings[1]
            , (PlaMenuItemView) bindings[6]
            , (PlaMenuItemView) bindings[7]
            );
        // the divider view is only type-checked, no field holds it
        View view = (View) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data-binding library find the existing
        // binding for that view instead of building another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x2 alone, so hasPendingBindings
                // stays true until executeBindings clears it.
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
        // Only variable id 7 is accepted and any other id returns false; a value that is not an
        // AboutViewModel throws ClassCastException, and the value is never passed to setVm.
        if (7 == variableId) {
            // the view model is accepted but nothing is bound to it
            AboutViewModel vm = (AboutViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole binding pass, which turns hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Implements the abstract hook from AboutBinding as a no-op.
     */
    @Override
    public final void refreshAbout() {}

    // all bits set until the first invalidateAll()
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
