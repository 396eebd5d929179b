/*
 * Binds a layout whose only view is a DrawableTextView that is also its root, and hands that view
 * to SingleViewBinding as its panel. No values are bound: the constructor sets the dirty flag and
 * schedules a rebind, and executeBindings only clears that flag.
 */
package app.quota.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.coreui.view.DrawableTextView;

public final class DrawableTextBinding extends SingleViewBinding {

  public long dirtyFlags = -1L;

  public DrawableTextBinding(DataBindingComponent bindingComponent, View root) {
    // With one slot and no ID table, mapBindings returns an array holding just the root at index
    // 0, which is cast and passed up.
    super(bindingComponent, root,
        (DrawableTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    ((DrawableTextView) panel).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
