/*
 * Binding for a layout whose only bound view is its root LinearLayout, passed to SingleViewBinding
 * as panel; it holds no variables, so executeBindings just clears the pending flag.
 */
package app.quota.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class QuotaTipBinding extends SingleViewBinding  {

  public long mDirtyFlags = -1;

  public QuotaTipBinding(DataBindingComponent bindingComponent, View root) {
    // One slot and no id table, so mapBindings yields just the root at index 0.
    super(bindingComponent, root,(LinearLayout)(ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]));
    ((LinearLayout) this.panel).setTag(null);
    // R here is the data binding library's own R, whose dataBinding id is the tag key that
    // DataBindingUtil.getBinding reads.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
