/*
 * Abstract binding base for a searchable list screen with swipe-to-refresh: it keeps two
 * RecyclerViews, a refresh layout, a search box and a toolbar, and inflates one fixed layout
 * through static helpers.
 */
package app.quota.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class SwipeListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public final AppCompatEditText searchEdit;

    public final RecyclerView contentList;

    public final MaterialToolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public SwipeListBinding(Object bindingComponent, View view, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, AppCompatEditText searchEdit, RecyclerView contentList, MaterialToolbar toolbar) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.searchEdit = searchEdit;
        this.contentList = contentList;
        this.toolbar = toolbar;
    }
    public static SwipeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The returned binding must be a SwipeListBinding subclass, or the implicit return cast
        // throws ClassCastException; a null component uses the default binding component.
        return ViewDataBinding.inflateInternal(inflater, com.seltarel.quota.R.layout.quota_activity_installed_apps, root, attachToRoot, null);
    }

    public static SwipeListBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent and a false attach flag give a detached root.
        return inflate(inflater, null, false);
    }
}
