package app.quota.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seltarel.quota.ui.viewmodel.CreateKeepTaskViewModel;

/**
 * Base for the keep-task edit binding; the count 2 reserves observer slots for the two LiveData
 * fields.
 */
public abstract class BaseCreateKeepTaskBinding extends ViewDataBinding {

  public final AppCompatTextView desc1Tv;

  public final AppCompatTextView desc3Tv;

  public final AppCompatEditText firstEd;

  public final AppCompatEditText secondEd;

  /**
   * Null until setViewModel is called; d() and the text watchers check for null.
   */
  public CreateKeepTaskViewModel mViewModel;

  public BaseCreateKeepTaskBinding(Object bindingComponent, View root, AppCompatTextView desc1Tv, AppCompatTextView desc3Tv,
      AppCompatEditText firstEd, AppCompatEditText secondEd) {
    super(bindingComponent, root, 2);
    this.desc1Tv = desc1Tv;
    this.desc3Tv = desc3Tv;
    this.firstEd = firstEd;
    this.secondEd = secondEd;
  }

  public abstract void setViewModel(CreateKeepTaskViewModel viewModel);
}
