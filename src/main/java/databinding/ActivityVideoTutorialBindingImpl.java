/*
 * Finds the three views in an inflated tree, hands them to ActivityVideoTutorialBinding and tracks
 * one dirty bit. With no variables or expressions, executeBindings only clears that bit.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.seltarel.quota.R;

public class ActivityVideoTutorialBindingImpl extends ActivityVideoTutorialBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers for views found by id. Slot 0 is the root, so with three ids the array that
        // mapBindings fills has length 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.videoTutorialRv, 3);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 0x1, which stays
     * until executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public ActivityVideoTutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityVideoTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor wants refreshLayout, toolbar and recycler view in that order,
        // hence slots 2, 1, 3.
        super(bindingComponent, root, (PageRefreshLayout) bindings[2], (MaterialToolbar) bindings[1],
                (RecyclerView) bindings[3]);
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
        // No layout variable exists, so every id is refused.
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
