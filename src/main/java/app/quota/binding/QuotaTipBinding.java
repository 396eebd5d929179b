package app.quota.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.databinding.library.R;

/**
 * Binding whose layout has only its root view, held as panel.
 */
public final class QuotaTipBinding extends SingleViewBinding  {

  public long mDirtyFlags = -1;

  public QuotaTipBinding(f_2 bindingComponent, View root) {
    // One slot: index 0 is the root LinearLayout.
    super(bindingComponent, root,(LinearLayout)(ViewDataBinding.L(bindingComponent, root, 1, null, null)[0]));
    ((LinearLayout) this.panel).setTag(null);
    root.setTag(R.id.dataBinding, this);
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
      return true;
  }

  @Override
  public final boolean M(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void d() {
    // No expressions, so d() only clears the dirty bits.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
