/*
 * Holds the switch, the two edit texts and the toolbar of the reminder layout, and inflates the
 * binding for mine_activity_time_lock_setting.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ReminderBindingBase extends ViewDataBinding {
    public static final int includeCount;

    public final Switch openExitNotifySw;
    public final EditText remindEd;
    public final EditText timeEd;
    public final MaterialToolbar toolBar;

    static {
        includeCount = 0;
    }

    /**
     * Passes 0 as the local field count; the four views are stored exactly as given, so a null
     * stays null.
     */
    public ReminderBindingBase(@NonNull Object bindingComponent, @NonNull View intent2Binding, Switch openExitNotifySw, EditText remindEd, EditText timeEd, MaterialToolbar toolBar) {
        super(bindingComponent, intent2Binding, 0);
        this.openExitNotifySw = openExitNotifySw;
        this.remindEd = remindEd;
        this.timeEd = timeEd;
        this.toolBar = toolBar;
    }

    public static ReminderBindingBase inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the binding data binding creates for this
        // layout must be of this type.
        return ViewDataBinding.inflateInternal(inflater, com.seltarel.mine.R.layout.mine_activity_time_lock_setting, null, false, null);
    }
}
