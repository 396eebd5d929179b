package app.quota.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base for screens made of a toolbar over a single list.
 */
public abstract class ToolbarListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public ToolbarListBinding(Object bindingComponent, View view, RecyclerView recyclerView, MaterialToolbar toolbar) {
        // No observable fields are tracked, hence 0.
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
