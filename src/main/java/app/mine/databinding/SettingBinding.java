/*
 * Binds a layout of a toolbar and a RecyclerView, holding references only, with nothing bound to
 * data. The constructor collects both views in one mapBindings walk, passes them to
 * SettingBindingBase and records itself on the root. It then schedules a pass, which only clears
 * dirtyFlags.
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

public final class SettingBinding extends SettingBindingBase {
    /**
     * Slot 0 is the LinearLayoutCompat root; the toolbar takes slot 1 and settingList slot 2.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Pending while nonzero: it is 1 after construction or invalidateAll and 0 after a pass.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolBar, 1);
        viewIdMap.put(R.id.settingList, 2);
    }

    public SettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // settingList is passed before the toolbar to match the base constructor.
        super(bindingComponent, root, (RecyclerView) bindings[2], (MaterialToolbar) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key.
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
        // The rebind is scheduled, not run here.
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
        // Accepts every id without storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        // The pass only clears the flag; no view changes.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, @SuppressWarnings("unused") int fieldId) {
        // No observed fields, so every change returns false.
        switch (localFieldId) {
            default:
        }
        return false;
    }
}
