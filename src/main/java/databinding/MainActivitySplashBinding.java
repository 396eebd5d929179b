/*
 * Binding for the splash layout, whose only view found by id is the logo. It tracks one dirty bit,
 * set by invalidateAll and cleared by executeBindings, because the layout binds no data.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.main.R;

/**
 * Binding of main_activity_splash: the logo.
 */
public class MainActivitySplashBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // The logo takes slot 1 and the root FrameLayout slot 0, so mapBindings fills an array of
        // length 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageFilterView, 1);
    }

    @NonNull
    public final ImageFilterView imageFilterView;

    /**
     * Starts at -1 with all bits set. The constructor's invalidateAll makes it 0x1.
     */
    private long mDirtyFlags = -1;

    public MainActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MainActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageFilterView = (ImageFilterView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through DataBindingUtil with no parent and attachToParent false, so the returned
        // root is not yet in any view hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.main_activity_splash, null, false);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
