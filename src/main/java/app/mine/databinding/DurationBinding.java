/*
 * Binds a layout holding a toolbar and an edit text, keeping only view references with no
 * variables or observed fields. The constructor finds both views in one tree walk and passes them
 * to DurationBindingBase. It then tags the root with this binding and schedules a pass that merely
 * clears dirtyFlags.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.seltarel.mine.R;

public final class DurationBinding extends DurationBindingBase {
    /**
     * Slot 0 is the layout root; the toolbar takes slot 1 and the edit text slot 2.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Pending while nonzero: it is 1 after construction or invalidateAll and 0 after
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolBar, 1);
        viewIdMap.put(R.id.durationEd, 2);
    }

    public DurationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 3 covers the root and the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private DurationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first because the base constructor takes the edit text before the
        // toolbar.
        super(bindingComponent, root, (EditText) bindings[2], (MaterialToolbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be fetched from its root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The pass is only scheduled, so hasPendingBindings stays true until it runs.
        requestRebind();
    }

    // 校验是否有数据绑定任意无效
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    // 变量赋值
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every id returns true.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written; the pass only clears the pending state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, @SuppressWarnings("unused") int fieldId) {
        // With a local field count of 0, nothing is observed, so this returns false.
        switch (localFieldId) {
            default:
        }
        return false;
    }
}
