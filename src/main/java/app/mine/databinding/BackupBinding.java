/*
 * Holds the backup screen's toolbar, tip text and backup and restore buttons as final fields, and
 * builds that layout through inflate.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class BackupBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final MaterialButton backpBtn;

  public final MaterialButton restoreBtn;

  public final TextView tipTv;

  public final MaterialToolbar toolbar;

  static {
    DEFAULT_VALUE = 0;
  }

  public BackupBinding(Object _bindingComponent, View _root,
      MaterialButton backpBtn, MaterialButton restoreBtn, TextView tipTv,
      MaterialToolbar toolbar) {
    // 0 local fields: nothing in this binding is observed for changes.
    super(_bindingComponent, _root, 0);
    this.backpBtn = backpBtn;
    this.restoreBtn = restoreBtn;
    this.tipTv = tipTv;
    this.toolbar = toolbar;
  }

  /**
   * Returns an unattached binding; the caller adds getRoot() to a parent.
   */
  public static BackupBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, com.seltarel.mine.R.layout.mine_activity_data_backup, null, false, null);
  }
}
