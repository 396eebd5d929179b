/*
 * Binding for the WeChat entry layout, with no view fields at all. It keeps only the root's tag
 * and a dirty flag for hasPendingBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.main.R;

/**
 * Binding of main_activity_wxentry: the "logging in" text, no views looked up.
 */
public class MainActivityWxentryBinding extends ViewDataBinding {
    /**
     * Null because no view is looked up by id, so mapBindings records only the root, in an array
     * of length 1.
     */
    private static final SparseIntArray sViewsWithIds = null;


    private long mDirtyFlags = -1;

    public MainActivityWxentryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private MainActivityWxentryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        // Once the root's layout tag is cleared, the binding stores itself as the root's tag,
        // which lets DataBindingUtil.getBinding find it.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MainActivityWxentryBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.main_activity_wxentry, null, false);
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
        // No variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
