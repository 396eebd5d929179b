/*
 * Binds a CreateKeepTaskViewModel to two edit fields in both directions: the model's guardName and
 * hostName LiveData fill intervalEd and quotaDurationEd, and typing in either field writes the
 * text back and runs the model's judgeKeepMode callback. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and call requestRebind; executeBindings later takes and clears the bits and
 * updates just the views whose inputs changed. Bit 0x1 is guardName, 0x2 hostName, 0x4 the view
 * model and 0x8 a full refresh.
 */
package app.quota.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.seltarel.quota.R;
import com.seltarel.quota.ui.viewmodel.CreateKeepTaskViewModel;
import bindingadapter.ShapeBindingAdapter;

public final class CreateKeepTaskBinding extends BaseCreateKeepTaskBinding  {

  /**
   * Read and written under synchronized(this); the constructor replaces the initial value with 0x8
   * before the first pass.
   */
  public long mDirtyFlags = -1;

  /**
   * Maps the three description texts' ids to bindings-array indexes 3 to 5; index 4 is located but
   * not kept in a field.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.descTv1, 3);
    sViewsWithIds.put(R.id.descTv2, 4);
    sViewsWithIds.put(R.id.descTv3, 5);
  }

  public CreateKeepTaskBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: 0 root LinearLayout, 1 quotaDurationEd, 2 intervalEd, 3 to 5 the description
    // texts; the private constructor's casts depend on these positions.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private CreateKeepTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5],
        (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[1]);
    // Clears the tags that mapBindings used to locate these views, leaving the tags free for other
    // use.
    this.intervalEd.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.quotaDurationEd.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      // 0x8 marks a full refresh, so the first executeBindings applies texts, watchers and shapes.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // Id 5 is the only variable this layout accepts; any other id returns false.
    if (5 == variableId) {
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
      // 0x4 makes the next pass re-read both LiveData values and rebuild the text watchers; a null
      // model unregisters both LiveData slots and sets both texts to null.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is registered with updateLiveDataRegistration(0, ...) in d() for guardName, and slot 1 for hostName.
        return onChangeViewModelGuardName((MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelHostName((MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelGuardName(MutableLiveData<java.lang.String> ViewModelGuardName, int fieldId) {
    // fieldId 0 means the LiveData value itself changed; bit 0x1 then refreshes only intervalEd,
    // since 0x1 & 0xd is nonzero but 0x1 & 0xe is zero.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHostName(MutableLiveData<java.lang.String> ViewModelHostName, int fieldId) {
    // Same for hostName with bit 0x2, which reaches only quotaDurationEd through mask 0xe.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  // Writes the text of the first field back into the view model.
  public androidx.databinding.InverseBindingListener intervalEditWatcher = new androidx.databinding.InverseBindingListener() {
      @Override
      public final void onChange() {
          // Skips the write when no model or no LiveData is set, so typing before setViewModel
          // changes only the field; otherwise it keeps guardName in step with the text that
          // guardName itself fills.
          String text = ((TextView) intervalEd).getText().toString();
          CreateKeepTaskViewModel data = mViewModel;
          if (data != null) {
              MutableLiveData<String> dataViewModelGuardName = data.getGuardName();
              if (dataViewModelGuardName != null) {
                  dataViewModelGuardName.setValue(text);
              }
          }
      }
  };
  // Writes the text of the second field back into the view model.
  public androidx.databinding.InverseBindingListener quotaDurationEditWatcher = new androidx.databinding.InverseBindingListener() {
      @Override
      public final void onChange() {
          String text = ((TextView) quotaDurationEd).getText().toString();
          CreateKeepTaskViewModel data = mViewModel;
          if (data != null) {
              MutableLiveData<String> dataViewModelHostName = data.getHostName();
              if (dataViewModelHostName != null) {
                  dataViewModelHostName.setValue(text);
              }
          }
      }
  };

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means changes arriving during this pass set
    // fresh bits and schedule another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String dataViewModelGuardNameGetValue = null;
    MutableLiveData<java.lang.String> dataViewModelGuardName = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> dataViewModelJudgeKeepMode = null;
    MutableLiveData<java.lang.String> dataViewModelHostName = null;
    java.lang.String dataViewModelHostNameGetValue = null;
    CreateKeepTaskViewModel data = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xcL) != 0) {
            if (data != null) {
                dataViewModelJudgeKeepMode = data.getJudgeKeepMode();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (data != null) {
                dataViewModelGuardName = data.getGuardName();
            }
            // Re-registering slot 0 on each pass moves the observer to the current LiveData
            // instance and drops the old one; with a null LiveData it just unregisters.
            updateLiveDataRegistration(0, dataViewModelGuardName);
            if (dataViewModelGuardName != null) {
                dataViewModelGuardNameGetValue = dataViewModelGuardName.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (data != null) {
                dataViewModelHostName = data.getHostName();
            }
            updateLiveDataRegistration(1, dataViewModelHostName);
            if (dataViewModelHostName != null) {
                dataViewModelHostNameGetValue = dataViewModelHostName.getValue();
            }
        }
    }
    // Example: setViewModel sets 0x4; 0x4 & 0xd is nonzero, so intervalEd gets guardName's current
    // value, 0x4 & 0xe also refreshes quotaDurationEd, and the shapes under 0x8 are left as they
    // are.
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.intervalEd, dataViewModelGuardNameGetValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // Each field's watcher runs the view model's mode check after the text changes and
        // writes the text back into the view model.
        final kotlin.jvm.functions.Function0<kotlin.Unit> judge = dataViewModelJudgeKeepMode;
        // A null callback leaves afterTextChanged null, so the watchers still write text back but
        // run no mode check.
        TextViewBindingAdapter.AfterTextChanged afterTextChanged = judge == null ? null : s -> judge.invoke();
        TextViewBindingAdapter.setTextWatcher(this.intervalEd, null, null, afterTextChanged, intervalEditWatcher);
        TextViewBindingAdapter.setTextWatcher(this.quotaDurationEd, null, null, afterTextChanged, quotaDurationEditWatcher);
    }
    // Only a full refresh re-applies the background shapes, which come from resources and do not
    // depend on the view model.
    if ((dirtyFlags & 0x8L) != 0) {
        ShapeBindingAdapter.setShape(this.intervalEd,  null, null, ViewDataBinding.getColorFromResource(this.intervalEd, com.seltarel.coreui.R.color.tertiaryContainer), this.intervalEd.getResources().getInteger(com.seltarel.coreui.R.integer.pla_corner_radius_small), 0, 0, 0, 0);
        ShapeBindingAdapter.setShape(this.quotaDurationEd,  null, null, ViewDataBinding.getColorFromResource(this.quotaDurationEd, com.seltarel.coreui.R.color.tertiaryContainer), this.quotaDurationEd.getResources().getInteger(com.seltarel.coreui.R.integer.pla_corner_radius_small), 0, 0, 0, 0);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText(this.quotaDurationEd, dataViewModelHostNameGetValue);
    }
  }
}
