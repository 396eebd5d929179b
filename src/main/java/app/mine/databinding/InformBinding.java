/*
 * Binds a layout of a toolbar and an edit text, storing view references only, with SearchBinding
 * receiving both views in its constructor. Construction walks the tree once and tags the root with
 * this binding. It then schedules a pass that just resets dirtyFlags.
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

public final class InformBinding extends SearchBinding {
    /**
     * Maps the toolbar id to slot 1 and inform_ed to slot 2; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Pending while nonzero: it is 1 after construction or invalidateAll and 0 after a pass.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolBar, 1);
        viewIdMap.put(R.id.inform_ed, 2);
    }

    public InformBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 holds the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private InformBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit text from slot 2 is passed before the toolbar from slot 1, in the argument
        // order used here for SearchBinding.
        super(bindingComponent, root, (EditText) bindings[2], (MaterialToolbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this object on the root under the dataBinding key for later lookup.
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
        // Scheduling rather than binding now lets several invalidations before the next frame
        // collapse into one pass.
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
        // Accepts any variable without storing it.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, @SuppressWarnings("unused") int fieldId) {
        // Nothing is observed, so every notification is ignored with false.
        switch (localFieldId) {
            default:
        }
        return false;
    }
}
