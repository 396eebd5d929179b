/*
 * Exposes a layout's search input and toolbar as final fields; inflate builds it with no parent
 * and no binding component, so the caller attaches getRoot() itself.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class SearchBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final EditText searchInput;

  public final MaterialToolbar toolbar;

  static {
    DEFAULT_VALUE = 0;
  }

  public SearchBinding(Object _bindingComponent, View _root,
      EditText searchInput, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.searchInput = searchInput;
    this.toolbar = toolbar;
  }

  public static SearchBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, com.seltarel.mine.R.layout.mine_activity_resident_inform_setting, null, false, null);
  }
}
