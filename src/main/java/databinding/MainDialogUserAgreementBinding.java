/*
 * Binding for the user agreement dialog layout, whose root is its only view. It stores that root
 * as agreementTv and keeps a dirty bit that invalidateAll sets and executeBindings clears.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.main.R;

/**
 * Binding of main_dialog_user_agreement: the agreement text, which is the root.
 */
public class MainDialogUserAgreementBinding extends ViewDataBinding {
    /**
     * Null because no child is looked up by id. mapBindings fills an array of length 1 that holds
     * only the root.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView agreementTv;

    private long mDirtyFlags = -1;

    public MainDialogUserAgreementBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private MainDialogUserAgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, so agreementTv and getRoot() are the same TextView.
        this.agreementTv = (TextView) bindings[0];
        ((TextView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so only the flag clears.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
