/*
 * Abstract binding for the app usage screen, exposing a toolbar, a used-day count text and two
 * RecyclerViews; the static inflate methods build it from quota_activity_app_useinfo.
 */
package app.quota.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class BaseQuotaListBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final AppCompatTextView dayCountOfUsedTv;

  public final RecyclerView minutesPerDayRv;

  public final MaterialToolbar toolbar;

  public final RecyclerView useInfoPerDayRv;

  static {
    DEFAULT_VALUE = 0;
  }

  public BaseQuotaListBinding(Object bindingComponent, View root, AppCompatTextView dayCountOfUsedTv,
      RecyclerView minutesPerDayRv, MaterialToolbar toolbar, RecyclerView useInfoPerDayRv) {
    // Zero observed-field slots; the views are only held here, not bound to data.
    super(bindingComponent, root, 0);
    this.dayCountOfUsedTv = dayCountOfUsedTv;
    this.minutesPerDayRv = minutesPerDayRv;
    this.toolbar = toolbar;
    this.useInfoPerDayRv = useInfoPerDayRv;
  }

    public static BaseQuotaListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.seltarel.quota.R.layout.quota_activity_app_useinfo, root, attachToRoot, null);
    }

    /**
     * Detached inflate with a null parent and attachToRoot false, leaving the caller to place the
     * root view.
     */
    public static BaseQuotaListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
