/*
 * Data-binding implementation for the layout of the widget configuration activity, which holds two
 * buttons and no variables. The static table gives each button id its slot in the array that
 * mapBindings fills, and the private constructor passes those slots to the base class. The dirty
 * flags start set, so the first executeBindings only clears them. setVariable and onFieldChange
 * return false in every case, since nothing can be bound.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.seltarel.appwidget.R;

import databinding.WidgetActivityAppUseRankListConfigBinding;

public class WidgetActivityAppUseRankListConfigBindingImpl extends WidgetActivityAppUseRankListConfigBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root view and the ids take slots 1 and 2, matching the count of 3 given to
        // mapBindings and the indices read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addWidgetBtn, 1);
        sViewsWithIds.put(R.id.followWxOfficialAccountBtn, 2);
    }

    private long mDirtyFlags = -1;

    public WidgetActivityAppUseRankListConfigBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WidgetActivityAppUseRankListConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough with no variables; requestRebind then schedules executeBindings.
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
        // With nothing bound, executing only resets the flags, after which hasPendingBindings
        // returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
