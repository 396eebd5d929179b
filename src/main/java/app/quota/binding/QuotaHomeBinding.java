/*
 * Locates the quota home screen's views and, on each full refresh, paints rounded backgrounds on
 * the note text, the keeper list and the permission red point. It takes no variables and observes
 * nothing, so mDirtyFlags only ever carries the full-refresh bit 0x1. Most views go to the
 * ViewBindingBase constructor; noteTv is kept here.
 */
package app.quota.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.seltarel.quota.R;
import bindingadapter.ShapeBindingAdapter;

public final class QuotaHomeBinding extends ViewBindingBase {

  public final TextView noteTv;

  public long mDirtyFlags = -1;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids for views with no binding expressions, placed at indexes 4 to 9; indexes 1 to 3 are
    // found through their layout tags.
    sViewsWithIds.put(R.id.topBar, 4);
    sViewsWithIds.put(R.id.permissionIndicator, 5);
    sViewsWithIds.put(R.id.editTv, 6);
    sViewsWithIds.put(R.id.addBtn, 7);
    sViewsWithIds.put(R.id.noDataContainer, 8);
    sViewsWithIds.put(R.id.readManualTv, 9);
  }

  public QuotaHomeBinding(DataBindingComponent bindingComponent, View root) {
    // Ten slots, index 0 being the root RelativeLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private QuotaHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageFilterView) bindings[7], (MaterialTextView) bindings[6], (RecyclerView) bindings[2],
        (LinearLayout) bindings[8], (FrameLayout) bindings[5], (View) bindings[1], (TextView) bindings[9]);
    this.noteTv = (TextView) bindings[3];
    this.noteTv.setTag(null);
    this.keeperListRv.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.permissionRedPoint.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
      // Reports every id as set but stores nothing.
      return true;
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
    if ((dirtyFlags & 0x1L) != 0) {
      // Corner radius is the literal 10 here and 3 for the red point, while the keeper list reads
      // pla_corner_radius_small from resources at bind time.
      ShapeBindingAdapter.setShape(this.noteTv,  null, null, ViewDataBinding.getColorFromResource(this.noteTv, com.seltarel.coreui.R.color.background), 10, 0, 0, 0, 0);
      ShapeBindingAdapter.setShape(this.keeperListRv,  null, null, ViewDataBinding.getColorFromResource(this.keeperListRv, com.seltarel.coreui.R.color.tertiaryContainer), this.keeperListRv.getResources().getInteger(com.seltarel.coreui.R.integer.pla_corner_radius_small), 0, 0, 0, 0);
      ShapeBindingAdapter.setShape(this.permissionRedPoint,  null, null, ViewDataBinding.getColorFromResource(this.permissionRedPoint, R.color.quota_red_point), 3, 0, 0, 0, 0);
    }
  }
}
