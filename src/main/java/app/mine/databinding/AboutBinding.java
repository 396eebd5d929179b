/*
 * Declares the about screen's data-binding class: final handles for the icon, name, version, tip,
 * toolbar and two menu items, plus a view-model slot, with rebinding left to a generated subclass.
 * Callers get an instance from inflate, which builds the layout with no parent, and then reach the
 * views through the fields set in the constructor.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.seltarel.coreui.view.PlaMenuItemView;
import com.seltarel.mine.ui.viewmodel.AboutViewModel;

public abstract class AboutBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageFilterView appIcon;

  public final AppCompatTextView appNameText;

  public final AppCompatTextView appVersionText;

  public final TextView iconTipText;

  public final MaterialToolbar toolbar;

  public final PlaMenuItemView userAgreementItem;

  public final PlaMenuItemView userPrivacyItem;

  /**
   * Plain holder for the view model; in the code here it changes only through setVm.
   */
  protected AboutViewModel mVm;

  static {
    DEFAULT_VALUE = 0;
  }

  public AboutBinding(Object _bindingComponent, View _root,
      ImageFilterView appIcon, AppCompatTextView appNameText, AppCompatTextView appVersionText,
      TextView iconTipText, MaterialToolbar toolbar, PlaMenuItemView userAgreementItem,
      PlaMenuItemView userPrivacyItem) {
    // The trailing 0 tells ViewDataBinding that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.appIcon = appIcon;
    this.appNameText = appNameText;
    this.appVersionText = appVersionText;
    this.iconTipText = iconTipText;
    this.toolbar = toolbar;
    this.userAgreementItem = userAgreementItem;
    this.userPrivacyItem = userPrivacyItem;
  }

  public abstract void refreshAbout();

  public AboutViewModel getVm() {
    return mVm;
  }

  /**
   * Stores the reference only; it marks nothing dirty and does not request a rebind.
   */
  public void setVm(AboutViewModel vm) {
    mVm = vm;
  }

  /**
   * Inflates with no parent, attachToParent false and no binding component, so the caller must add
   * the root view to a parent itself.
   */
  public static AboutBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, com.seltarel.mine.R.layout.mine_activity_about, null, false, null);
  }
}
