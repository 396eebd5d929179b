/*
 * Binding for the permission list dialog: a recycler view for the list and a confirm button, both
 * found by id. It has no inflate method and binds no data, so its rebind cycle only sets and
 * clears one dirty bit.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.main.R;

/**
 * Binding of main_dialog_fragment_needs_permissions (NeedsPermissionListDialogFragment).
 */
public class MainDialogNeedsPermissionsBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Recycler view in slot 1, button in slot 2 and root in slot 0, which matches the array
        // length of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.permissionListRv, 1);
        sViewsWithIds.put(R.id.confirmBtn, 2);
    }

    public final RecyclerView permissionListRv;
    public final MaterialButton confirmBtn;

    private long mDirtyFlags = -1;

    public MainDialogNeedsPermissionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /**
     * The root is cast only to View, so any root type is accepted. The two children must be a
     * RecyclerView and a MaterialButton, or the casts throw.
     */
    private MainDialogNeedsPermissionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.permissionListRv = (RecyclerView) bindings[1];
        this.confirmBtn = (MaterialButton) bindings[2];
        ((View) bindings[0]).setTag(null);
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
        // No variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
