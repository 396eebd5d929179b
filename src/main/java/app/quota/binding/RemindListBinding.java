package app.quota.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.seltarel.quota.R;
import com.seltarel.quota.ui.viewmodel.CreateKeepTaskViewModel;

/**
 * List binding that includes the create-quota header as a child binding in slot 2.
 */
public final class RemindListBinding extends BaseCreateKeepTaskListBinding  {

  public static final ViewDataBinding.d_2 includes;
  public static final SparseIntArray sViewsWithIds;
  static {
    includes = new ViewDataBinding.d_2();
    // Index 1 is the AppBarLayout that hosts the include; the included root becomes binding slot
    // 2.
    includes.a[1] = new String[] {"quota_header_create_quota"};
    includes.b[1] = new int[] {2};
    includes.c[1] = new int[] {R.layout.quota_header_create_quota};
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.remindListRv, 4);
  }

  public long mDirtyFlags = -1;

  public RemindListBinding(f_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.L(bindingComponent, root, 5, includes, sViewsWithIds));
  }

  private RemindListBinding(f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (BaseCreateKeepTaskBinding) bindings[2], (RecyclerView) bindings[4],
        (MaterialToolbar) bindings[3]);
    ViewDataBinding bindingFormBinding = this.formBinding;
    if (bindingFormBinding != null) {
        // Links the child to this parent so child changes are routed up.
        bindingFormBinding.k = this;
    }
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    ((AppBarLayout) bindings[1]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // The child must be invalidated with the parent, or its first pass is skipped.
    this.formBinding.I();
    O();
  }

  @Override
  public final void I() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    formBinding.I();
    O();
  }

  @Override
  public final boolean t() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Also reports pending changes in the included child.
    if (formBinding.t()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean Q(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 7 here differs from the 5 the child uses for its own model.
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
    c(7);
    O();
  }

  @Override
  public final void P(androidx.lifecycle.o_2 lifecycleOwner) {
    super.P(lifecycleOwner);
    // The child needs the same owner so its LiveData observers stay active.
    formBinding.P(lifecycleOwner);
  }

  @Override
  public final boolean M(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFormBinding((BaseCreateKeepTaskBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeFormBinding(BaseCreateKeepTaskBinding FormBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void d() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    CreateKeepTaskViewModel data = mViewModel;
    if ((dirtyFlags & 0x6L) != 0) {
        // Bits 0x2 (model set) or 0x4 (full rebind) push the model down to the child.
        formBinding.setViewModel(data);
    }
    // Runs the child's pending bindings in the same pass.
    formBinding.e();
  }
}
