/*
 * Binds a task edit form. mapBindings resolves eleven ids into slots 1 to 11, and the constructor
 * hands ten of the views to BaseCreateKeepTaskFormBinding, keeping the slot 10 text view only as a
 * local. The dirty-flag word is set to 0x2 by the constructor and invalidateAll and cleared by
 * executeBindings, which updates no views. Variable id 5 routes to setVm, which stores the view
 * model and fires a property-change notice.
 */
package app.quota.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.seltarel.quota.R;
import com.seltarel.quota.ui.viewmodel.UpdateTaskViewModel;

public final class UpdateTaskBinding extends BaseCreateKeepTaskFormBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        UpdateTaskBinding.viewIds.put(R.id.btnGroup, 1);
        UpdateTaskBinding.viewIds.put(R.id.guardBtn, 2);
        UpdateTaskBinding.viewIds.put(R.id.hostBtn, 3);
        UpdateTaskBinding.viewIds.put(R.id.timeLockBtn, 4);
        UpdateTaskBinding.viewIds.put(R.id.tv1, 5);
        UpdateTaskBinding.viewIds.put(R.id.quotaTimeEd, 6);
        UpdateTaskBinding.viewIds.put(R.id.tv2, 7);
        UpdateTaskBinding.viewIds.put(R.id.remindIntervalEd, 8);
        UpdateTaskBinding.viewIds.put(R.id.tv3Container, 9);
        UpdateTaskBinding.viewIds.put(R.id.tv3, 10);
        UpdateTaskBinding.viewIds.put(R.id.clearTv, 11);
    }

    public UpdateTaskBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, UpdateTaskBinding.viewIds));
    }

    private UpdateTaskBinding(DataBindingComponent bindingComponent, View view, Object[] object) {
        // Argument order differs from slot order: clearTv (slot 11) comes second and timeLockBtn
        // (slot 4) seventh, so the indices here and in viewIds must change together; clearTv is
        // cast to MaterialButton.
        super(bindingComponent, view, (MaterialButtonToggleGroup) object[1], (MaterialButton) object[11], (MaterialButton) object[2], (MaterialButton) object[3], (EditText) object[6], (EditText) object[8], (MaterialButton) object[4], (TextView) object[5], (TextView) object[7], (LinearLayoutCompat) object[9]);
        this.dirtyFlags = -1;
        ((LinearLayoutCompat) object[0]).setTag(null);
        TextView mboundView10 = (TextView) object[10];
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

    /**
     * Overrides the base hook with an empty body, so calling it changes nothing in this form.
     */
    @Override
    public final void updateUi() {
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean result = true;
        // A wrong type throws ClassCastException before setVm runs; null is passed through as the
        // view model.
        if (5 == variableId) {
            // the variable is only type-checked, nothing is bound from it
            setVm((UpdateTaskViewModel) object);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void setVm(UpdateTaskViewModel vm) {
        // setVm neither sets dirtyFlags nor calls requestRebind, so storing a view model schedules
        // no binding pass.
        this.mVm = vm;
        // Notifies property callbacks registered on this binding for field id 5, the same id that
        // setVariable accepts.
        notifyPropertyChanged(5);
    }
}
