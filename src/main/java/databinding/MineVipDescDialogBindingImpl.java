/*
 * Concrete binding for the subscription dialog. The public constructor has mapBindings collect the
 * views into an array, and the private one casts each slot to its field type and hands it to the
 * base class. invalidateAll then marks the binding dirty and requests a rebind. With no layout
 * variables, setVariable and onFieldChange return false and executeBindings only resets the dirty
 * flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.seltarel.mine.R;
import com.seltarel.mine.view.RecyclerViewIndicator;

public class MineVipDescDialogBindingImpl extends MineVipDescDialogBinding {
    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_close, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.rv_indicator, 3);
        sViewsWithIds.put(R.id.btn_subscribe, 4);
    }

    private long mDirtyFlags = -1;

    public MineVipDescDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MineVipDescDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: tv_close sits in slot 1
        // but is passed last, as tvClose.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (RecyclerViewIndicator) bindings[3], (MaterialButton) bindings[4], (TextView) bindings[1]);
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
