/*
 * Binds a screen with a toolbar and a list. mapBindings puts the tagged list in slot 1 and the
 * toolbar and a text view in slots 2 and 3 by id, and ToolbarListBinding receives the list and the
 * toolbar. The constructor sets dirty bit 0x1, so the first executeBindings styles the list
 * through ShapeBindingAdapter; later passes restyle only after invalidateAll sets the bit again.
 */
package app.quota.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.seltarel.quota.R;

import bindingadapter.ShapeBindingAdapter;

public final class ToolbarTitleBinding extends ToolbarListBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Slots start at 2 because slot 1 is the RecyclerView found through its binding tag and
        // slot 0 is the root.
        ToolbarTitleBinding.viewIds.put(R.id.toolbar, 2);
        ToolbarTitleBinding.viewIds.put(R.id.appCompatTextView, 3);
    }

    public ToolbarTitleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ToolbarTitleBinding.viewIds));
    }

    private ToolbarTitleBinding(DataBindingComponent bindingComponent, View view, Object[] object) {
        super(bindingComponent, view, (RecyclerView) object[1], (MaterialToolbar) object[2]);
        this.dirtyFlags = -1;
        ((LinearLayoutCompat) object[0]).setTag(null);
        // The list was resolved by its binding tag, so that tag is cleared along with the root's.
        this.permissionListRv.setTag(null);
        AppCompatTextView mboundView3 = (AppCompatTextView) object[3];
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock; an invalidateAll that arrives after the reset
            // sets the bit again and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0;
        }
        if ((dirtyFlags & 0x1) != 0) {
            // Uses the tertiaryContainer color from the list's context and the small corner radius
            // integer; the remaining arguments are null or zero.
            ShapeBindingAdapter.setShape(this.permissionListRv, null, null, getColorFromResource(this.permissionListRv, com.seltarel.coreui.R.color.tertiaryContainer), permissionListRv.getResources().getInteger(com.seltarel.coreui.R.integer.pla_corner_radius_small), 0, 0, 0, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
            
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }
}
