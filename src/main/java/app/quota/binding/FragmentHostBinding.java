/*
 * Binds a host layout whose only mapped child is a FragmentContainerView, which SingleViewBinding
 * exposes as its panel field. The constructor maps two slots, clears the root's binding tag,
 * registers itself on the root and sets the dirty flag. That schedules a pending pass whose
 * executeBindings only clears the flag.
 */
package app.quota.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.seltarel.quota.R;

public final class FragmentHostBinding extends SingleViewBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Slot 1 receives the container; slot 0 is the root, found through its binding tag.
        FragmentHostBinding.viewIds.put(R.id.fragmentContainer, 1);
    }

    public FragmentHostBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, FragmentHostBinding.viewIds));
    }

    private FragmentHostBinding(DataBindingComponent bindingComponent, View view, Object[] object) {
        super(bindingComponent, view, (FragmentContainerView) object[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) object[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Written under the instance lock, because hasPendingBindings and executeBindings read and
        // reset it under the same lock.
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
        synchronized (this) {
            this.dirtyFlags = 0x0;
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
        // Returns true for any id, though nothing is stored.
        return true;
    }
}
