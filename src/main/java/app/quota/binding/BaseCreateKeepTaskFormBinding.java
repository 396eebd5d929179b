package app.quota.binding;

import com.seltarel.quota.ui.viewmodel.UpdateTaskViewModel;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Base for the three-mode keep-task form; it observes no fields (count 0).
 */
public abstract class BaseCreateKeepTaskFormBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  /**
   * Holds typeBtn, dayBtn and cancelBtn; which mode they select is up to
   * subclasses.
   */
  public final MaterialButtonToggleGroup modeToggleGroup;

  public final MaterialButton typeBtn;

  public final MaterialButton dayBtn;

  public final MaterialButton cancelBtn;

  public final EditText inputEd1;

  public final EditText inputEd2;

  public final MaterialButton confirmBtn;

  public final TextView hintTv;

  public final TextView hintTv2;

  public final LinearLayoutCompat containerLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public BaseCreateKeepTaskFormBinding(Object bindingComponent, View root, MaterialButtonToggleGroup modeToggleGroup,
      MaterialButton typeBtn, MaterialButton dayBtn, MaterialButton cancelBtn, EditText inputEd1,
      EditText inputEd2, MaterialButton confirmBtn, TextView hintTv, TextView hintTv2,
      LinearLayoutCompat containerLayout) {
    super(bindingComponent, root, 0);
    this.modeToggleGroup = modeToggleGroup;
    this.typeBtn = typeBtn;
    this.dayBtn = dayBtn;
    this.cancelBtn = cancelBtn;
    this.inputEd1 = inputEd1;
    this.inputEd2 = inputEd2;
    this.confirmBtn = confirmBtn;
    this.hintTv = hintTv;
    this.hintTv2 = hintTv2;
    this.containerLayout = containerLayout;
  }

  /**
   * Subclasses refresh the view state here; it is not called from this base.
   */
  public abstract void updateUi();

  public UpdateTaskViewModel mVm;

  public UpdateTaskViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(UpdateTaskViewModel vm);
    public static BaseCreateKeepTaskFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.seltarel.quota.R.layout.quota_header_dialog_edittask, root, attachToRoot, null);
    }
}
