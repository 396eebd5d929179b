/*
 * Abstract binding that holds a layout's EditText and makes subclasses accept a RemindEntity
 * through setRemind; it observes no fields itself.
 */
package app.quota.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.seltarel.quota.model.vo.RemindEntity;

public abstract class RemindEditBinding2 extends ViewDataBinding {

  public final EditText editText;

  public RemindEditBinding2(Object _bindingComponent, View _root, EditText editText) {
    super(_bindingComponent, _root, 0);
    this.editText = editText;
  }

  public abstract void setRemind(RemindEntity remind);
}
