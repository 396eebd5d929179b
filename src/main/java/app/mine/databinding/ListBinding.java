/*
 * Binds a layout of a toolbar and a RecyclerView, holding references only, with nothing bound to
 * data. The constructor collects both views through mapBindings and hands them to ListBindingBase.
 * It then records itself on the root and schedules a pass, which only resets dirtyFlags.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.seltarel.mine.R;

public final class ListBinding extends ListBindingBase {
    /**
     * Slot 0 is the LinearLayoutCompat root; the toolbar is slot 1 and the RecyclerView slot 2.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * A nonzero value marks a pending pass: it is set to 1 on construction and invalidateAll and
     * cleared by executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolBar, 1);
        viewIdMap.put(R.id.rv, 2);
    }

    public ListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView goes first because ListBindingBase takes it before the toolbar.
        super(bindingComponent, root, (RecyclerView) bindings[2], (MaterialToolbar) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be retrieved from the view.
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
        // The request is collapsed with any pass already scheduled.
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
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        // The pass writes no view and only clears the pending flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, @SuppressWarnings("unused") int fieldId) {
        // With no observed fields, every change returns false.
        switch (localFieldId) {
            default:
        }
        return false;
    }
}
