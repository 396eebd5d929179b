/*
 * Binds a layout with a toolbar, a switch and two edit texts, storing view references only, with
 * no variables or observed fields. The constructor walks the tree once through mapBindings, passes
 * the four views to ReminderBindingBase and tags the root with this binding. The pass it schedules
 * only resets dirtyFlags.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.seltarel.mine.R;

public final class ReminderBinding extends ReminderBindingBase {
    /**
     * The toolbar, switch, timeEd and remindEd take slots 1 to 4; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Nonzero marks a pending pass: it is set to 1 on construction and invalidateAll and to 0 by
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolBar, 1);
        viewIdMap.put(R.id.openExitNotifySw, 2);
        viewIdMap.put(R.id.timeEd, 3);
        viewIdMap.put(R.id.remindEd, 4);
    }

    public ReminderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 holds the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ReminderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // remindEd comes from slot 4 and timeEd from slot 3, matching the base order of switch,
        // remindEd, timeEd and toolbar.
        super(bindingComponent, root, (Switch) bindings[2], (EditText) bindings[4], (EditText) bindings[3], (MaterialToolbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up from its root view.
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
        // Only schedules a pass; until it runs, hasPendingBindings returns true.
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
        // No view is written by the pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, @SuppressWarnings("unused") int fieldId) {
        // No observables exist, so every notification returns false.
        switch (localFieldId) {
            default:
        }
        return false;
    }
}
