/*
 * Base binding for a layout whose only bound view is a checked text view, exposed as checkedText.
 */
package app.mine.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckedTextBinding extends ViewDataBinding {
  public final AppCompatCheckedTextView checkedText;

  public CheckedTextBinding(Object _bindingComponent, View _root,
      AppCompatCheckedTextView checkedText) {
    super(_bindingComponent, _root, 0);
    this.checkedText = checkedText;
  }
}
