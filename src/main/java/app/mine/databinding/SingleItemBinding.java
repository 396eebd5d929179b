/*
 * Base binding for a layout whose root is a single PlaMenuItemView, exposed as item.
 */
package app.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltarel.coreui.view.PlaMenuItemView;

public abstract class SingleItemBinding extends ViewDataBinding {
  public final PlaMenuItemView item;

  public SingleItemBinding(Object _bindingComponent, View _root,
      PlaMenuItemView item) {
    super(_bindingComponent, _root, 0);
    this.item = item;
  }
}
