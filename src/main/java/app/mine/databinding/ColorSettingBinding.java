/*
 * Binds a layout of a toolbar, two switches, a container, two menu items and a seek bar, keeping
 * only view references; no variables or observed fields are bound. The public constructor walks
 * the inflated tree once with mapBindings and hands the found views to ColorSettingBindingBase. It
 * then records this binding on the root and schedules a first pass, and executeBindings only
 * clears dirtyFlags.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.seltarel.coreui.view.PlaMenuItemView;
import com.seltarel.mine.R;

public final class ColorSettingBinding extends ColorSettingBindingBase {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the layout root, so
     * the ids fill slots 1 to 7.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Any nonzero value means a pass is pending: the constructor and invalidateAll set it to 1,
     * and executeBindings resets it to 0, always under the instance lock.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolBar, 1);
        viewIdMap.put(R.id.landscapeSw, 2);
        viewIdMap.put(R.id.customColorSw, 3);
        viewIdMap.put(R.id.colorSettingContainer, 4);
        viewIdMap.put(R.id.background_item, 5);
        viewIdMap.put(R.id.alphaSeekBar, 6);
        viewIdMap.put(R.id.text_color_item, 7);
    }

    public ColorSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers the root at slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ColorSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast by its index in viewIdMap, so a change to the map or to a view's type
        // in the layout must be matched here or the cast throws.
        super(bindingComponent, root, (AppCompatSeekBar) bindings[6], (PlaMenuItemView) bindings[5], (LinearLayout) bindings[4], (Switch) bindings[3], (Switch) bindings[2], (PlaMenuItemView) bindings[7], (MaterialToolbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key so it can later be looked up
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Marking the binding dirty before requestRebind makes the scheduled pass see pending
            // work.
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Until the scheduled pass runs, hasPendingBindings reports true.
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
        // Stores nothing and reports true for every id and value.
        return true;
    }

    @Override
    public final void executeBindings() {
        // The whole pass is this reset; no view is written.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, @SuppressWarnings("unused") int fieldId) {
        // The base passes a local field count of 0, so nothing is observed and every change
        // returns false.
        switch (localFieldId) {
            default:
        }
        return false;
    }
}
