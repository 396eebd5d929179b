/*
 * Binds a layout whose root is a CoordinatorLayout with three ID-mapped views, and binds no values
 * into any of them. The constructor maps the views, registers itself on the root view, sets the
 * dirty flag and schedules a rebind. executeBindings only clears that flag, so hasPendingBindings
 * turns false after the first pass and stays false until invalidateAll runs.
 */
package app.quota.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.quota.R;

public final class AddTopicBinding extends BaseQuotaBinding {

  /**
   * Maps each view resource ID to its slot in the array that mapBindings returns. Slot 0 is the
   * root, so the three IDs take slots 1 to 3.
   */
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.edtTextTopic, 1);
    viewIds.put(R.id.refreshLayout, 2);
    viewIds.put(R.id.keeperAppListRv, 3);
  }

  public AddTopicBinding(DataBindingComponent bindingComponent, View rootView) {
    super(bindingComponent, rootView);
    // Four slots are needed: the root plus the three IDs listed in viewIds.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, viewIds);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
