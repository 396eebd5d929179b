/*
 * Abstract base for a tab screen binding that keeps direct references to its create button,
 * permission layout and view pager. It passes zero observed fields to ViewDataBinding and leaves
 * the binding logic to a subclass.
 */
package app.quota.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

public abstract class MainTabsBinding extends ViewDataBinding {

  public final MaterialButton createButton;

  public final RelativeLayout permissionLayout;

  public final ViewPager viewPager;

  public MainTabsBinding(Object _bindingComponent, View _root,
      MaterialButton createButton, RelativeLayout permissionLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, 0);
    this.createButton = createButton;
    this.permissionLayout = permissionLayout;
    this.viewPager = viewPager;
  }

}
