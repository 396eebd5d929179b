/*
 * Binding for one permission row: the name text, the description text and the status image, all
 * found by id. The row binds no variables, so its rebind methods only manage one dirty bit.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.main.R;

/**
 * Binding of main_item_permission_indicator_list (a permission row).
 */
public class MainItemPermissionIndicatorListBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Name in slot 1, description in slot 2, image in slot 3 and root in slot 0: an array of
        // length 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.permissionNameTv, 1);
        sViewsWithIds.put(R.id.descTv, 2);
        sViewsWithIds.put(R.id.permissionIndicatorImg, 3);
    }

    public final TextView permissionNameTv;
    public final TextView descTv;
    public final ImageFilterView permissionIndicatorImg;

    /**
     * All bits set at first, then 0x1 from invalidateAll in the constructor, then 0 after
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public MainItemPermissionIndicatorListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * The root is cast only to View. The three children must be two TextViews and an
     * ImageFilterView, or the casts throw.
     */
    private MainItemPermissionIndicatorListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.permissionNameTv = (TextView) bindings[1];
        this.descTv = (TextView) bindings[2];
        this.permissionIndicatorImg = (ImageFilterView) bindings[3];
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
