/*
 * Declares the settings screen's binding: two switches, two menu items and a toolbar held as final
 * fields set once in the constructor. inflate creates the layout unattached and with no binding
 * component, and a generated subclass supplies the view lookup and the rebinding.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.seltarel.coreui.view.PlaMenuItemView;

public abstract class SettingsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final PlaMenuItemView dataBackupItem;

  public final Switch firstSwitch;

  public final PlaMenuItemView residentInformItem;

  public final Switch secondSwitch;

  public final MaterialToolbar toolbar;

  static {
    DEFAULT_VALUE = 0;
  }

  public SettingsBinding(Object _bindingComponent, View _root,
      PlaMenuItemView dataBackupItem, Switch firstSwitch, PlaMenuItemView residentInformItem,
      Switch secondSwitch, MaterialToolbar toolbar) {
    // 0 local observable fields.
    super(_bindingComponent, _root, 0);
    this.dataBackupItem = dataBackupItem;
    this.firstSwitch = firstSwitch;
    this.residentInformItem = residentInformItem;
    this.secondSwitch = secondSwitch;
    this.toolbar = toolbar;
  }

  public static SettingsBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, com.seltarel.mine.R.layout.mine_activity_app_setting, null, false, null);
  }
}
