/*
 * Keeps the edit text and toolbar found by the subclass and inflates the binding for its layout
 * resource.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class DurationBindingBase extends ViewDataBinding {
    public static final int includeCount;
    public final EditText durationEd;
    public final MaterialToolbar toolBar;

    static {
        includeCount = 0;
    }

    public DurationBindingBase(@NonNull Object bindingComponent, @NonNull View intent2Binding, EditText durationEd, MaterialToolbar toolBar) {
        // A local field count of 0 tells ViewDataBinding that no observables are tracked.
        super(bindingComponent, intent2Binding, 0);
        this.durationEd = durationEd;
        this.toolBar = toolBar;
    }

    public static DurationBindingBase inflate(LayoutInflater inflater) {
        // Inflates mine_activity_setting_notification with no parent and without attaching; the
        // result must be a binding of this type.
        return ViewDataBinding.inflateInternal(inflater, com.seltarel.mine.R.layout.mine_activity_setting_notification, null, false, null);
    }
}
