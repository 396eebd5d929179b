/*
 * Stores the RecyclerView and toolbar of the mode layout and inflates the binding for it.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ModeBindingBase extends ViewDataBinding {
    public static final int includeCount;
    public final RecyclerView modeRv;
    public final MaterialToolbar toolBar;

    static {
        includeCount = 0;
    }

    public ModeBindingBase(@NonNull Object bindingComponent, @NonNull View intent2Binding, RecyclerView modeRv, MaterialToolbar toolBar) {
        // Passes a local field count of 0 because no observables are tracked.
        super(bindingComponent, intent2Binding, 0);
        this.modeRv = modeRv;
        this.toolBar = toolBar;
    }

    public static ModeBindingBase inflate(LayoutInflater inflater) {
        // Inflates mine_floating_setting_activity with no parent and without attaching; the
        // created binding must be of this type.
        return ViewDataBinding.inflateInternal(inflater, com.seltarel.mine.R.layout.mine_floating_setting_activity, null, false, null);
    }
}
