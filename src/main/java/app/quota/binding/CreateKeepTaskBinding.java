package app.quota.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.lifecycle.v_2;

import adapter.TextBindingAdapter;
import callback.AfterTextChangedCallback;
import com.seltarel.quota.R;
import com.seltarel.quota.ui.viewmodel.CreateKeepTaskViewModel;
import content.Editable2;
import shape.ShapeBindingAdapters;
import watcher.TextWatcherAdapter;

/**
 * Keep-task form binding. Dirty bits: 0x1 guardName, 0x2 hostName, 0x4 viewModel, 0x8 full rebind.
 */
public final class CreateKeepTaskBinding extends BaseCreateKeepTaskBinding  {

  public long mDirtyFlags = -1;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.descTv1, 3);
    sViewsWithIds.put(R.id.descTv2, 4);
    sViewsWithIds.put(R.id.descTv3, 5);
  }

  public CreateKeepTaskBinding(f_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.L(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private CreateKeepTaskBinding(f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5],
        (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[1]);
    this.firstEd.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.secondEd.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
      // 0x8 runs the one-time styling and watcher setup in d().
      mDirtyFlags = 0x8L;
    }
    O();
  }

  @Override
  public final void I() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
  public final boolean Q(int variableId, Object variable)  {
    boolean variableSet = true;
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
      // Setting 0x4 re-reads every field of the new model, since the masks 0xc, 0xd and 0xe all
      // contain it.
      mDirtyFlags |= 0x4L;
    }
    // Notifies observers of variable id 5, the same id handled in Q().
    c(5);
    O();
  }

  @Override
  public final boolean M(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is registered with R(0, ...) in d() for guardName, and slot 1 for hostName.
        return onChangeViewModelGuardName((v_2<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelHostName((v_2<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelGuardName(v_2<java.lang.String> ViewModelGuardName, int fieldId) {
    // Only a change to field 0 marks the text dirty; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHostName(v_2<java.lang.String> ViewModelHostName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  // Writes the text of the first field back into the view model.
  public androidx.databinding.h_2 firstEditWatcher = new androidx.databinding.h_2() {
      @Override
      public final void b() {
          String text = ((TextView) firstEd).getText().toString();
          CreateKeepTaskViewModel data = mViewModel;
          if (data != null) {
              v_2<String> dataViewModelGuardName = data.guardName;
              if (dataViewModelGuardName != null) {
                  // A null model or null LiveData drops the typed text without error.
                  dataViewModelGuardName.j(text);
              }
          }
      }
  };
  // Writes the text of the second field back into the view model.
  public androidx.databinding.h_2 secondEditWatcher = new androidx.databinding.h_2() {
      @Override
      public final void b() {
          String text = ((TextView) secondEd).getText().toString();
          CreateKeepTaskViewModel data = mViewModel;
          if (data != null) {
              v_2<String> dataViewModelHostName = data.hostName;
              if (dataViewModelHostName != null) {
                  dataViewModelHostName.j(text);
              }
          }
      }
  };

  @Override
  public final void d() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String dataViewModelGuardNameGetValue = null;
    v_2<java.lang.String> dataViewModelGuardName = null;
    AfterTextChangedCallback<Editable2> dataViewModelJudgeKeepMode = null;
    v_2<java.lang.String> dataViewModelHostName = null;
    java.lang.String dataViewModelHostNameGetValue = null;
    CreateKeepTaskViewModel data = mViewModel;

    // 0xf is the union of all bits; the inner masks each add 0x4 and 0x8 to their own bit, for
    // example 0xd = 0x1 | 0x4 | 0x8.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xcL) != 0) {
            if (data != null) {
                dataViewModelJudgeKeepMode = data.judgeKeepMode;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (data != null) {
                dataViewModelGuardName = data.guardName;
            }
            // Registers even when null, so a model swap detaches the old LiveData from slot 0.
            R(0, dataViewModelGuardName);
            if (dataViewModelGuardName != null) {
                dataViewModelGuardNameGetValue = dataViewModelGuardName.d();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (data != null) {
                dataViewModelHostName = data.hostName;
            }
            R(1, dataViewModelHostName);
            if (dataViewModelHostName != null) {
                dataViewModelHostNameGetValue = dataViewModelHostName.d();
            }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextBindingAdapter.setText(this.firstEd, dataViewModelGuardNameGetValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // Runs whenever bit 0x4 or 0x8 is set, so each model change adds another watcher to both
        // fields; the earlier ones stay attached.
        this.firstEd.addTextChangedListener(new TextWatcherAdapter(dataViewModelJudgeKeepMode));
        this.secondEd.addTextChangedListener(new TextWatcherAdapter(dataViewModelJudgeKeepMode));
    }
    if ((dirtyFlags & 0x8L) != 0) {
        ShapeBindingAdapters.setShape(this.firstEd,  null, null, ViewDataBinding.h(this.firstEd, com.seltarel.coreui.R.color.tertiaryContainer), this.firstEd.getResources().getInteger(com.seltarel.coreui.R.integer.pla_corner_radius_small), 0, 0, 0, 0);
        // Installed after setShape within the same pass; this watcher writes typed text back to
        // guardName.
        TextBindingAdapter.setTextWatcher(this.firstEd, firstEditWatcher);
        ShapeBindingAdapters.setShape(this.secondEd,  null, null, ViewDataBinding.h(this.secondEd, com.seltarel.coreui.R.color.tertiaryContainer), this.secondEd.getResources().getInteger(com.seltarel.coreui.R.integer.pla_corner_radius_small), 0, 0, 0, 0);
        TextBindingAdapter.setTextWatcher(this.secondEd, secondEditWatcher);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        TextBindingAdapter.setText(this.secondEd, dataViewModelHostNameGetValue);
    }
  }
}
