/*
 * Concrete binding for the app usage layout: it locates the toolbar, the day-count text and the
 * two RecyclerViews by id and hands them to BaseQuotaListBinding. No data is bound, so
 * executeBindings only clears mDirtyFlags and hasPendingBindings turns false after the first pass.
 */
package app.quota.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.seltarel.quota.R;

public final class QuotaUsageBinding extends BaseQuotaListBinding {

  public long mDirtyFlags = -1;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Index 0 is the root LinearLayoutCompat; indexes 1 to 4 follow this table, and the
    // constructor's casts rely on these positions.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.dayCountOfUsedTv, 2);
    sViewsWithIds.put(R.id.minutesPerDayRv, 3);
    sViewsWithIds.put(R.id.useInfoPerDayRv, 4);
  }

  public QuotaUsageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private QuotaUsageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[2], (RecyclerView) bindings[3], (MaterialToolbar) bindings[1],
        (RecyclerView) bindings[4]);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      // 0x1 marks the initial pass, so the binding reports pending work until executeBindings runs
      // once.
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
      // Every id is reported as set; nothing is stored.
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
