/*
 * Abstract binding base exposing a RecyclerView and a MaterialToolbar, with static inflate helpers
 * bound to a single layout resource.
 */
package app.quota.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final RecyclerView permissionListRv;

    public final MaterialToolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public ToolbarListBinding(Object bindingComponent, View view, RecyclerView permissionListRv, MaterialToolbar toolbar) {
        super(bindingComponent, view, 0);
        this.permissionListRv = permissionListRv;
        this.toolbar = toolbar;
    }
    public static ToolbarListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is cast on return, so the layout's binding class must extend
        // ToolbarListBinding or a ClassCastException follows; null picks the default binding
        // component.
        return ViewDataBinding.inflateInternal(inflater, com.seltarel.quota.R.layout.quota_activity_permission_indicator, root, attachToRoot, null);
    }

    public static ToolbarListBinding inflate(android.view.LayoutInflater inflater) {
        // Creates the view detached, with no parent.
        return inflate(inflater, null, false);
    }
}
