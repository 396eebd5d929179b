/*
 * Binding for the create-keep-task screen that embeds the quota_header_create_quota layout as a
 * child binding. It stores the CreateKeepTaskViewModel set through variable 7 and, in
 * executeBindings, hands it to the header and then runs the header's pending bindings in the same
 * pass. Invalidation, pending checks and the lifecycle owner are all forwarded to the header, so
 * the pair behaves as one binding. Bits: 0x1 header changed, 0x2 view model, 0x4 full refresh.
 */
package app.quota.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.seltarel.quota.R;
import com.seltarel.quota.ui.viewmodel.CreateKeepTaskViewModel;

public final class RemindListBinding extends BaseCreateKeepTaskListBinding  {

  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray sViewsWithIds;
  static {
    includes = new ViewDataBinding.IncludedLayouts(5);
    // The view at index 1 (the AppBarLayout) contains the include, whose binding is stored at
    // index 2 of the array.
    includes.setIncludes(1, new String[] {"quota_header_create_quota"}, new int[] {2},
        new int[] {R.layout.quota_header_create_quota});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.remindListRv, 4);
  }

  public long mDirtyFlags = -1;

  public RemindListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
  }

  private RemindListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (BaseCreateKeepTaskBinding) bindings[2], (RecyclerView) bindings[4],
        (MaterialToolbar) bindings[3]);
    // Marks the header as contained, so its rebind requests are routed through this binding's
    // rebind.
    setContainedBinding(this.header);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    ((AppBarLayout) bindings[1]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // The header is invalidated too, so its first pass applies its shapes and watchers even before
    // a view model arrives.
    this.header.invalidateAll();
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work if either this binding or the header still has unprocessed flags.
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (7 == variableId) {
        setViewModel((CreateKeepTaskViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(CreateKeepTaskViewModel viewModel) {
    mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the header's LiveData observers follow the same lifecycle.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((BaseCreateKeepTaskBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHeader(BaseCreateKeepTaskBinding Header, int fieldId) {
    // fieldId 0 sets bit 0x1, which is outside mask 0x6, so a header change alone re-runs only
    // executeBindingsOn(header) without pushing the model again.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    CreateKeepTaskViewModel data = mViewModel;
    if ((dirtyFlags & 0x6L) != 0) {
        // Example: setViewModel sets 0x2; 0x2 & 0x6 is nonzero, so the header's setViewModel runs
        // and sets its own bit 0x4, which executeBindingsOn then applies right away.
        header.setViewModel(data);
    }
    executeBindingsOn(header);
  }
}
