/*
 * Binding for a reminder edit row: it passes the EditText at index 1 to RemindEditBinding2, keeps
 * the root LinearLayout as rootLayout, and on each full refresh (bit 0x4) paints that root with a
 * rounded tertiaryContainer background. Variables 7 and 2 are accepted, but nothing from them
 * reaches the views.
 */
package app.quota.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.seltarel.quota.R;
import com.seltarel.quota.model.vo.RemindEntity;
import bindingadapter.ShapeBindingAdapter;

public final class RemindEditBinding extends RemindEditBinding2  {

  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only remindEd has an id; the root at index 0 is found through its layout tag.
    sViewsWithIds.put(R.id.remindEd, 1);
  }

  public RemindEditBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: 0 the root layout, 1 remindEd.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private RemindEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (EditText) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      // 0x4 is the only bit this class sets and the one executeBindings tests.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (7 == variableId) {
        // accepted, but not bound by this layout
    }
    else if (2 == variableId) {
        // accepted, but not bound by this layout
    }
    else {
        // Any other id returns false, so callers can tell it is not a variable of this layout.
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setRemind(RemindEntity remind) {
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The corner radius is read from the pla_corner_radius_small integer resource at bind time.
      ShapeBindingAdapter.setShape(this.rootLayout,  null, null, ViewDataBinding.getColorFromResource(this.rootLayout, com.seltarel.coreui.R.color.tertiaryContainer), this.rootLayout.getResources().getInteger(com.seltarel.coreui.R.integer.pla_corner_radius_small), 0, 0, 0, 0);
    }
  }
}
