/*
 * Abstract binding base that exposes left, center and right LinearLayouts plus a MaterialToolbar,
 * and offers static inflate helpers for one fixed layout resource.
 */
package app.quota.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class LinearToolbarBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final LinearLayout leftLayout;

    public final LinearLayout centerLayout;

    public final LinearLayout rightLayout;

    public final MaterialToolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public LinearToolbarBinding(Object bindingComponent, View view, LinearLayout leftLayout, LinearLayout centerLayout, LinearLayout rightLayout, MaterialToolbar toolbar) {
        super(bindingComponent, view, 0);
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.toolbar = toolbar;
    }
    public static LinearToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the binding created for that layout, and the return cast throws
        // ClassCastException if it is not a LinearToolbarBinding subclass; a null binding
        // component selects the default one.
        return ViewDataBinding.inflateInternal(inflater, com.seltarel.quota.R.layout.quota_activity_saver_mode, root, attachToRoot, null);
    }

    public static LinearToolbarBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached to any container.
        return inflate(inflater, null, false);
    }
}
