/*
 * Binding for the reminder dialog layout: it maps five views, clears the root's tag and registers
 * itself on the root, but keeps no view fields and binds no data, so each pass only resets
 * mDirtyFlags.
 */
package app.quota.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.seltarel.quota.R;

public final class RemindDialogBinding extends BaseQuotaBinding  {

  public long mDirtyFlags = -1;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.remindTv, 2);
    sViewsWithIds.put(R.id.closeBtn, 3);
    sViewsWithIds.put(R.id.guideline4, 4);
  }

  public RemindDialogBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    // The array is local, so the image, text, close button and guideline found here are not
    // reachable from this binding; only the root at index 0 is used.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      // 0x1 is the only bit used, set here and by invalidateAll.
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
