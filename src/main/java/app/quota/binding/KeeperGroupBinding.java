/*
 * Binds a layout whose root is a SwipeRefreshLayout holding a RecyclerView, and exposes both
 * through the fields of RecyclerRefreshBinding. The public constructor maps the views once and
 * chains to a private one. That constructor reads the refresh layout from slot 0 and the list from
 * slot 1, clears the root's tag, registers the binding on the root and schedules a first rebind.
 * There are no variables, and executeBindings only resets the dirty flag.
 */
package app.quota.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltarel.quota.R;

public final class KeeperGroupBinding extends RecyclerRefreshBinding {

  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    // Puts the list view in slot 1 of the two-slot array, since slot 0 holds the root.
    viewIds.put(R.id.keeperGroupListRv, 1);
  }

  public KeeperGroupBinding(DataBindingComponent bindingComponent, View rootView) {
    this(bindingComponent, rootView,
        ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, viewIds));
  }

  // the views are mapped once and then handed to the super constructor
  private KeeperGroupBinding(DataBindingComponent bindingComponent, View rootView,
      Object[] bindings) {
    super(bindingComponent, rootView,
        (RecyclerView) bindings[1],
        (SwipeRefreshLayout) bindings[0]);
    this.refreshLayout.setTag(null);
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
