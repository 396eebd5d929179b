package app.quota.binding;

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
   * Holds firstModeBtn, secondModeBtn and thirdModeBtn; which mode they select is up to
   * subclasses.
   */
  public final MaterialButtonToggleGroup modeToggleGroup;

  public final MaterialButton firstModeBtn;

  public final MaterialButton secondModeBtn;

  public final MaterialButton thirdModeBtn;

  public final EditText firstEd;

  public final EditText secondEd;

  public final MaterialButton confirmBtn;

  public final TextView firstTv;

  public final TextView secondTv;

  public final LinearLayoutCompat containerLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public BaseCreateKeepTaskFormBinding(Object bindingComponent, View root, MaterialButtonToggleGroup modeToggleGroup,
      MaterialButton firstModeBtn, MaterialButton secondModeBtn, MaterialButton thirdModeBtn, EditText firstEd,
      EditText secondEd, MaterialButton confirmBtn, TextView firstTv, TextView secondTv,
      LinearLayoutCompat containerLayout) {
    super(bindingComponent, root, 0);
    this.modeToggleGroup = modeToggleGroup;
    this.firstModeBtn = firstModeBtn;
    this.secondModeBtn = secondModeBtn;
    this.thirdModeBtn = thirdModeBtn;
    this.firstEd = firstEd;
    this.secondEd = secondEd;
    this.confirmBtn = confirmBtn;
    this.firstTv = firstTv;
    this.secondTv = secondTv;
    this.containerLayout = containerLayout;
  }

  /**
   * Subclasses refresh the view state here; it is not called from this base.
   */
  public abstract void updateUi();
}
