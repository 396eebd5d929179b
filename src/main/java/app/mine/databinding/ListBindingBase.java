/*
 * Stores the RecyclerView and toolbar of a list layout and inflates the matching binding.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ListBindingBase extends ViewDataBinding {
    public static final int includeCount;
    public final RecyclerView rv;
    public final MaterialToolbar toolBar;

    static {
        includeCount = 0;
    }

    public ListBindingBase(@NonNull Object bindingComponent, @NonNull View intent2Binding, RecyclerView rv, MaterialToolbar toolBar) {
        // A local field count of 0: no observables are tracked.
        super(bindingComponent, intent2Binding, 0);
        this.rv = rv;
        this.toolBar = toolBar;
    }

    public static ListBindingBase inflate(LayoutInflater inflater) {
        // Inflates mine_activity_window_alert_setting without a parent or attaching; the result
        // must be this binding type.
        return ViewDataBinding.inflateInternal(inflater, com.seltarel.mine.R.layout.mine_activity_window_alert_setting, null, false, null);
    }
}
