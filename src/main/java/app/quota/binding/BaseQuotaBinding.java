/*
 * Minimal abstract binding with no view fields and no observed-field slots.
 */
package app.quota.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseQuotaBinding extends ViewDataBinding {

  public BaseQuotaBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

}
