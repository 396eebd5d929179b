package app.quota.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.seltarel.quota.R;

/**
 * Dialog binding with no expressions; the views in slots 1 to 4 are only looked up by id.
 */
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

  public RemindDialogBinding(f_2 bindingComponent, View root) {
    super(bindingComponent, root);
    // The array is built only for its tag side effect on the root; no child is kept.
    final Object[] bindings = ViewDataBinding.L(bindingComponent, root, 5, null, sViewsWithIds);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    O();
  }

  @Override
  public final void I() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    O();
  }

  @Override
  public final boolean t() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean Q(int variableId, Object variable) {
      // Any variable id is reported as set, though none is used.
      return true;
  }

  @Override
  public final boolean M(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void d() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
