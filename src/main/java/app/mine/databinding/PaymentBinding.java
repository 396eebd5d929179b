/*
 * Binds a layout whose root holds a RecyclerView given a shaped background, with no variables or
 * observed fields. The constructor finds the views in one mapBindings walk, keeps only the
 * RecyclerView through PaymentBindingBase and schedules a first pass. executeBindings applies the
 * shape whenever bit 0x1 is set.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.mine.R;

import bindingadapter.ShapeBindingAdapter;

public final class PaymentBinding extends PaymentBindingBase {
    /**
     * Slot 1 is absent from this map because paymentList is found by its binding tag; the mapped
     * ids take slots 2 to 5.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Pending while nonzero; construction and invalidateAll set 0x1, and a pass resets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.materialToolbar, 2);
        viewIdMap.put(R.id.view, 3);
        viewIdMap.put(R.id.wechatPayBtn, 4);
        viewIdMap.put(R.id.alipayBtn, 5);
    }

    public PaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the tagged list and four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private PaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 is handed on; the views in slots 2 to 5 are located but not kept in any
        // field.
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tag on the list once it is captured.
        this.paymentList.setTag(null);
        // Records this binding on the root for later lookup.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x1 is the only flag used, so the first pass applies the shape.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Setting 0x1 again reapplies the shape on the next pass.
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Snapshot and reset under the lock so a concurrent invalidateAll is not lost.
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Construction and invalidateAll, the only writers, both set 0x1, so each pass they
        // trigger reaches the shape call.
        if ((dirtyFlagsLocal & 0x1L) != 0L) {
            // The color and corner radius come from coreui resources read through the list's own
            // resources.
            ShapeBindingAdapter.setShape(this.paymentList, null, null, getColorFromResource(this.paymentList, com.seltarel.coreui.R.color.tertiaryContainer), this.paymentList.getResources().getInteger(com.seltarel.coreui.R.integer.pla_corner_radius_normal), 0, 0, 0, 0);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, @SuppressWarnings("unused") int fieldId) {
        // No fields are observed, so changes return false.
        switch (localFieldId) {
            default:
        }
        return false;
    }
}
