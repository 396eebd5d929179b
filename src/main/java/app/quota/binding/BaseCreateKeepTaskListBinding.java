/*
 * Abstract binding for the create-keep-task screen: a toolbar, a reminder list and an included
 * header binding, with a CreateKeepTaskViewModel that the concrete subclass forwards to the
 * header.
 */
package app.quota.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.seltarel.quota.ui.viewmodel.CreateKeepTaskViewModel;

public abstract class BaseCreateKeepTaskListBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final BaseCreateKeepTaskBinding header;

  public final RecyclerView remindListRv;

  public final MaterialToolbar toolbar;

  public CreateKeepTaskViewModel mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public BaseCreateKeepTaskListBinding(Object bindingComponent, View root, BaseCreateKeepTaskBinding header,
      RecyclerView remindListRv, MaterialToolbar toolbar) {
    // One observed-field slot, used by the subclass to watch the included header binding.
    super(bindingComponent, root, 1);
    this.header = header;
    this.remindListRv = remindListRv;
    this.toolbar = toolbar;
  }

  public CreateKeepTaskViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(CreateKeepTaskViewModel viewModel);
    /**
     * Inflates quota_activity_create_keep_task; the returned instance is the concrete subclass the
     * data binding library chooses for that layout.
     */
    public static BaseCreateKeepTaskListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.seltarel.quota.R.layout.quota_activity_create_keep_task, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself, for
     * example through setContentView.
     */
    public static BaseCreateKeepTaskListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
