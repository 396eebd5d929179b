/*
 * Binds a layout rooted in a LinearLayoutCompat with two ID-mapped views, and binds no values into
 * them. The constructor maps the three slots, registers the binding on the root view, sets the
 * dirty flag and requests a rebind. executeBindings only clears the flag, after which
 * hasPendingBindings returns false until invalidateAll sets the flag again.
 */
package app.quota.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.quota.R;

public final class TimesMinutesBinding extends BaseQuotaBinding {

  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    // The two listed views take slots 1 and 2 and the root takes slot 0, which is why mapBindings
    // is asked for 3 slots.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.timesTv, 1);
    viewIds.put(R.id.minutesTv, 2);
  }

  public TimesMinutesBinding(DataBindingComponent bindingComponent, View rootView) {
    super(bindingComponent, rootView);
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, viewIds);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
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
