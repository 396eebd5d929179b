/*
 * Fills the view fields of MainTabsBinding from a nine-slot mapBindings array and paints the view
 * in slot 1 with a shape in the quota red color. The public constructor maps the views once and
 * hands the array to a private constructor, which sets the dirty flag to 1 and requests a rebind.
 * executeBindings copies and clears the flag under the lock, and applies the shape only when bit 0
 * was set.
 */
package app.quota.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.seltarel.quota.R;

import bindingadapter.ShapeBindingAdapter;

public final class MainTabsBindingImpl extends MainTabsBinding {

  /**
   * Slots 2 to 8 are found by view ID. Slot 0, the root, and slot 1, placeholderView, have no
   * entry here.
   */
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  public final View placeholderView;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.permissionIndicator, 2);
    viewIds.put(R.id.guideline2, 3);
    viewIds.put(R.id.tabLayout, 4);
    viewIds.put(R.id.appTabItem, 5);
    viewIds.put(R.id.groupTabItem, 6);
    viewIds.put(R.id.viewPager, 7);
    viewIds.put(R.id.createKeepTaskBtn, 8);
  }

  public MainTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
  }

  // the views are mapped once and then handed to the super constructor
  private MainTabsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root,
        (MaterialButton) bindings[8],
        (RelativeLayout) bindings[2],
        (ViewPager) bindings[7]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.placeholderView = (View) bindings[1];
    this.placeholderView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    // Copying the flag under the lock and zeroing the field means an invalidateAll that runs
    // during this pass sets the flag again for the next pass, and its request is not lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 0 is set by the constructor or by invalidateAll. Once a pass has cleared it, later
    // passes skip the shape until invalidateAll runs again.
    if ((dirtyFlags & 1L) != 0) {
      ShapeBindingAdapter.setShape(this.placeholderView, null, null,
          ViewDataBinding.getColorFromResource(placeholderView, R.color.quota_red_point),
          3, 0, 0, 0, 0);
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
