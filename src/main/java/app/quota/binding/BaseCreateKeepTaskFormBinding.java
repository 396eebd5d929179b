/*
 * Abstract binding for the task-edit dialog, holding its mode buttons, two text inputs, two hint
 * texts and container, plus an UpdateTaskViewModel reference that subclasses set through setVm.
 * The static inflate builds the concrete binding from the quota_header_dialog_edittask layout.
 */
package app.quota.binding;

import com.seltarel.quota.ui.viewmodel.UpdateTaskViewModel;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class BaseCreateKeepTaskFormBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  /**
   * Holds guardBtn, hostBtn and timeLockBtn, one for each keep mode.
   */
  public final MaterialButtonToggleGroup modeToggleGroup;

  public final MaterialButton clearTv;

  public final MaterialButton guardBtn;

  public final MaterialButton hostBtn;

  public final EditText quotaTimeEd;

  public final EditText remindIntervalEd;

  public final MaterialButton timeLockBtn;

  public final TextView hintTv;

  public final TextView hintTv2;

  public final LinearLayoutCompat containerLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public BaseCreateKeepTaskFormBinding(Object bindingComponent, View root, MaterialButtonToggleGroup modeToggleGroup,
      MaterialButton clearTv, MaterialButton guardBtn, MaterialButton hostBtn, EditText quotaTimeEd,
      EditText remindIntervalEd, MaterialButton timeLockBtn, TextView hintTv, TextView hintTv2,
      LinearLayoutCompat containerLayout) {
    // Zero observed-field slots, so this base registers no LiveData or observable fields for
    // change tracking.
    super(bindingComponent, root, 0);
    this.modeToggleGroup = modeToggleGroup;
    this.clearTv = clearTv;
    this.guardBtn = guardBtn;
    this.hostBtn = hostBtn;
    this.quotaTimeEd = quotaTimeEd;
    this.remindIntervalEd = remindIntervalEd;
    this.timeLockBtn = timeLockBtn;
    this.hintTv = hintTv;
    this.hintTv2 = hintTv2;
    this.containerLayout = containerLayout;
  }

  public abstract void updateUi();

  /**
   * Set by the subclass's setVm; getVm returns null until a model is set.
   */
  public UpdateTaskViewModel mVm;

  public UpdateTaskViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(UpdateTaskViewModel vm);
    /**
     * The data binding library picks the concrete subclass for this layout; with attachToRoot
     * false the view takes root's layout params but is not added to it.
     */
    public static BaseCreateKeepTaskFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.seltarel.quota.R.layout.quota_header_dialog_edittask, root, attachToRoot, null);
    }
}
