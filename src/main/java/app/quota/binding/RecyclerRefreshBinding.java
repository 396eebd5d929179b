/*
 * Abstract base for bindings whose layout pairs a RecyclerView with a SwipeRefreshLayout. It
 * stores both views as final fields, tells ViewDataBinding there are zero observed fields, and
 * leaves the binding work to subclasses.
 */
package app.quota.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public RecyclerRefreshBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

}
