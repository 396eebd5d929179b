/*
 * Concrete binding for an app item layout. The constructor maps the root's views into an array by
 * id, hands the title and icon views to AppItemBaseBinding, tags the root with this binding and
 * requests a first rebind. A single dirty-flag word, guarded by the instance lock, records pending
 * work: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 * Variable id 1 is accepted and cast to AppInfoEntity without being bound.
 */
package app.quota.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.quota.R;
import com.seltarel.quota.model.vo.AppInfoEntity;

public final class AppItemBinding extends AppItemBaseBinding {

    /**
     * Maps layout view ids to slots in the array from mapBindings: the icon goes to slot 1 and the
     * name to slot 2, while slot 0 holds the root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        AppItemBinding.viewIds.put(R.id.iconImg, 1);
        AppItemBinding.viewIds.put(R.id.appNameTv, 2);
    }

    public AppItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, AppItemBinding.viewIds));
    }

    private AppItemBinding(DataBindingComponent bindingComponent, View view, Object[] object) {
        super(bindingComponent, view, (TextView) object[2], (ImageFilterView) object[1]);
        this.dirtyFlags = -1;
        ((LinearLayoutCompat) object[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x2;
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
            this.dirtyFlags = 0x2;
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
        boolean result = true;
        // Any other id returns false, so callers know the variable was not taken; a null object
        // still passes the cast.
        if (1 == variableId) {
            // the variable is only type-checked, nothing is bound from it
            AppInfoEntity app = (AppInfoEntity) object;
        } else {
            result = false;
        }
        return result;
    }
}
