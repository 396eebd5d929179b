/*
 * Abstract base that holds one RecyclerView and adds a static inflate helper. The constructor
 * passes 0 observable fields to ViewDataBinding, and a static block fixes DEFAULT_VALUE at 0.
 * inflate hands the quota_dialog_edittask layout to ViewDataBinding.inflateInternal with no
 * binding component.
 */
package app.quota.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // views
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerBaseBinding(Object bindingComponent, View view, androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }
    public static RecyclerBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.seltarel.quota.R.layout.quota_dialog_edittask, root, attachToRoot, null);
    }
}
