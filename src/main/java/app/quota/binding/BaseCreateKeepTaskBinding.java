/*
 * Abstract binding for a layout with two text views and two edit fields, holding a
 * CreateKeepTaskViewModel that subclasses push into the views through setViewModel.
 */
package app.quota.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seltarel.quota.ui.viewmodel.CreateKeepTaskViewModel;

public abstract class BaseCreateKeepTaskBinding extends ViewDataBinding {

  public final AppCompatTextView durationTitle;

  public final AppCompatTextView desc3Tv;

  public final AppCompatEditText intervalEd;

  public final AppCompatEditText quotaDurationEd;

  public CreateKeepTaskViewModel mViewModel;

  public BaseCreateKeepTaskBinding(Object bindingComponent, View root, AppCompatTextView durationTitle, AppCompatTextView desc3Tv,
      AppCompatEditText intervalEd, AppCompatEditText quotaDurationEd) {
    // The 2 reserves two observed-field slots, which CreateKeepTaskBinding fills with the view
    // model's two LiveData values.
    super(bindingComponent, root, 2);
    this.durationTitle = durationTitle;
    this.desc3Tv = desc3Tv;
    this.intervalEd = intervalEd;
    this.quotaDurationEd = quotaDurationEd;
  }

  /**
   * Returns the last model passed to setViewModel, or null before any call.
   */
  public CreateKeepTaskViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(CreateKeepTaskViewModel viewModel);
}
